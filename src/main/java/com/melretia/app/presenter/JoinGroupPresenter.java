/*
 * Loads the join-group content with a GET. When the request fails, it tries again 10 seconds
 * later, repeating until a try reaches onReqResponse or cancelLoadData removes the pending retry.
 * A response missing any of its three nested data layers goes to showLoadError, and only the
 * innermost data goes to loadDataCompleted.
 */
package com.melretia.app.presenter;

import android.os.Handler;

import com.melretia.app.bean.response.JoinGroupResp;
import com.melretia.app.contract.JoinGroupContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

public class JoinGroupPresenter implements JoinGroupContract.Presenter {

    private final JoinGroupContract.View view;
    /**
     * Created lazily on the first retry and reused after that. new Handler() binds to the Looper
     * of the thread that creates it, here the thread running onReqFailure.
     */
    private Handler handler;

    public JoinGroupPresenter(JoinGroupContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        new HttpRequest.HttpRequestBuilder<JoinGroupResp>()
                .urlPath("/cms/index/join")
                .get()
                .build()
                .bindLife(view)
                .call(JoinGroupResp.class, new ResponseListener<JoinGroupResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<JoinGroupResp> request) {
                        scheduleRetry();
                    }

                    @Override
                    public void onReqResponse(HttpRequest<JoinGroupResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null || request.response.data.getData().getData() == null) {
                            view.showLoadError(request.response.message);
                        } else {
                            view.loadDataCompleted(request.response.data.getData().getData());
                        }
                    }
                });
    }

    private void scheduleRetry() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs a fresh loadData, whose own failure schedules the next retry, giving a
                // chain of tries 10 s apart.
                loadData();
            }
        }, 10000L);
    }

    @Override
    public void cancelLoadData() {
        if (handler != null) {
            // Passing null removes every callback and message on this handler, which takes away
            // the pending retry.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
