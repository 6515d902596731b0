/*
 * Callbacks a list screen receives for first-page loads, further pages, errors and the end of the
 * data.
 */
package com.melretia.app.base;

import java.util.List;

public interface ListDataView<T> extends HttpCallTrackable {
    void loadDataFinished(boolean noMoreData);

    void loadFirstDataCompleted(List<T> datas);

    void loadMoreDataCompleted(List<T> datas);

    void loadDataError(String errorMsg);

}
