/*
 * Runs one HttpRequest through Retrofit and RxJava. createCall maps info.method to a service call.
 * request() parses the body into responseClass and decides success from the status, while
 * download() streams the body to the local path held in params. Network work runs on the io
 * scheduler and results arrive on the Android main thread, where onResponse or onFailure fill
 * request.response and invoke the listener. The subscription's Disposable is kept for cancel() and
 * isCanceled(), and is also registered with the request's tracker when one is bound.
 */
package com.melretia.app.http;

import android.text.TextUtils;

import com.melretia.app.account.JsonUtils;
import com.melretia.app.account.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class RequestExecutor<T extends ResponseData> {

    private HttpRequest<T> request;
    private Disposable disposable;

    public RequestExecutor(HttpRequest<T> request) {
        this.request = request;
    }

    /**
     * An unknown method leaves call null, so neither request() nor download() subscribes;
     * disposable then stays null and the listener is never invoked.
     */
    private Observable<ResponseBody> createCall(Retrofit retrofit) {
        Observable<ResponseBody> call = null;

        switch (request.info.method) {
            case "get":
                call = retrofit.create(ApiService.class)
                        .get(request.info.url, UserManager.getSessionId(), request.info.params);
                break;
            case "post":
                call = retrofit.create(ApiService.class)
                        .post(request.info.url, UserManager.getSessionId(), request.info.params);
                break;
            case "upload_file":
                // The part is named "image" and carries the file at the path stored by uploadFile,
                // with the file's own name as its filename.
                File file = new File(request.info.params.get("upload_file"));
                MultipartBody.Part part = MultipartBody.Part.createFormData(
                        "image",
                        file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                call = retrofit.create(ApiService.class)
                        .upload(request.info.url, UserManager.getSessionId(),
                                part);
                break;
            case "download_file":
                call = retrofit.create(ApiService.class).downloadFile(request.info.url);
                break;
            default:
                break;
        }

        return call;
    }

    /**
     * When data is null, code and message keep their current values; call() starts each run with a
     * new Response, so those are 0 and null.
     */
    private void onResponse(T data) {
        request.response.data = data;
        if (data != null) {
            request.response.code = data.status;
            request.response.message = data.info;
        }

        if (request.info.callbacks.callback != null) {
            request.info.callbacks.callback.onReqResponse(request);
        }
    }

    /**
     * Server data takes priority over the throwable: when data is present its status and info are
     * used, otherwise the code comes from e. An empty message is then filled in from the code. For
     * example, null data with a bare SocketTimeoutException gives -31 and msgNetworkTimeout, while
     * data with status 0 and empty info gives getMsgFromCode(0), which is msgConnectFailed.
     */
    private void onFailure(T data, Throwable e) {
        request.response.data = data;
        if (data != null) {
            request.response.code = data.getStatus();
            request.response.message = data.getInfo();
        } else if (e != null) {
            request.response.code = HttpErrors.getCodeFromThrowable(e);
        }

        if (TextUtils.isEmpty(request.response.message)) {
            request.response.message = HttpErrors.getMsgFromCodeAndThrowable(request.response.code, e);
        }

        if (request.info.callbacks.callback != null) {
            request.info.callbacks.callback.onReqFailure(request);
        }
    }

    /**
     * An existing file at the path is deleted first; otherwise any missing parent folders are
     * created. The stream is copied in 4096-byte chunks until read returns -1. Both streams are
     * closed in finally with close errors ignored, while copy errors propagate to the caller.
     */
    private void saveStream(InputStream in, String fileName) throws Exception {
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        } else if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buf = new byte[4096];
            int len = 0;
            while (true) {
                len = in.read(buf);
                if (len == -1) {
                    break;
                }
                fos.write(buf, 0, len);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {

                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                }
            }
        }
    }

    /**
     * When a tracker is bound, disposal is handed to it; otherwise the disposable is disposed
     * here. Clearing the field afterwards makes isCanceled() report true.
     */
    public void cancel() {
        if (request.info.callbacks.lifecycle != null) {
            request.info.callbacks.lifecycle.cancelHttpCall(disposable);
        } else if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    public RequestExecutor<T> download() {
        Observable<ResponseBody> call = createCall(HttpClients.retrofit);

        if (call != null) {
            // Only the conversion of the body to a stream runs on the io thread; onNext runs on
            // the main thread, so saveStream does its copying there.
            call.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new Function<ResponseBody, InputStream>() {
                        @Override
                        public InputStream apply(ResponseBody body) throws Exception {
                            return body.byteStream();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InputStream>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (request.info.callbacks.lifecycle != null) {
                                request.info.callbacks.lifecycle.addHttpCall(d);
                            }
                            disposable = d;
                        }

                        @Override
                        public void onNext(InputStream in) {
                            try {
                                saveStream(in, request.info.params.get("download_path"));

                                // responseClass needs an accessible no-argument constructor, and
                                // the result carries the saved path in data instead of parsed
                                // JSON.
                                T data = request.info.responseClass.newInstance();
                                data.data = request.info.params.get("download_path");

                                onResponse(data);
                            } catch (Exception e) {
                                onFailure(null, e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onFailure(null, e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        return this;
    }

    /**
     * Returns true before any subscription, after cancel(), or once the disposable reports itself
     * disposed.
     */
    public boolean isCanceled() {
        return (disposable == null || disposable.isDisposed());
    }

    public RequestExecutor<T> request() {
        Observable<ResponseBody> call = createCall(HttpClients.retrofit);
        if (call != null) {
            call.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<ResponseBody, ObservableSource<T>>() {
                        @Override
                        public ObservableSource<T> apply(ResponseBody body) throws Exception {
                            // body.string() reads the whole body into memory. A null parse result
                            // cannot reach onNext, because Observable.just rejects null in RxJava
                            // 2; it ends in onError instead.
                            T data = JsonUtils.jsonToObj(body.string(), request.info.responseClass);
                            return Observable.just(data);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<T>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (request.info.callbacks.lifecycle != null) {
                                request.info.callbacks.lifecycle.addHttpCall(d);
                            }
                            disposable = d;
                        }

                        @Override
                        public void onNext(T data) {
                            // Only status 1 counts as success. For example,
                            // {"status":0,"info":"x"} takes the second branch and fails with
                            // message "x", while status 0 with empty info falls to the last branch
                            // and gets its message from the code. The session id is passed to
                            // UserManager in the first two branches only.
                            if (data != null && data.status == 1) {
                                UserManager.saveSessionIdIfNotEquals(data.session_id);

                                onResponse(data);
                            } else if (data != null && !TextUtils.isEmpty(data.info)) {
                                UserManager.saveSessionIdIfNotEquals(data.session_id);

                                onFailure(data, null);
                            } else {
                                onFailure(data, new Exception());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onFailure(null, e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        return this;
    }
}
