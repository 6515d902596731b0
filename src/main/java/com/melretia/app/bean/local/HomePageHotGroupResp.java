/*
 * Wraps either one hot news item or the whole hot author list as a single row of a multi-type
 * list.
 */
package com.melretia.app.bean.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melretia.app.bean.response.HomePageHotResp;

import java.util.List;

public class HomePageHotGroupResp implements MultiItemEntity{
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_AUTHOR_LIST = 1;

    /**
     * Set by whichever constructor ran and has no setter. Calling setHotNewsBean on an author-list
     * row fills that field, but the row still reports TYPE_AUTHOR_LIST.
     */
    private int itemType;
    private HomePageHotResp.DataBean.HotNewsBean hotNewsBean;
    private List<HomePageHotResp.DataBean.HotAuthorBean> hotAuthorList;

    /**
     * Used for an article row; hotAuthorList stays null.
     */
    public HomePageHotGroupResp(HomePageHotResp.DataBean.HotNewsBean hotNewsBean) {
        this.itemType = TYPE_ARTICLE;
        this.hotNewsBean = hotNewsBean;
    }

    /**
     * The entire author list becomes one row of type TYPE_AUTHOR_LIST, and hotNewsBean stays null.
     */
    public HomePageHotGroupResp(List<HomePageHotResp.DataBean.HotAuthorBean> hotAuthorList) {
        this.itemType = TYPE_AUTHOR_LIST;
        this.hotAuthorList = hotAuthorList;
    }

    public List<HomePageHotResp.DataBean.HotAuthorBean> getHotAuthorList() {
        return hotAuthorList;
    }

    public HomePageHotResp.DataBean.HotNewsBean getHotNewsBean() {
        return hotNewsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setHotAuthorList(List<HomePageHotResp.DataBean.HotAuthorBean> hotAuthorList) {
        this.hotAuthorList = hotAuthorList;
    }

    public void setHotNewsBean(HomePageHotResp.DataBean.HotNewsBean hotNewsBean) {
        this.hotNewsBean = hotNewsBean;
    }
}
