/*
 * Fetches the about-us content with a GET bound to the view's lifecycle. It passes the innermost
 * data to the view, or the server's message when any level is missing. A request failure schedules
 * another loadData after 10 seconds, so retries repeat until a response arrives or cancelLoadData
 * drops the pending one.
 */
package com.melretia.app.presenter;

import android.os.Handler;

import com.melretia.app.bean.response.AboutUsResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.AboutUsContract;

public class AboutUsPresenter
{
    private final AboutUsContract.View view;
    /**
     * Created lazily by scheduleRetry and reset to null by cancelLoadData.
     */
    private Handler handler;

    public AboutUsPresenter(AboutUsContract.View view)
    {
        this.view = view;
    }

    private void scheduleRetry()
    {
        if (handler == null)
        {
            // A Handler made with no arguments binds to the looper of the thread that makes the
            // first retry call.
            handler = new Handler();
        }

        // Delay is 10000 ms, and there is no retry limit.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                loadData();
            }
        }, 10000);
    }

    public void cancelLoadData()
    {
        if (handler != null)
        {
            // A null token removes every pending retry on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void loadData()
    {
        new HttpRequest.HttpRequestBuilder<AboutUsResp>().urlPath("/cms/index/about")
                .get()
                .build()
                .bindLife(view)
                .call(AboutUsResp.class, new ResponseListener<AboutUsResp>()
                {
                    @Override
                    public void onReqFailure(HttpRequest<AboutUsResp> request)
                    {
                        scheduleRetry();
                    }

                    @Override
                    public void onReqResponse(HttpRequest<AboutUsResp> request)
                    {
                        // All three nested levels must be non-null before the view gets data; a
                        // missing level is reported as an error.
                        if (request.response.data != null && request.response.data.getData() != null && request.response.data.getData().getData() != null)
                        {
                            view.loadDataCompleted(request.response.data.getData().getData());
                        } else
                        {
                            view.showLoadError(request.response.message);
                        }
                    }
                });
    }
}
