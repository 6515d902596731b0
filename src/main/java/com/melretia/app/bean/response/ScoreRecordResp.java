/*
 * Carries the payload of a points-record response: ScoreRecordResp binds ResponseData to DataBean,
 * which holds two summary values and data_list, a list of DataListBean entries. Every accessor
 * only stores or returns its field, with no checks, copying or conversion.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * 积分记录
 */
public class ScoreRecordResp extends ResponseData<ScoreRecordResp.DataBean> {
    /**
     * score_count and score_today are strings, so a caller must parse them before any sum or
     * comparison and handle null and non-numeric text.
     */
    public static class DataBean {
        private String score_count;
        private String score_today;
        /**
         * Null until set; the getter returns this same list, so edits through it change the bean.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public String getScore_count() {
            return score_count;
        }

        public String getScore_today() {
            return score_today;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public void setScore_count(String score_count) {
            this.score_count = score_count;
        }

        public void setScore_today(String score_today) {
            this.score_today = score_today;
        }

        /**
         * One points entry. Every field, including score, id and uid, is a String held verbatim;
         * nothing here combines type, type_symbol and score or checks that they agree.
         */
        public static class DataListBean {
            /**
             * create_time and create_time_format are set independently, so they match only if the
             * values supplied match.
             */
            private String create_time;
            private String create_time_format;
            private String id;
            private String message;
            /**
             * Text, not a number: comparing two scores as strings orders "100" before "20", so
             * parse them first.
             */
            private String score;
            private String status;
            private String type;
            private String type_symbol;
            private String uid;
            private String update_time;

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public String getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public String getScore() {
                return score;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getType_symbol() {
                return type_symbol;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdate_time() {
                return update_time;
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

            public void setMessage(String message) {
                this.message = message;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setType_symbol(String type_symbol) {
                this.type_symbol = type_symbol;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
