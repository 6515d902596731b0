/*
 * Holds a nested response payload as a tree of plain mutable beans. CoinRankDetailResp binds
 * ResponseData's type parameter to DataBean, which carries one InfoBean and a meta_title. InfoBean
 * carries a list of MarketPairsPriceBean entries, and each entry may point to a SymbolInfoBean and
 * a TcoinInfoBean. Values move only through getters and setters: no method computes, validates,
 * converts or copies anything, so each value comes out exactly as it was put in. Reference fields
 * start as null and every int mark_status starts at 0 until its setter runs, and setters may be
 * called in any order.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

import java.util.List;

/**
 * Declares no members of its own. Its only effect is fixing ResponseData's payload type to
 * DataBean, so whatever ResponseData exposes for its payload is typed as DataBean here. Renaming
 * or moving DataBean therefore also changes this generic argument.
 */
public class CoinRankDetailResp extends ResponseData<CoinRankDetailResp.DataBean> {

    /**
     * Static, so it can be created without an enclosing CoinRankDetailResp instance and holds no
     * hidden reference to one. Its two fields are independent: info may be null while meta_title
     * is set, or the reverse, so readers must null-check getInfo() before going deeper.
     */
    public static class DataBean {
        /**
         * The only link to the rest of the tree. When it is null, no InfoBean,
         * MarketPairsPriceBean, SymbolInfoBean or TcoinInfoBean data is reachable from this
         * DataBean.
         */
        private InfoBean info;
        /**
         * Held beside info rather than inside it, so it stays available when info is null.
         */
        private String meta_title;

        /**
         * Returns the stored reference, not a copy, so changes made through the returned InfoBean
         * show up in every later call.
         */
        public InfoBean getInfo() {
            return info;
        }

        /**
         * Returns null until setMeta_title runs; nothing supplies a default, so display code needs
         * its own fallback.
         */
        public String getMeta_title() {
            return meta_title;
        }

        /**
         * Stores the given reference without copying it, so the caller and this bean share one
         * InfoBean. Passing null detaches the whole lower tree at once.
         */
        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Overwrites without checks; a null or blank title is stored exactly as given.
         */
        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        /**
         * The widest bean in the tree, with 45 fields. Of these, 43 are String, mark_status is an
         * int and market_pairs_price is a list. Prices, ranks, amounts, times and flags are all
         * kept as text, so any arithmetic, ordering or boolean test needs an explicit parse by the
         * caller. Like DataBean, it is a static nested class and can be built on its own.
         */
        public static class InfoBean {
            private String alias;
            /**
             * api_sync_time and api_sync_time_format, like the api_update_time pair below, are
             * stored separately and nothing ties them together. Setting one leaves the other
             * unchanged, so code that fills the bean by hand must set both to keep them
             * consistent.
             */
            private String api_sync_time;
            private String api_sync_time_format;
            private String api_update_time;
            private String api_update_time_format;
            /**
             * block_url, block_url2 and block_url3 are three unrelated slots. No getter falls back
             * from one to the next, so a caller that wants the first non-null link must check each
             * in turn; forum_url* and white_url* work the same way.
             */
            private String block_url;
            private String block_url2;
            private String block_url3;
            private String chang;
            private String code_url;
            /**
             * A String here, while TcoinInfoBean declares a field of the same name as Object. Code
             * that reads content at both levels therefore cannot share one typed accessor.
             */
            private String content;
            private String create_time;
            private String forum_url;
            private String forum_url2;
            private String forum_url3;
            /**
             * Kept as text. Double.parseDouble("0.25") yields 0.25, but the same call on a null
             * value throws NullPointerException, so check for null before parsing. ico_price2 is a
             * separate value with no fallback between the two.
             */
            private String ico_price;
            private String ico_price2;
            /**
             * A String rather than a number, so ids must be compared with equals and not ==. Two
             * equal texts held in distinct String objects fail an == test.
             */
            private String id;
            /**
             * A String rather than a boolean, so no true/false conversion happens here. Code that
             * branches on it, or on is_qianli, must compare against the exact text it receives and
             * handle null.
             */
            private String is_jiyou;
            private String is_qianli;
            private String jiyou_reason;
            private String logo_url;
            /**
             * The only primitive field in InfoBean. Unlike the String fields it can never be null,
             * so an unset value reads as 0 and cannot be told apart from an explicit 0.
             */
            private int mark_status;
            private String market_amount;
            private String mktcap;
            private String name;
            /**
             * Held as text, so storing it causes no rounding. Converting with new
             * BigDecimal(price) keeps every digit, while Double.parseDouble can only approximate
             * decimals such as 0.1.
             */
            private String price;
            private String pub_time;
            private String qianli_reason;
            /**
             * Kept as a String, so sorting beans by rank compares text. With String.compareTo,
             * "10" sorts before "9", while Integer.parseInt gives 10 and 9 and so the numeric
             * order; sort and total_volume behave the same way.
             */
            private String rank;
            private String sort;
            private String status;
            private String symbol;
            private String total_amount;
            private String total_volume;
            private String update_time;
            private String url;
            private String url2;
            private String white_url;
            private String white_url2;
            private String white_url3;
            /**
             * Null until set, and it may also hold an empty list, so check both cases before
             * iterating. Each entry is a separate MarketPairsPriceBean with its own id, name and
             * price, distinct from the InfoBean fields of the same names.
             */
            private List<MarketPairsPriceBean> market_pairs_price;
            private String telegram_url;
            private String title;
            /**
             * A String here, while the fields of the same name in SymbolInfoBean and TcoinInfoBean
             * are Object. Copying a value between levels needs a conversion; String.valueOf turns
             * a null Object into the four-character text "null" rather than into null.
             */
            private String tcoins;

            public String getTcoins() {
                return tcoins;
            }

            public void setTcoins(String tcoins) {
                this.tcoins = tcoins;
            }

            public String getAlias() {
                return alias;
            }

            public String getApi_sync_time() {
                return api_sync_time;
            }

            public String getApi_sync_time_format() {
                return api_sync_time_format;
            }

            public String getApi_update_time() {
                return api_update_time;
            }

            public String getApi_update_time_format() {
                return api_update_time_format;
            }

            public String getBlock_url() {
                return block_url;
            }

            public String getBlock_url2() {
                return block_url2;
            }

            public String getBlock_url3() {
                return block_url3;
            }

            public String getChang() {
                return chang;
            }

            public String getCode_url() {
                return code_url;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getForum_url() {
                return forum_url;
            }

            public String getForum_url2() {
                return forum_url2;
            }

            public String getForum_url3() {
                return forum_url3;
            }

            public String getIco_price() {
                return ico_price;
            }

            public String getIco_price2() {
                return ico_price2;
            }

            public String getId() {
                return id;
            }

            public String getIs_jiyou() {
                return is_jiyou;
            }

            public String getIs_qianli() {
                return is_qianli;
            }

            public String getJiyou_reason() {
                return jiyou_reason;
            }

            public String getLogo_url() {
                return logo_url;
            }

            /**
             * Returns 0 both when the value was never set and when it was set to 0.
             */
            public int getMark_status() {
                return mark_status;
            }

            public String getMarket_amount() {
                return market_amount;
            }

            public String getMktcap() {
                return mktcap;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getPub_time() {
                return pub_time;
            }

            public String getQianli_reason() {
                return qianli_reason;
            }

            public String getRank() {
                return rank;
            }

            public String getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUrl() {
                return url;
            }

            public String getUrl2() {
                return url2;
            }

            public String getWhite_url() {
                return white_url;
            }

            public String getWhite_url2() {
                return white_url2;
            }

            public String getWhite_url3() {
                return white_url3;
            }

            /**
             * Hands back the stored list itself, not a copy. Adding or removing entries through
             * the result changes this bean's contents.
             */
            public List<MarketPairsPriceBean> getMarket_pairs_price() {
                return market_pairs_price;
            }

            public String getTelegram_url() {
                return telegram_url;
            }

            public String getTitle() {
                return title;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setApi_sync_time(String api_sync_time) {
                this.api_sync_time = api_sync_time;
            }

            public void setApi_sync_time_format(String api_sync_time_format) {
                this.api_sync_time_format = api_sync_time_format;
            }

            public void setApi_update_time(String api_update_time) {
                this.api_update_time = api_update_time;
            }

            public void setApi_update_time_format(String api_update_time_format) {
                this.api_update_time_format = api_update_time_format;
            }

            public void setBlock_url(String block_url) {
                this.block_url = block_url;
            }

            public void setBlock_url2(String block_url2) {
                this.block_url2 = block_url2;
            }

            public void setBlock_url3(String block_url3) {
                this.block_url3 = block_url3;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public void setCode_url(String code_url) {
                this.code_url = code_url;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setForum_url(String forum_url) {
                this.forum_url = forum_url;
            }

            public void setForum_url2(String forum_url2) {
                this.forum_url2 = forum_url2;
            }

            public void setForum_url3(String forum_url3) {
                this.forum_url3 = forum_url3;
            }

            public void setIco_price(String ico_price) {
                this.ico_price = ico_price;
            }

            public void setIco_price2(String ico_price2) {
                this.ico_price2 = ico_price2;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_jiyou(String is_jiyou) {
                this.is_jiyou = is_jiyou;
            }

            public void setIs_qianli(String is_qianli) {
                this.is_qianli = is_qianli;
            }

            public void setJiyou_reason(String jiyou_reason) {
                this.jiyou_reason = jiyou_reason;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            /**
             * Accepts any int, negative values included; no range check limits it.
             */
            public void setMark_status(int mark_status) {
                this.mark_status = mark_status;
            }

            public void setMarket_amount(String market_amount) {
                this.market_amount = market_amount;
            }

            public void setMktcap(String mktcap) {
                this.mktcap = mktcap;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public void setQianli_reason(String qianli_reason) {
                this.qianli_reason = qianli_reason;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public void setTotal_volume(String total_volume) {
                this.total_volume = total_volume;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrl2(String url2) {
                this.url2 = url2;
            }

            public void setWhite_url(String white_url) {
                this.white_url = white_url;
            }

            public void setWhite_url2(String white_url2) {
                this.white_url2 = white_url2;
            }

            public void setWhite_url3(String white_url3) {
                this.white_url3 = white_url3;
            }

            /**
             * Keeps the caller's list object, so later changes the caller makes to that list are
             * visible here as well. Passing null makes getMarket_pairs_price return null again.
             */
            public void setMarket_pairs_price(List<MarketPairsPriceBean> market_pairs_price) {
                this.market_pairs_price = market_pairs_price;
            }

            public void setTelegram_url(String telegram_url) {
                this.telegram_url = telegram_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * One element of InfoBean's market_pairs_price list, with 23 fields. Most are text,
             * mark_status is an int, and two fields point to nested beans. symbol_info and
             * tcoin_info are set independently, so either may be null while the other is present.
             */
            public static class MarketPairsPriceBean {
                private String api_sync_time;
                private String api_sync_time_format;
                private String api_update_time;
                private String api_update_time_format;
                private String chang;
                private String create_time;
                /**
                 * fcoin and tcoin are plain strings. tcoin_info is a separate bean, and nothing
                 * checks that its contents agree with tcoin.
                 */
                private String fcoin;
                /**
                 * high and low are separate text fields, and nothing checks that high is not below
                 * low. Comparing them needs a numeric parse, because as text "9" compares greater
                 * than "10".
                 */
                private String high;
                private String id;
                private String logo_url;
                private String low;
                /**
                 * Same rule as InfoBean's mark_status: it defaults to 0, and an unset value cannot
                 * be told apart from an explicit 0.
                 */
                private int mark_status;
                private String market;
                private String name;
                private String price;
                private String sort;
                private String status;
                /**
                 * Null until set. Callers need a null check before reading any SymbolInfoBean
                 * field, since entry.getSymbol_info().getName() throws NullPointerException when
                 * this field is null.
                 */
                private SymbolInfoBean symbol_info;
                private String symbol_name;
                private String tcoin;
                /**
                 * Independent of symbol_info: an entry may carry both, one or neither, and nothing
                 * links the two beans' field values.
                 */
                private TcoinInfoBean tcoin_info;
                private String total_volume;
                private String update_time;

                public String getApi_sync_time() {
                    return api_sync_time;
                }

                public String getApi_sync_time_format() {
                    return api_sync_time_format;
                }

                public String getApi_update_time() {
                    return api_update_time;
                }

                public String getApi_update_time_format() {
                    return api_update_time_format;
                }

                public String getChang() {
                    return chang;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getFcoin() {
                    return fcoin;
                }

                public String getHigh() {
                    return high;
                }

                public String getId() {
                    return id;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public String getLow() {
                    return low;
                }

                public int getMark_status() {
                    return mark_status;
                }

                public String getMarket() {
                    return market;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getSort() {
                    return sort;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Returns the shared reference, so edits through it change what every holder of
                 * this entry sees.
                 */
                public SymbolInfoBean getSymbol_info() {
                    return symbol_info;
                }

                public String getSymbol_name() {
                    return symbol_name;
                }

                public String getTcoin() {
                    return tcoin;
                }

                /**
                 * Returns the stored reference or null; there is no empty placeholder object to
                 * fall back on.
                 */
                public TcoinInfoBean getTcoin_info() {
                    return tcoin_info;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setApi_sync_time(String api_sync_time) {
                    this.api_sync_time = api_sync_time;
                }

                public void setApi_sync_time_format(String api_sync_time_format) {
                    this.api_sync_time_format = api_sync_time_format;
                }

                public void setApi_update_time(String api_update_time) {
                    this.api_update_time = api_update_time;
                }

                public void setApi_update_time_format(String api_update_time_format) {
                    this.api_update_time_format = api_update_time_format;
                }

                public void setChang(String chang) {
                    this.chang = chang;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setFcoin(String fcoin) {
                    this.fcoin = fcoin;
                }

                public void setHigh(String high) {
                    this.high = high;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public void setLow(String low) {
                    this.low = low;
                }

                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }

                public void setMarket(String market) {
                    this.market = market;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Stores the reference without copying it. The same SymbolInfoBean may therefore
                 * be attached to several entries, and a change through any of them is visible
                 * through all.
                 */
                public void setSymbol_info(SymbolInfoBean symbol_info) {
                    this.symbol_info = symbol_info;
                }

                public void setSymbol_name(String symbol_name) {
                    this.symbol_name = symbol_name;
                }

                public void setTcoin(String tcoin) {
                    this.tcoin = tcoin;
                }

                /**
                 * Replaces the reference outright. The previous TcoinInfoBean is not modified and
                 * stays usable by any code still holding it.
                 */
                public void setTcoin_info(TcoinInfoBean tcoin_info) {
                    this.tcoin_info = tcoin_info;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                /**
                 * Has 41 fields with the same names as InfoBean's, minus forum_url3, white_url2,
                 * white_url3 and market_pairs_price. It has no list field, so the tree ends here
                 * and this bean cannot hold further market pairs. tcoins and url2 are typed
                 * Object, not String as in InfoBean.
                 */
                public static class SymbolInfoBean {
                    private String alias;
                    private String api_sync_time;
                    private String api_sync_time_format;
                    private String api_update_time;
                    private String api_update_time_format;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String chang;
                    private String code_url;
                    private String content;
                    private String create_time;
                    private String forum_url;
                    private String forum_url2;
                    private String ico_price;
                    private String ico_price2;
                    private String id;
                    private String is_jiyou;
                    private String is_qianli;
                    private String jiyou_reason;
                    private String logo_url;
                    private int mark_status;
                    private String market_amount;
                    private String mktcap;
                    private String name;
                    private String price;
                    private String pub_time;
                    private String qianli_reason;
                    private String rank;
                    private String sort;
                    private String status;
                    private String symbol;
                    /**
                     * Declared Object, so getTcoins returns whatever was stored, of any runtime
                     * type. Test with instanceof before casting, because a plain (String) cast
                     * throws ClassCastException when the stored value is, for example, a Double.
                     */
                    private Object tcoins;
                    private String telegram_url;
                    private String title;
                    private String total_amount;
                    private String total_volume;
                    private String update_time;
                    private String url;
                    /**
                     * Object here while url, just above, is a String. The two cannot be handled
                     * with the same typed code path, and calling toString() on a null url2 throws
                     * NullPointerException.
                     */
                    private Object url2;
                    private String white_url;

                    public String getAlias() {
                        return alias;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public String getApi_sync_time_format() {
                        return api_sync_time_format;
                    }

                    public String getApi_update_time() {
                        return api_update_time;
                    }

                    public String getApi_update_time_format() {
                        return api_update_time_format;
                    }

                    public String getBlock_url() {
                        return block_url;
                    }

                    public String getBlock_url2() {
                        return block_url2;
                    }

                    public String getBlock_url3() {
                        return block_url3;
                    }

                    public String getChang() {
                        return chang;
                    }

                    public String getCode_url() {
                        return code_url;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getForum_url() {
                        return forum_url;
                    }

                    public String getForum_url2() {
                        return forum_url2;
                    }

                    public String getIco_price() {
                        return ico_price;
                    }

                    public String getIco_price2() {
                        return ico_price2;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    public String getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public int getMark_status() {
                        return mark_status;
                    }

                    public String getMarket_amount() {
                        return market_amount;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getPub_time() {
                        return pub_time;
                    }

                    public String getQianli_reason() {
                        return qianli_reason;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getSymbol() {
                        return symbol;
                    }

                    /**
                     * Returns the raw Object with no conversion. String.valueOf(getTcoins()) is a
                     * null-tolerant way to get text from it.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public String getTelegram_url() {
                        return telegram_url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public String getTotal_volume() {
                        return total_volume;
                    }

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public String getUrl() {
                        return url;
                    }

                    /**
                     * Returns whatever object setUrl2 stored, not necessarily text.
                     */
                    public Object getUrl2() {
                        return url2;
                    }

                    public String getWhite_url() {
                        return white_url;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
                    }

                    public void setApi_sync_time_format(String api_sync_time_format) {
                        this.api_sync_time_format = api_sync_time_format;
                    }

                    public void setApi_update_time(String api_update_time) {
                        this.api_update_time = api_update_time;
                    }

                    public void setApi_update_time_format(String api_update_time_format) {
                        this.api_update_time_format = api_update_time_format;
                    }

                    public void setBlock_url(String block_url) {
                        this.block_url = block_url;
                    }

                    public void setBlock_url2(String block_url2) {
                        this.block_url2 = block_url2;
                    }

                    public void setBlock_url3(String block_url3) {
                        this.block_url3 = block_url3;
                    }

                    public void setChang(String chang) {
                        this.chang = chang;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public void setForum_url(String forum_url) {
                        this.forum_url = forum_url;
                    }

                    public void setForum_url2(String forum_url2) {
                        this.forum_url2 = forum_url2;
                    }

                    public void setIco_price(String ico_price) {
                        this.ico_price = ico_price;
                    }

                    public void setIco_price2(String ico_price2) {
                        this.ico_price2 = ico_price2;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    public void setJiyou_reason(String jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }

                    public void setMarket_amount(String market_amount) {
                        this.market_amount = market_amount;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
                    }

                    public void setQianli_reason(String qianli_reason) {
                        this.qianli_reason = qianli_reason;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setSymbol(String symbol) {
                        this.symbol = symbol;
                    }

                    /**
                     * Accepts any object with no type check, so a caller may store a list, a
                     * number or a string here, and readers must be ready for each.
                     */
                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public void setTelegram_url(String telegram_url) {
                        this.telegram_url = telegram_url;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
                    }

                    public void setTotal_volume(String total_volume) {
                        this.total_volume = total_volume;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Stores the argument as is; no conversion to String takes place.
                     */
                    public void setUrl2(Object url2) {
                        this.url2 = url2;
                    }

                    public void setWhite_url(String white_url) {
                        this.white_url = white_url;
                    }
                }

                /**
                 * Declares the same 41 field names as SymbolInfoBean, but content, jiyou_reason
                 * and qianli_reason are Object as well, alongside tcoins and url2. The two classes
                 * share no supertype or interface, so code that handles both needs separate paths
                 * or duplicated accessors.
                 */
                public static class TcoinInfoBean {
                    private String alias;
                    private String api_sync_time;
                    private String api_sync_time_format;
                    private String api_update_time;
                    private String api_update_time_format;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String chang;
                    private String code_url;
                    /**
                     * Object here, while InfoBean and SymbolInfoBean declare content as String.
                     * Reading it as text needs an instanceof check or String.valueOf.
                     */
                    private Object content;
                    private String create_time;
                    private String forum_url;
                    private String forum_url2;
                    private String ico_price;
                    private String ico_price2;
                    private String id;
                    private String is_jiyou;
                    private String is_qianli;
                    /**
                     * Object, like qianli_reason below, while InfoBean and SymbolInfoBean hold
                     * both as String. A value copied from one of those beans fits here unchanged,
                     * but copying in the other direction needs a conversion.
                     */
                    private Object jiyou_reason;
                    private String logo_url;
                    private int mark_status;
                    private String market_amount;
                    private String mktcap;
                    private String name;
                    private String price;
                    private String pub_time;
                    private Object qianli_reason;
                    private String rank;
                    private String sort;
                    private String status;
                    private String symbol;
                    private Object tcoins;
                    private String telegram_url;
                    private String title;
                    private String total_amount;
                    private String total_volume;
                    private String update_time;
                    private String url;
                    private Object url2;
                    private String white_url;

                    public String getAlias() {
                        return alias;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public String getApi_sync_time_format() {
                        return api_sync_time_format;
                    }

                    public String getApi_update_time() {
                        return api_update_time;
                    }

                    public String getApi_update_time_format() {
                        return api_update_time_format;
                    }

                    public String getBlock_url() {
                        return block_url;
                    }

                    public String getBlock_url2() {
                        return block_url2;
                    }

                    public String getBlock_url3() {
                        return block_url3;
                    }

                    public String getChang() {
                        return chang;
                    }

                    public String getCode_url() {
                        return code_url;
                    }

                    /**
                     * Unlike the getContent methods of InfoBean and SymbolInfoBean, this one
                     * returns Object, so string operations on the result need a type check first.
                     */
                    public Object getContent() {
                        return content;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getForum_url() {
                        return forum_url;
                    }

                    public String getForum_url2() {
                        return forum_url2;
                    }

                    public String getIco_price() {
                        return ico_price;
                    }

                    public String getIco_price2() {
                        return ico_price2;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    /**
                     * Returns the stored object untouched; a (String) cast fails with
                     * ClassCastException if a non-string was set.
                     */
                    public Object getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public int getMark_status() {
                        return mark_status;
                    }

                    public String getMarket_amount() {
                        return market_amount;
                    }

                    public String getMktcap() {
                        return mktcap;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getPub_time() {
                        return pub_time;
                    }

                    /**
                     * Same contract as getJiyou_reason: raw Object, possibly null, with no
                     * conversion.
                     */
                    public Object getQianli_reason() {
                        return qianli_reason;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getSymbol() {
                        return symbol;
                    }

                    /**
                     * Returns Object as in SymbolInfoBean, so code that reads tcoins from both
                     * nested beans can share one Object-based path.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public String getTelegram_url() {
                        return telegram_url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTotal_amount() {
                        return total_amount;
                    }

                    public String getTotal_volume() {
                        return total_volume;
                    }

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public Object getUrl2() {
                        return url2;
                    }

                    public String getWhite_url() {
                        return white_url;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
                    }

                    public void setApi_sync_time_format(String api_sync_time_format) {
                        this.api_sync_time_format = api_sync_time_format;
                    }

                    public void setApi_update_time(String api_update_time) {
                        this.api_update_time = api_update_time;
                    }

                    public void setApi_update_time_format(String api_update_time_format) {
                        this.api_update_time_format = api_update_time_format;
                    }

                    public void setBlock_url(String block_url) {
                        this.block_url = block_url;
                    }

                    public void setBlock_url2(String block_url2) {
                        this.block_url2 = block_url2;
                    }

                    public void setBlock_url3(String block_url3) {
                        this.block_url3 = block_url3;
                    }

                    public void setChang(String chang) {
                        this.chang = chang;
                    }

                    public void setCode_url(String code_url) {
                        this.code_url = code_url;
                    }

                    /**
                     * Accepts any object, so readers of getContent cannot assume text.
                     */
                    public void setContent(Object content) {
                        this.content = content;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public void setForum_url(String forum_url) {
                        this.forum_url = forum_url;
                    }

                    public void setForum_url2(String forum_url2) {
                        this.forum_url2 = forum_url2;
                    }

                    public void setIco_price(String ico_price) {
                        this.ico_price = ico_price;
                    }

                    public void setIco_price2(String ico_price2) {
                        this.ico_price2 = ico_price2;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    /**
                     * No validation; passing null clears the value, and any other object is kept
                     * as given.
                     */
                    public void setJiyou_reason(Object jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }

                    public void setMarket_amount(String market_amount) {
                        this.market_amount = market_amount;
                    }

                    public void setMktcap(String mktcap) {
                        this.mktcap = mktcap;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setPub_time(String pub_time) {
                        this.pub_time = pub_time;
                    }

                    /**
                     * Mirrors setJiyou_reason: it stores any object reference without conversion.
                     */
                    public void setQianli_reason(Object qianli_reason) {
                        this.qianli_reason = qianli_reason;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setSymbol(String symbol) {
                        this.symbol = symbol;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public void setTelegram_url(String telegram_url) {
                        this.telegram_url = telegram_url;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTotal_amount(String total_amount) {
                        this.total_amount = total_amount;
                    }

                    public void setTotal_volume(String total_volume) {
                        this.total_volume = total_volume;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Stores any object. A caller that later needs text should convert with
                     * String.valueOf, which yields "null" for a null value.
                     */
                    public void setUrl2(Object url2) {
                        this.url2 = url2;
                    }

                    /**
                     * Unlike InfoBean, this bean has no white_url2 or white_url3, so this single
                     * field is its only slot of that family.
                     */
                    public void setWhite_url(String white_url) {
                        this.white_url = white_url;
                    }
                }
            }
        }
    }
}
