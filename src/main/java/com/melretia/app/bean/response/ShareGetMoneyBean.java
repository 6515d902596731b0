/*
 * Holds the payload of a share-to-earn response: ShareGetMoneyBean binds ResponseData to DataBean,
 * which carries invite details, a title, an untyped data_list and a rank_list of RankListBean
 * rows. All accessors only store or return their field.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.io.Serializable;
import java.util.List;

/**
 * 分享赚钱
 */
public class ShareGetMoneyBean extends ResponseData<ShareGetMoneyBean.DataBean> implements Serializable {
    public static class DataBean {
        private String invite_code;
        private String invite_url;
        private String meta_title;
        /**
         * Declared with a wildcard element type, so callers can read elements only as Object and
         * must check types before casting, while the setter accepts a list of any element type.
         */
        private List<?> data_list;
        private List<RankListBean> rank_list;

        public List<?> getData_list() {
            return data_list;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getInvite_url() {
            return invite_url;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public void setData_list(List<?> data_list) {
            this.data_list = data_list;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setInvite_url(String invite_url) {
            this.invite_url = invite_url;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public void setRank_list(List<RankListBean> rank_list) {
            this.rank_list = rank_list;
        }

        /**
         * One ranking row. score_invite_count is a string, so rows must be parsed before sorting
         * by it, since string order puts "10" before "9".
         */
        public static class RankListBean {
            private String avatar_url;
            private String score_invite_count;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getScore_invite_count() {
                return score_invite_count;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setScore_invite_count(String score_invite_count) {
                this.score_invite_count = score_invite_count;
            }
        }
    }
}
