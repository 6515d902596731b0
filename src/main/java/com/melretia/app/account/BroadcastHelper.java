/*
 * Registers one local-only receiver for a set of actions and hands every matching intent to a
 * single callback, and offers static helpers that post local broadcasts. Registration happens
 * inside the constructor, so an instance starts listening as soon as it exists. It keeps listening
 * until unregisterReceiver detaches it and drops the context and callback it held. Senders and
 * listeners share only the action strings, which LocalBroadcastManager matches within the app
 * process.
 */
package com.melretia.app.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Map;

/**
 * 广播工具
 */
public class BroadcastHelper {

    /** 登录状态改变 */
    public static final String LOGIN_STATE_CHANGED = "login_state_changed";

    /** 用户基本信息改变 */
    public static final String USER_INFO_CHANGED = "user_info_changed";

    private Context context;
    /**
     * Set in the constructor and cleared by unregisterReceiver, and read on every delivery.
     */
    private BroadcastCallback callback;
    private ActionReceiver receiver;

    public BroadcastHelper(Context context, BroadcastCallback callback, String... actions){
        this.context = context;
        this.callback = callback;
        this.registerActions(actions);
    }

    private class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The callback is nulled by unregisterReceiver, so this check keeps a delivery that is
            // still in flight from dereferencing null.
            if(callback != null){
                callback.onReceive(context, intent);
            }
        }
    }

    /**
     * With no actions the filter matches nothing, so the receiver is registered but never called.
     */
    private void registerActions(String...actions){
        IntentFilter filter = new IntentFilter();
        for(String action : actions){
            filter.addAction(action);
        }
        receiver = new ActionReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void sendBroadcast(Context context, String action){
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Extras are added one by one as string extras, and a null map sends a bare intent, like the
     * two-argument overload.
     */
    public static void sendBroadcast(Context context, String action, Map<String,String> extras){
        Intent intent = new Intent(action);
        if(extras != null){
            for(Map.Entry<String,String> entry : extras.entrySet()){
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendLoginStateChangedBroadcast(Context context){
        // Null extras take the no-extras path of the three-argument overload, so the intent
        // carries only the action.
        sendBroadcast(context, LOGIN_STATE_CHANGED, null);
    }

    public static void sendUserInfoChangedBroadcast(Context context){
        sendBroadcast(context, USER_INFO_CHANGED, null);
    }

    /**
     * 取消注册
     */
    public void unregisterReceiver(){
        // Call this once, after the constructor has registered the receiver, because it nulls the
        // context that later calls would need.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        this.context = null;
        this.callback = null;
    }

    /**
     * 回调
     */
    public interface BroadcastCallback {
        void onReceive(Context context, Intent intent);
    }
}
