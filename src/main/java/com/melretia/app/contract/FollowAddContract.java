/*
 * Follows a user by uid, and the result reports success, an isFollow flag and a message.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface FollowAddContract {

    interface View extends HttpCallTrackable {

        void loadFollowAddResult(boolean success, boolean isFollow, String msg);
    }

    interface Presenter {

        void loadFollowAdd(String uid);
    }
}
