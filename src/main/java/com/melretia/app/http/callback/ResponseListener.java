/*
 * Callback notified with the finished HttpRequest, on success or on failure, typed by its response
 * data.
 */
package com.melretia.app.http.callback;

import com.melretia.app.http.ResponseData;

import com.melretia.app.http.HttpRequest;

public interface ResponseListener<T extends ResponseData> {

    void onReqResponse(HttpRequest<T> request);
    void onReqFailure(HttpRequest<T> request);

}
