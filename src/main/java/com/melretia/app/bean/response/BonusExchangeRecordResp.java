/*
 * Holds a page of exchange records. ResponseData is parameterised with DataBean, which carries a
 * page title and a list of DataListBean entries. Each entry describes a goods item with its points
 * price, stock, status and both raw and pre-formatted times, all as Strings. The classes only
 * store and return what is set on them; nothing is computed, sorted or validated here.
 */
package com.melretia.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.melretia.app.http.ResponseData;

import java.util.List;

public class BonusExchangeRecordResp extends ResponseData<BonusExchangeRecordResp.DataBean> {


    public static class DataBean {

        private String meta_title;
        /**
         * Stays null rather than empty when the key is absent, and the getter returns this same
         * list reference, so callers must null-check it and avoid changing it unless the bean is
         * meant to change too.
         */
        private List<DataListBean> data_list;

        /***
         * 页面标题
         *
         * @return string	页面title
         */
        public String getMeta_title() {
            return meta_title;
        }

        /***
         * @return array	付款记录对象 <p/>
         * @see DataListBean
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * Same fields as BonusShopResp's DataListBean but a separate type, so an instance of one
         * cannot be passed where the other is expected without copying the values across.
         */
        public static class DataListBean {
            private String id;
            private String title;
            private String cover;
            private String sort;
            private String content;
            /**
             * The points price is a String, so arithmetic on it needs parsing, and
             * Integer.parseInt throws NumberFormatException on null or empty text.
             */
            private String score;
            /**
             * The 0/1/2 codes arrive as text such as "1", so compare with equals or parse first.
             */
            private String status;
            private String create_time;
            /**
             * The formatted value is whatever text arrives; no conversion from create_time happens
             * in this class, so the two fields are not guaranteed to agree.
             */
            private String create_time_formate;
            private String update_time;
            private String update_time_formate;
            /**
             * stock is text too; "0" is a real value, while a missing key leaves null, and only a
             * null check tells the two apart.
             */
            private String stock;
            private String cover_url;
            /**
             * Binds the JSON key "abstract", a Java reserved word, to abstractX.
             */
            @JSONField(name = "abstract")
            private String abstractX;


            /***
             * 商品id
             *
             * @return
             */
            public String getId() {
                return id;
            }

            /***
             * 商品名称
             *
             * @return
             */
            public String getTitle() {
                return title;
            }

            /***
             * 根据创建时间排序
             *
             * @return
             */
            public String getSort() {
                return sort;
            }

            /***
             * 商品描述
             *
             * @return
             */
            public String getContent() {
                return content;
            }

            /***
             * 商品价格（积分）
             *
             * @return
             */
            public String getScore() {
                return score;
            }

            /***
             * 0未审核 1上架 2下架
             *
             * @return
             */
            public String getStatus() {
                return status;
            }

            /***
             * 上架时间
             *
             * @return
             */
            public String getCreate_time() {
                return create_time;
            }

            /***
             * 上架时间 时间戳转换
             *
             * @return
             */
            public String getCreate_time_formate() {
                return create_time_formate;
            }

            /***
             * 更新时间
             *
             * @return
             */
            public String getUpdate_time() {
                return update_time;
            }

            /***
             * 更新时间 时间戳转换
             *
             * @return
             */
            public String getUpdate_time_formate() {
                return update_time_formate;
            }

            /***
             * 库存
             *
             * @return
             */
            public String getStock() {
                return stock;
            }

            /***
             * 商品封面
             *
             * @return
             */
            public String getCover_url() {
                return cover_url;
            }

            /***
             * 商品简介
             *
             * @return
             */
            public String getAbstractX() {
                return abstractX;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * cover and cover_url come from different keys and are stored independently; this
             * class never derives one from the other.
             */
            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_time_formate(String create_time_formate) {
                this.create_time_formate = create_time_formate;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUpdate_time_formate(String update_time_formate) {
                this.update_time_formate = update_time_formate;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }
        }
    }
}
