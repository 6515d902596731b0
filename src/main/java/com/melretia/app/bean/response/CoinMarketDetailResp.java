/*
 * Models a response payload as a tree of plain mutable objects whose methods do nothing but read
 * and write fields. The outer class binds its base type's parameter to DataBean, which holds one
 * InfoBean and a title string. InfoBean holds a flat set of mostly String fields, one
 * PairInfoBean, and a list of MarketPairsPriceBean entries; each of those two pair types points in
 * turn to two further objects with the same broad field set as InfoBean. Values go in through
 * setters and come out through getters with no validation, copying or derived values, so any
 * reference in the tree may be null and readers must check each level before going deeper.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Passing DataBean as the type argument means every member the base class declares in terms of its
 * type parameter is typed as DataBean here, so callers get the payload without a cast. The class
 * adds no fields or methods of its own; all structure lives in the static nested classes below.
 * Because those classes are static, each can be built on its own, for example with new
 * CoinMarketDetailResp.DataBean.InfoBean(), without any outer instance.
 */
public class CoinMarketDetailResp extends ResponseData<CoinMarketDetailResp.DataBean> {

    /**
     * Top level of the payload tree. With no constructor declared, the implicit public no-argument
     * constructor leaves info and meta_title both null until a setter runs, so a freshly built
     * DataBean reports neither an info object nor a title.
     */
    public static class DataBean {
        /**
         * Single entry point to everything else in the tree; when this is null, no pair, price
         * list or nested coin object can be reached from this DataBean.
         */
        private InfoBean info;
        /**
         * Held beside info rather than inside it, so it can be read even when info is null.
         * InfoBean has its own title field, and nothing links the two; setting one leaves the
         * other unchanged.
         */
        private String meta_title;

        /**
         * Returns the stored reference itself, so changes made through the returned InfoBean are
         * seen by every later caller of this getter. Returns null until setInfo has been called
         * with a non-null value.
         */
        public InfoBean getInfo() {
            return info;
        }

        /**
         * Replaces the reference without copying and without checking for null; passing null
         * detaches the whole subtree, after which getInfo returns null.
         */
        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getMeta_title() {
            return meta_title;
        }

        /**
         * Accepts any text, including null or an empty string, since nothing here checks the
         * value.
         */
        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        /**
         * Central record of the payload. Besides its String fields it links to one PairInfoBean
         * and to a list of MarketPairsPriceBean entries; both nested types are declared inside
         * this class, so their qualified names begin with CoinMarketDetailResp.DataBean.InfoBean.
         * Compared with the nested coin types further down, this class also declares white_url2,
         * white_url3 and forum_url3, and types tcoins and url2 as String where those nested types
         * use Object.
         */
        public static class InfoBean {
            /**
             * Held as text, so two ids must be compared with equals rather than ==; two equal
             * strings built separately are distinct objects and == would report them as different.
             */
            private String id;
            private String symbol;
            private String name;
            /**
             * Declared as String here, while the four nested coin types declare a field of the
             * same name as Object. Copying a value from one of them into this field needs an
             * explicit check and conversion, because an Object reference cannot be passed to
             * setTcoins(String) without a cast.
             */
            private String tcoins;
            private String logo_url;
            private String content;
            /**
             * Kept as text, so nothing here rounds or reformats it. Arithmetic needs the caller to
             * parse it first; Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on text such as an empty string.
             */
            private String price;
            /**
             * Stored as text rather than as a boolean, so this class applies no meaning to its
             * content. Code testing it must compare strings with equals and handle null, which a
             * Boolean-style check would not.
             */
            private String is_jiyou;
            private String jiyou_reason;
            private String is_qianli;
            private String qianli_reason;
            /**
             * Being a String, it orders lexically under compareTo: "10" sorts before "9" because
             * the character '1' precedes '9'. Sorting a list by this field numerically requires
             * parsing it to a number first.
             */
            private String sort;
            /**
             * First of a family of link fields; url and url2 here, block_url to block_url3,
             * white_url to white_url3 and forum_url to forum_url3 are independent slots, and
             * nothing fills a later slot from an earlier one or requires the first to be set
             * before the second.
             */
            private String url;
            private String url2;
            private String block_url;
            private String block_url2;
            private String block_url3;
            private String white_url;
            /**
             * Together with white_url3 and forum_url3, this slot is declared only in InfoBean;
             * none of the nested coin types or pair types has a field to hold it, so mapping
             * between them loses these values.
             */
            private String white_url2;
            private String white_url3;
            private String pub_time;
            private String forum_url;
            private String forum_url2;
            private String forum_url3;
            private String telegram_url;
            private String code_url;
            /**
             * Opaque text as far as this class goes; the same field name appears in every coin and
             * pair type, but nothing ties the values together, so an InfoBean and its pair_info
             * can carry different text here.
             */
            private String chang;
            private String mktcap;
            private String market_amount;
            private String total_volume;
            private String total_amount;
            private String alias;
            /**
             * Text, like sort, so the same lexical ordering applies: comparing "2" with "11" via
             * compareTo puts "11" first. The getter and setter sit near the end of the class, but
             * source order has no effect on behaviour.
             */
            private String rank;
            private String status;
            /**
             * The one primitive field in this class. An int starts at 0 when the object is created
             * and cannot be null, so a bean whose setter was never called reads as 0,
             * indistinguishable from one that was explicitly set to 0.
             */
            private int mark_status;
            /**
             * Timestamps in this class are all plain strings with no parsing or time-zone
             * handling; comparing two of them only makes sense when they share one format, and
             * lexical order matches time order only for fixed-width formats.
             */
            private String create_time;
            private String update_time;
            private String api_update_time;
            private String api_sync_time;
            private String ico_price;
            private String ico_price2;
            /**
             * Sits beside api_update_time as a separate field; no method here derives one from the
             * other, so setting api_update_time leaves this value as it was and the two can
             * disagree.
             */
            private String api_update_time_format;
            private String api_sync_time_format;
            private String title;

            /**
             * One pair object, distinct from the entries of market_pairs_price; its type
             * PairInfoBean has the same fields as MarketPairsPriceBean but is a different class,
             * so an element of that list cannot be stored here without copying field by field.
             */
            private PairInfoBean pair_info;

            /**
             * May be null as well as empty, and the two are different: calling size() on a null
             * list throws NullPointerException, while an empty list reports 0. The element type is
             * fixed, so a PairInfoBean cannot be added to it.
             */
            private List<MarketPairsPriceBean> market_pairs_price;

            /**
             * Returns null if the id was never set, rather than an empty string.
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

            public String getTcoins() {
                return tcoins;
            }

            public void setTcoins(String tcoins) {
                this.tcoins = tcoins;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Returns the raw text unchanged, so "1.50" and "1.5" come back as different strings
             * even if they denote the same amount.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns whatever text was set, possibly null; the getter adds no default.
             */
            public String getIs_jiyou() {
                return is_jiyou;
            }

            public void setIs_jiyou(String is_jiyou) {
                this.is_jiyou = is_jiyou;
            }

            public String getJiyou_reason() {
                return jiyou_reason;
            }

            public void setJiyou_reason(String jiyou_reason) {
                this.jiyou_reason = jiyou_reason;
            }

            public String getIs_qianli() {
                return is_qianli;
            }

            public void setIs_qianli(String is_qianli) {
                this.is_qianli = is_qianli;
            }

            public String getQianli_reason() {
                return qianli_reason;
            }

            public void setQianli_reason(String qianli_reason) {
                this.qianli_reason = qianli_reason;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl2() {
                return url2;
            }

            public void setUrl2(String url2) {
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

            public String getWhite_url2() {
                return white_url2;
            }

            public void setWhite_url2(String white_url2) {
                this.white_url2 = white_url2;
            }

            public String getWhite_url3() {
                return white_url3;
            }

            public void setWhite_url3(String white_url3) {
                this.white_url3 = white_url3;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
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

            public String getForum_url3() {
                return forum_url3;
            }

            public void setForum_url3(String forum_url3) {
                this.forum_url3 = forum_url3;
            }

            public String getTelegram_url() {
                return telegram_url;
            }

            public void setTelegram_url(String telegram_url) {
                this.telegram_url = telegram_url;
            }

            public String getCode_url() {
                return code_url;
            }

            public void setCode_url(String code_url) {
                this.code_url = code_url;
            }

            public String getChang() {
                return chang;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public String getMktcap() {
                return mktcap;
            }

            public void setMktcap(String mktcap) {
                this.mktcap = mktcap;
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

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Never returns null; an unset value comes back as 0, so callers cannot detect absence
             * from this getter alone.
             */
            public int getMark_status() {
                return mark_status;
            }

            /**
             * Takes a primitive, so passing a null Integer would throw NullPointerException during
             * unboxing before this method runs.
             */
            public void setMark_status(int mark_status) {
                this.mark_status = mark_status;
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

            public String getApi_update_time() {
                return api_update_time;
            }

            /**
             * Updates only this field; api_update_time_format and api_sync_time keep their
             * previous values, so a caller changing one timestamp must set its formatted twin as
             * well if both are shown.
             */
            public void setApi_update_time(String api_update_time) {
                this.api_update_time = api_update_time;
            }

            public String getApi_sync_time() {
                return api_sync_time;
            }

            public void setApi_sync_time(String api_sync_time) {
                this.api_sync_time = api_sync_time;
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

            public String getApi_update_time_format() {
                return api_update_time_format;
            }

            /**
             * Stores the text as given; nothing checks it against api_update_time, so the pair
             * stays consistent only if callers set both together.
             */
            public void setApi_update_time_format(String api_update_time_format) {
                this.api_update_time_format = api_update_time_format;
            }

            public String getApi_sync_time_format() {
                return api_sync_time_format;
            }

            public void setApi_sync_time_format(String api_sync_time_format) {
                this.api_sync_time_format = api_sync_time_format;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Hands back the stored list object itself, not a copy; adding or removing entries
             * through the returned list changes what this InfoBean holds and what every other
             * holder of the reference sees.
             */
            public List<MarketPairsPriceBean> getMarket_pairs_price() {
                return market_pairs_price;
            }

            /**
             * Keeps the caller's list instance, so later changes the caller makes to that list
             * show up here too. Passing null is accepted and makes getMarket_pairs_price return
             * null afterwards.
             */
            public void setMarket_pairs_price(List<MarketPairsPriceBean> market_pairs_price) {
                this.market_pairs_price = market_pairs_price;
            }

            /**
             * Returns null until setPair_info has stored an object; reaching tcoin_info or
             * symbol_info through it therefore needs a null check first.
             */
            public PairInfoBean getPair_info() {
                return pair_info;
            }

            /**
             * Replaces the reference without copying; the same PairInfoBean can be shared by
             * several InfoBean objects, and a change through one is visible through all.
             */
            public void setPair_info(PairInfoBean pair_info) {
                this.pair_info = pair_info;
            }

            /**
             * Returns the text as stored; converting it with Integer.parseInt fails on null, on an
             * empty string and on values beyond the int range such as "3000000000".
             */
            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            /**
             * One element of market_pairs_price. Its fields match PairInfoBean name for name and
             * type for type, yet it links to TcoinInfoBeanX and SymbolInfoBeanX rather than to
             * PairInfoBean's nested types, so code handling both must be written twice or go
             * through a common conversion.
             */
            public static class MarketPairsPriceBean {
                private String id;
                /**
                 * Free text; no enumeration or check limits what it may hold.
                 */
                private String market;
                private String symbol_name;
                private String status;
                private int mark_status;
                /**
                 * tcoin and fcoin are plain strings stored next to the tcoin_info object; nothing
                 * makes tcoin agree with tcoin_info.symbol or any other field of that object, so
                 * they can differ.
                 */
                private String tcoin;
                private String fcoin;
                private String name;
                /**
                 * high and low are independent text fields; nothing requires high to be at least
                 * low, and comparing them as strings misleads: "9".compareTo("10") is positive,
                 * which would rank 9 above 10.
                 */
                private String high;
                private String low;
                private String chang;
                /**
                 * Held as text; a list sorted by this field without parsing orders lexically, so
                 * "100" lands before "20".
                 */
                private String price;
                private String total_volume;
                private String logo_url;
                private String sort;
                private String create_time;
                private String update_time;
                private String api_update_time;
                private String api_sync_time;
                private String api_update_time_format;
                private String api_sync_time_format;
                /**
                 * Typed as TcoinInfoBeanX, the class nested in this pair type; a TcoinInfoBean
                 * from PairInfoBean has the same fields but is not assignable here.
                 */
                private TcoinInfoBeanX tcoin_info;
                /**
                 * Typed as SymbolInfoBeanX; unlike tcoin_info's type, its jiyou_reason and
                 * qianli_reason fields are String, so the two nested objects do not expose
                 * identical getter signatures.
                 */
                private SymbolInfoBeanX symbol_info;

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

                public String getSymbol_name() {
                    return symbol_name;
                }

                public void setSymbol_name(String symbol_name) {
                    this.symbol_name = symbol_name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Primitive int like the other mark_status fields, reading 0 when never set.
                 */
                public int getMark_status() {
                    return mark_status;
                }

                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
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

                public String getApi_update_time() {
                    return api_update_time;
                }

                public void setApi_update_time(String api_update_time) {
                    this.api_update_time = api_update_time;
                }

                public String getApi_sync_time() {
                    return api_sync_time;
                }

                public void setApi_sync_time(String api_sync_time) {
                    this.api_sync_time = api_sync_time;
                }

                public String getApi_update_time_format() {
                    return api_update_time_format;
                }

                public void setApi_update_time_format(String api_update_time_format) {
                    this.api_update_time_format = api_update_time_format;
                }

                public String getApi_sync_time_format() {
                    return api_sync_time_format;
                }

                public void setApi_sync_time_format(String api_sync_time_format) {
                    this.api_sync_time_format = api_sync_time_format;
                }

                /**
                 * Returns null when no nested object was stored, so chained calls such as
                 * getTcoin_info().getSymbol() throw NullPointerException in that case.
                 */
                public TcoinInfoBeanX getTcoin_info() {
                    return tcoin_info;
                }

                /**
                 * Stores the reference directly; sharing one TcoinInfoBeanX between several pair
                 * entries means an edit through any of them is seen by all.
                 */
                public void setTcoin_info(TcoinInfoBeanX tcoin_info) {
                    this.tcoin_info = tcoin_info;
                }

                public SymbolInfoBeanX getSymbol_info() {
                    return symbol_info;
                }

                /**
                 * Accepts null, which leaves getSymbol_info returning null until a new value is
                 * set.
                 */
                public void setSymbol_info(SymbolInfoBeanX symbol_info) {
                    this.symbol_info = symbol_info;
                }

                /**
                 * Nested inside MarketPairsPriceBean, giving it the qualified name
                 * CoinMarketDetailResp.DataBean.InfoBean.MarketPairsPriceBean.TcoinInfoBeanX. It
                 * has the same fields and types as TcoinInfoBean under PairInfoBean, yet the two
                 * classes are unrelated in the type system, so neither can be cast to the other.
                 */
                public static class TcoinInfoBeanX {
                    private String id;
                    private String symbol;
                    private String name;
                    /**
                     * Declared as Object, so any value may be stored; reading it as text needs an
                     * instanceof check, since casting a non-String object to String throws
                     * ClassCastException.
                     */
                    private Object tcoins;
                    private String logo_url;
                    private String content;
                    private String price;
                    private String is_jiyou;
                    /**
                     * Object here as well as in TcoinInfoBean, while SymbolInfoBeanX and InfoBean
                     * declare this field as String; code that reads it from several types needs
                     * separate handling for this one.
                     */
                    private Object jiyou_reason;
                    private String is_qianli;
                    private Object qianli_reason;
                    private String sort;
                    private String url;
                    /**
                     * Object-typed, unlike url next to it, which is String; String.valueOf on this
                     * field turns null into the four-character text "null" rather than an empty
                     * string.
                     */
                    private Object url2;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    /**
                     * Only the first white link slot exists here; InfoBean's white_url2 and
                     * white_url3 have no counterpart in this class.
                     */
                    private String white_url;
                    private String pub_time;
                    private String forum_url;
                    private String forum_url2;
                    private String telegram_url;
                    private String code_url;
                    private String chang;
                    private String mktcap;
                    private String market_amount;
                    private String total_volume;
                    private String total_amount;
                    private String alias;
                    private String rank;
                    private String status;
                    /**
                     * Defaults to 0 like every mark_status field, because int has no null.
                     */
                    private int mark_status;
                    private String create_time;
                    private String update_time;
                    private String ico_price;
                    private String ico_price2;
                    private String api_update_time;
                    private String api_sync_time;
                    private String api_update_time_format;
                    private String api_sync_time_format;
                    private String title;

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

                    /**
                     * Returns the stored Object; callers must test its runtime type before using
                     * it as anything more specific.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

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

                    /**
                     * Return type Object, so the result is not directly usable where a String is
                     * expected; SymbolInfoBeanX's getter of the same name returns String, and
                     * generic code cannot treat both alike without a conversion.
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

                    public String getSort() {
                        return sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Returns Object; calling toString on the result throws NullPointerException
                     * when nothing was stored.
                     */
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

                    public String getPub_time() {
                        return pub_time;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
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

                    public String getCode_url() {
                        return code_url;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    public String getChang() {
                        return chang;
                    }

                    public void setChang(String chang) {
                        this.chang = chang;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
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

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
                    }

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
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

                    public String getApi_update_time() {
                        return api_update_time;
                    }

                    public void setApi_update_time(String api_update_time) {
                        this.api_update_time = api_update_time;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
                    }

                    public String getApi_update_time_format() {
                        return api_update_time_format;
                    }

                    public void setApi_update_time_format(String api_update_time_format) {
                        this.api_update_time_format = api_update_time_format;
                    }

                    public String getApi_sync_time_format() {
                        return api_sync_time_format;
                    }

                    public void setApi_sync_time_format(String api_sync_time_format) {
                        this.api_sync_time_format = api_sync_time_format;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Nested in MarketPairsPriceBean next to TcoinInfoBeanX. It shares that class's
                 * field names but differs in type for jiyou_reason and qianli_reason, which are
                 * String here; tcoins and url2 stay Object in both.
                 */
                public static class SymbolInfoBeanX {
                    private String id;
                    private String symbol;
                    private String name;
                    private Object tcoins;
                    private String logo_url;
                    private String content;
                    private String price;
                    private String is_jiyou;
                    /**
                     * String here while the same field in TcoinInfoBeanX is Object; a value copied
                     * across needs a cast or String.valueOf, and the latter turns null into the
                     * text "null".
                     */
                    private String jiyou_reason;
                    private String is_qianli;
                    private String qianli_reason;
                    private String sort;
                    private String url;
                    /**
                     * Object-typed, matching url2 in the other nested coin types but not
                     * InfoBean's String url2.
                     */
                    private Object url2;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String white_url;
                    private String pub_time;
                    private String forum_url;
                    private String forum_url2;
                    private String telegram_url;
                    private String code_url;
                    private String chang;
                    private String mktcap;
                    private String market_amount;
                    private String total_volume;
                    private String total_amount;
                    private String alias;
                    private String rank;
                    private String status;
                    private int mark_status;
                    private String create_time;
                    private String update_time;
                    private String ico_price;
                    private String ico_price2;
                    private String api_update_time;
                    private String api_sync_time;
                    private String api_update_time_format;
                    private String api_sync_time_format;
                    private String title;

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

                    /**
                     * Same Object return as in TcoinInfoBeanX, so the same runtime type check
                     * applies before casting.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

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

                    /**
                     * Returns String, so it can feed text operations directly, but null must still
                     * be handled since the field starts unset.
                     */
                    public String getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public void setJiyou_reason(String jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    public String getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(String qianli_reason) {
                        this.qianli_reason = qianli_reason;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Object result; formatting it for display needs a null check and a type
                     * check.
                     */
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

                    public String getPub_time() {
                        return pub_time;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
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

                    public String getCode_url() {
                        return code_url;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    public String getChang() {
                        return chang;
                    }

                    public void setChang(String chang) {
                        this.chang = chang;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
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

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
                    }

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    /**
                     * An unset value reads as 0, the int default.
                     */
                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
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

                    public String getApi_update_time() {
                        return api_update_time;
                    }

                    public void setApi_update_time(String api_update_time) {
                        this.api_update_time = api_update_time;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
                    }

                    public String getApi_update_time_format() {
                        return api_update_time_format;
                    }

                    public void setApi_update_time_format(String api_update_time_format) {
                        this.api_update_time_format = api_update_time_format;
                    }

                    public String getApi_sync_time_format() {
                        return api_sync_time_format;
                    }

                    public void setApi_sync_time_format(String api_sync_time_format) {
                        this.api_sync_time_format = api_sync_time_format;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }

            /**
             * The single pair linked from InfoBean.pair_info. Its fields match
             * MarketPairsPriceBean exactly, but its nested object types are TcoinInfoBean and
             * SymbolInfoBean, declared inside it, which makes it a separate type from any list
             * entry.
             */
            public static class PairInfoBean {
                private String id;
                private String market;
                private String symbol_name;
                private String status;
                private int mark_status;
                private String tcoin;
                private String fcoin;
                private String name;
                private String high;
                private String low;
                private String chang;
                private String price;
                private String total_volume;
                private String logo_url;
                private String sort;
                private String create_time;
                private String update_time;
                private String api_update_time;
                private String api_sync_time;
                private String api_update_time_format;
                private String api_sync_time_format;
                /**
                 * Typed as TcoinInfoBean; a TcoinInfoBeanX taken from a list entry cannot be
                 * stored here directly because the classes are distinct even with identical
                 * fields.
                 */
                private TcoinInfoBean tcoin_info;
                private SymbolInfoBean symbol_info;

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

                public String getSymbol_name() {
                    return symbol_name;
                }

                public void setSymbol_name(String symbol_name) {
                    this.symbol_name = symbol_name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Never null; 0 stands for both an unset value and an explicit 0.
                 */
                public int getMark_status() {
                    return mark_status;
                }

                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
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

                public String getApi_update_time() {
                    return api_update_time;
                }

                public void setApi_update_time(String api_update_time) {
                    this.api_update_time = api_update_time;
                }

                public String getApi_sync_time() {
                    return api_sync_time;
                }

                public void setApi_sync_time(String api_sync_time) {
                    this.api_sync_time = api_sync_time;
                }

                public String getApi_update_time_format() {
                    return api_update_time_format;
                }

                public void setApi_update_time_format(String api_update_time_format) {
                    this.api_update_time_format = api_update_time_format;
                }

                public String getApi_sync_time_format() {
                    return api_sync_time_format;
                }

                public void setApi_sync_time_format(String api_sync_time_format) {
                    this.api_sync_time_format = api_sync_time_format;
                }

                /**
                 * Returns null until a TcoinInfoBean is set, so each step of a chain from DataBean
                 * down to this object needs its own null check.
                 */
                public TcoinInfoBean getTcoin_info() {
                    return tcoin_info;
                }

                /**
                 * Stores the caller's object itself, so later changes to it through the caller's
                 * reference appear here.
                 */
                public void setTcoin_info(TcoinInfoBean tcoin_info) {
                    this.tcoin_info = tcoin_info;
                }

                public SymbolInfoBean getSymbol_info() {
                    return symbol_info;
                }

                public void setSymbol_info(SymbolInfoBean symbol_info) {
                    this.symbol_info = symbol_info;
                }

                /**
                 * Declared inside PairInfoBean, qualified as
                 * CoinMarketDetailResp.DataBean.InfoBean.PairInfoBean.TcoinInfoBean. Field names
                 * and types match TcoinInfoBeanX one for one, including Object for tcoins,
                 * jiyou_reason, qianli_reason and url2.
                 */
                public static class TcoinInfoBean {
                    private String id;
                    private String symbol;
                    private String name;
                    /**
                     * Object, so a String, a number object or a collection could all be stored;
                     * the class imposes no shape.
                     */
                    private Object tcoins;
                    private String logo_url;
                    private String content;
                    private String price;
                    private String is_jiyou;
                    /**
                     * Object, unlike SymbolInfoBean's jiyou_reason, which is String; the two
                     * siblings under PairInfoBean differ here.
                     */
                    private Object jiyou_reason;
                    private String is_qianli;
                    private Object qianli_reason;
                    private String sort;
                    private String url;
                    private Object url2;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String white_url;
                    private String pub_time;
                    private String forum_url;
                    private String forum_url2;
                    private String telegram_url;
                    private String code_url;
                    private String chang;
                    private String mktcap;
                    private String market_amount;
                    private String total_volume;
                    private String total_amount;
                    private String alias;
                    private String rank;
                    private String status;
                    private int mark_status;
                    private String create_time;
                    private String update_time;
                    private String ico_price;
                    private String ico_price2;
                    private String api_update_time;
                    private String api_sync_time;
                    private String api_update_time_format;
                    private String api_sync_time_format;
                    private String title;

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

                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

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

                    /**
                     * Returns Object; use instanceof String before casting to avoid
                     * ClassCastException when some other type was stored.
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

                    public String getSort() {
                        return sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Returns Object, which may be null; nothing substitutes a default.
                     */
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

                    public String getPub_time() {
                        return pub_time;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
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

                    public String getCode_url() {
                        return code_url;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    public String getChang() {
                        return chang;
                    }

                    public void setChang(String chang) {
                        this.chang = chang;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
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

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
                    }

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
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

                    public String getApi_update_time() {
                        return api_update_time;
                    }

                    public void setApi_update_time(String api_update_time) {
                        this.api_update_time = api_update_time;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
                    }

                    public String getApi_update_time_format() {
                        return api_update_time_format;
                    }

                    public void setApi_update_time_format(String api_update_time_format) {
                        this.api_update_time_format = api_update_time_format;
                    }

                    public String getApi_sync_time_format() {
                        return api_sync_time_format;
                    }

                    public void setApi_sync_time_format(String api_sync_time_format) {
                        this.api_sync_time_format = api_sync_time_format;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * The second object under PairInfoBean. Its fields match SymbolInfoBeanX, with
                 * String jiyou_reason and qianli_reason but Object tcoins and url2, so it is not
                 * interchangeable with TcoinInfoBean despite sharing every field name.
                 */
                public static class SymbolInfoBean {
                    private String id;
                    private String symbol;
                    private String name;
                    private Object tcoins;
                    private String logo_url;
                    private String content;
                    private String price;
                    private String is_jiyou;
                    /**
                     * String-typed, whereas TcoinInfoBean's field of the same name is Object.
                     */
                    private String jiyou_reason;
                    private String is_qianli;
                    private String qianli_reason;
                    private String sort;
                    private String url;
                    private Object url2;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String white_url;
                    private String pub_time;
                    private String forum_url;
                    private String forum_url2;
                    private String telegram_url;
                    private String code_url;
                    private String chang;
                    private String mktcap;
                    private String market_amount;
                    private String total_volume;
                    private String total_amount;
                    private String alias;
                    private String rank;
                    private String status;
                    private int mark_status;
                    private String create_time;
                    private String update_time;
                    private String ico_price;
                    private String ico_price2;
                    private String api_update_time;
                    private String api_sync_time;
                    private String api_update_time_format;
                    private String api_sync_time_format;
                    private String title;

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

                    /**
                     * Object result, matching TcoinInfoBean but differing from InfoBean, whose
                     * tcoins getter returns String.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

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

                    public String getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public void setJiyou_reason(String jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    public String getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(String qianli_reason) {
                        this.qianli_reason = qianli_reason;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Returns Object; reading it as a link needs a type check, unlike url, which
                     * returns String.
                     */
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

                    public String getPub_time() {
                        return pub_time;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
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

                    public String getCode_url() {
                        return code_url;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    public String getChang() {
                        return chang;
                    }

                    public void setChang(String chang) {
                        this.chang = chang;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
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

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
                    }

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    /**
                     * Returns 0 when unset, since the backing int cannot be null.
                     */
                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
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

                    public String getApi_update_time() {
                        return api_update_time;
                    }

                    public void setApi_update_time(String api_update_time) {
                        this.api_update_time = api_update_time;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
                    }

                    public String getApi_update_time_format() {
                        return api_update_time_format;
                    }

                    public void setApi_update_time_format(String api_update_time_format) {
                        this.api_update_time_format = api_update_time_format;
                    }

                    public String getApi_sync_time_format() {
                        return api_sync_time_format;
                    }

                    public void setApi_sync_time_format(String api_sync_time_format) {
                        this.api_sync_time_format = api_sync_time_format;
                    }

                    public String getTitle() {
                        return title;
                    }

                    /**
                     * Stores the text as given; this title is separate from InfoBean's title and
                     * DataBean's meta_title, and setting one never changes the others.
                     */
                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }
        }
    }
}
