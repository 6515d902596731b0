/*
 * Holds the user profile kept on the device as plain strings plus a cert info object, mapped to
 * and from JSON through fastjson annotations.
 */
package com.melretia.app.bean.local;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.bean.common.CertInfoBean;

public class LocalUserInfo {
    private String id;
    private String account;
    private String nickname;
    private String avatar_url;
    /**
     * abstract is a Java keyword, so the field is named abstractX and the annotation binds it to
     * the JSON key "abstract" in both directions.
     */
    @JSONField(name = "abstract")
    private String abstractX;
    /**
     * score and score_today are strings, so any arithmetic on them needs parsing first.
     */
    private String score;
    private String score_today;
    /**
     * serialize = false leaves cert_info out when this object is written to JSON, while parsing
     * can still fill it. A copy written with fastjson and parsed back therefore has cert_info
     * null.
     */
    @JSONField(serialize = false)
    private CertInfoBean cert_info;

    public String getAbstractX() {
        return abstractX;
    }

    public String getAccount() {
        return account;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public CertInfoBean getCert_info() {
        return cert_info;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getScore_today() {
        return score_today;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCert_info(CertInfoBean cert_info) {
        this.cert_info = cert_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore_today(String score_today) {
        this.score_today = score_today;
    }
}
