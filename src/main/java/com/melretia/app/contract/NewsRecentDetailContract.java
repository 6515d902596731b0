/*
 * Drives a news detail screen keyed by newsId: the article with its advertisement, its comment
 * list, adding a comment, and add-or-remove toggles for zan and mark. The two toggles report
 * success, a state flag and a message. Only comment posting has a cancel call, and its completion
 * callback carries no data.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.response.NewsRecentDetailResp;

import java.util.List;

public interface NewsRecentDetailContract {

    interface View extends HttpCallTrackable {

        void loadNewsDetailCompleted(NewsRecentDetailResp.DataBean.InfoBean newsInfo, NewsRecentDetailResp.DataBean.AdvertisementBean advertisement);
        void loadCommentListCompleted(List<CommentListBean> list);
        void addCommentCompleted();
        void addOrRemoveZanResult(boolean success, boolean isZan, String msg);
        void addOrRemoveMarkResult(boolean success, boolean isMark, String msg);
        void loadDataError(String msg);
    }

    interface Presenter {

        void loadNewsDetail(String newsId);
        void loadCommentList(String newsId);
        void addComment(String newsId, String content);
        void cancelAddComment();
        void addOrRemoveZan(String newsId);
        void addOrRemoveMark(String newsId);
    }
}
