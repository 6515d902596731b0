/*
 * Holds the parsed payload of a news-flash response: NewsFastResp binds ResponseData to the nested
 * DataBean through its type argument. DataBean carries page metadata, layout strings, several
 * navigation structures and data_list, the list of DataListBean news items. Each nested type is a
 * plain holder whose getters and setters only store and return their field, with no validation,
 * defaults or conversion. Every nested type implements Serializable, so a DataBean graph can go
 * through Java serialization as long as the values stored in its Object and List fields are
 * serializable too. No accessor depends on another being called first, and a field never set stays
 * null, or 0 for zan.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.io.Serializable;
import java.util.List;

/**
 * 快讯
 */
public class NewsFastResp extends ResponseData<NewsFastResp.DataBean> {
    /**
     * Payload type handed to ResponseData. Its field names keep their snake_case and leading
     * underscores as they stand, and the accessors are named after them, so renaming a field or
     * accessor changes the name that any field- or accessor-based mapper would match.
     */
    public static class DataBean implements Serializable {
        private String meta_description;
        private String meta_keywords;
        private String meta_title;
        /**
         * page is kept as text, not a number, so a caller paging through results must parse it and
         * handle null or non-numeric text itself.
         */
        private String page;
        /**
         * The layout, modal and info strings below are held verbatim as opaque text; nothing in
         * this class reads or interprets them.
         */
        private String _admin_public_layout;
        private String _current_module;
        private String _formbuilder_layout;
        private String _home_public_layout;
        private String _home_public_modal;
        private String _info_layout;
        private String _listbuilder_layout;
        /**
         * _module_nav is a single object that wraps two lists of its own. The next two fields are
         * top-level lists with their own element classes, so the same kind of data can arrive in
         * either shape and callers must read the one that is filled.
         */
        private ModuleNavBean _module_nav;
        private List<ModuleNavCenterBean> _module_nav_center;
        private List<ModuleNavMainBean> _module_nav_main;
        /**
         * These three fields are typed as Object so a value of any shape can be stored. Callers
         * must check the runtime type before casting. For Java serialization of DataBean to
         * succeed, whatever is stored here must itself be Serializable.
         */
        private Object _nav_list_child;
        private Object _new_message;
        private String _page_name;
        private Object _user_auth;
        private String _user_center_info;
        private String _user_center_side;
        private String _user_home_info;
        /**
         * Main list of news items; it is null until set, which is a different state from an empty
         * list.
         */
        private List<DataListBean> data_list;
        /**
         * Entries here carry badge data that the module navigation entries lack.
         */
        private List<UserNavMainBean> _user_nav_main;

        /**
         * Returns the stored reference itself, not a copy, so adding or removing items through it
         * changes this bean; callers must handle both null and an empty list.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        public String getMeta_description() {
            return meta_description;
        }

        public String getMeta_keywords() {
            return meta_keywords;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public String getPage() {
            return page;
        }

        public String get_admin_public_layout() {
            return _admin_public_layout;
        }

        public String get_current_module() {
            return _current_module;
        }

        public String get_formbuilder_layout() {
            return _formbuilder_layout;
        }

        public String get_home_public_layout() {
            return _home_public_layout;
        }

        public String get_home_public_modal() {
            return _home_public_modal;
        }

        public String get_info_layout() {
            return _info_layout;
        }

        public String get_listbuilder_layout() {
            return _listbuilder_layout;
        }

        public ModuleNavBean get_module_nav() {
            return _module_nav;
        }

        /**
         * Same reference rule as getData_list: the returned list is the stored one and may be
         * null.
         */
        public List<ModuleNavCenterBean> get_module_nav_center() {
            return _module_nav_center;
        }

        public List<ModuleNavMainBean> get_module_nav_main() {
            return _module_nav_main;
        }

        /**
         * The result is an Object, so a caller must cast it; a cast to the wrong type throws
         * ClassCastException at run time.
         */
        public Object get_nav_list_child() {
            return _nav_list_child;
        }

        public Object get_new_message() {
            return _new_message;
        }

        public String get_page_name() {
            return _page_name;
        }

        public Object get_user_auth() {
            return _user_auth;
        }

        public String get_user_center_info() {
            return _user_center_info;
        }

        public String get_user_center_side() {
            return _user_center_side;
        }

        public String get_user_home_info() {
            return _user_home_info;
        }

        /**
         * Returns the stored list or null; no empty list is substituted when the field was never
         * set.
         */
        public List<UserNavMainBean> get_user_nav_main() {
            return _user_nav_main;
        }

        /**
         * Stores the given list as it is, without copying; later changes the caller makes to that
         * list show through getData_list, and passing null clears the field.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public void setMeta_description(String meta_description) {
            this.meta_description = meta_description;
        }

        public void setMeta_keywords(String meta_keywords) {
            this.meta_keywords = meta_keywords;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void set_admin_public_layout(String _admin_public_layout) {
            this._admin_public_layout = _admin_public_layout;
        }

        public void set_current_module(String _current_module) {
            this._current_module = _current_module;
        }

        public void set_formbuilder_layout(String _formbuilder_layout) {
            this._formbuilder_layout = _formbuilder_layout;
        }

        public void set_home_public_layout(String _home_public_layout) {
            this._home_public_layout = _home_public_layout;
        }

        public void set_home_public_modal(String _home_public_modal) {
            this._home_public_modal = _home_public_modal;
        }

        public void set_info_layout(String _info_layout) {
            this._info_layout = _info_layout;
        }

        public void set_listbuilder_layout(String _listbuilder_layout) {
            this._listbuilder_layout = _listbuilder_layout;
        }

        public void set_module_nav(ModuleNavBean _module_nav) {
            this._module_nav = _module_nav;
        }

        /**
         * Like the other list setters, keeps the caller's list reference and accepts null.
         */
        public void set_module_nav_center(List<ModuleNavCenterBean> _module_nav_center) {
            this._module_nav_center = _module_nav_center;
        }

        public void set_module_nav_main(List<ModuleNavMainBean> _module_nav_main) {
            this._module_nav_main = _module_nav_main;
        }

        public void set_nav_list_child(Object _nav_list_child) {
            this._nav_list_child = _nav_list_child;
        }

        public void set_new_message(Object _new_message) {
            this._new_message = _new_message;
        }

        public void set_page_name(String _page_name) {
            this._page_name = _page_name;
        }

        public void set_user_auth(Object _user_auth) {
            this._user_auth = _user_auth;
        }

        public void set_user_center_info(String _user_center_info) {
            this._user_center_info = _user_center_info;
        }

        public void set_user_center_side(String _user_center_side) {
            this._user_center_side = _user_center_side;
        }

        public void set_user_home_info(String _user_home_info) {
            this._user_home_info = _user_home_info;
        }

        public void set_user_nav_main(List<UserNavMainBean> _user_nav_main) {
            this._user_nav_main = _user_nav_main;
        }

        /**
         * Element of _module_nav_center. It has the same four fields as ModuleNavBean.CenterBean
         * but is a distinct class, so an instance of one cannot be passed where the other is
         * expected without copying each field.
         */
        public static class ModuleNavCenterBean implements Serializable {
            private String color;
            private String icon;
            private String title;
            private String url;

            public String getColor() {
                return color;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Element of _module_nav_main; same three fields as ModuleNavBean.MainBean, and, unlike
         * the center entries, it has no color.
         */
        public static class ModuleNavMainBean implements Serializable {
            private String icon;
            private String title;
            private String url;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Element of _user_nav_main: the center-style fields plus badge data. badge_class is a
         * single string while badge is a list, so one entry can carry several badge strings under
         * one class value.
         */
        public static class UserNavMainBean implements Serializable {
            private String badge_class;
            private String color;
            private String icon;
            private String title;
            private String url;
            /**
             * May be null or empty; callers must check both before reading entries.
             */
            private List<String> badge;

            /**
             * Returns the stored list itself, so edits through it change this entry.
             */
            public List<String> getBadge() {
                return badge;
            }

            public String getBadge_class() {
                return badge_class;
            }

            public String getColor() {
                return color;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setBadge(List<String> badge) {
                this.badge = badge;
            }

            public void setBadge_class(String badge_class) {
                this.badge_class = badge_class;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One news item. The counters good, bad and view_count, and sort, are strings, while zan
         * is a primitive int, so an absent zan reads 0 rather than null and the string counters
         * need parsing before any arithmetic or numeric ordering.
         */
        public static class DataListBean implements Serializable {
            private String bad;
            private String content;
            /**
             * The four create_time fields and the two update_time fields are set independently;
             * nothing here derives one from another, so they agree only if the values supplied
             * agree.
             */
            private String create_time;
            private String create_time_date;
            private String create_time_format;
            private String create_time_time;
            private String good;
            private String highlight_color;
            /**
             * id is a string, so items must be compared with equals rather than ==.
             */
            private String id;
            private String level;
            /**
             * Kept as text: ordering items by it without parsing compares characters, so "10"
             * sorts before "9".
             */
            private String sort;
            private String source;
            private String source_id;
            private String source_logo_url;
            private String source_title;
            private String source_url;
            private String status;
            private String title;
            private String update_time;
            private String update_time_format;
            /**
             * Text like the other counters; parse it and handle null or non-numeric input before
             * showing a total or adding to it.
             */
            private String view_count;
            /**
             * Primitive int: it defaults to 0, cannot hold null, and holds values from -2147483648
             * to 2147483647.
             */
            private int zan;

            public String getBad() {
                return bad;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_date() {
                return create_time_date;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public String getCreate_time_time() {
                return create_time_time;
            }

            public String getGood() {
                return good;
            }

            public String getHighlight_color() {
                return highlight_color;
            }

            public String getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getSort() {
                return sort;
            }

            public String getSource() {
                return source;
            }

            public String getSource_id() {
                return source_id;
            }

            public String getSource_logo_url() {
                return source_logo_url;
            }

            public String getSource_title() {
                return source_title;
            }

            public String getSource_url() {
                return source_url;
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

            public String getUpdate_time_format() {
                return update_time_format;
            }

            public String getView_count() {
                return view_count;
            }

            /**
             * Never returns null; a value of 0 cannot tell an unset field from a real zero.
             */
            public int getZan() {
                return zan;
            }

            public void setBad(String bad) {
                this.bad = bad;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_time_date(String create_time_date) {
                this.create_time_date = create_time_date;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public void setCreate_time_time(String create_time_time) {
                this.create_time_time = create_time_time;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public void setHighlight_color(String highlight_color) {
                this.highlight_color = highlight_color;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public void setSource_logo_url(String source_logo_url) {
                this.source_logo_url = source_logo_url;
            }

            public void setSource_title(String source_title) {
                this.source_title = source_title;
            }

            public void setSource_url(String source_url) {
                this.source_url = source_url;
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

            public void setUpdate_time_format(String update_time_format) {
                this.update_time_format = update_time_format;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }

            /**
             * Takes a primitive, so a null count cannot be stored here; a caller holding an
             * Integer that may be null must unbox it with care, since unboxing null throws
             * NullPointerException.
             */
            public void setZan(int zan) {
                this.zan = zan;
            }
        }

        /**
         * Value of _module_nav: groups a center list and a main list, each with its own element
         * class nested below. Either list may be null independently of the other.
         */
        public static class ModuleNavBean implements Serializable {
            private List<CenterBean> center;
            private List<MainBean> main;

            /**
             * Returns the stored list reference, not a copy.
             */
            public List<CenterBean> getCenter() {
                return center;
            }

            public List<MainBean> getMain() {
                return main;
            }

            public void setCenter(List<CenterBean> center) {
                this.center = center;
            }

            public void setMain(List<MainBean> main) {
                this.main = main;
            }

            /**
             * Element of the main list: three strings held verbatim, with the same shape as
             * ModuleNavMainBean but not interchangeable with it.
             */
            public static class MainBean implements Serializable {
                private String icon;
                private String title;
                private String url;

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Element of the center list: four strings held verbatim, with the same shape as
             * ModuleNavCenterBean but a separate type.
             */
            public static class CenterBean implements Serializable {
                private String color;
                private String icon;
                private String title;
                private String url;

                public String getColor() {
                    return color;
                }

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
