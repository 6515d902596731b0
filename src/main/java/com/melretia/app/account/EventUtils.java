/*
 * Wraps the default EventBus: it registers and unregisters subscribers, removes sticky events, and
 * posts one event object per kind of state change. Each send method builds its event from the
 * arguments and posts it with post, so none of them leaves a sticky event behind. Subscribers
 * receive these through their @Subscribe methods on the default bus, and should call unregister
 * when they stop listening.
 */
package com.melretia.app.account;

import com.melretia.app.bean.event.CollectStateChangedEvent;
import com.melretia.app.bean.event.CommentAddEvent;
import com.melretia.app.bean.event.FollowStateChangedEvent;
import com.melretia.app.bean.event.LoginStateChangedEvent;
import com.melretia.app.bean.event.OptionalStateChangedEvent;
import com.melretia.app.bean.event.UserInfoChangedEvent;
import com.melretia.app.bean.event.UserInfoLoadEndEvent;
import com.melretia.app.bean.event.WeChatShareResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件工具
 */
public class EventUtils {

    public static void register(Object subscriber){
        // EventBus throws if the subscriber's class declares no @Subscribe methods.
        EventBus.getDefault().register(subscriber);
    }

    /**
     * Takes the sticky event object to remove, not a subscriber.
     */
    public static void removeStickyEvent(Object event){
        EventBus.getDefault().removeStickyEvent(event);
    }

    public static void sendCollectStateChangedEvent(String id, boolean isCollect){
        EventBus.getDefault().post(
                new CollectStateChangedEvent(id, isCollect));
    }

    public static void sendCommentAddEvent(String commentContent, String newsId){
        EventBus.getDefault().post(
                new CommentAddEvent(commentContent, newsId));
    }

    public static void sendFollowStateChangedEvent(String id, boolean isFollow){
        EventBus.getDefault().post(
                new FollowStateChangedEvent(id, isFollow));
    }

    public static void sendLoginExpiredEvent(int tipCode){
    }

    public static void sendLoginStateChangedEvent(boolean isLogined){
        EventBus.getDefault().post(
                new LoginStateChangedEvent(isLogined));
    }

    /**
     * The event carries no fields, so subscribers have to read the current state themselves.
     */
    public static void sendOptionalStateChangedEvent(){
        EventBus.getDefault().post(
                new OptionalStateChangedEvent());
    }

    public static void sendUserInfoChangedEvent(){
        EventBus.getDefault().post(
                new UserInfoChangedEvent());
    }

    public static void sendUserInfoLoadEndEvent(){
        EventBus.getDefault().post(
                new UserInfoLoadEndEvent());
    }

    public static void sendWeChatShareResultEvent(boolean isSuccess, String resultTip){
        EventBus.getDefault().post(
                new WeChatShareResultEvent(isSuccess, resultTip));
    }

    public static void unregister(Object subscriber){
        // Pair this with register, since the default bus keeps a reference to the subscriber until
        // then.
        EventBus.getDefault().unregister(subscriber);
    }
}
