/*
 * Records one follow entry as six plain strings with getters and setters; all are null until set
 * and are stored without checks.
 */
package com.melretia.app.bean.common;

public class HadFollowBean {
    /**
     * status is a raw string, so compare it with equals rather than ==.
     */
    private String status; // 状态
    private String uid; // 用户ID
    private String id; // 条目ID
    private String create_time; // 创建时间
    private String update_time; // 更新时间
    /**
     * Held apart from uid, so the two may carry the same id and this class will not notice.
     */
    private String follow_uid; // 关注的用户Id

    public String getCreate_time() {
        return create_time;
    }

    public String getFollow_uid() {
        return follow_uid;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFollow_uid(String follow_uid) {
        this.follow_uid = follow_uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
