/*
 * Holds one market-option response as a tree of plain mutable beans. CoinMarketOptionResp binds
 * the generic ResponseData parameter to DataBean, DataBean carries a title and a list of
 * DataListBean rows, and each row holds two pair objects: PairInfo0Bean and PairInfo1Bean.
 * PairInfo0Bean nests SymbolInfoBean and TcoinInfoBean, while PairInfo1Bean is flat. No class
 * declares a constructor, so each gets Java's public no-argument one, and every setter only stores
 * its argument, so whatever code fills an instance does it field by field. No method validates,
 * converts or links values: numbers, times and flags stay as Strings, the int mark_status fields
 * default to 0, and the Object fields need a type check before use.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Declares no members of its own. Its type argument binds ResponseData's type parameter to the
 * nested DataBean, so anything ResponseData declares in terms of that parameter is typed as
 * DataBean here.
 */
public class CoinMarketOptionResp extends ResponseData<CoinMarketOptionResp.DataBean> {

    /**
     * Static nested, so it can be created as new CoinMarketOptionResp.DataBean() without an
     * enclosing instance. A tool that builds it through the implicit no-argument constructor needs
     * no outer object.
     */
    public static class DataBean {

        /**
         * Free text, stored as given and null until setMeta_title is called. Nothing here ties it
         * to the rows in data_list.
         */
        private String meta_title;
        /**
         * Declared as the List interface, so any implementation can be stored, including an
         * unmodifiable one. It stays null until set, which is not the same as an empty list, so a
         * loop over it needs a null check first.
         */
        private List<DataListBean> data_list;

        public String getMeta_title() {
            return meta_title;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean. If the stored list is unmodifiable, those calls throw
         * UnsupportedOperationException.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list show up
         * here. Passing null returns the field to its unset state.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * One row of data_list. It pairs a PairInfo0Bean with a PairInfo1Bean and adds row-level
         * ids, status and times, all held as Strings.
         */
        public static class DataListBean {

            /**
             * Text, not a number. Compare two ids with equals, since == on Strings tests reference
             * identity. A numeric sort needs parsing first, because in String order "10" comes
             * before "9".
             */
            private String id;
            private String uid;
            /**
             * Has no set of allowed values in this class. Any branching on it happens in the code
             * that reads it, and that code must compare text.
             */
            private String type;
            /**
             * Another id held as text. Nothing here links it to the id fields inside pair_info0 or
             * pair_info1, so matching them is left to the caller.
             */
            private String data_id;
            /**
             * Looks like a flag but is a String, so it has no built-in true or false. A reader
             * must compare its text, and null when unset is a third state beside any values
             * stored.
             */
            private String is_system;
            /**
             * Status text with no enum behind it, null until set. Writing "value".equals(status)
             * avoids the NullPointerException that status.equals(...) throws when the field is
             * unset.
             */
            private String status;
            /**
             * Times are kept as text. Sorting them in String order is chronological only when
             * every value has the same width and format, since "999" sorts after "1000".
             */
            private String create_time;
            private String update_time;
            /**
             * Null when unset. The two pair fields are independent, so a row can carry one pair
             * without the other, and readers must check each before walking into its nested beans.
             */
            private PairInfo0Bean pair_info0;
            /**
             * Typed as PairInfo1Bean, whose fields differ from PairInfo0Bean's and which shares no
             * supertype with it. One method cannot take either pair side unless it accepts Object
             * and casts.
             */
            private PairInfo1Bean pair_info1;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getIs_system() {
                return is_system;
            }

            public void setIs_system(String is_system) {
                this.is_system = is_system;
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

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * Returns the stored object, so changes made through it alter this row. Its nested
             * symbol_info and tcoin_info may still be null even when this is not.
             */
            public PairInfo0Bean getPair_info0() {
                return pair_info0;
            }

            public void setPair_info0(PairInfo0Bean pair_info0) {
                this.pair_info0 = pair_info0;
            }

            /**
             * Also returns the live object. Unlike pair_info0 it has no nested bean below it, so
             * all of its values are read directly from it.
             */
            public PairInfo1Bean getPair_info1() {
                return pair_info1;
            }

            public void setPair_info1(PairInfo1Bean pair_info1) {
                this.pair_info1 = pair_info1;
            }

            /**
             * The richer pair type. Besides its own market fields it holds tcoin and fcoin as
             * plain strings and two nested beans, symbol_info and tcoin_info, each with a larger
             * field set of its own.
             */
            public static class PairInfo0Bean {

                private String id;
                /**
                 * Only a String. The tcoin_info bean below is a separate field, and setting one
                 * never updates the other, so code that keeps both must set them together.
                 */
                private String tcoin;
                /**
                 * Held beside tcoin with no check that either is non-null or that the two differ.
                 */
                private String fcoin;
                private String name;
                private String market;
                private String symbol_name;
                private String total_volume;
                /**
                 * Price as text, so arithmetic needs parsing first. For example, new
                 * BigDecimal("0.015") yields that decimal, while a null or non-numeric value makes
                 * the parse throw.
                 */
                private String price;
                /**
                 * Nothing checks that high is not below low, or that price lies between them. The
                 * three strings are stored exactly as set.
                 */
                private String high;
                private String low;
                /**
                 * Raw text. Turning it into a number is left to the reader, and nothing here
                 * compares it with the chang fields in symbol_info or tcoin_info.
                 */
                private String chang;
                /**
                 * Kept apart from update_time below. Setting either leaves the other unchanged.
                 */
                private String api_update_time;
                private String update_time;
                private String status;
                /**
                 * Stored separately from api_update_time, and neither is derived from the other.
                 * Code that sets one and reads the other gets stale or null text.
                 */
                private String api_update_time_format;
                private String api_sync_time;
                private String api_sync_time_format;
                private String create_time;
                /**
                 * Order key kept as text. Sorting by the raw Strings orders 1, 10 and 2 as "1",
                 * "10", "2", so numeric order needs Integer.parseInt on each value, which throws
                 * on null or non-digits.
                 */
                private String sort;
                /**
                 * A primitive, so an unset value reads as 0 rather than null. A real 0 cannot be
                 * told apart from a value that was never set.
                 */
                private int mark_status;
                private String logo_url;
                /**
                 * Nested bean, null until set. It repeats names from this class, such as price,
                 * chang and sort, but as separate fields, so the two copies can disagree.
                 */
                private SymbolInfoBean symbol_info;
                /**
                 * Second nested bean with the same field names as symbol_info. Its jiyou_reason,
                 * qianli_reason and content are typed Object rather than String, so the two nested
                 * beans cannot be read the same way without casts.
                 */
                private TcoinInfoBean tcoin_info;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTcoin() {
                    return tcoin;
                }

                public void setTcoin(String tcoin) {
                    this.tcoin = tcoin;
                }

                public String getFcoin() {
                    return fcoin;
                }

                public void setFcoin(String fcoin) {
                    this.fcoin = fcoin;
                }

                /**
                 * Returns the stored name unchanged. It is never checked against symbol_name or
                 * the nested beans' name fields.
                 */
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMarket() {
                    return market;
                }

                public void setMarket(String market) {
                    this.market = market;
                }

                public String getSymbol_name() {
                    return symbol_name;
                }

                public void setSymbol_name(String symbol_name) {
                    this.symbol_name = symbol_name;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
                }

                /**
                 * Gives back the text exactly as stored. Callers that format or compute with it
                 * must handle null and non-numeric text themselves.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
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

                public String getChang() {
                    return chang;
                }

                public void setChang(String chang) {
                    this.chang = chang;
                }

                public String getApi_update_time() {
                    return api_update_time;
                }

                public void setApi_update_time(String api_update_time) {
                    this.api_update_time = api_update_time;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                /**
                 * Returns text or null. The values it may hold are not constrained anywhere in
                 * this class.
                 */
                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getApi_update_time_format() {
                    return api_update_time_format;
                }

                public void setApi_update_time_format(String api_update_time_format) {
                    this.api_update_time_format = api_update_time_format;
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

                /**
                 * Never returns null because the field is primitive. A result of 0 may be a real
                 * zero or a field that was never set.
                 */
                public int getMark_status() {
                    return mark_status;
                }

                /**
                 * Takes an int, so passing a null Integer throws NullPointerException during
                 * unboxing before this method runs.
                 */
                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                /**
                 * Returns the nested bean itself, not a copy. Edits through it change this pair,
                 * and a null result means it was never set.
                 */
                public SymbolInfoBean getSymbol_info() {
                    return symbol_info;
                }

                public void setSymbol_info(SymbolInfoBean symbol_info) {
                    this.symbol_info = symbol_info;
                }

                /**
                 * Same live-reference behaviour as getSymbol_info. The result is a TcoinInfoBean,
                 * which is not interchangeable with SymbolInfoBean.
                 */
                public TcoinInfoBean getTcoin_info() {
                    return tcoin_info;
                }

                public void setTcoin_info(TcoinInfoBean tcoin_info) {
                    this.tcoin_info = tcoin_info;
                }

                /**
                 * Static nested bean reached through PairInfo0Bean.getSymbol_info(). Every field
                 * is a String except exactly one int, mark_status, and one Object, tcoins.
                 */
                public static class SymbolInfoBean {

                    private String alias;
                    /**
                     * market_amount, total_amount, total_volume and mktcap are all raw text. None
                     * is computed from the others, so nothing keeps them consistent.
                     */
                    private String market_amount;
                    /**
                     * Independent of PairInfo0Bean.price and never synced with it, so reading both
                     * can give different text.
                     */
                    private String price;
                    private String total_amount;
                    private String total_volume;
                    private String chang;
                    private String symbol;
                    /**
                     * code_url through telegram_url are unchecked text. Nothing here checks that
                     * they are well-formed, so opening one needs its own parsing and error
                     * handling.
                     */
                    private String code_url;
                    private String url;
                    private String pub_time;
                    private String name;
                    private String mktcap;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String forum_url;
                    private String forum_url2;
                    private String telegram_url;
                    /**
                     * ico_price and ico_price2 are two independent strings. Nothing here decides
                     * which one applies when both are set.
                     */
                    private String ico_price;
                    private String ico_price2;
                    private String sort;
                    /**
                     * A flag-like String paired with jiyou_reason below. No rule here requires a
                     * reason when the flag is set.
                     */
                    private String is_jiyou;
                    private String is_qianli;
                    /**
                     * A String here, whereas the same field in TcoinInfoBean is Object. Code
                     * shared between the two classes must convert the value explicitly.
                     */
                    private String jiyou_reason;
                    private String qianli_reason;
                    /**
                     * Rank as text. "2".compareTo("11") is positive, so ordering by the raw value
                     * puts 11 before 2, and numeric order needs parsing first.
                     */
                    private String rank;
                    /**
                     * Primitive like its PairInfo0Bean namesake, so it reads 0 when unset. It is a
                     * separate value from the parent's mark_status.
                     */
                    private int mark_status;
                    private String update_time;
                    private String logo_url;
                    private String status;
                    private String create_time;
                    private String api_update_time;
                    private String api_update_time_format;
                    private String api_sync_time;
                    private String api_sync_time_format;
                    private String block_url3;
                    private String id;
                    /**
                     * Declared Object, so it can hold a String, a list, a map or null. Test with
                     * instanceof before casting, or a wrong cast throws ClassCastException.
                     */
                    private Object tcoins;
                    private String title;
                    /**
                     * A String here but Object in TcoinInfoBean. Only this class and PairInfo1Bean
                     * guarantee text, so string methods can be called after a null check.
                     */
                    private String content;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getMarket_amount() {
                        return market_amount;
                    }

                    public void setMarket_amount(String market_amount) {
                        this.market_amount = market_amount;
                    }

                    /**
                     * Returns this bean's own price string, which is unrelated to the parent
                     * pair's price unless the filling code makes them match.
                     */
                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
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

                    public String getSymbol() {
                        return symbol;
                    }

                    public void setSymbol(String symbol) {
                        this.symbol = symbol;
                    }

                    public String getCode_url() {
                        return code_url;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String getPub_time() {
                        return pub_time;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
                    }

                    public String getWhite_url() {
                        return white_url;
                    }

                    public void setWhite_url(String white_url) {
                        this.white_url = white_url;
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

                    public String getTelegram_url() {
                        return telegram_url;
                    }

                    public void setTelegram_url(String telegram_url) {
                        this.telegram_url = telegram_url;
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

                    public String getSort() {
                        return sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    /**
                     * Returns the flag text as stored. A caller that treats it as boolean must
                     * choose its own mapping and handle null.
                     */
                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    public String getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public void setJiyou_reason(String jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
                    }

                    public String getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(String qianli_reason) {
                        this.qianli_reason = qianli_reason;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
                    }

                    /**
                     * Returns status text or null. No value is checked or normalised.
                     */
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

                    public String getBlock_url3() {
                        return block_url3;
                    }

                    public void setBlock_url3(String block_url3) {
                        this.block_url3 = block_url3;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    /**
                     * Returns the Object as stored. The caller's cast decides the type and fails
                     * at run time if it is wrong.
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

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }
                }

                /**
                 * Declares the same forty field names as SymbolInfoBean, in a slightly different
                 * order, but shares no supertype with it. The types differ only for jiyou_reason,
                 * qianli_reason and content, which are Object here.
                 */
                public static class TcoinInfoBean {

                    private String alias;
                    private String market_amount;
                    /**
                     * A third price string under the same pair, beside PairInfo0Bean.price and
                     * symbol_info's price. Nothing syncs the three.
                     */
                    private String price;
                    private String total_amount;
                    private String total_volume;
                    private String chang;
                    /**
                     * Plain text, never checked against the parent's tcoin string, so the two can
                     * disagree.
                     */
                    private String symbol;
                    private String code_url;
                    private String url;
                    private String pub_time;
                    private String name;
                    private String mktcap;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String forum_url;
                    private String forum_url2;
                    private String telegram_url;
                    private String ico_price;
                    private String ico_price2;
                    private String sort;
                    private String is_jiyou;
                    private String is_qianli;
                    /**
                     * Object rather than String, so the stored value may not be text. Test
                     * instanceof String before casting, or null-check before calling toString().
                     */
                    private Object jiyou_reason;
                    /**
                     * Object-typed like jiyou_reason. A String-typed field of this name exists in
                     * SymbolInfoBean and PairInfo1Bean, so moving values between them needs a
                     * conversion.
                     */
                    private Object qianli_reason;
                    private String rank;
                    private int mark_status;
                    private String update_time;
                    private String logo_url;
                    private String status;
                    private String create_time;
                    private String api_update_time;
                    private String api_update_time_format;
                    private String api_sync_time;
                    private String api_sync_time_format;
                    private String id;
                    /**
                     * Object in every bean here that declares it. A cast to List or Map without an
                     * instanceof check throws ClassCastException when the stored type differs.
                     */
                    private Object tcoins;
                    private String title;
                    /**
                     * Object, unlike the String content of SymbolInfoBean and PairInfo1Bean, so
                     * text handling needs an instanceof String check first.
                     */
                    private Object content;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getMarket_amount() {
                        return market_amount;
                    }

                    public void setMarket_amount(String market_amount) {
                        this.market_amount = market_amount;
                    }

                    /**
                     * Returns this nested bean's own price text. It is not derived from, and never
                     * updates, the other price fields under the same pair.
                     */
                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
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

                    public String getSymbol() {
                        return symbol;
                    }

                    public void setSymbol(String symbol) {
                        this.symbol = symbol;
                    }

                    public String getCode_url() {
                        return code_url;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String getPub_time() {
                        return pub_time;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
                    }

                    public String getWhite_url() {
                        return white_url;
                    }

                    public void setWhite_url(String white_url) {
                        this.white_url = white_url;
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

                    public String getTelegram_url() {
                        return telegram_url;
                    }

                    public void setTelegram_url(String telegram_url) {
                        this.telegram_url = telegram_url;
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

                    public String getSort() {
                        return sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    /**
                     * Returns the Object unchanged. The caller picks the type, and a wrong cast
                     * surfaces only at run time.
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

                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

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

                    /**
                     * Returns the stored Object. String.valueOf on the result gives "null" when
                     * the field was never set, so display code should test for null rather than
                     * print it.
                     */
                    public Object getContent() {
                        return content;
                    }

                    public void setContent(Object content) {
                        this.content = content;
                    }
                }
            }

            /**
             * Flat bean for the second pair. It has exactly the same forty field names and types
             * as SymbolInfoBean, in a different order, but no nested beans and no tcoin, fcoin or
             * market strings, and the two classes share no supertype.
             */
            public static class PairInfo1Bean {

                /**
                 * Text id, never compared here with PairInfo0Bean's id or the row's data_id.
                 */
                private String id;
                private String chang;
                private String total_amount;
                private String title;
                private String name;
                private String symbol;
                private String logo_url;
                private String code_url;
                private String mktcap;
                private String url;
                private String block_url;
                private String block_url2;
                private String block_url3;
                private String ico_price;
                private String ico_price2;
                private String pub_time;
                private String market_amount;
                private String white_url;
                private String forum_url;
                private String forum_url2;
                private String telegram_url;
                private String content;
                private String total_volume;
                private String sort;
                private String status;
                private String create_time;
                private String update_time;
                /**
                 * A String here, as in SymbolInfoBean, so these two classes agree on this field's
                 * type while TcoinInfoBean does not.
                 */
                private String jiyou_reason;
                private String qianli_reason;
                /**
                 * The only price on this side of the row. Unlike pair_info0, no nested bean holds
                 * a second one.
                 */
                private String price;
                private String is_jiyou;
                private String is_qianli;
                private String api_update_time;
                private String api_update_time_format;
                private String alias;
                private String api_sync_time;
                private String api_sync_time_format;
                private String rank;
                /**
                 * Object like its namesakes, so readers must check its runtime type before
                 * casting.
                 */
                private Object tcoins;
                /**
                 * Defaults to 0 like the other mark_status fields. Moving this declaration
                 * elsewhere in the class changes nothing for its accessors.
                 */
                private int mark_status;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getChang() {
                    return chang;
                }

                public void setChang(String chang) {
                    this.chang = chang;
                }

                public String getTotal_amount() {
                    return total_amount;
                }

                public void setTotal_amount(String total_amount) {
                    this.total_amount = total_amount;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the symbol text as stored. Nothing here matches it against the first
                 * pair's names or coins.
                 */
                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public String getCode_url() {
                    return code_url;
                }

                public void setCode_url(String code_url) {
                    this.code_url = code_url;
                }

                public String getMktcap() {
                    return mktcap;
                }

                public void setMktcap(String mktcap) {
                    this.mktcap = mktcap;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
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

                public String getPub_time() {
                    return pub_time;
                }

                public void setPub_time(String pub_time) {
                    this.pub_time = pub_time;
                }

                public String getMarket_amount() {
                    return market_amount;
                }

                public void setMarket_amount(String market_amount) {
                    this.market_amount = market_amount;
                }

                public String getWhite_url() {
                    return white_url;
                }

                public void setWhite_url(String white_url) {
                    this.white_url = white_url;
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

                public String getTelegram_url() {
                    return telegram_url;
                }

                public void setTelegram_url(String telegram_url) {
                    this.telegram_url = telegram_url;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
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

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public String getJiyou_reason() {
                    return jiyou_reason;
                }

                public void setJiyou_reason(String jiyou_reason) {
                    this.jiyou_reason = jiyou_reason;
                }

                public String getQianli_reason() {
                    return qianli_reason;
                }

                public void setQianli_reason(String qianli_reason) {
                    this.qianli_reason = qianli_reason;
                }

                /**
                 * Returns raw text. As with every price here, arithmetic needs a parse that must
                 * handle null and non-numeric input.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getIs_jiyou() {
                    return is_jiyou;
                }

                public void setIs_jiyou(String is_jiyou) {
                    this.is_jiyou = is_jiyou;
                }

                public String getIs_qianli() {
                    return is_qianli;
                }

                public void setIs_qianli(String is_qianli) {
                    this.is_qianli = is_qianli;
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

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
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

                public String getRank() {
                    return rank;
                }

                public void setRank(String rank) {
                    this.rank = rank;
                }

                /**
                 * Returns the stored Object with no conversion. Its type is whatever the filling
                 * code stored.
                 */
                public Object getTcoins() {
                    return tcoins;
                }

                public void setTcoins(Object tcoins) {
                    this.tcoins = tcoins;
                }

                /**
                 * Never null because the field is primitive. 0 covers both a stored zero and a
                 * field never set.
                 */
                public int getMark_status() {
                    return mark_status;
                }

                /**
                 * Accepts any int, including negatives, and stores it without a range check.
                 */
                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }
            }
        }
    }

}
