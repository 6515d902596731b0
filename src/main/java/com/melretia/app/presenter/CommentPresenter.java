/*
 * Sends one comment, with an optional parent id, to the path that matches the view's page type.
 * The outcome reaches the view through addCommentResult as a success flag plus the server message.
 * The request handle is kept until cancelLoadData cancels and clears it.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.NewsRecentCommentResp;
import com.melretia.app.contract.CommentContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

/**
 * CommentPresenter
 *
 * 评论
 *
 * Posts a comment on a news item or a video, chosen by the view's page type.
 */
public class CommentPresenter implements CommentContract.Presenter {
    private final CommentContract.View view;

    private HttpRequest<NewsRecentCommentResp> request;

    public CommentPresenter(CommentContract.View view) {
        this.view = view;
    }

    /**
     * Page type 1 gives the news comment path and 2 the video comment path; any other type gives
     * an empty path.
     */
    private String commentUrl(int pageType) {
        String ret = "";
        switch (pageType) {
            case 1:
                ret = "/cms/comment/add";
                break;
            case 2:
                ret = "/Video/Comment/add";
                break;
            default:
                break;
        }
        return ret;
    }

    @Override
    public void addComment(String id, String pid, String content) {
        // The page type is read from the view at call time and picks the path for this one
        // request. A null pid is sent as an empty string.
        request = new HttpRequest.HttpRequestBuilder<NewsRecentCommentResp>()
                .urlPath(commentUrl(view.getPageType()))
                .addParam("data_id", id)
                .addParam("pid", pid == null ? "" : pid)
                .addParam("content", content)
                .post()
                .build()
                .bindLife(view)
                .call(NewsRecentCommentResp.class, new ResponseListener<NewsRecentCommentResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<NewsRecentCommentResp> request) {
                        // Only a failed request reports false; the server message is passed along
                        // either way.
                        view.addCommentResult(false, request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<NewsRecentCommentResp> request) {
                        // 无论评论成功失败，只要有返回就成功
                        view.addCommentResult(true, request.response.message);
                    }
                });
    }

    @Override
    public void cancelLoadData() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }
}
