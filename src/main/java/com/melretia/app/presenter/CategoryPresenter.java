/*
 * Fetches the category list with one GET and hands it to the view as NewsArticleTypeInfo items,
 * each built from an entry's id and title. loadData sends the request. On a response it checks
 * both the data object and its inner data for null before toArticleTypes converts the entry list.
 * A missing layer or a failed request goes to loadDataError with the response message.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.local.NewsArticleTypeInfo;
import com.melretia.app.bean.response.HomePageResp;
import com.melretia.app.contract.NewsArticleTypeContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenter implements NewsArticleTypeContract.Presenter {

    private final NewsArticleTypeContract.View view;

    public CategoryPresenter(NewsArticleTypeContract.View view) {
        this.view = view;
    }

    /**
     * Null and empty input both give an empty list, so the view never receives null. Otherwise the
     * list is sized to the input and keeps its order; for example, three entries give three types
     * in the same order.
     */
    private List<NewsArticleTypeInfo> toArticleTypes(List<HomePageResp.DataBean.DataListBean> items) {
        List<NewsArticleTypeInfo> articleTypes;
        if (items == null || items.size() == 0) {
            articleTypes = new ArrayList<>(0);
        } else {
            articleTypes = new ArrayList<>(items.size());
            for (HomePageResp.DataBean.DataListBean item : items) {
                articleTypes.add(new NewsArticleTypeInfo(item.getId(), item.getTitle()));
            }
        }
        return articleTypes;
    }

    @Override
    public void loadData() {
        new HttpRequest.HttpRequestBuilder<HomePageResp>()
                .urlPath("/Cms/Index/cate_list")
                .get()
                .build()
                .bindLife(view)
                .call(HomePageResp.class, new ResponseListener<HomePageResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<HomePageResp> request) {
                        view.loadDataError(request.response.message);
                    }

                    @Override
                    public void onReqResponse(HttpRequest<HomePageResp> request) {
                        if (request.response.data == null || request.response.data.getData() == null) {
                            view.loadDataError(request.response.message);
                        } else {
                            view.loadDataCompleted(toArticleTypes(request.response.data.getData().getData_list()));
                        }
                    }
                });
    }
}
