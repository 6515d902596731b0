/*
 * Describes one HTTP call and its outcome. HttpRequestBuilder fills RequestInfo with the method,
 * url and params, and call() hands the request to a RequestExecutor chosen by the method. The
 * executor writes the result into response and passes the whole request back to the
 * ResponseListener, which reads code, message and data from it. The inner classes are non-static,
 * so they share T with the request that owns them.
 */
package com.melretia.app.http;

import com.melretia.app.http.callback.HttpCallTracker;
import com.melretia.app.http.callback.ResponseListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest<T extends ResponseData> {

    private RequestExecutor<T> executor;
    public RequestInfo info;
    public Response response;

    private HttpRequest() {

    }

    /**
     * Reads the first type argument of clazz's generic superclass; for example, class A extends
     * B<C> gives C.class. A raw or non-generic superclass gives null. An argument that is not a
     * plain class, such as List<String>, fails the cast with ClassCastException.
     */
    public static Class<?> getActualTypeArgument(Class<?> clazz) {
        Class<?> entitiClass = null;
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            if (actualTypeArguments != null && actualTypeArguments.length > 0) {
                entitiClass = (Class<?>) actualTypeArguments[0];
            }
        }
        return entitiClass;
    }

    /**
     * Set this before call(): the executor registers its subscription with the tracker when it
     * subscribes, and cancel() hands disposal to the tracker.
     */
    public HttpRequest<T> bindLife(HttpCallTracker lifecycle) {
        info.callbacks.lifecycle = lifecycle;
        return this;
    }

    public HttpRequest<T> call(Class<T> responseClass, ResponseListener<T> resListener) {
        // If call() is used again on the same request, it first cancels the earlier executor's
        // call and then replaces response with a fresh one.
        cancel();
        info.responseClass = responseClass;
        info.callbacks.callback = resListener;
        response = new Response();
        response.data = null;

        // Only "download_file" takes the streaming path; every other method, including
        // "upload_file", goes through the JSON request path.
        if ("download_file".equals(info.method)) {
            executor = new RequestExecutor<>(this).download();
        } else {
            executor = new RequestExecutor<>(this).request();
        }

        return this;
    }

    public void cancel() {
        if (executor != null) {
            executor.cancel();
        }
    }

    public boolean isCalling() {
        return false;
    }

    public boolean isCanceled() {
        // Like the executor without a call, a request never called has nothing running.
        return executor == null || executor.isCanceled();
    }

    public HttpRequest<T> tag(String tag) {
        info.tag = tag;
        return this;
    }

    public class Callbacks {
        ResponseListener<T> callback;
        HttpCallTracker lifecycle;
    }

    public class RequestInfo {
        public String method;
        public Map<String, String> params;
        public String url;
        public Class<T> responseClass;
        public Callbacks callbacks;
        public String tag;
    }

    public class Response {
        public int code;
        public String message;
        public T data;

        public Response() {

        }

        public Response(int code, String msg, T data) {
            this.code = code;
            this.message = msg;
            this.data = data;
        }

        public boolean isResponseErrorCode() {
            return response != null && response.code == 0;
        }
    }

    /**
     * Each builder owns one HttpRequest from the start, and build() returns that same instance, so
     * later builder calls still change it.
     */
    public static class HttpRequestBuilder<T extends ResponseData> {

        private HttpRequest<T> mRequest;

        public HttpRequestBuilder() {
            mRequest = new HttpRequest<>();
            mRequest.info = mRequest.new RequestInfo();
            mRequest.info.callbacks = mRequest.new Callbacks();
            // params is a HashMap, so adding the same key again replaces its value.
            mRequest.info.params = new HashMap<>(3);
            // The method stays "get" until get(), post(), uploadFile or downloadFile changes it,
            // and the last of these calls wins.
            mRequest.info.method = "get";
        }

        public HttpRequestBuilder<T> addParam(String key, String value) {
            mRequest.info.params.put(key, value);
            return this;
        }

        public HttpRequest<T> build() {
            return mRequest;
        }

        /**
         * The local save path travels in params under "download_path". The download endpoint takes
         * no params, so the path is only read locally and is not sent.
         */
        public HttpRequestBuilder<T> downloadFile(String fileName) {
            mRequest.info.method = "download_file";
            addParam("download_path", fileName);
            return this;
        }

        public HttpRequestBuilder<T> get() {
            mRequest.info.method = "get";
            return this;
        }

        public HttpRequestBuilder<T> post() {
            mRequest.info.method = "post";
            return this;
        }

        /**
         * The local file path is kept under "upload_file" and read when the multipart body is
         * built. Only that part is sent, not the params.
         */
        public HttpRequestBuilder<T> uploadFile(String fileName) {
            mRequest.info.method = "upload_file";
            addParam("upload_file", fileName);
            return this;
        }

        public HttpRequestBuilder<T> urlPath(String path) {
            mRequest.info.url = path;
            return this;
        }
    }
}
