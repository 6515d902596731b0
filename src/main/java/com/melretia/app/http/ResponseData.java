package com.melretia.app.http;

/**
 * Envelope of every server reply: {"status":1|0, "info":"msg", "data":..., "session_id":"..."}.
 */
public class ResponseData<T> {

    public int status;
    public String info;
    /**
     * There is no getter for session_id, so read the public field directly.
     */
    public String session_id;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
