package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface FeedbackContract {

    interface View extends HttpCallTrackable {

        void feedbackResult(boolean success, String msg);
    }

    interface Presenter {

        /**
         * The feedback text is sent together with the sender's name and phone.
         */
        void feedback(String content, String name, String phone);
        void cancelFeedback();
    }
}
