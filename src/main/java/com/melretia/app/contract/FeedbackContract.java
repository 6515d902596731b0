package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface FeedbackContract {

    interface View extends HttpCallTrackable {

        void feedbackResult(boolean success, String msg);
    }

    interface Presenter {

        /**
         * The question is sent together with phone and email contact details.
         */
        void feedback(String question, String phone, String email);
        void cancelFeedback();
    }
}
