/*
 * Describes one comment as fastjson binds it, together with its author and any replies. Each
 * comment may hold a childList of further CommentListBean objects, so a thread forms a tree whose
 * depth is bounded only by the data. Code that walks it must recurse or iterate, and must handle
 * childList being null as well as empty. The nested UserBean carries the author's profile, with
 * several fields typed Object so that any JSON shape binds to them. Every field is a plain string
 * or reference with no validation, and all start null.
 */
package com.melretia.app.bean.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 评论列表bean
 */
public class CommentListBean {
    /**
     * status, id, pid and the vote counts are strings, so comparisons must use equals and any
     * arithmetic needs parsing first.
     */
    private String status; // 状态
    private String uid; // 用户ID
    private String id; // 评论ID
    private String good; // 顶数
    /**
     * pid links this comment to the one it replies to only by id; nothing here resolves that id or
     * checks that childList entries carry it.
     */
    private String pid; // 父级id
    private String bad; // 踩数
    private String ip; // 来源IP
    private String content; // 内容
    private String create_time; // 创建时间
    private String update_time; // 更新时间
    /**
     * Stored independently of pid, so it may be present or absent whether or not pid is set.
     */
    private String parent_comment_nickname; // 所回复的用户名
    /**
     * A second, preformatted form of create_time; the two are set separately and nothing keeps
     * them in step.
     */
    private String create_time_format; // 发布时间
    /**
     * Id of the item this comment belongs to; replies in childList carry their own data_id, which
     * nothing here forces to match.
     */
    private String data_id; // 信息ID
    /**
     * Author profile; stays null when the source had no user object.
     */
    private UserBean user;
    /**
     * Replies to this comment, each a full CommentListBean that can nest its own replies; the
     * setter stores the given list reference as is.
     */
    private List<CommentListBean> childList;

    /**
     * Getters and setters keep the snake_case field names, so the property names derived from them
     * equal the JSON keys; they neither copy nor validate values.
     */
    public String getBad() {
        return bad;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    public List<CommentListBean> getChildList() {
        return childList;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_time_format() {
        return create_time_format;
    }

    public String getData_id() {
        return data_id;
    }

    public String getGood() {
        return good;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getParent_comment_nickname() {
        return parent_comment_nickname;
    }

    public String getPid() {
        return pid;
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

    public UserBean getUser() {
        return user;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public void setChildList(List<CommentListBean> childList) {
        this.childList = childList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_time_format(String create_time_format) {
        this.create_time_format = create_time_format;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setParent_comment_nickname(String parent_comment_nickname) {
        this.parent_comment_nickname = parent_comment_nickname;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing CommentListBean
     * instance. It has the same fields as UserInfoBean, but types gender, summary, score_today,
     * cert_info and city as Object. Those fields can therefore hold a string, number, nested
     * object or null, and callers must check the runtime type before casting.
     */
    public static class UserBean {
        /**
         * Property names here are matched to JSON keys by their exact spelling, so renaming a
         * field or its accessors changes which key fills it.
         */
        private String id; // 用户ID
        private String username; // 用户名
        private String pid;
        private String user_type;
        private String reg_type;
        private String reg_ip; // 注册IP
        private String mobile; // 手机号
        private String mobile_bind; // 手机绑定状态
        private String email; // 邮箱
        private String email_bind;
        /**
         * Typed Object rather than String as in UserInfoBean, so its runtime class depends on the
         * parsed value.
         */
        private Object gender; // 性别
        private String avatar; // 头像路径
        private String avatar_url; // 头像
        private String nickname; // 昵称
        private Object summary; // 个人简介
        private String invite_code; // 邀请码
        /**
         * score and money are strings, so their numeric format is whatever was supplied, and any
         * parsing, rounding or overflow handling falls to the caller.
         */
        private String score; // 积分
        private Object score_today; // 今日积分
        private String money; // 用户金额
        private String create_time;
        private String update_time;
        /**
         * abstract is a Java keyword, so the field is named abstractX and this annotation maps the
         * JSON key abstract onto it.
         */
        @JSONField(name = "abstract")
        private String abstractX;
        private String label; // 标签
        private String weixin_unionid;
        private String coutry_id;
        private String status;
        /**
         * Counts such as release_volume, fans_count, read_amount and follow_count arrive as
         * strings and must be parsed before any arithmetic; null means the key was absent, not
         * zero.
         */
        private String release_volume; // 发表
        private String fans_count; // 粉丝
        /**
         * Certification data is left as Object here, while UserInfoBean binds the same key to
         * CertInfoBean; turning it into a typed record needs an explicit cast or a re-parse.
         */
        private Object cert_info;
        private Object city; // 城市
        private String read_amount; // 阅读
        private String follow_count; // 关注

        public String getAbstractX() {
            return abstractX;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public Object getCert_info() {
            return cert_info;
        }

        public Object getCity() {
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

        public Object getGender() {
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

        public Object getScore_today() {
            return score_today;
        }

        public String getStatus() {
            return status;
        }

        public Object getSummary() {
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

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCert_info(Object cert_info) {
            this.cert_info = cert_info;
        }

        public void setCity(Object city) {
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

        public void setGender(Object gender) {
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
         * Accepts any object, so a later getScore_today may return a different type than the one
         * originally parsed.
         */
        public void setScore_today(Object score_today) {
            this.score_today = score_today;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSummary(Object summary) {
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
}
