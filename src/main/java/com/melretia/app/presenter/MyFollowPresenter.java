/*
 * Loads a paged list from /User/Index/follow and reports each page, whether more pages remain, or
 * an error to the bound view. A single pending list request is kept in task. loadFirstData cancels
 * it and restarts at page one, while loadMoreData does nothing while it is set. pageNo holds the
 * last page that loaded, so the next request asks for pageNo + 1 and only successful pages advance
 * it.
 */
package com.melretia.app.presenter;

import com.melretia.app.bean.response.MyFollowResp;
import com.melretia.app.contract.MyFollowContract;
import com.melretia.app.http.HttpRequest;
import com.melretia.app.http.callback.ResponseListener;
import com.melretia.app.module.ViewUtils;

import java.util.ArrayList;

public class MyFollowPresenter implements MyFollowContract.Presenter {

    private final MyFollowContract.View view;
    /**
     * The pending list request, or null. Every callback resets it, which is what allows the next
     * loadMoreData to start.
     */
    private HttpRequest task;

    /**
     * Starts at 0, so loadMoreData before any first load asks for page 1. It is set to 1 after a
     * first-page success and incremented after each more-page success.
     */
    private int pageNo;

    public MyFollowPresenter(MyFollowContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFirstData() {
        // A refresh cancels whatever list request is pending instead of being blocked by it.
        if (task != null) {
            task.cancel();
        }

        task = new HttpRequest.HttpRequestBuilder<MyFollowResp>()
                .urlPath("/User/Index/follow")
                .addParam("p", String.valueOf(1))
                .get()
                .build()
                .bindLife(view)
                .call(MyFollowResp.class, new ResponseListener<MyFollowResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyFollowResp> request) {
                        view.loadDataError(request.response.message);
                        // Clearing task on failure keeps paging from being stuck.
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyFollowResp> request) {
                        // Without both the data wrapper and its payload, the server message goes
                        // to loadDataError and pageNo stays unchanged.
                        if (request.response.data != null &&
                                request.response.data.getData() != null) {

                            if (request.response.data.getData().getFollow_user() == null) {
                                // A null map is reported as an empty page rather than null.
                                view.loadFirstDataCompleted(new ArrayList<>(0));
                            } else {
                                // The map's values are copied into a new ArrayList and filtered by
                                // ViewUtils.removeNull before delivery.
                                view.loadFirstDataCompleted(
                                        ViewUtils.removeNull(
                                                new ArrayList<>(request.response.data.getData().getFollow_user().values())
                                        )
                                );
                            }

                            // Fewer than 10 entries marks the last page. For example, 4 entries
                            // give true and 10 give false. The null check comes first so size is
                            // never read on null.
                            view.loadDataFinished(
                                    request.response.data.getData().getFollow_user() == null ||
                                            request.response.data.getData().getFollow_user().size() == 0 ||
                                            request.response.data.getData().getFollow_user().size() < 10);

                            pageNo = 1;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        task = null;
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // While a refresh or another page is still loading, that load is left to finish alone.
        if (task != null) {
            return;
        }
        // With pageNo at 3 this asks for page 4, and pageNo becomes 4 only if that page arrives
        // with a payload.
        task = new HttpRequest.HttpRequestBuilder<MyFollowResp>()
                .urlPath("/User/Index/follow")
                .addParam("p", String.valueOf(pageNo + 1))
                .get()
                .build()
                .bindLife(view)
                .call(MyFollowResp.class, new ResponseListener<MyFollowResp>() {
                    @Override
                    public void onReqFailure(HttpRequest<MyFollowResp> request) {
                        view.loadDataError(request.response.message);
                        task = null;
                    }

                    @Override
                    public void onReqResponse(HttpRequest<MyFollowResp> request) {
                        if (request.response.data != null &&
                                request.response.data.getData() != null) {

                            if (request.response.data.getData().getFollow_user() == null) {
                                view.loadMoreDataCompleted(new ArrayList<>(0));
                            } else {
                                view.loadMoreDataCompleted(
                                        ViewUtils.removeNull(
                                                new ArrayList<>(request.response.data.getData().getFollow_user().values())
                                        )
                                );
                            }

                            view.loadDataFinished(
                                    request.response.data.getData().getFollow_user() == null ||
                                            request.response.data.getData().getFollow_user().size() == 0 ||
                                            request.response.data.getData().getFollow_user().size() < 10);

                            // The error branch skips this increment, so a retry requests the same
                            // page.
                            pageNo++;
                        } else {
                            view.loadDataError(request.response.message);
                        }
                        task = null;
                    }
                });
    }

}
