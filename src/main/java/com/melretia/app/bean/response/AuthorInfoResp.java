/*
 * Maps the author-detail response onto nested beans. ResponseData is parameterised with DataBean,
 * which holds the author's user record, a read total, a page title, a cert object and a list of
 * articles. Each article nests a category, which nests a content-model description, so data is
 * read along DataBean → ArticleInfoBean → CategoryInfoBean → DocTypeInfoBean. Every class only
 * stores and returns values through getters and setters, with no logic or shared state, and
 * fastjson JSONField annotations rename the abstract, status and url keys. Almost every value
 * stays a String, so callers parse numbers and timestamps themselves.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.bean.common.CertInfoBean;
import com.melretia.app.bean.common.HadFollowBean;
import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * DataBean is the type argument of ResponseData, so the typed payload of this response is the
 * nested class declared just below.
 */
public class AuthorInfoResp extends ResponseData<AuthorInfoResp.DataBean> {


    /**
     * Static and with only the implicit no-argument constructor, so a binder can create it without
     * an enclosing AuthorInfoResp instance; any field it does not receive keeps its Java default,
     * null for the objects and list and 0 for read.
     */
    public static class DataBean {

        /**
         * Bound as one UserInfoBean object, not a list; all author profile values come through
         * this single reference and it is null if the response leaves it out.
         */
        private UserInfoBean user_info;
        /**
         * Primitive int, unlike the String counters inside UserInfoBean, so a missing value reads
         * as 0 rather than null and a caller cannot tell "no data" from a real total of zero.
         */
        private int read;
        private String meta_title;
        /**
         * Same CertInfoBean type as UserInfoBean.cert_info but a separate field filled from its
         * own key, so the two can hold different objects and either one can be null on its own.
         */
        private CertInfoBean cert;
        /**
         * Elements are this class's own ArticleInfoBean, a type distinct from BrowseHistoryResp's
         * ArticleInfoBean despite the shared name; when the key is absent the list stays null
         * rather than empty, so iterate only after a null check.
         */
        private List<ArticleInfoBean> article_info;

        /**
         * @return user_info	array	查看数据对象 <p><br/>
         * @see UserInfoBean
         */
        public UserInfoBean getUser_info() {
            return user_info;
        }

        /***
         * 阅读总量
         * @return
         */
        public int getRead() {
            return read;
        }

        /***
         * @return string	页面title
         */
        public String getMeta_title() {
            return meta_title;
        }

        /***
         * 认证明细
         * @return
         */
        public CertInfoBean getCert() {
            return cert;
        }

        /***
         * @return array	查看数据对象 <p/>
         * @see ArticleInfoBean
         */
        public List<ArticleInfoBean> getArticle_info() {
            // Hands back the bean's own list reference with no copy, so adding or removing items
            // through the result changes what this DataBean holds.
            return article_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public void setCert(CertInfoBean cert) {
            this.cert = cert;
        }

        public void setArticle_info(List<ArticleInfoBean> article_info) {
            this.article_info = article_info;
        }

        /***
         * userinfo
         */
        public static class UserInfoBean {
            /**********
             * id: uid
             * username: 用户名
             * score: 积分
             * user_type: 用户类型 0不是作者，1表示作者
             * nickname: 昵称
             * read_amount: 阅读数
             * create_time: 创建时间
             */
            private String id;
            /**
             * Every profile value from here down is a String, even counts, scores and times, so
             * numeric or date work needs parsing by the caller.
             */
            private String username;
            private String password;
            private String pid;
            private String label;
            /**
             * abstract is a Java reserved word, so the field is named abstractX and this
             * annotation binds the JSON key "abstract" to it; without the annotation that key
             * would no longer reach the field.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            private String avatar;
            private String avatar_url;
            private String mobile_bind;
            private String mobile;
            private String email_bind;
            private String email;
            private String reg_type;
            private String reg_ip;
            /**
             * Text rather than a number, so the 0/1 codes arrive as strings such as "1"; compare
             * with equals("1") or parse first, because == on two Strings compares references, not
             * contents.
             */
            private String user_type;
            private String coutry_id;
            /**
             * money, like score and the counters below, is a String; Integer.parseInt throws
             * NumberFormatException on null, on empty text and on a fractional value such as
             * "12.5", so pick the parse to match the data and guard it.
             */
            private String money;
            private String weixin_unionid;
            private String update_time;
            private String read_amount;
            private String invite_code;
            /**
             * Raw text kept with no conversion here; any date formatting happens wherever the
             * value is read.
             */
            private String create_time;
            private String score;
            private String release_volume;
            /**
             * Binds the JSON key "status" to statusX; nothing in this class reads or checks its
             * values.
             */
            @JSONField(name = "status")
            private String statusX;
            private String nickname;
            private String fans_count;
            private String follow_count;
            /**
             * cert_info and follow are nested objects whose types are declared elsewhere; if the
             * JSON omits them they stay null, so check them before dereferencing.
             */
            private CertInfoBean cert_info;
            private HadFollowBean follow;


            /***
             * 用户id
             * @return
             */
            public String getId() {
                return id;
            }

            /***
             * 用户名
             * @return
             */
            public String getUsername() {
                return username;
            }

            /***
             * 积分
             * @return
             */
            public String getScore() {
                return score;
            }

            /***
             * 用户类型 0不是作者，1表示作者
             * @return
             */
            public String getUser_type() {
                return user_type;
            }

            /***
             * 粉丝数
             * @return
             */
            public String getFans_count() {
                return fans_count;
            }

            /***
             * 关注数
             * @return
             */

            public String getFollow_count() {
                return follow_count;
            }

            /***
             * 昵称
             * @return
             */
            public String getNickname() {
                return nickname;
            }

            /***
             * 阅读数
             * @return
             */
            public String getRead_amount() {
                return read_amount;
            }

            /***
             * 注册时间
             * @return
             */
            public String getCreate_time() {
                return create_time;
            }

            /***
             * 关注状态
             * @return see HadFollowBean
             */
            public HadFollowBean getFollow() {
                return follow;
            }

            /***
             * 认证明细
             * @return
             */
            public CertInfoBean getCert_info() {
                return cert_info;
            }

            /**
             * Each setter stores its argument exactly as given, with no trimming, validation or
             * null check, so whatever the binder or a caller passes is what the matching getter
             * returns.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getMobile_bind() {
                return mobile_bind;
            }

            public void setMobile_bind(String mobile_bind) {
                this.mobile_bind = mobile_bind;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail_bind() {
                return email_bind;
            }

            public void setEmail_bind(String email_bind) {
                this.email_bind = email_bind;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getReg_type() {
                return reg_type;
            }

            public void setReg_type(String reg_type) {
                this.reg_type = reg_type;
            }

            public String getReg_ip() {
                return reg_ip;
            }

            public void setReg_ip(String reg_ip) {
                this.reg_ip = reg_ip;
            }


            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getCoutry_id() {
                return coutry_id;
            }

            public void setCoutry_id(String coutry_id) {
                this.coutry_id = coutry_id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getWeixin_unionid() {
                return weixin_unionid;
            }

            public void setWeixin_unionid(String weixin_unionid) {
                this.weixin_unionid = weixin_unionid;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setRead_amount(String read_amount) {
                this.read_amount = read_amount;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRelease_volume() {
                return release_volume;
            }

            public void setRelease_volume(String release_volume) {
                this.release_volume = release_volume;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setFans_count(String fans_count) {
                this.fans_count = fans_count;
            }

            public void setFollow_count(String follow_count) {
                this.follow_count = follow_count;
            }

            public void setFollow(HadFollowBean follow) {
                this.follow = follow;
            }

            public void setCert_info(CertInfoBean cert_info) {
                this.cert_info = cert_info;
            }
        }

        /**
         * One entry of article_info. It only stores values, and its url property is bound through
         * the urlX field declared further down, after the accessors.
         */
        public static class ArticleInfoBean {
            /**
             * ================作者详情列表=========
             * id: 资讯id
             * cover: 封面
             * create_time: 发布时间
             */
            private String id;
            private String source_id;
            private String source_from;
            private String title;
            private String published_at;
            private String author;
            private String file;
            private String cover;
            private String tags;
            private String content;
            private String caiji_from;
            /**
             * Same "abstract" key mapping as in UserInfoBean, here carrying this article's own
             * abstract text.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            /**
             * A plain String with no parsing, like published_at above; ordering articles by it as
             * text is correct only if every value has the same fixed-width format.
             */
            private String create_time;
            private String cover_url;
            /**
             * view and view_count_demo are separate String fields that this class never relates to
             * each other.
             */
            private String view;
            /**
             * Nested category object, null when the key is missing, so a call such as
             * getCategory_info().getTitle() needs a guard first.
             */
            private CategoryInfoBean category_info;
            private String view_count_demo;

            public String getId() {
                return id;
            }

            public String getSource_id() {
                return source_id;
            }

            public String getSource_from() {
                return source_from;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Reads urlX, which is declared after the accessors; Java resolves field names across
             * the whole class body, so the later declaration compiles.
             */
            public String getUrlX() {
                return urlX;
            }

            public String getPublished_at() {
                return published_at;
            }

            public String getAuthor() {
                return author;
            }

            public String getFile() {
                return file;
            }

            public String getCover() {
                return cover;
            }

            public String getTags() {
                return tags;
            }

            public String getContent() {
                return content;
            }

            public String getCaiji_from() {
                return caiji_from;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getView() {
                return view;
            }

            public CategoryInfoBean getCategory_info() {
                return category_info;
            }

            public String getView_count_demo() {
                return view_count_demo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public void setSource_from(String source_from) {
                this.source_from = source_from;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrlX(String urlX) {
                this.urlX = urlX;
            }

            public void setPublished_at(String published_at) {
                this.published_at = published_at;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCaiji_from(String caiji_from) {
                this.caiji_from = caiji_from;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setView(String view) {
                this.view = view;
            }

            public void setCategory_info(CategoryInfoBean category_info) {
                this.category_info = category_info;
            }

            public void setView_count_demo(String view_count_demo) {
                this.view_count_demo = view_count_demo;
            }

            /**
             * Binds the JSON key "url" to urlX; placing the declaration after the methods changes
             * neither binding nor visibility.
             */
            @JSONField(name = "url")
            private String urlX;

            /**
             * Category attached to an article, with its own status and url renames and a nested
             * DocTypeInfoBean; like its parents it only holds what it is given.
             */
            public static class CategoryInfoBean {
                /**
                 * id	0	频道id
                 * title	0	频道名
                 */

                private String id;
                private String pid;
                private String title;
                private String icon;
                private String content;
                /**
                 * Maps the JSON "status" key for the category, separate from the status of the
                 * user or of the content model.
                 */
                @JSONField(name = "status")
                private String statusX;
                private String create_time;
                private String update_time;
                private String group;
                private String cover;
                private String doc_type;
                private String detail_template;
                private String index_template;
                /**
                 * sort is text, so ordering categories by it as Strings puts "10" before "9";
                 * parse it to an int before comparing.
                 */
                private String sort;
                private String post_auth;
                /**
                 * Maps the JSON "url" key; href below comes from a different key and is stored
                 * independently.
                 */
                @JSONField(name = "url")
                private String urlX;
                private String href;
                private String cover_url;
                /**
                 * doc_type (a String) and doc_type_info (an object) come from different keys, and
                 * this class does not keep them consistent with each other.
                 */
                private DocTypeInfoBean doc_type_info;

                public String getId() {
                    return id;
                }

                public String getPid() {
                    return pid;
                }

                public String getTitle() {
                    return title;
                }

                public String getIcon() {
                    return icon;
                }

                public String getContent() {
                    return content;
                }

                public String getStatusX() {
                    return statusX;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public String getGroup() {
                    return group;
                }

                public String getCover() {
                    return cover;
                }

                public String getDoc_type() {
                    return doc_type;
                }

                public String getDetail_template() {
                    return detail_template;
                }

                public String getIndex_template() {
                    return index_template;
                }

                public String getSort() {
                    return sort;
                }

                public String getPost_auth() {
                    return post_auth;
                }

                public String getUrlX() {
                    return urlX;
                }

                public String getHref() {
                    return href;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public DocTypeInfoBean getDoc_type_info() {
                    return doc_type_info;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setStatusX(String statusX) {
                    this.statusX = statusX;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public void setGroup(String group) {
                    this.group = group;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setDoc_type(String doc_type) {
                    this.doc_type = doc_type;
                }

                public void setDetail_template(String detail_template) {
                    this.detail_template = detail_template;
                }

                public void setIndex_template(String index_template) {
                    this.index_template = index_template;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setPost_auth(String post_auth) {
                    this.post_auth = post_auth;
                }

                public void setUrlX(String urlX) {
                    this.urlX = urlX;
                }

                public void setHref(String href) {
                    this.href = href;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public void setDoc_type_info(DocTypeInfoBean doc_type_info) {
                    this.doc_type_info = doc_type_info;
                }

                /**
                 * Innermost level of the article tree; list_field, filter_field, field_group and
                 * field_sort are stored as the exact Strings received, and any structure inside
                 * them is left for the caller to interpret.
                 */
                public static class DocTypeInfoBean {
                    /**
                     * id	0	内容模型id，该字段用于变动
                     * name	0	内容模型名称
                     * title	0	内容模型名称
                     */
                    private String id;
                    private String name;
                    private String title;
                    private String icon;
                    private String create_time;
                    private String update_time;
                    private String system;
                    /**
                     * Third use of the "status" rename in this file, here for the content model.
                     */
                    @JSONField(name = "status")
                    private String statusX;
                    private String list_field;
                    private String filter_field;
                    private String field_group;
                    private String field_sort;
                    /**
                     * As with the category's sort, this is text, so "10" sorts before "9" unless
                     * parsed first.
                     */
                    private String sort;
                    private String main_field;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public String getSystem() {
                        return system;
                    }

                    public String getStatusX() {
                        return statusX;
                    }

                    public String getList_field() {
                        return list_field;
                    }

                    public String getFilter_field() {
                        return filter_field;
                    }

                    public String getField_group() {
                        return field_group;
                    }

                    public String getField_sort() {
                        return field_sort;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public String getMain_field() {
                        return main_field;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public void setSystem(String system) {
                        this.system = system;
                    }

                    public void setStatusX(String statusX) {
                        this.statusX = statusX;
                    }

                    public void setList_field(String list_field) {
                        this.list_field = list_field;
                    }

                    public void setFilter_field(String filter_field) {
                        this.filter_field = filter_field;
                    }

                    public void setField_group(String field_group) {
                        this.field_group = field_group;
                    }

                    public void setField_sort(String field_sort) {
                        this.field_sort = field_sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public void setMain_field(String main_field) {
                        this.main_field = main_field;
                    }
                }
            }
        }
    }
}
