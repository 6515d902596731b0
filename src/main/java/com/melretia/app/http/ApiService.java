/*
 * Declares the Retrofit endpoints that every request goes through. Each method takes its full or
 * relative address through @Url, which overrides the base URL, and returns the raw body for the
 * caller to parse or stream. The two fixed headers go on every call, and all calls except the
 * download send the session id as the Cookie header.
 */
package com.melretia.app.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Query parameters are appended from the map, one per entry.
     */
    @GET
    @Headers({"Lingyun-Api:Lingyun-Api","HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    Observable<ResponseBody> get(@Url String url, @Header("Cookie") String sessionId,
                  @QueryMap Map<String, String> params);

    /**
     * The map entries become form-encoded body fields.
     */
    @FormUrlEncoded
    @Headers({"Lingyun-Api:Lingyun-Api","HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    @POST
    Observable<ResponseBody> post(@Url String url, @Header("Cookie") String sessionId,
                   @FieldMap Map<String, String> params);

    /**
     * The body holds the single multipart part built by the caller.
     */
    @Multipart
    @Headers({"Lingyun-Api:Lingyun-Api","HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    @POST
    Observable<ResponseBody> upload(@Url String url, @Header("Cookie") String sessionId,
                                @Part MultipartBody.Part file);

    @Streaming
    @GET
    @Headers({"Lingyun-Api:Lingyun-Api","HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

}
