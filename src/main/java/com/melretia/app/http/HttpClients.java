/*
 * Holds the single shared OkHttpClient, with 20-second connect, read and write timeouts, and the
 * Retrofit instance built on it. Retrofit uses HOST as its base URL and the RxJava 2 adapter, so
 * service methods can return Observable.
 */
package com.melretia.app.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpClients {

    private static final int CONNECT_TIMEOUT = 20;

    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .build();

    /**
     * No converter factory is added because the service methods return ResponseBody, which
     * Retrofit handles on its own.
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(ApiUrls.HOST)
            .client(client).build();
}
