package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * Toggle response (like, vote, collect, optional coin); follow_status is a top-level key: 1 = the
 * toggle is now on. It extends the raw ResponseData, so data is whatever JSON the server sends.
 */
public class FieldStatusResp extends ResponseData {

    /**
     * This is a primitive int, so a missing key reads as 0, the same as off.
     */
    private int follow_status;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
