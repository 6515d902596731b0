/*
 * Holds one status record tied to a user and a data item, as six independent strings that start
 * null and are stored without checks.
 */
package com.melretia.app.bean.common;

/**
 * 状态 bean
 */
public class FieldStatusBean {
    private String status; // 状态
    private String uid; // 用户ID
    private String id; // ID
    /**
     * data_id and uid are plain id strings; nothing here checks that they refer to existing
     * records or that status holds an expected value.
     */
    private String data_id; // 所属ID
    private String create_time; // 创建时间
    private String update_time; // 更新时间

    public String getCreate_time() {
        return create_time;
    }

    public String getData_id() {
        return data_id;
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

    public void setData_id(String data_id) {
        this.data_id = data_id;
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
