/*
 * Wraps browse-history entries as list sections: either a header row carrying a title, or a data
 * row holding one entry.
 */
package com.melretia.app.bean.local;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.melretia.app.bean.response.BrowseHistoryResp;

public class BrowseHistoryGroupBean extends SectionEntity<BrowseHistoryResp.DataBean.DataListBean> {

    public BrowseHistoryGroupBean(BrowseHistoryResp.DataBean.DataListBean dataListBean) {
        super(dataListBean);
    }

    public BrowseHistoryGroupBean(String header, BrowseHistoryResp.DataBean.DataListBean dataListBean) {
        super(dataListBean);
        // header is inherited from SectionEntity; the data-row super constructor leaves it unset,
        // so it is assigned here and the row still stays a data row, not a header.
        this.header = header;
    }

    public BrowseHistoryGroupBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
