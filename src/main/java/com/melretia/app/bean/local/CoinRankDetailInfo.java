/*
 * Holds the full detail record for one coin as 39 string fields and lets it travel through a
 * Parcel. The Parcel constructor and writeToParcel list the same fields in the same order, because
 * Parcel values are positional and have no keys. The getters and setters are plain field access
 * with no parsing, checks or updates to other fields.
 */
package com.melretia.app.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinRankDetailInfo implements Parcelable {

    /**
     * Every field, including numeric ones such as rank and price, is a String, so callers must
     * parse values before comparing them or doing arithmetic. Any field may be null after the
     * no-arg constructor.
     */
    private String id;
    private String name;
    private String symbol;
    private String alias;
    private String title;
    private String pub_time;
    private String total_amount;
    private String market_amount;
    private String mktcap;
    private String url;
    private String white_url;
    private String block_url;
    private String block_url2;
    private String block_url3;
    private String content;
    private String forum_url;
    private String forum_url2;
    private String code_url;
    private String telegram_url;
    private String ico_price;
    private String ico_price2;
    private String rank;        // 排名
    private String price;       //价格
    private String chang;       //涨幅
    private String total_volume;
    private String api_sync_time;
    private String api_update_time;
    private String create_time;
    private String update_time;
    private String tcoins;
    private String is_jiyou;
    private String is_qianli;
    private String sort;
    private String status;
    /**
     * Stored apart from api_sync_time; nothing in this class derives one from the other, so
     * updating one leaves the other as it was.
     */
    private String api_sync_time_format;
    private String api_update_time_format;
    /**
     * These three are declared, read and written after all the others rather than next to
     * forum_url2 and white_url. A new field must likewise go at the same position in both Parcel
     * methods, for example at the end.
     */
    private String forum_url3;
    private String white_url2;
    private String white_url3;

    /**
     * Leaves every field null; such an object still parcels, since writeString accepts null and
     * readString gives it back as null.
     */
    public CoinRankDetailInfo() {
    }


    /**
     * Reads 39 strings in exactly the order writeToParcel writes them. Each readString just takes
     * the next value, so one missing or extra read shifts every later field. For example, dropping
     * the read of title would put pub_time's value into title, and so on down to white_url3.
     */
    protected CoinRankDetailInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        symbol = in.readString();
        alias = in.readString();
        title = in.readString();
        pub_time = in.readString();
        total_amount = in.readString();
        market_amount = in.readString();
        mktcap = in.readString();
        url = in.readString();
        white_url = in.readString();
        block_url = in.readString();
        block_url2 = in.readString();
        block_url3 = in.readString();
        content = in.readString();
        forum_url = in.readString();
        forum_url2 = in.readString();
        code_url = in.readString();
        telegram_url = in.readString();
        ico_price = in.readString();
        ico_price2 = in.readString();
        rank = in.readString();
        price = in.readString();
        chang = in.readString();
        total_volume = in.readString();
        api_sync_time = in.readString();
        api_update_time = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        tcoins = in.readString();
        is_jiyou = in.readString();
        is_qianli = in.readString();
        sort = in.readString();
        status = in.readString();
        api_sync_time_format = in.readString();
        api_update_time_format = in.readString();
        forum_url3 = in.readString();
        white_url2 = in.readString();
        white_url3 = in.readString();
    }

    /**
     * Must mirror the Parcel constructor field for field. Adding, removing or reordering a
     * writeString here without the same change there corrupts every later field on the receiving
     * side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(symbol);
        dest.writeString(alias);
        dest.writeString(title);
        dest.writeString(pub_time);
        dest.writeString(total_amount);
        dest.writeString(market_amount);
        dest.writeString(mktcap);
        dest.writeString(url);
        dest.writeString(white_url);
        dest.writeString(block_url);
        dest.writeString(block_url2);
        dest.writeString(block_url3);
        dest.writeString(content);
        dest.writeString(forum_url);
        dest.writeString(forum_url2);
        dest.writeString(code_url);
        dest.writeString(telegram_url);
        dest.writeString(ico_price);
        dest.writeString(ico_price2);
        dest.writeString(rank);
        dest.writeString(price);
        dest.writeString(chang);
        dest.writeString(total_volume);
        dest.writeString(api_sync_time);
        dest.writeString(api_update_time);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(tcoins);
        dest.writeString(is_jiyou);
        dest.writeString(is_qianli);
        dest.writeString(sort);
        dest.writeString(status);
        dest.writeString(api_sync_time_format);
        dest.writeString(api_update_time_format);
        dest.writeString(forum_url3);
        dest.writeString(white_url2);
        dest.writeString(white_url3);
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling. createFromParcel
     * hands off to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<CoinRankDetailInfo> CREATOR = new Creator<CoinRankDetailInfo>() {
        @Override
        public CoinRankDetailInfo createFromParcel(Parcel in) {
            return new CoinRankDetailInfo(in);
        }

        @Override
        public CoinRankDetailInfo[] newArray(int size) {
            return new CoinRankDetailInfo[size];
        }
    };

    /**
     * The accessors below return the stored reference as is and never turn null into an empty
     * string.
     */
    public String getAlias() {
        return alias;
    }

    public String getApi_sync_time() {
        return api_sync_time;
    }

    /**
     * Returns the stored formatted value; it is not computed from api_sync_time.
     */
    public String getApi_sync_time_format() {
        return api_sync_time_format;
    }

    public String getApi_update_time() {
        return api_update_time;
    }

    /**
     * Likewise kept apart from api_update_time.
     */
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

    /**
     * Returns chang's text exactly as stored; any formatting is whatever the setter or the Parcel
     * supplied.
     */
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
     * rank is text, so sorting by this value compares strings: "10" sorts before "9" unless the
     * caller parses it.
     */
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

    public String getTcoins() {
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
     * Setters assign the reference directly and accept null; none of them touches any other field.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Does not refresh api_sync_time_format; set that one separately if both are shown.
     */
    public void setApi_sync_time(String api_sync_time) {
        this.api_sync_time = api_sync_time;
    }

    public void setApi_sync_time_format(String api_sync_time_format) {
        this.api_sync_time_format = api_sync_time_format;
    }

    /**
     * Likewise leaves api_update_time_format unchanged.
     */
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
     * Any string is accepted, including non-numeric text, so code that later parses rank must
     * handle that.
     */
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

    public void setTcoins(String tcoins) {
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

    public void setWhite_url(String white_url) {
        this.white_url = white_url;
    }

    public void setWhite_url2(String white_url2) {
        this.white_url2 = white_url2;
    }

    public void setWhite_url3(String white_url3) {
        this.white_url3 = white_url3;
    }
}
