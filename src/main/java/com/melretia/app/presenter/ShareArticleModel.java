/*
 * Reports one share of an article by sending its id in a GET. The response goes straight to the
 * caller's listener, and the caller's tracker is passed to bindLife. Nothing is returned or
 * stored.
 */
package com.melretia.app.presenter;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.response.AboutUsResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

public class ShareArticleModel {


    public void addShareArticleCount(String id, ResponseListener listener, HttpCallTrackable httpCallTrackable) {
        new HttpRequest.HttpRequestBuilder<AboutUsResp>().urlPath("/Cms/Share/index")
                .addParam("data_id", id)
                .get()
                .build()
                .bindLife(httpCallTrackable)
                .call(AboutUsResp.class, listener);
    }
}
