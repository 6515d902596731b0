/*
 * Both methods call the same detail endpoint with the video id, bound to the view's lifecycle.
 * loadMediaData hands the whole detail to the view and reports failures and empty data as errors.
 * loadCommentList picks only the comment list out of the same response and stays silent on any
 * failure, so calling both sends two identical requests.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.MediaPlayDetailResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.MediaPlayDetailContract;

public class MediaDetailPresenterImpl implements MediaPlayDetailContract.Presenter
{
    private final MediaPlayDetailContract.View view;

    public MediaDetailPresenterImpl(MediaPlayDetailContract.View view)
    {
        this.view = view;
    }

    @Override
    public void loadCommentList(String videoId)
    {
        new HttpRequest.HttpRequestBuilder<MediaPlayDetailResp>().urlPath("/Video/Index/detail")
                .addParam("id", videoId)
                .get()
                .build()
                .bindLife(view)
                .call(MediaPlayDetailResp.class, new ResponseListener<MediaPlayDetailResp>()
                {
                    @Override
                    public void onReqFailure(HttpRequest<MediaPlayDetailResp> request)
                    {
                        // A failed comment load is left alone; the view keeps the list it shows.
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MediaPlayDetailResp> request)
                    {
                        // Each of the four levels must be present; otherwise the view is not
                        // called.
                        if (request.response.data != null && request.response.data.getData() != null && request.response.data.getData().getInfo() != null && request.response.data.getData().getInfo().getComment_list() != null)
                        {
                            view.loadCommentListCompleted(request.response.data.getData().getInfo().getComment_list());
                        }
                    }
                });
    }

    @Override
    public void loadMediaData(String videoId)
    {
        new HttpRequest.HttpRequestBuilder<MediaPlayDetailResp>().urlPath("/Video/Index/detail")
                .addParam("id", videoId)
                .get()
                .build()
                .bindLife(view)
                .call(MediaPlayDetailResp.class, new ResponseListener<MediaPlayDetailResp>()
                {
                    @Override
                    public void onReqFailure(HttpRequest<MediaPlayDetailResp> request)
                    {
                        // On a failed request the server's message is passed on.
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MediaPlayDetailResp> request)
                    {
                        if (request.response.data != null && request.response.data.getData() != null)
                        {
                            // The whole detail object goes to the view, including any comment list
                            // it holds.
                            view.loadMediaDataCompleted(request.response.data.getData());
                        } else
                        {
                            // A response without data is reported like a failure.
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }

}
