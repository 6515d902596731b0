package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * Update check response; version and url are top-level keys beside the envelope fields.
 */
public class CheckUpdateResp extends ResponseData {

    /**
     * The raw ResponseData type leaves data untyped. The update check reads only these two fields.
     */
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
