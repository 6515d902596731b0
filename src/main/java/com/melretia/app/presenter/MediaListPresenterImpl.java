/*
 * Loads a paged list from the lists endpoint for the view's page id. The request field marks a
 * load in flight, and every callback clears it. loadFirstData cancels whatever is pending and asks
 * for page 1, while loadMoreData asks for currentPage + 1 and does nothing while a load is
 * pending. currentPage changes only on a response with data, and each response passes the list
 * with 8 to ViewUtils.isLoadFinished to tell the view whether loading is finished.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.MediaPlayResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.contract.MediaPlayListContract;

import java.util.ArrayList;

public class MediaListPresenterImpl implements MediaPlayListContract.Presenter
{
    private final MediaPlayListContract.View view;
    /**
     * Non-null exactly while a load started here is pending.
     */
    private HttpRequest request;
    /**
     * The last page loaded successfully; 0 until the first page arrives.
     */
    private int currentPage;

    public MediaListPresenterImpl(MediaPlayListContract.View view)
    {
        this.view = view;
    }

    @Override
    public void loadFirstData()
    {

        if (request != null)
        {
            // A refresh takes priority, so an earlier load is cancelled.
            request.cancel();
        }

        request = new HttpRequest.HttpRequestBuilder<MediaPlayResp>().urlPath("/Video/Index/lists")
                .addParam("id", view.getPageId())
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(MediaPlayResp.class, new ResponseListener<MediaPlayResp>()
                {
                    @Override
                    public void onReqFailure(HttpRequest<MediaPlayResp> request)
                    {
                        view.loadDataError(request.response.message);
                        // Cleared so a later loadMoreData is allowed to run.
                        MediaListPresenterImpl.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MediaPlayResp> request)
                    {

                        if (request.response.data != null && request.response.data.getData() != null)
                        {
                            if (request.response.data.getData().getData_list() != null)
                            {
                                view.loadFirstDataCompleted(request.response.data.getData().getData_list());
                            } else
                            {
                                // A missing list is passed on as an empty one so the view still
                                // gets its completion call.
                                view.loadFirstDataCompleted(new ArrayList<>(0));
                            }
                            // Gets the raw list, which may be null, together with the page size 8.
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list(), 8));
                            // Reset on refresh. For example, after pages 1 to 3 a refresh sets 1,
                            // so the next loadMoreData asks for p=2.
                            currentPage = 1;
                        } else
                        {
                            // Current page is left unchanged, and the field is still cleared
                            // below.
                            view.loadDataError(request.response.message);
                        }
                        MediaListPresenterImpl.this.request = null;
                    }
                });
    }

    @Override
    public void loadMoreData()
    {

        // While a refresh or another page is still loading, that load is left to finish alone.
        if (request != null)
        {
            return;
        }
        request = new HttpRequest.HttpRequestBuilder<MediaPlayResp>().urlPath("/Video/Index/lists")
                .addParam("id", view.getPageId())
                .addParam("p", String.valueOf(currentPage + 1))
                .get()
                .build()
                .bindLife(view)
                .call(MediaPlayResp.class, new ResponseListener<MediaPlayResp>()
                {
                    @Override
                    public void onReqFailure(HttpRequest<MediaPlayResp> request)
                    {
                        view.loadDataError(request.response.message);
                        MediaListPresenterImpl.this.request = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MediaPlayResp> request)
                    {

                        if (request.response.data != null && request.response.data.getData() != null)
                        {
                            if (request.response.data.getData().getData_list() != null)
                            {
                                view.loadMoreDataCompleted(request.response.data.getData().getData_list());
                            } else
                            {
                                view.loadMoreDataCompleted(new ArrayList<>(0));
                            }
                            // Same finished check as the first page, with size 8.
                            view.loadDataFinished(ViewUtils.isLoadFinished(request.response.data.getData().getData_list(), 8));
                            // Advanced only here, so after a failure the next loadMoreData asks
                            // for the same page again.
                            currentPage++;
                        } else
                        {
                            view.loadDataError(request.response.message);
                        }
                        // Cleared in both branches so the next load can start.
                        MediaListPresenterImpl.this.request = null;
                    }
                });
    }
}
