/*
 * Maps the media detail JSON onto beans under the ResponseData payload. Comment rows, the author
 * and the follow state reuse shared bean classes, while InfoBean and PlayInfoBean belong to this
 * response. PlayInfoBean renames one key that is a Java keyword.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.common.HadFollowBean;
import com.melretia.app.bean.common.UserInfoBean;
import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Video or audio detail: the item with its comments, the play info, the author and whether the
 * viewer follows the author.
 */
public class MediaPlayDetailResp extends ResponseData<MediaPlayDetailResp.DataBean> {
    public static class DataBean {
        /**
         * info and play_info are separate objects, and either can be null if omitted.
         */
        private InfoBean info;
        private PlayInfoBean play_info;
        private UserInfoBean user_info;
        /**
         * The JSON key here is "follow", unlike "had_follow" in HomePageHotResp, though both parse
         * into HadFollowBean. A null means the key was absent or null.
         */
        private HadFollowBean follow;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public PlayInfoBean getPlay_info() {
            return play_info;
        }

        public void setPlay_info(PlayInfoBean play_info) {
            this.play_info = play_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public HadFollowBean getFollow() {
            return follow;
        }

        public void setFollow(HadFollowBean follow) {
            this.follow = follow;
        }

        public static class InfoBean {
            private String id;
            private String cover_url;
            /**
             * Null when the server sends no comment_list, so check it before handing it to an
             * adapter.
             */
            private List<CommentListBean> comment_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public List<CommentListBean> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<CommentListBean> comment_list) {
                this.comment_list = comment_list;
            }
        }

        /**
         * create_time is in epoch milliseconds; video_path is relative to the video host.
         */
        public static class PlayInfoBean {
            private String title;
            /**
             * abstract is a Java keyword and cannot name a field, so the annotation binds the JSON
             * key "abstract" to abstractX.
             */
            @JSONField(name = "abstract")
            private String abstractX;
            /**
             * A string of epoch milliseconds: Long.parseLong turns "1500" into 1500 ms, which is
             * 1.5 seconds after the epoch. Any value past about 24.8 days overflows int.
             */
            private String create_time;
            /**
             * Join it to the host with exactly one slash between them. A host ending in "/" plus a
             * path starting with "/" gives a double slash.
             */
            private String video_path;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getVideo_path() {
                return video_path;
            }

            public void setVideo_path(String video_path) {
                this.video_path = video_path;
            }
        }
    }
}
