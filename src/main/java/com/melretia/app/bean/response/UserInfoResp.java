/*
 * Holds the parsed payload of a user profile response as plain getter/setter objects, with the
 * static nested classes mirroring the nested JSON objects. The payload is held in one DataBean:
 * the user's published articles as a list, collected items and followed users as string-keyed
 * sorted maps, a title string and a UserInfoBean. The fastjson annotations on the abstract fields
 * tie these classes to JSON binding: a JSON key fills the field of the same name, and an absent
 * key leaves that field null. Setters store the given object as-is and getters return that same
 * object. Every scalar is kept as a String, so any number or time must be parsed by whoever reads
 * it.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.bean.common.UserInfoBean;
import com.melretia.app.http.ResponseData;

import java.util.List;
import java.util.TreeMap;

/**
 * The generic argument binds the payload type of ResponseData to DataBean, so any data member of
 * ResponseData typed by that argument holds an instance of the class below.
 */
public class UserInfoResp extends ResponseData<UserInfoResp.DataBean> {

    /**
     * Static so instances can be created without an enclosing UserInfoResp, which a reflective
     * JSON binder needs; the same holds for every nested class in this file.
     */
    public static class DataBean {

        /**
         * Entries keep the order of the source list; a missing key leaves this null rather than
         * empty, so callers should check before iterating.
         */
        private List<ArticleInfoBeanXX> article_info;//我的发布
        /**
         * Being a TreeMap, iteration follows the String order of the keys, not arrival order: keys
         * "2", "10" and "9" come back as "10", "2", "9", because strings compare character by
         * character.
         */
        private TreeMap<String, CollectInfoBean> collect_info;//用户收藏
        /**
         * Same ordering rule as collect_info; each value is a full FollowUserBean, looked up by
         * its string key.
         */
        private TreeMap<String, FollowUserBean> follow_user;//用户的关注
        /**
         * Plain text passed through unchanged; nothing here derives or checks it.
         */
        private String meta_title;
        /**
         * The type lives in the common bean package, so the same class may be reused by other
         * responses.
         */
        private UserInfoBean user_info;

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * DataBean's state too.
         */
        public List<ArticleInfoBeanXX> getArticle_info() {
            return article_info;
        }

        /**
         * Returns the live sorted map; any put through it is placed by key order, not at the end.
         */
        public TreeMap<String, CollectInfoBean> getCollect_info() {
            return collect_info;
        }

        public TreeMap<String, FollowUserBean> getFollow_user() {
            return follow_user;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * Stores the reference without copying, so later changes to the caller's list show up
         * here.
         */
        public void setArticle_info(List<ArticleInfoBeanXX> article_info) {
            this.article_info = article_info;
        }

        /**
         * Requires a TreeMap; a map built with a custom comparator keeps that comparator's
         * ordering, not plain String order.
         */
        public void setCollect_info(TreeMap<String, CollectInfoBean> collect_info) {
            this.collect_info = collect_info;
        }

        public void setFollow_user(TreeMap<String, FollowUserBean> follow_user) {
            this.follow_user = follow_user;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Shape of one published article; it has three more fields than
         * CollectInfoBean.ArticleInfoBean (category_info, create_time and view), so the two
         * classes cannot be swapped even where their other fields match.
         */
        public static class ArticleInfoBeanXX {

            /**
             * abstract is a Java keyword and cannot name a field, so the field is called abstractX
             * and this annotation maps the JSON key abstract onto it; renaming the field keeps the
             * mapping, removing the annotation loses it.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            private String caiji_from;
            /**
             * Filled from a nested JSON object; stays null when the article has no category key.
             */
            private CategoryInfoBean category_info;
            private String cover_url;
            private String author;
            private String content;
            /**
             * Kept as the raw text, so sorting articles by this field compares strings rather than
             * moments in time.
             */
            private String create_time;
            private String file;
            private String cover;
            /**
             * Also raw text; no format is enforced, so parsing must tolerate whatever the server
             * sends.
             */
            private String published_at;
            private String id;
            private String source_from;
            private String source_id;
            private String tags;
            private String title;
            private String url;
            /**
             * A count held as a String: "120" and "95" compare as text, so "120" sorts before "95"
             * unless parsed first.
             */
            private String view;
            /**
             * Separate from view; nothing here links the two, so keeping them in step is up to the
             * producer.
             */
            private String view_count_demo;

            /**
             * Returns the text bound from the JSON key abstract, not from a key named abstractX.
             */
            public String getAbstractX() {
                return abstractX;
            }

            public String getCaiji_from() {
                return caiji_from;
            }

            public CategoryInfoBean getCategory_info() {
                return category_info;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFile() {
                return file;
            }

            public String getCover() {
                return cover;
            }

            public String getPublished_at() {
                return published_at;
            }

            public String getId() {
                return id;
            }

            public String getSource_from() {
                return source_from;
            }

            public String getSource_id() {
                return source_id;
            }

            public String getTags() {
                return tags;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getView() {
                return view;
            }

            public String getView_count_demo() {
                return view_count_demo;
            }

            /**
             * Counterpart of getAbstractX; the getter/setter pair together with the field
             * annotation ties the property to the abstract key.
             */
            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public void setCaiji_from(String caiji_from) {
                this.caiji_from = caiji_from;
            }

            public void setCategory_info(CategoryInfoBean category_info) {
                this.category_info = category_info;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setPublished_at(String published_at) {
                this.published_at = published_at;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSource_from(String source_from) {
                this.source_from = source_from;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setView(String view) {
                this.view = view;
            }

            public void setView_count_demo(String view_count_demo) {
                this.view_count_demo = view_count_demo;
            }

            /**
             * Category of an article, nested one level below it; it carries its own doc_type_info
             * object, so a full article is three objects deep.
             */
            public static class CategoryInfoBean {

                private String content;
                private String cover;
                private String cover_url;
                private String create_time;
                private String detail_template;
                /**
                 * doc_type is the raw value while doc_type_info holds the expanded object; either
                 * may be present without the other.
                 */
                private String doc_type;
                private DocTypeInfoBean doc_type_info;
                private String group;
                private String href;
                private String icon;
                private String id;
                private String index_template;
                /**
                 * Parent reference kept as text, so comparing ids must use equals rather than ==.
                 */
                private String pid;
                private String post_auth;
                /**
                 * Order key as a String: "10" sorts before "9" under String comparison, so parse
                 * it to an int before ordering categories numerically.
                 */
                private String sort;
                /**
                 * Status is text; any meaning of particular values is not defined in this class.
                 */
                private String status;
                private String title;
                private String update_time;
                private String url;

                public String getContent() {
                    return content;
                }

                public String getCover() {
                    return cover;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getDetail_template() {
                    return detail_template;
                }

                public String getDoc_type() {
                    return doc_type;
                }

                public DocTypeInfoBean getDoc_type_info() {
                    return doc_type_info;
                }

                public String getGroup() {
                    return group;
                }

                public String getHref() {
                    return href;
                }

                public String getIcon() {
                    return icon;
                }

                public String getId() {
                    return id;
                }

                public String getIndex_template() {
                    return index_template;
                }

                public String getPid() {
                    return pid;
                }

                public String getPost_auth() {
                    return post_auth;
                }

                public String getSort() {
                    return sort;
                }

                public String getStatus() {
                    return status;
                }

                public String getTitle() {
                    return title;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public String getUrl() {
                    return url;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setDetail_template(String detail_template) {
                    this.detail_template = detail_template;
                }

                public void setDoc_type(String doc_type) {
                    this.doc_type = doc_type;
                }

                public void setDoc_type_info(DocTypeInfoBean doc_type_info) {
                    this.doc_type_info = doc_type_info;
                }

                public void setGroup(String group) {
                    this.group = group;
                }

                public void setHref(String href) {
                    this.href = href;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIndex_template(String index_template) {
                    this.index_template = index_template;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setPost_auth(String post_auth) {
                    this.post_auth = post_auth;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                /**
                 * Innermost object of an article: the document type description attached to its
                 * category.
                 */
                public static class DocTypeInfoBean {

                    private String create_time;
                    private String field_group;
                    private String field_sort;
                    private String filter_field;
                    private String icon;
                    private String id;
                    private String list_field;
                    private String main_field;
                    private String name;
                    private String sort;
                    private String status;
                    /**
                     * Plain string field; no value is interpreted here.
                     */
                    private String system;
                    private String title;
                    private String update_time;

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getField_group() {
                        return field_group;
                    }

                    public String getField_sort() {
                        return field_sort;
                    }

                    public String getFilter_field() {
                        return filter_field;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getList_field() {
                        return list_field;
                    }

                    public String getMain_field() {
                        return main_field;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getSystem() {
                        return system;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public void setField_group(String field_group) {
                        this.field_group = field_group;
                    }

                    public void setField_sort(String field_sort) {
                        this.field_sort = field_sort;
                    }

                    public void setFilter_field(String filter_field) {
                        this.filter_field = filter_field;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setList_field(String list_field) {
                        this.list_field = list_field;
                    }

                    public void setMain_field(String main_field) {
                        this.main_field = main_field;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setSystem(String system) {
                        this.system = system;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }
                }
            }
        }

        /**
         * One followed user, stored as a map value under a string key in follow_user; the key and
         * the id field are independent, and nothing here makes them match.
         */
        public static class FollowUserBean {

            /**
             * Same keyword mapping as in the article classes: JSON abstract fills abstractX.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            private String avatar;
            private String avatar_url;
            /**
             * The JSON key must be spelled exactly coutry_id for this field to be filled.
             */
            private String coutry_id;
            private String create_time;
            private String email;
            private String email_bind;
            private String id;
            private String invite_code;
            private String label;
            private String mobile;
            private String mobile_bind;
            /**
             * Amount kept as text, so "12.50" stays "12.50"; convert with BigDecimal rather than
             * double if exact decimals matter.
             */
            private String money;
            private String nickname;
            private String password;
            private String pid;
            /**
             * read_amount, release_volume and score are counts or totals stored as Strings; parse
             * before doing arithmetic.
             */
            private String read_amount;
            private String reg_ip;
            private String reg_type;
            private String release_volume;
            private String score;
            private String status;
            private String update_time;
            private String user_type;
            private String username;
            private String weixin_unionid;

            /**
             * Returns the text bound from the JSON key abstract.
             */
            public String getAbstractX() {
                return abstractX;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatar_url() {
                return avatar_url;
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

            public String getPassword() {
                return password;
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

            public String getStatus() {
                return status;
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

            public void setPassword(String password) {
                this.password = password;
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

            public void setStatus(String status) {
                this.status = status;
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

        /**
         * One collection entry, stored in collect_info under a string key; it wraps the collected
         * article plus the entry's own timestamps and view value.
         */
        public static class CollectInfoBean {

            /**
             * Uses the narrower ArticleInfoBean below, not ArticleInfoBeanXX, so the category,
             * create_time and view of the collected article are not available here.
             */
            private ArticleInfoBean article_info;
            private String create_time;
            /**
             * Both the raw time and a formatted copy arrive from the source; this class does not
             * compute one from the other, so they can disagree.
             */
            private String create_time_format;
            private String id;
            private String update_time;
            private String update_time_format;
            /**
             * View value of the collection entry itself, distinct from any view value on the
             * wrapped article.
             */
            private String view;

            public ArticleInfoBean getArticle_info() {
                return article_info;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public String getId() {
                return id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUpdate_time_format() {
                return update_time_format;
            }

            public String getView() {
                return view;
            }

            public void setArticle_info(ArticleInfoBean article_info) {
                this.article_info = article_info;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUpdate_time_format(String update_time_format) {
                this.update_time_format = update_time_format;
            }

            public void setView(String view) {
                this.view = view;
            }

            /**
             * Collected-article shape with fifteen fields: the same fields as ArticleInfoBeanXX
             * minus category_info, create_time and view.
             */
            public static class ArticleInfoBean {

                /**
                 * Keyword mapping again: JSON abstract lands in abstractX through this annotation.
                 */
                @JSONField(name = "abstract")
                private String abstractX;
                private String author;
                private String caiji_from;
                private String content;
                private String cover_url;
                private String file;
                private String id;
                private String published_at;
                private String source_from;
                private String source_id;
                private String tags;
                private String title;
                private String url;
                private String view_count_demo;
                private String cover;

                /**
                 * Returns the text of the JSON key abstract for the collected article.
                 */
                public String getAbstractX() {
                    return abstractX;
                }

                public String getAuthor() {
                    return author;
                }

                public String getCaiji_from() {
                    return caiji_from;
                }

                public String getContent() {
                    return content;
                }

                public String getCover() {
                    return cover;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public String getFile() {
                    return file;
                }

                public String getId() {
                    return id;
                }

                public String getPublished_at() {
                    return published_at;
                }

                public String getSource_from() {
                    return source_from;
                }

                public String getSource_id() {
                    return source_id;
                }

                public String getTags() {
                    return tags;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public String getView_count_demo() {
                    return view_count_demo;
                }

                public void setAbstractX(String abstractX) {
                    this.abstractX = abstractX;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public void setCaiji_from(String caiji_from) {
                    this.caiji_from = caiji_from;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public void setFile(String file) {
                    this.file = file;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPublished_at(String published_at) {
                    this.published_at = published_at;
                }

                public void setSource_from(String source_from) {
                    this.source_from = source_from;
                }

                public void setSource_id(String source_id) {
                    this.source_id = source_id;
                }

                public void setTags(String tags) {
                    this.tags = tags;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setView_count_demo(String view_count_demo) {
                    this.view_count_demo = view_count_demo;
                }
            }
        }
    }
}
