/*
 * Updates one user profile field, named by type, with an input string, and uploads a photo from a
 * local path. The field result callback also carries type and input, and the photo result carries
 * the photo URL.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;

public interface UpdateUserInfoContract {

    interface View extends HttpCallTrackable {
        void updateUserInfoResult(boolean success, String msg, String type, String input);
        void updateUserPhotoResult(boolean success, String photoUrl, String msg);
    }

    interface Presenter {
        void updateUserInfo(String type, String input);
        void cancelUpdate();
        void updateUserPhoto(String photoPath);
    }

}
