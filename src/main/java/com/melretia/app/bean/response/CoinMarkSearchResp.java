/*
 * Holds the payload of a coin mark search response as plain data objects with no behaviour of
 * their own. CoinMarkSearchResp binds the generic ResponseData type to DataBean. DataBean carries
 * a page value, a meta title and a list of DataListBean entries. Values go in only through the
 * setters and come out only through the getters, and no method reads another field, validates
 * input or computes anything. All state is per instance, and there is no required call order
 * beyond setting a field before reading it if null or zero is not wanted.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * The class body adds no members; everything it exposes comes from ResponseData with its type
 * argument fixed to DataBean, so any change to the payload shape belongs in the nested classes
 * below.
 */
public class CoinMarkSearchResp extends ResponseData<CoinMarkSearchResp.DataBean> {

    /**
     * Declared static, so it can be created with new DataBean() without an enclosing
     * CoinMarkSearchResp instance; it has only the implicit default constructor.
     */
    public static class DataBean {

        /**
         * Kept as a String rather than a number, so code that pages forward must parse it and must
         * handle a null or non-numeric value itself.
         */
        private String page;
        private String meta_title;
        /**
         * Null until setData_list is called, so an unset bean yields null rather than an empty
         * list from the getter.
         */
        private List<DataListBean> data_list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        /**
         * Returns the stored reference itself, so adding or removing entries through the result
         * changes this bean's list.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * are seen here too; passing null clears it.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * Like DataBean, this class is static so it can be built without outer instances; every
         * field starts as null except mark_status, which starts at 0.
         */
        public static class DataListBean {

            /**
             * The field names use underscores, and the accessor names keep them after the get or
             * set prefix, so JavaBeans introspection derives property names such as create_time
             * from getCreate_time and meta_title from getMeta_title; renaming a field without its
             * accessors, or the reverse, makes these names disagree.
             */
            private String id;
            private String alias;
            private String name;
            private String symbol;
            /**
             * Typed as Object, so any value can be stored here and readers must check its runtime
             * type before casting, as with url2, tcoins, jiyou_reason and qianli_reason.
             */
            private Object content;
            private String logo_url;
            private String url;
            private Object url2;
            private String block_url;
            private String block_url2;
            private String block_url3;
            private String white_url;
            private String code_url;
            private String forum_url;
            private String forum_url2;
            private String ico_price;
            private String ico_price2;
            private Object tcoins;
            private String title;
            /**
             * Price, mktcap, total_volume and the other amount fields are Strings, so they compare
             * lexicographically unless parsed first; for example "10" sorts before "9" with
             * String.compareTo.
             */
            private String price;
            private String mktcap;
            private String total_volume;
            private String chang;
            /**
             * rank is also a String, so ordering entries by it needs numeric parsing for the same
             * reason; sort below has the same type.
             */
            private String rank;
            /**
             * The only primitive field: it cannot hold null, so an entry built without a call to
             * setMark_status reports 0, and an absent value cannot be told apart from an explicit
             * 0.
             */
            private int mark_status;
            private String status;
            /**
             * The time fields are stored as Strings with no parsing here; any conversion to a date
             * or instant happens in the caller.
             */
            private String create_time;
            private String sort;
            private String update_time;
            private String pub_time;
            private String api_sync_time;
            /**
             * The _format variants are separate fields with their own setters, so nothing keeps
             * them in step with api_sync_time and api_update_time; each must be set on its own.
             */
            private String api_sync_time_format;
            private String api_update_time;
            private String api_update_time_format;
            private String price_rmb;
            private String mktcap_rmb;
            private String market_amount;
            private String total_amount;
            private String is_jiyou;
            private Object jiyou_reason;
            private String is_qianli;
            private Object qianli_reason;
            private String telegram_url;

            /**
             * Each accessor pair below only reads or writes its one field, with no validation,
             * trimming or defaulting; null passes through unchanged.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            /**
             * Returns the raw Object as stored, with no conversion.
             */
            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public Object getUrl2() {
                return url2;
            }

            public void setUrl2(Object url2) {
                this.url2 = url2;
            }

            public String getBlock_url() {
                return block_url;
            }

            public void setBlock_url(String block_url) {
                this.block_url = block_url;
            }

            public String getBlock_url2() {
                return block_url2;
            }

            public void setBlock_url2(String block_url2) {
                this.block_url2 = block_url2;
            }

            public String getBlock_url3() {
                return block_url3;
            }

            public void setBlock_url3(String block_url3) {
                this.block_url3 = block_url3;
            }

            public String getWhite_url() {
                return white_url;
            }

            public void setWhite_url(String white_url) {
                this.white_url = white_url;
            }

            public String getCode_url() {
                return code_url;
            }

            public void setCode_url(String code_url) {
                this.code_url = code_url;
            }

            public String getForum_url() {
                return forum_url;
            }

            public void setForum_url(String forum_url) {
                this.forum_url = forum_url;
            }

            public String getForum_url2() {
                return forum_url2;
            }

            public void setForum_url2(String forum_url2) {
                this.forum_url2 = forum_url2;
            }

            public String getIco_price() {
                return ico_price;
            }

            public void setIco_price(String ico_price) {
                this.ico_price = ico_price;
            }

            public String getIco_price2() {
                return ico_price2;
            }

            public void setIco_price2(String ico_price2) {
                this.ico_price2 = ico_price2;
            }

            /**
             * Returns the Object as stored; callers cast as needed.
             */
            public Object getTcoins() {
                return tcoins;
            }

            public void setTcoins(Object tcoins) {
                this.tcoins = tcoins;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMktcap() {
                return mktcap;
            }

            public void setMktcap(String mktcap) {
                this.mktcap = mktcap;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public void setTotal_volume(String total_volume) {
                this.total_volume = total_volume;
            }

            public String getChang() {
                return chang;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            /**
             * Returns 0 when never set, as noted on the field.
             */
            public int getMark_status() {
                return mark_status;
            }

            /**
             * Accepts any int, including negatives; no range is enforced.
             */
            public void setMark_status(int mark_status) {
                this.mark_status = mark_status;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public String getApi_sync_time() {
                return api_sync_time;
            }

            public void setApi_sync_time(String api_sync_time) {
                this.api_sync_time = api_sync_time;
            }

            public String getApi_sync_time_format() {
                return api_sync_time_format;
            }

            public void setApi_sync_time_format(String api_sync_time_format) {
                this.api_sync_time_format = api_sync_time_format;
            }

            public String getApi_update_time() {
                return api_update_time;
            }

            public void setApi_update_time(String api_update_time) {
                this.api_update_time = api_update_time;
            }

            public String getApi_update_time_format() {
                return api_update_time_format;
            }

            public void setApi_update_time_format(String api_update_time_format) {
                this.api_update_time_format = api_update_time_format;
            }

            public String getPrice_rmb() {
                return price_rmb;
            }

            public void setPrice_rmb(String price_rmb) {
                this.price_rmb = price_rmb;
            }

            public String getMktcap_rmb() {
                return mktcap_rmb;
            }

            public void setMktcap_rmb(String mktcap_rmb) {
                this.mktcap_rmb = mktcap_rmb;
            }

            public String getMarket_amount() {
                return market_amount;
            }

            public void setMarket_amount(String market_amount) {
                this.market_amount = market_amount;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getIs_jiyou() {
                return is_jiyou;
            }

            public void setIs_jiyou(String is_jiyou) {
                this.is_jiyou = is_jiyou;
            }

            /**
             * Object-typed like content; a reader receives whatever instance was set, or null.
             */
            public Object getJiyou_reason() {
                return jiyou_reason;
            }

            public void setJiyou_reason(Object jiyou_reason) {
                this.jiyou_reason = jiyou_reason;
            }

            public String getIs_qianli() {
                return is_qianli;
            }

            public void setIs_qianli(String is_qianli) {
                this.is_qianli = is_qianli;
            }

            public Object getQianli_reason() {
                return qianli_reason;
            }

            public void setQianli_reason(Object qianli_reason) {
                this.qianli_reason = qianli_reason;
            }

            public String getTelegram_url() {
                return telegram_url;
            }

            /**
             * Adding a field means adding a matching get and set pair with the same underscore
             * naming, so that introspection picks it up.
             */
            public void setTelegram_url(String telegram_url) {
                this.telegram_url = telegram_url;
            }
        }
    }
}
