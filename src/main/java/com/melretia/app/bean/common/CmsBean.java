/*
 * Carries comment, post and view totals for display. The string fields are stored as given, and
 * the single int field reads as 0 when it was never set.
 */
package com.melretia.app.bean.common;

/**
 * 数量统计
 */
public class CmsBean {
    private String comment_count; // 评论总数
    private String post_count; // 发表总数
    private String view_count; // 阅读总数
    private String view_count_demo;
    /**
     * Unlike view_count, this total is an int, so it can be used in arithmetic directly; an unset
     * value reads as 0 rather than null.
     */
    private int view_count_sum; // 阅读总数

    public String getComment_count() {
        return comment_count;
    }

    public String getPost_count() {
        return post_count;
    }

    public String getView_count() {
        return view_count;
    }

    public String getView_count_demo() {
        return view_count_demo;
    }

    public int getView_count_sum() {
        return view_count_sum;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public void setView_count_demo(String view_count_demo) {
        this.view_count_demo = view_count_demo;
    }

    public void setView_count_sum(int view_count_sum) {
        this.view_count_sum = view_count_sum;
    }
}
