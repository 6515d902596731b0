/*
 * Holds a parsed market response as plain mutable objects. CoinMarketResp fixes ResponseData's
 * type parameter to DataBean. DataBean carries a page string, an untyped title and a list of
 * DataListBean rows, and each row can point to a TcoinInfoBean and a SymbolInfoBean. No method
 * computes anything: every getter returns its field as stored and every setter overwrites it
 * without checks, so a value is whatever the last setter call wrote, and no call order is
 * required. Most values, including prices, times and ids, are Strings, so parsing and validation
 * fall to the reader.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Declares no members of its own and only fixes the generic argument, so wherever ResponseData
 * exposes its type parameter, callers of this class receive a DataBean without casting.
 */
public class CoinMarketResp extends ResponseData<CoinMarketResp.DataBean> {

    /**
     * Static, so an instance needs no enclosing CoinMarketResp object. With no constructor
     * declared, it keeps Java's implicit no-argument one, and its three fields start as null until
     * set.
     */
    public static class DataBean {

        /**
         * Declared as Object, so it can hold any reference type. A reader must check its runtime
         * type before casting, and it is null when never set.
         */
        private Object meta_title;
        /**
         * Kept as text rather than a number, so code that pages through results must parse it and
         * handle null or non-numeric text itself.
         */
        private String page;
        /**
         * Null until set, which is not the same as an empty list, so code iterating the rows has
         * to test for null first.
         */
        private List<DataListBean> data_list;

        public Object getMeta_title() {
            return meta_title;
        }

        public void setMeta_title(Object meta_title) {
            this.meta_title = meta_title;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes the list this bean holds.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show up through getData_list.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * One element of data_list. Every field except mark_status is a reference that stays null
         * until set. mark_status is a primitive int that starts at 0, so an unset value and an
         * explicit 0 read the same.
         */
        public static class DataListBean {

            /**
             * The fields from id through status are Strings even where they look numeric, such as
             * high, low, price and total_volume. Comparing them as Strings orders by character, so
             * "9".compareTo("10") is positive and "9" sorts after "10"; numeric ordering needs
             * parsing first.
             */
            private String id;
            private String market;
            private String fcoin;
            private String tcoin;
            private String high;
            private String low;
            private String price;
            private String total_volume;
            /**
             * update_time and create_time are stored as raw strings; this class applies no
             * parsing, format or time zone to them.
             */
            private String update_time;
            private String create_time;
            private String name;
            private String sort;
            private String status;
            /**
             * The only primitive field in the row, so it can never be null, and code that needs to
             * know whether the value was supplied cannot tell from this field alone.
             */
            private int mark_status;
            /**
             * chang and logo_url are plain Strings with no checks, so an empty string, whitespace
             * or null are all kept exactly as given.
             */
            private String chang;
            private String logo_url;
            /**
             * The four api_ fields form pairs of a raw value and a _format value, each set by its
             * own setter. Nothing here keeps a pair consistent, so updating one does not update
             * the other.
             */
            private String api_sync_time;
            private String api_update_time;
            private String api_sync_time_format;
            private String api_update_time_format;
            /**
             * Typed as TcoinInfoBean while symbol_info uses SymbolInfoBean. The two nested classes
             * declare the same fields but are distinct types, so an instance of one cannot be
             * assigned to the other's field.
             */
            private TcoinInfoBean tcoin_info;
            /**
             * Set independently of tcoin_info, so a row may carry either, both or neither, and
             * readers must null-check each one separately.
             */
            private SymbolInfoBean symbol_info;
            /**
             * Not linked to symbol_info's symbol or name fields; setting one leaves the others
             * unchanged.
             */
            private String symbol_name;

            /**
             * Returns null for a row whose symbol_name was never set, because no default is
             * assigned.
             */
            public String getSymbol_name() {
                return symbol_name;
            }

            public void setSymbol_name(String symbol_name) {
                this.symbol_name = symbol_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMarket() {
                return market;
            }

            public void setMarket(String market) {
                this.market = market;
            }

            public String getFcoin() {
                return fcoin;
            }

            public void setFcoin(String fcoin) {
                this.fcoin = fcoin;
            }

            public String getTcoin() {
                return tcoin;
            }

            public void setTcoin(String tcoin) {
                this.tcoin = tcoin;
            }

            public String getHigh() {
                return high;
            }

            public void setHigh(String high) {
                this.high = high;
            }

            public String getLow() {
                return low;
            }

            public void setLow(String low) {
                this.low = low;
            }

            /**
             * Returns the price text unparsed; for example, "0.0500" and "0.05" are different
             * Strings here, although they are equal as numbers.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Unlike tcoin_info's own total_volume, this is the row's field; the two are read and
             * written separately and can hold different values.
             */
            public String getTotal_volume() {
                return total_volume;
            }

            public void setTotal_volume(String total_volume) {
                this.total_volume = total_volume;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns 0 for a row whose mark_status was never set, since that is the int default.
             */
            public int getMark_status() {
                return mark_status;
            }

            /**
             * Takes a primitive int, so null cannot be stored. A caller passing an Integer that is
             * null gets a NullPointerException from auto-unboxing before this method runs.
             */
            public void setMark_status(int mark_status) {
                this.mark_status = mark_status;
            }

            public String getChang() {
                return chang;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getApi_sync_time() {
                return api_sync_time;
            }

            public void setApi_sync_time(String api_sync_time) {
                this.api_sync_time = api_sync_time;
            }

            public String getApi_update_time() {
                return api_update_time;
            }

            public void setApi_update_time(String api_update_time) {
                this.api_update_time = api_update_time;
            }

            public String getApi_sync_time_format() {
                return api_sync_time_format;
            }

            public void setApi_sync_time_format(String api_sync_time_format) {
                this.api_sync_time_format = api_sync_time_format;
            }

            public String getApi_update_time_format() {
                return api_update_time_format;
            }

            public void setApi_update_time_format(String api_update_time_format) {
                this.api_update_time_format = api_update_time_format;
            }

            /**
             * Returns the nested bean itself, so setters called on the result change this row's
             * data. Check for null before reading its fields.
             */
            public TcoinInfoBean getTcoin_info() {
                return tcoin_info;
            }

            public void setTcoin_info(TcoinInfoBean tcoin_info) {
                this.tcoin_info = tcoin_info;
            }

            public SymbolInfoBean getSymbol_info() {
                return symbol_info;
            }

            /**
             * Accepts null, which clears the reference. The passed bean is stored without copying,
             * so later changes to it are visible through this row.
             */
            public void setSymbol_info(SymbolInfoBean symbol_info) {
                this.symbol_info = symbol_info;
            }

            /**
             * Static nested class with the same field list as SymbolInfoBean. A field added to or
             * changed in one is not reflected in the other, so both need editing if they must stay
             * aligned.
             */
            public static class TcoinInfoBean {

                /**
                 * As in the row class, every field here is a String or Object except mark_status,
                 * so values such as price, rank and total_amount are text that the reader must
                 * parse.
                 */
                private String id;
                private String symbol;
                private String name;
                private String logo_url;
                private String chang;
                private String price;
                private String update_time;
                private String create_time;
                private String sort;
                /**
                 * Held as Strings despite the is_ prefix, so there is no boolean conversion here;
                 * the reader decides which text counts as true.
                 */
                private String is_qianli;
                private String is_jiyou;
                /**
                 * block_url, block_url2 and block_url3, like the other _url fields, are
                 * unvalidated Strings; nothing checks that they are well-formed or non-empty.
                 */
                private String block_url;
                private String block_url2;
                private String block_url3;
                private String code_url;
                private String forum_url;
                private String forum_url2;
                private String white_url;
                private String pub_time;
                private String ico_price;
                private String ico_price2;
                private String mktcap;
                /**
                 * jiyou_reason, qianli_reason and tcoins are Object, so each may hold any
                 * reference type or null; cast only after an instanceof check.
                 */
                private Object jiyou_reason;
                private Object qianli_reason;
                private String rank;
                private String market_amount;
                private String total_volume;
                private Object tcoins;
                private String total_amount;
                private String status;
                private String title;
                private String content;
                private String url;
                private String telegram_url;
                private String alias;
                /**
                 * Primitive int defaulting to 0, so an unset value is indistinguishable from 0, as
                 * in the row class.
                 */
                private int mark_status;
                private String api_sync_time;
                private String api_update_time;
                private String api_sync_time_format;
                private String api_update_time_format;

                /**
                 * Returns the field as stored. Like every accessor in this class, it does no
                 * conversion or defaulting, so a missing value comes back as null.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public String getChang() {
                    return chang;
                }

                public void setChang(String chang) {
                    this.chang = chang;
                }

                public String getPrice() {
                    return price;
                }

                /**
                 * Overwrites the previous price with no format check, so any text, including an
                 * empty string, is kept.
                 */
                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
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

                public String getIs_qianli() {
                    return is_qianli;
                }

                public void setIs_qianli(String is_qianli) {
                    this.is_qianli = is_qianli;
                }

                public String getIs_jiyou() {
                    return is_jiyou;
                }

                public void setIs_jiyou(String is_jiyou) {
                    this.is_jiyou = is_jiyou;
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

                public String getWhite_url() {
                    return white_url;
                }

                public void setWhite_url(String white_url) {
                    this.white_url = white_url;
                }

                public String getPub_time() {
                    return pub_time;
                }

                public void setPub_time(String pub_time) {
                    this.pub_time = pub_time;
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

                public String getMktcap() {
                    return mktcap;
                }

                public void setMktcap(String mktcap) {
                    this.mktcap = mktcap;
                }

                /**
                 * The return type is Object, so callers need an instanceof check before any cast,
                 * or a ClassCastException follows.
                 */
                public Object getJiyou_reason() {
                    return jiyou_reason;
                }

                public void setJiyou_reason(Object jiyou_reason) {
                    this.jiyou_reason = jiyou_reason;
                }

                public Object getQianli_reason() {
                    return qianli_reason;
                }

                public void setQianli_reason(Object qianli_reason) {
                    this.qianli_reason = qianli_reason;
                }

                public String getRank() {
                    return rank;
                }

                public void setRank(String rank) {
                    this.rank = rank;
                }

                public String getMarket_amount() {
                    return market_amount;
                }

                public void setMarket_amount(String market_amount) {
                    this.market_amount = market_amount;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
                }

                public Object getTcoins() {
                    return tcoins;
                }

                /**
                 * Stores any object reference without copying, so if a mutable collection is
                 * passed in, later changes to it are visible here.
                 */
                public void setTcoins(Object tcoins) {
                    this.tcoins = tcoins;
                }

                public String getTotal_amount() {
                    return total_amount;
                }

                public void setTotal_amount(String total_amount) {
                    this.total_amount = total_amount;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getTelegram_url() {
                    return telegram_url;
                }

                public void setTelegram_url(String telegram_url) {
                    this.telegram_url = telegram_url;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public int getMark_status() {
                    return mark_status;
                }

                /**
                 * Overwrites the previous value with no range check, so negative numbers are kept
                 * as given.
                 */
                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }

                public String getApi_sync_time() {
                    return api_sync_time;
                }

                public void setApi_sync_time(String api_sync_time) {
                    this.api_sync_time = api_sync_time;
                }

                /**
                 * Reads only the raw field; api_update_time_format is a separate field and is not
                 * derived from this one.
                 */
                public String getApi_update_time() {
                    return api_update_time;
                }

                public void setApi_update_time(String api_update_time) {
                    this.api_update_time = api_update_time;
                }

                public String getApi_sync_time_format() {
                    return api_sync_time_format;
                }

                public void setApi_sync_time_format(String api_sync_time_format) {
                    this.api_sync_time_format = api_sync_time_format;
                }

                public String getApi_update_time_format() {
                    return api_update_time_format;
                }

                public void setApi_update_time_format(String api_update_time_format) {
                    this.api_update_time_format = api_update_time_format;
                }
            }

            /**
             * Same field names and types as TcoinInfoBean but a separate class, so a method that
             * takes a TcoinInfoBean will not accept this type without copying the fields across.
             */
            public static class SymbolInfoBean {

                /**
                 * The defaults match TcoinInfoBean: null for every reference field and 0 for
                 * mark_status.
                 */
                private String id;
                private String symbol;
                private String name;
                private String logo_url;
                private String chang;
                private String price;
                private String update_time;
                private String create_time;
                private String sort;
                /**
                 * Strings, like their TcoinInfoBean counterparts, with no boolean conversion
                 * applied.
                 */
                private String is_qianli;
                private String is_jiyou;
                private String block_url;
                private String block_url2;
                private String block_url3;
                private String code_url;
                private String forum_url;
                private String forum_url2;
                private String white_url;
                private String pub_time;
                private String ico_price;
                private String ico_price2;
                private String mktcap;
                /**
                 * Object-typed like the matching TcoinInfoBean fields, so readers must check the
                 * runtime type before casting.
                 */
                private Object jiyou_reason;
                private Object qianli_reason;
                private String rank;
                private String market_amount;
                private String total_volume;
                private Object tcoins;
                private String total_amount;
                private String status;
                private String title;
                private String content;
                private String url;
                private String telegram_url;
                private String alias;
                /**
                 * The only primitive here; an unset value reads as 0.
                 */
                private int mark_status;
                private String api_sync_time;
                private String api_update_time;
                private String api_sync_time_format;
                private String api_update_time_format;

                /**
                 * Returns null when never set; this id is separate from the row's own id and from
                 * tcoin_info's id.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public String getChang() {
                    return chang;
                }

                public void setChang(String chang) {
                    this.chang = chang;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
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

                public String getIs_qianli() {
                    return is_qianli;
                }

                public void setIs_qianli(String is_qianli) {
                    this.is_qianli = is_qianli;
                }

                public String getIs_jiyou() {
                    return is_jiyou;
                }

                public void setIs_jiyou(String is_jiyou) {
                    this.is_jiyou = is_jiyou;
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

                public String getWhite_url() {
                    return white_url;
                }

                public void setWhite_url(String white_url) {
                    this.white_url = white_url;
                }

                public String getPub_time() {
                    return pub_time;
                }

                public void setPub_time(String pub_time) {
                    this.pub_time = pub_time;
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

                public String getMktcap() {
                    return mktcap;
                }

                public void setMktcap(String mktcap) {
                    this.mktcap = mktcap;
                }

                /**
                 * Object return type, so a cast without an instanceof check can throw
                 * ClassCastException.
                 */
                public Object getJiyou_reason() {
                    return jiyou_reason;
                }

                public void setJiyou_reason(Object jiyou_reason) {
                    this.jiyou_reason = jiyou_reason;
                }

                public Object getQianli_reason() {
                    return qianli_reason;
                }

                public void setQianli_reason(Object qianli_reason) {
                    this.qianli_reason = qianli_reason;
                }

                public String getRank() {
                    return rank;
                }

                public void setRank(String rank) {
                    this.rank = rank;
                }

                public String getMarket_amount() {
                    return market_amount;
                }

                public void setMarket_amount(String market_amount) {
                    this.market_amount = market_amount;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
                }

                public Object getTcoins() {
                    return tcoins;
                }

                /**
                 * The reference is stored without copying, so changes to the passed object after
                 * this call are visible through getTcoins.
                 */
                public void setTcoins(Object tcoins) {
                    this.tcoins = tcoins;
                }

                public String getTotal_amount() {
                    return total_amount;
                }

                public void setTotal_amount(String total_amount) {
                    this.total_amount = total_amount;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getTelegram_url() {
                    return telegram_url;
                }

                public void setTelegram_url(String telegram_url) {
                    this.telegram_url = telegram_url;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                /**
                 * Returns 0 when the value was never set.
                 */
                public int getMark_status() {
                    return mark_status;
                }

                /**
                 * Primitive parameter; an Integer argument that is null throws on unboxing before
                 * the assignment.
                 */
                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }

                public String getApi_sync_time() {
                    return api_sync_time;
                }

                public void setApi_sync_time(String api_sync_time) {
                    this.api_sync_time = api_sync_time;
                }

                public String getApi_update_time() {
                    return api_update_time;
                }

                public void setApi_update_time(String api_update_time) {
                    this.api_update_time = api_update_time;
                }

                public String getApi_sync_time_format() {
                    return api_sync_time_format;
                }

                public void setApi_sync_time_format(String api_sync_time_format) {
                    this.api_sync_time_format = api_sync_time_format;
                }

                /**
                 * Read separately from api_update_time; the two can disagree because each has its
                 * own setter.
                 */
                public String getApi_update_time_format() {
                    return api_update_time_format;
                }

                /**
                 * Last setter in the class; like the others, it stores the value unchecked and
                 * affects no other field.
                 */
                public void setApi_update_time_format(String api_update_time_format) {
                    this.api_update_time_format = api_update_time_format;
                }
            }
        }
    }

}
