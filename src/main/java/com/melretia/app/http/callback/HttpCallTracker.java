/*
 * Contract for registering RxJava HTTP subscriptions and later cancelling a registered one.
 */
package com.melretia.app.http.callback;

import io.reactivex.disposables.Disposable;

public interface HttpCallTracker {

    void addHttpCall(Disposable httpCall);
    void cancelHttpCall(Disposable httpCall);

}
