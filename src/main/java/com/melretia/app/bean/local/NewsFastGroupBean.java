/*
 * Wraps fast-news entries as list sections: either a header row with its title, or a data row
 * holding one entry, which may also be labelled with a header string.
 */
package com.melretia.app.bean.local;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.melretia.app.bean.response.NewsFastResp;

public class NewsFastGroupBean extends SectionEntity<NewsFastResp.DataBean.DataListBean> {
    private boolean isMore;

    public NewsFastGroupBean(NewsFastResp.DataBean.DataListBean dataListBean) {
        super(dataListBean);
    }

    public NewsFastGroupBean(String header, NewsFastResp.DataBean.DataListBean dataListBean) {
        super(dataListBean);
        // Sets the inherited header on a data row; the row is still not a header.
        this.header = header;
    }

    public NewsFastGroupBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
