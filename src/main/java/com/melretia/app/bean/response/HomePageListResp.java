/*
 * Holds the JSON payload of a paged content list as plain mutable beans, shaped for fastjson
 * binding as the JSONField annotations show. HomePageListResp binds the generic payload of
 * ResponseData to DataBean. DataBean carries page metadata, a list of DataListBean entries and two
 * top-level category records. Each DataListBean carries its own category record and a UserBean,
 * and UserBean points to a CertInfoBean. The accessors only read or write single fields, with no
 * validation or conversion, so reference fields stay null whenever their key is missing from the
 * JSON.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Writing DataBean as the type argument in the extends clause stores it in this class's generic
 * superclass signature, where reflection can read it at runtime through getGenericSuperclass. A
 * parser can therefore learn the payload type from HomePageListResp.class alone. If this class is
 * changed to extend a raw ResponseData, or the type argument is changed, code that reads the
 * payload as DataBean will get a different or untyped object.
 */
public class HomePageListResp extends ResponseData<HomePageListResp.DataBean> {

    /**
     * Static, so a parser can create it without an enclosing HomePageListResp, using the implicit
     * public no-arg constructor. Field names follow the JSON keys, underscores included. A rename
     * of a field or of its getter and setter can change which key fastjson binds to, and the value
     * would then silently stay null.
     */
    public static class DataBean {

        private String meta_title;
        /**
         * The page value is kept as a String even if it is numeric. A caller that needs a number
         * must parse it and handle null or non-numeric text itself. For example,
         * Integer.parseInt(getPage()) throws NumberFormatException when the key is absent, because
         * getPage() then returns null.
         */
        private String page;
        /**
         * The entries of the listing. This stays null, not empty, when the response has no
         * data_list key, so callers must null-check before iterating.
         */
        private List<DataListBean> data_list;
        /**
         * Its type is CurrentCategoryBean, which has the same fields as CategoryInfoBean but is a
         * separate class. The two are not assignable to each other, so code that handles both must
         * copy values field by field.
         */
        private CurrentCategoryBean _current_category;
        private CategoryInfoBean _category_info;
        /**
         * The wildcard leaves the element type open. fastjson then fills the list with whatever it
         * builds for each JSON element, such as a JSONObject for an object or a String for a
         * string, so every read needs a cast or an instanceof check.
         */
        private List<?> _filter_field_list;

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing items through
         * the returned list changes this bean's contents.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public String getPage() {
            return page;
        }

        /**
         * Stores the caller's list reference as given. Later changes the caller makes to that list
         * show through getData_list, and passing null clears the entries.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * The accessors for the three underscore-prefixed fields keep the underscore after get and
         * set. The derived property names therefore differ from the usual camel-case form, and
         * they must stay in step with the field names for binding to line up.
         */
        public CategoryInfoBean get_category_info() {
            return _category_info;
        }

        public CurrentCategoryBean get_current_category() {
            return _current_category;
        }

        /**
         * Returns the list with its unknown element type, so the compiler cannot check what
         * callers do with the elements.
         */
        public List<?> get_filter_field_list() {
            return _filter_field_list;
        }

        public void set_category_info(CategoryInfoBean _category_info) {
            this._category_info = _category_info;
        }

        public void set_current_category(CurrentCategoryBean _current_category) {
            this._current_category = _current_category;
        }

        public void set_filter_field_list(List<?> _filter_field_list) {
            this._filter_field_list = _filter_field_list;
        }

        /**
         * One entry of data_list, holding both article fields and nested objects. Like the other
         * nested types it is static and relies on the implicit no-arg constructor. A JSON key with
         * no matching field is not stored here. Each String field stays null until its key is
         * present.
         */
        public static class DataListBean {

            /**
             * Typed as CategoryInfoBeanX, the per-entry copy of the category shape. It is
             * independent of DataBean._category_info, so an entry can carry category data
             * different from the page-level record.
             */
            private CategoryInfoBeanX category_info;
            private String cid;
            private String id;
            /**
             * Kept as raw text like the other flag-like fields. Any test on it must compare
             * strings and allow for null, for example "1".equals(getIs_tuijian()), which is false
             * both for null and for other text.
             */
            private String is_tuijian;
            private String review_message;
            private String review_status;
            private String title;
            /**
             * The nested author record. It is null when the entry's JSON has no user object, so
             * chained calls such as getUser().getNickname() need a null check first.
             */
            private UserBean user;
            private String view;
            private String view_count_demo;
            private String author;
            private String cover;
            /**
             * The only primitive field in DataListBean. When the key is absent it keeps the int
             * default 0 instead of null, so a missing count and a real count of zero look the same
             * to callers.
             */
            private int count_view;
            private String source;
            /**
             * The annotation maps the JSON key "abstract", a reserved word in Java that cannot be
             * a field name, onto abstractX. Removing the annotation breaks that mapping and leaves
             * abstractX null.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            private String content;
            private String published_at;
            private String bad;
            private String caiji_from;
            private String comment;
            private String cover_url;
            private String create_time;
            /**
             * A separate key from create_time and create_time_format, held in its own field. None
             * of the three is derived from another here, and each is only as filled as its own
             * JSON key.
             */
            private String create_time_;
            private String create_time_format;
            private String doc_type;
            private String file;
            private String good;
            private String is_stick;
            private String main_field;
            private String mark;
            private String review_time;
            private String review_uid;
            private String sort;
            private String source_from;
            private String source_id;
            private String status;
            /**
             * Tags arrive as a list of Strings. It stays null when the key is missing, and the
             * reference is stored without copying through setTags.
             */
            private List<String> tags;
            private String uid;
            private String update_time;
            private String update_time_format;
            private String url;

            public String getAuthor() {
                return author;
            }

            public String getCover() {
                return cover;
            }

            /**
             * Returns 0 rather than null when nothing was set; see count_view.
             */
            public int getCount_view() {
                return count_view;
            }

            public String getSource() {
                return source;
            }

            /**
             * Returns the value of the JSON key "abstract". The getter name keeps the X suffix,
             * while the annotation on the field supplies the external name.
             */
            public String getAbstractX() {
                return abstractX;
            }

            public String getContent() {
                return content;
            }

            public String getPublished_at() {
                return published_at;
            }

            public CategoryInfoBeanX getCategory_info() {
                return category_info;
            }

            public String getCid() {
                return cid;
            }

            public String getId() {
                return id;
            }

            public String getIs_tuijian() {
                return is_tuijian;
            }

            public String getReview_message() {
                return review_message;
            }

            public String getReview_status() {
                return review_status;
            }

            public String getTitle() {
                return title;
            }

            public UserBean getUser() {
                return user;
            }

            public String getView() {
                return view;
            }

            public String getView_count_demo() {
                return view_count_demo;
            }

            public String getBad() {
                return bad;
            }

            public String getCaiji_from() {
                return caiji_from;
            }

            public String getComment() {
                return comment;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public String getDoc_type() {
                return doc_type;
            }

            public String getFile() {
                return file;
            }

            public String getGood() {
                return good;
            }

            public String getIs_stick() {
                return is_stick;
            }

            public String getMain_field() {
                return main_field;
            }

            public String getMark() {
                return mark;
            }

            public String getReview_time() {
                return review_time;
            }

            public String getReview_uid() {
                return review_uid;
            }

            public String getSort() {
                return sort;
            }

            public String getSource_from() {
                return source_from;
            }

            public String getSource_id() {
                return source_id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Hands out the stored list itself, so edits made through the returned list change
             * this entry.
             */
            public List<String> getTags() {
                return tags;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUpdate_time_format() {
                return update_time_format;
            }

            public String getUrl() {
                return url;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * Takes a primitive, so a caller cannot pass null and cannot reset the field to
             * "missing", only to a number such as 0.
             */
            public void setCount_view(int count_view) {
                this.count_view = count_view;
            }

            public void setSource(String source) {
                this.source = source;
            }

            /**
             * Writes the field bound to the "abstract" key. The setter name carries the X suffix,
             * while the external key comes from the field's annotation.
             */
            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPublished_at(String published_at) {
                this.published_at = published_at;
            }

            public void setCategory_info(CategoryInfoBeanX category_info) {
                this.category_info = category_info;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_tuijian(String is_tuijian) {
                this.is_tuijian = is_tuijian;
            }

            public void setReview_message(String review_message) {
                this.review_message = review_message;
            }

            public void setReview_status(String review_status) {
                this.review_status = review_status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public void setView(String view) {
                this.view = view;
            }

            public void setView_count_demo(String view_count_demo) {
                this.view_count_demo = view_count_demo;
            }

            public void setBad(String bad) {
                this.bad = bad;
            }

            public void setCaiji_from(String caiji_from) {
                this.caiji_from = caiji_from;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_time_(String create_time_) {
                this.create_time_ = create_time_;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public void setDoc_type(String doc_type) {
                this.doc_type = doc_type;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public void setIs_stick(String is_stick) {
                this.is_stick = is_stick;
            }

            public void setMain_field(String main_field) {
                this.main_field = main_field;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setReview_time(String review_time) {
                this.review_time = review_time;
            }

            public void setReview_uid(String review_uid) {
                this.review_uid = review_uid;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setSource_from(String source_from) {
                this.source_from = source_from;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Keeps the passed reference. A null argument clears the tags, and an empty list
             * leaves a non-null list with no items.
             */
            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUpdate_time_format(String update_time_format) {
                this.update_time_format = update_time_format;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * The category shape as it appears inside each list entry. Its fields are the same as
             * those of CurrentCategoryBean and CategoryInfoBean, but it is a distinct class, so a
             * field added to one of them must be added to the others by hand if the JSON carries
             * it everywhere.
             */
            public static class CategoryInfoBeanX {

                private String content;
                private String cover;
                private String cover_url;
                private String create_time;
                private String detail_template;
                private String doc_type;
                /**
                 * Points to DocTypeInfoBeanXX, the doc-type record local to this category class.
                 * It is null when the category JSON has no doc_type_info object.
                 */
                private DocTypeInfoBeanXX doc_type_info;
                private String group;
                private String href;
                private String icon;
                private String id;
                private String index_template;
                /**
                 * Held as text, like id. Any lookup that links categories by these values must
                 * compare strings, where "5" and "05" are not equal.
                 */
                private String pid;
                private String post_auth;
                private String sort;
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

                /**
                 * Returns the nested doc-type record or null. Callers walking
                 * getCategory_info().getDoc_type_info() must guard both steps.
                 */
                public DocTypeInfoBeanXX getDoc_type_info() {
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

                public void setDoc_type_info(DocTypeInfoBeanXX doc_type_info) {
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
                 * Doc-type record nested in CategoryInfoBeanX. It has the same fields as
                 * DocTypeInfoBean and DocTypeInfoBeanX, but instances cannot be passed where those
                 * types are expected.
                 */
                public static class DocTypeInfoBeanXX {

                    private String create_time;
                    private String field_group;
                    private String field_sort;
                    /**
                     * Stored as one String, not a list. Any structure inside the text is not
                     * parsed here and is left to callers.
                     */
                    private String filter_field;
                    private String icon;
                    private String id;
                    private String list_field;
                    private String main_field;
                    private String name;
                    private String sort;
                    private String status;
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

            /**
             * Author record attached to each entry. Most fields are Strings, and four are typed
             * Object to accept whatever JSON value arrives. It relies on the implicit no-arg
             * constructor like the other nested types.
             */
            public static class UserBean {

                private String avatar;
                private String avatar_url;
                /**
                 * Typed as CertInfoBean, which is declared as a sibling inside DataListBean rather
                 * than inside UserBean. Moving either class changes the qualified type name that
                 * this field refers to.
                 */
                private CertInfoBean cert_info;
                /**
                 * Object accepts any JSON value. fastjson typically supplies a String, a Number, a
                 * JSONObject, a JSONArray or null here, so callers must check the runtime type
                 * before casting.
                 */
                private Object city;
                private String coutry_id;
                private String create_time;
                private String email;
                private String email_bind;
                private String fans_count;
                private String follow_count;
                /**
                 * Like city, it is left untyped. A numeric JSON value and a string value give
                 * different runtime classes, so a comparison must not assume either one.
                 */
                private Object gender;
                private String id;
                private String invite_code;
                private String label;
                private String mobile;
                private String mobile_bind;
                private String money;
                private String nickname;
                private String pid;
                private String read_amount;
                private String reg_ip;
                private String reg_type;
                private String release_volume;
                private String score;
                /**
                 * Untyped as well. Unlike score, which is always a String, this can hold a Number,
                 * and code that adds the two must convert both.
                 */
                private Object score_today;
                private String status;
                /**
                 * Untyped, so a caller expecting text should test for String before casting. A
                 * JSON object here would arrive as a map-like object instead.
                 */
                private Object summary;
                private String update_time;
                private String user_type;
                private String username;
                private String weixin_unionid;

                /**
                 * Returns the CertInfoBean stored by setCert_info, or null when none was set or
                 * bound.
                 */
                public CertInfoBean isCert_info() {
                    return cert_info;
                }

                /**
                 * Maps the JSON key "abstract" onto abstractX within the user record, as
                 * DataListBean does for its own field. The two annotations are independent, and
                 * each must stay on its own field.
                 */
                @JSONField(name = "abstract")
                private String abstractX;

                public String getAvatar() {
                    return avatar;
                }

                public String getAvatar_url() {
                    return avatar_url;
                }

                /**
                 * Returns the raw untyped value, so the caller decides how to interpret it.
                 */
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

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }

                /**
                 * Stores the certification record reference as given. Passing null detaches it.
                 */
                public void setCert_info(CertInfoBean cert_info) {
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

                /**
                 * Returns the user's "abstract" value, not the entry's. DataListBean.getAbstractX
                 * reads a separate field.
                 */
                public String getAbstractX() {
                    return abstractX;
                }

                public void setAbstractX(String abstractX) {
                    this.abstractX = abstractX;
                }
            }

            /**
             * Certification record reached only through UserBean.cert_info in this file. All its
             * fields are Strings, including the id and uid values, and they stay null when their
             * keys are missing.
             */
            public static class CertInfoBean {

                private String cert_no;
                private String cert_photo;
                private String cert_photo2_url;
                private String cert_photo_url;
                private String cert_title;
                private String cert_type;
                private String cert_type_title;
                private String create_time;
                private String id;
                private String status;
                private String type;
                private String type_title;
                private String uid;
                private String update_time;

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
        }

        /**
         * Page-level category record stored in DataBean._current_category. It has the same field
         * list as CategoryInfoBean and CategoryInfoBeanX, but each of the three has its own nested
         * doc-type class, so the types share no common supertype besides Object.
         */
        public static class CurrentCategoryBean {

            private String content;
            private String cover;
            private String cover_url;
            private String create_time;
            private String detail_template;
            private String doc_type;
            /**
             * Refers to DocTypeInfoBean, the doc-type class nested in this class. It is not the X
             * or XX variant used by the other two category classes.
             */
            private DocTypeInfoBean doc_type_info;
            private String group;
            private String href;
            private String icon;
            private String id;
            private String index_template;
            private String pid;
            private String post_auth;
            private String sort;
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
             * Doc-type record for CurrentCategoryBean. It has the same fields as its two siblings,
             * and all of them are Strings that stay null when their keys are absent.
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

        /**
         * Second page-level category record, stored in DataBean._category_info. It shares the
         * field layout of CurrentCategoryBean but uses DocTypeInfoBeanX for its doc_type_info.
         */
        public static class CategoryInfoBean {

            private String content;
            private String cover;
            private String cover_url;
            private String create_time;
            private String detail_template;
            private String doc_type;
            /**
             * A DocTypeInfoBeanX instance, or null when the JSON omits the object.
             */
            private DocTypeInfoBeanX doc_type_info;
            private String group;
            private String href;
            private String icon;
            private String id;
            private String index_template;
            private String pid;
            private String post_auth;
            private String sort;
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

            public DocTypeInfoBeanX getDoc_type_info() {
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

            public void setDoc_type_info(DocTypeInfoBeanX doc_type_info) {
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
             * Doc-type record for CategoryInfoBean. Its fields match DocTypeInfoBean and
             * DocTypeInfoBeanXX one for one, so a change to the JSON shape of doc_type_info means
             * editing all three classes.
             */
            public static class DocTypeInfoBeanX {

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

                /**
                 * The last setter of the deepest class, writing one String field like the other
                 * accessors of this record.
                 */
                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }
            }
        }
    }
}
