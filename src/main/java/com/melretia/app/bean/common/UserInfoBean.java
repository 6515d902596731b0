/*
 * Holds a user's full profile as fastjson binds it, with one getter and setter per field and no
 * logic between them. Unlike the UserBean nested in CommentListBean, every profile field here is a
 * String and the certification block binds to a typed CertInfoBean. Callers therefore get typed
 * values without casting, whereas UserBean hands back Object for those fields. All fields start
 * null and are stored exactly as set.
 */
package com.melretia.app.bean.common;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * user info bean
 */

public class UserInfoBean {

    /**
     * Field names use snake_case so the property names derived from the accessors equal the
     * incoming JSON keys; renaming one breaks that mapping.
     */
    private String id;
    private String username;
    private String pid;
    private String user_type;
    private String reg_type;
    private String reg_ip; // 注册IP
    private String mobile; // 手机号
    /**
     * mobile_bind and email_bind are raw strings kept apart from mobile and email, so a number or
     * address can appear alongside any bind state.
     */
    private String mobile_bind; // 手机绑定状态
    private String email; // 邮箱
    private String email_bind; // 邮箱绑定状态
    private String gender; // 性别
    private String avatar; // 头像路径
    private String avatar_url; // 头像
    private String nickname; // 昵称
    private String summary; // 个人简介
    private String invite_code; // 邀请码
    /**
     * Numeric values such as score, score_today and money stay strings, so precision and format
     * are whatever the source sent, and parsing is left to the caller.
     */
    private String score; // 积分
    private String score_today;
    private String money; // 用户金额
    private String create_time;
    private String update_time;
    /**
     * abstract is a Java keyword, so the field is abstractX and this annotation binds the JSON key
     * abstract to it.
     */
    @JSONField(name = "abstract")
    private String abstractX;

    private String label; // 标签
    private String weixin_unionid;
    private String coutry_id;
    private String status;
    /**
     * Counters arrive as strings; a null means the key was absent, not zero.
     */
    private String release_volume; // 发表
    private String fans_count; // 粉丝
    private String city; // 城市
    private String read_amount; // 阅读
    private String follow_count; // 关注
    /**
     * Nested certification record; null when absent, otherwise a CertInfoBean filled by the same
     * name-matching rules.
     */
    private CertInfoBean cert_info;

    public String getAbstractX() {
        return abstractX;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    /**
     * Returns the held reference, so edits to the returned CertInfoBean show up in this profile.
     */
    public CertInfoBean getCert_info() {
        return cert_info;
    }

    public String getCity() {
        return city;
    }

    public String getCoutry_id() {
        return coutry_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail_bind() {
        return email_bind;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getLabel() {
        return label;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_bind() {
        return mobile_bind;
    }

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPid() {
        return pid;
    }

    public String getRead_amount() {
        return read_amount;
    }

    public String getReg_ip() {
        return reg_ip;
    }

    public String getReg_type() {
        return reg_type;
    }

    public String getRelease_volume() {
        return release_volume;
    }

    public String getScore() {
        return score;
    }

    public String getScore_today() {
        return score_today;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUsername() {
        return username;
    }

    public String getWeixin_unionid() {
        return weixin_unionid;
    }

    /**
     * Returns the same cert_info reference as getCert_info, so the two accessors always agree.
     */
    public CertInfoBean isCert_info() {
        return cert_info;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Stores the given object without copying, so later changes made by the caller are visible
     * here.
     */
    public void setCert_info(CertInfoBean cert_info) {
        this.cert_info = cert_info;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoutry_id(String coutry_id) {
        this.coutry_id = coutry_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_bind(String email_bind) {
        this.email_bind = email_bind;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_bind(String mobile_bind) {
        this.mobile_bind = mobile_bind;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRead_amount(String read_amount) {
        this.read_amount = read_amount;
    }

    public void setReg_ip(String reg_ip) {
        this.reg_ip = reg_ip;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public void setRelease_volume(String release_volume) {
        this.release_volume = release_volume;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Takes a String here, whereas the nested UserBean's setter takes Object, so values passed
     * between the two classes need converting.
     */
    public void setScore_today(String score_today) {
        this.score_today = score_today;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeixin_unionid(String weixin_unionid) {
        this.weixin_unionid = weixin_unionid;
    }
}
