package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * Upload response; path (relative URL of the stored file) and message are top-level keys.
 */
public class UploadFileResp extends ResponseData {

    /**
     * The raw ResponseData leaves data untyped. path and message sit beside status and info, not
     * inside data.
     */
    private String path;
    /**
     * message is separate from the envelope's info.
     */
    private String message;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
