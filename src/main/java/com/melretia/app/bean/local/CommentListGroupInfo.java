/*
 * Tags a comment bean with one of four row kinds so a multi-type list can pick a layout per row.
 * The kind is stored, not derived from the bean.
 */
package com.melretia.app.bean.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melretia.app.bean.common.CommentListBean;

public class CommentListGroupInfo implements MultiItemEntity {
    public static final int TYPE_LEVEL_TITLE = 20;
    public static final int TYPE_LEVEL_COMMENT = 21;
    public static final int TYPE_LEVEL_REPLY = 22;
    public static final int TYPE_LEVEL_REPLY_LAST = 23;

    /**
     * Defaults to 0 with the no-arg constructor, which matches none of the TYPE_LEVEL constants
     * (20 to 23) until setItemType is called.
     */
    private int itemType;
    private CommentListBean commentListBean;

    public CommentListGroupInfo() {
    }

    public CommentListGroupInfo(int itemType, CommentListBean commentListBean) {
        this.commentListBean = commentListBean;
        this.itemType = itemType;
    }

    public CommentListBean getCommentListBean() {
        return commentListBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setCommentListBean(CommentListBean commentListBean) {
        this.commentListBean = commentListBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
