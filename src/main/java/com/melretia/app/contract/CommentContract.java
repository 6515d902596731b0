package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface CommentContract {

    interface View extends HttpCallTrackable {

        /**
         * The page type lets one presenter route the comment to the right kind of content.
         */
        int getPageType();
        void addCommentResult(boolean success, String msg);
    }

    interface Presenter {

        /**
         * dataId and pid are both forwarded with the comment text.
         */
        void addComment(String dataId, String pid, String content);
        void cancelLoadData();
    }
}
