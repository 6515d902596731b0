/*
 * Holds one certification record as plain strings, with one getter and setter per field and no
 * logic between them. Every field starts null and keeps whatever value was last set, with no
 * validation, trimming or conversion. Values that look numeric, such as id, uid and status, stay
 * strings, so callers must parse them themselves. UserInfoBean nests one of these as its cert_info
 * field.
 */
package com.melretia.app.bean.common;

/**
 * 认证信息 bean
 */
public class CertInfoBean {
    private String cert_no; // 认证编号/申请码
    private String cert_photo; // 证件照片路径
    /**
     * Second photo address; unlike cert_photo_url, it has no matching path field in this class.
     */
    private String cert_photo2_url;
    private String cert_photo_url; // 证件照片地址
    private String cert_title; // 证书标题
    /**
     * cert_type holds the code and cert_type_title its display name; they are set separately, so
     * nothing keeps them consistent.
     */
    private String cert_type; // 证书类型
    private String cert_type_title; // 证书类型名称

    /**
     * Timestamps are kept as raw strings in whatever format was supplied; nothing here parses or
     * compares them.
     */
    private String create_time; // 创建时间

    private String id; // ID
    private String status; // 状态
    /**
     * The type and type_title pair works like cert_type and cert_type_title, but for the
     * certification kind; both are independent strings with no link enforced between them.
     */
    private String type; // 认证类型
    private String type_title; // 认证类型名称
    private String uid; // 用户uid
    private String update_time; // 更新时间

    public String getCert_no() {
        return cert_no;
    }

    public String getCert_photo() {
        return cert_photo;
    }

    public String getCert_photo2_url() {
        return cert_photo2_url;
    }

    public String getCert_photo_url() {
        return cert_photo_url;
    }

    public String getCert_title() {
        return cert_title;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getCert_type_title() {
        return cert_type_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getType_title() {
        return type_title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public void setCert_photo(String cert_photo) {
        this.cert_photo = cert_photo;
    }

    public void setCert_photo2_url(String cert_photo2_url) {
        this.cert_photo2_url = cert_photo2_url;
    }

    public void setCert_photo_url(String cert_photo_url) {
        this.cert_photo_url = cert_photo_url;
    }

    public void setCert_title(String cert_title) {
        this.cert_title = cert_title;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }

    public void setCert_type_title(String cert_type_title) {
        this.cert_type_title = cert_type_title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
