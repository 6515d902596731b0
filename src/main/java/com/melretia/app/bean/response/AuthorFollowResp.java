/*
 * Response holding one integer follow status alongside the fields inherited from ResponseData; a
 * status that is never set stays at the int default 0.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

public class AuthorFollowResp extends ResponseData {

    private int follow_status;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
