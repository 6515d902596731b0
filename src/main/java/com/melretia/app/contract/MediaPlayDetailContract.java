/*
 * Loads a media item's detail and its comment list as two separate requests keyed by the same
 * mediaId. Each request has its own success callback, and the view has a single loadDataError
 * callback.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.response.MediaPlayDetailResp;

import java.util.List;

public interface MediaPlayDetailContract {

    interface View extends HttpCallTrackable {

        void loadMediaDataCompleted(MediaPlayDetailResp.DataBean resp);
        void loadCommentListCompleted(List<CommentListBean> list);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadMediaData(String mediaId);
        void loadCommentList(String mediaId);
    }
}
