/*
 * Serves a news detail screen: it loads the article and its comments, posts comments, and toggles
 * mark and zan on an item, each as one HttpRequest whose result goes to the view. The article and
 * the comment list come from the same GET to /Cms/Index/detail with the same id. They differ only
 * in what they pass on: the info with its advertisement, or that info's comment list alone. Only
 * the comment post can be stopped, through commentCall and cancelAddComment. Mark and zan both
 * read getFollow_status() == 1 as the new on state.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.FieldStatusResp;
import com.melretia.app.bean.response.NewsRecentCommentResp;
import com.melretia.app.bean.response.NewsRecentDetailResp;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.contract.NewsRecentDetailContract;

/**
 * 资   讯   详   情
 */
public class NewsDetailPresenter implements NewsRecentDetailContract.Presenter {

    private final NewsRecentDetailContract.View view;

    private HttpRequest<NewsRecentDetailResp> detailCall;

    /**
     * The most recent comment post, kept so that cancelAddComment can stop it.
     */
    private HttpRequest<NewsRecentCommentResp> commentCall;


    public NewsDetailPresenter(NewsRecentDetailContract.View view) {
        this.view = view;
    }

    /**
     * Each call overwrites commentCall, so if a second comment is posted before the first ends,
     * only the newer post stays cancellable.
     */
    @Override
    public void addComment(String id, String comment) {
        commentCall = new HttpRequest.HttpRequestBuilder<NewsRecentCommentResp>()
                .urlPath("/cms/comment/add")
                .addParam("data_id", id)
                .addParam("content", comment)
                .post().build().bindLife(view).call(NewsRecentCommentResp.class,
                        new ResponseListener<NewsRecentCommentResp>() {
                            @Override
                            public void onReqFailure(HttpRequest<NewsRecentCommentResp> request) {
                                // A failed post goes to loadDataError, the same callback a failed
                                // article load uses.
                                view.loadDataError(request.response.message);
                            }

                            @Override
                            public void onReqResponse(HttpRequest<NewsRecentCommentResp> request) {

                            }
                        });
    }

    /**
     * Toggles the mark on data_id with a GET. On success the flag is true only when data exists
     * and its follow_status is 1, so a reply without data reads as "off" rather than as an error.
     */
    @Override
    public void addOrRemoveMark(String id) {
        new HttpRequest.HttpRequestBuilder<FieldStatusResp>()
                .urlPath("/Cms/Mark/add")
                .addParam("data_id", id)
                .get().build().bindLife(view).call(FieldStatusResp.class,
                new ResponseListener<FieldStatusResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                        view.addOrRemoveMarkResult(false, false, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                        view.addOrRemoveMarkResult(true,
                                (request.response.data != null) && request.response.data.getFollow_status() == 1,
                                request.response.message);
                    }
                });
    }

    /**
     * Same rule as addOrRemoveMark, sent to /Cms/Zan/add and reported through
     * addOrRemoveZanResult.
     */
    @Override
    public void addOrRemoveZan(String dataId) {
        new HttpRequest.HttpRequestBuilder<FieldStatusResp>()
                .urlPath("/Cms/Zan/add")
                .addParam("data_id", dataId)
                .get().build().bindLife(view).call(FieldStatusResp.class,
                new ResponseListener<FieldStatusResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<FieldStatusResp> request) {
                        view.addOrRemoveZanResult(false, false, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<FieldStatusResp> request) {
                        view.addOrRemoveZanResult(true,
                                (request.response.data != null) && request.response.data.getFollow_status() == 1,
                                request.response.message);
                    }
                });
    }

    /**
     * Stops a pending comment post and clears the field, so a second call, or a call when nothing
     * was posted, does nothing.
     */
    @Override
    public void cancelAddComment() {
        if (commentCall != null) {
            commentCall.cancel();
            commentCall = null;
        }
    }

    /**
     * Refreshes the comments by fetching the whole detail again. If any level from data down to
     * the comment list is null, the view is not called at all.
     */
    @Override
    public void loadCommentList(String id) {
        detailCall = new HttpRequest.HttpRequestBuilder<NewsRecentDetailResp>()
                .urlPath("/Cms/Index/detail").addParam("id", id)
                .get().build().bindLife(view).call(NewsRecentDetailResp.class,
                        new ResponseListener<NewsRecentDetailResp>() {
                            @Override
                            public void onReqFailure(HttpRequest<NewsRecentDetailResp> request) {

                            }

                            @Override
                            public void onReqResponse(HttpRequest<NewsRecentDetailResp> request) {
                                if (request.response.data != null
                                        && request.response.data.getData() != null
                                        && request.response.data.getData().getInfoX() != null
                                        && request.response.data.getData().getInfoX().getComment_list() != null) {
                                    view.loadCommentListCompleted(request.response.data.getData().getInfoX().getComment_list());
                                }
                            }
                        });
    }

    /**
     * A success whose data, inner data or info is null is reported through loadDataError with the
     * server message, just like a failed request. The advertisement is passed along as returned.
     */
    @Override
    public void loadNewsDetail(String id) {
        detailCall = new HttpRequest.HttpRequestBuilder<NewsRecentDetailResp>()
                .urlPath("/Cms/Index/detail").addParam("id", id)
                .get().build().bindLife(view).call(NewsRecentDetailResp.class,
                        new ResponseListener<NewsRecentDetailResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<NewsRecentDetailResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<NewsRecentDetailResp> request) {
                        if (request.response.data != null
                                && request.response.data.getData() != null
                                && request.response.data.getData().getInfoX() != null) {
                            view.loadNewsDetailCompleted(request.response.data.getData().getInfoX(),
                                    request.response.data.getData().getAdvertisement());
                        } else {
                            view.loadDataError(request.response.message);
                        }
                    }
                });
    }
}
