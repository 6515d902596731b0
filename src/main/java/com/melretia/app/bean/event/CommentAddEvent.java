/*
 * Pairs a data id with comment text. The two-argument constructor fills both, while the no-arg one
 * leaves them null until the setters run, and nothing checks either value.
 */
package com.melretia.app.bean.event;

/**
 * 评论添加
 */
public class CommentAddEvent {
    private String dataId;
    private String comment;

    public CommentAddEvent() {
    }

    public CommentAddEvent(String dataId, String comment) {
        this.dataId = dataId;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public String getDataId() {
        return dataId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
