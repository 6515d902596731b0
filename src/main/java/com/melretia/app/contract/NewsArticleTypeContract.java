/*
 * Loads the list of news article types in one call, delivered as locally defined info objects or
 * as an error message.
 */
package com.melretia.app.contract;

import com.melretia.app.base.HttpCallTrackable;
import com.melretia.app.bean.local.NewsArticleTypeInfo;

import java.util.List;

public interface NewsArticleTypeContract {

    interface View extends HttpCallTrackable {

        void loadDataCompleted(List<NewsArticleTypeInfo> list);
        void loadDataError(String msg);
    }

    interface Presenter {
        void loadData();
    }
}
