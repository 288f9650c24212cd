/*
 * Stores app settings and session values as key-value pairs in one private SharedPreferences file
 * named "Deal", with one setter and one getter per key. Callers either build an instance from an
 * Activity or Context, or take the cached instance from getInstance. Both paths open the same
 * file, and Android returns one SharedPreferences object per name within a process, so a value
 * written through one instance is read back through any other. Each setter commits its single key
 * at once, and each getter falls back to a fixed default when the key is absent. clearPreference
 * wipes every key together.
 */
package com.elvenia.admin.cellpoint.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesesss {

    /**
     * Static and shared by every instance. Each constructor and every getInstance call overwrites
     * it, so it holds the application context of the most recently passed context.
     */
    static Context mContext;
    /**
     * Each String field from here down to deleteAbleId is a preference key, and what is saved is
     * the string value, not the field name: company_name is saved under "act", city under "role"
     * and address under "family_icon". Renaming a field keeps saved data. Changing a string leaves
     * values already on the device under the old key, so the matching getter returns its default
     * until the value is set again.
     */
    String add = "add";
    String isGrid = "is grid";
    String promotag = "promo_tag";
    /**
     * The file name passed to getSharedPreferences. Instance field initializers run before the
     * constructor body, so it already holds "Deal" when the constructors use it; changing it
     * points every instance at a new, empty file.
     */
    String PREF_NAME = "Deal";
    String fragtag = "fragtag";
    /**
     * The literal "0" is the key name here, and getFirstrun also returns "0" when that key is
     * absent.
     */
    String firstrun = "0";
    String save_seller_temp = "temp_save";
    String seller_tem_image = "image_seller";
    String seller_tem_image_id = "image_seller_id";
    String company_name = "act";
    String city = "role";
    String address = "family_icon";
    String familyid = "familyid";
    String familyname = "familyname";
    /**
     * Saved under "IDD" and reached only through setUser_Id and getUser_Id, whose names differ
     * from this field's.
     */
    String User_idd = "IDD";
    String Name = "name";
    String image = "image";
    String switch_state = "switch_state";
    String email = "email";
    String mobile = "mobile";
    /**
     * The key string is spelled "lanugage"; any other code reading the "Deal" file directly must
     * use that exact spelling.
     */
    String setLang = "lanugage";
    String Pos = "pos";
    String buis_name = "buis_name";
    String First_name = "first";
    String Last_name = "last";
    String notifi_count = "noti";
    String finger_print = "finger";
    String zipcode = "zipcode";
    String country = "country";
    String noti_proid = "noti_proid";
    String noti_tag = "noti_tag";
    String state = "state";
    String temp_seelerid = "temp_seelerid";
    String rember_me_tag = "taggg";
    String dev_token = "token";
    String location_id = "loc";
    String seller_id = "sell";
    String seller_id_new = "seller_id_new";
    String category_id = "cat";
    String category_id_new = "category_id_new";
    String reserve_from = "res";
    String reserve_to = "rest";
    String highest_from = "high";
    String highest_to = "higt";
    String Verfication_token = "verify";
    String location_name = "locc";
    String location_nametemp = "locctemp";
    String location_nameidtemp = "locc_idtemp";
    String category_nametemp = "category_nametemp";
    String category_nameidtemp = "category_nameidtemp";
    String seller_name = "selhhhhlc";
    String seller_nametemp = "sellc";
    String category_name = "cact";
    String reserve_from_val = "resc";
    String reserve_to_val = "restc";
    String highest_from_val = "highc";
    String type_bid = "bidd";
    String time_status = "timeee";
    String highest_to_val = "higct";
    String android_version = "android_version";
    String user_version = "user_version";
    String admin_version = "admin_version";
    String term_link = "term_link";
    String positionnn = "positionnn";
    String position_mybid = "position_mybid";
    String position_mywatch = "position_mywatch";
    String position_Demo = "position_Demo";
    String tab_pos = "tab_pos";
    String product_id = "product_id";
    String highest_bid = "highest_bid";
    String bid_end = "bid_ending";
    String buy_status = "buy_status";
    String bid_user_id = "bid_user_id";
    String bid_count = "bid_count";
    String type_pro = "type_select";
    String brand = "brand";
    String nature = "nature";
    String type_pro_un = "type_pro_un";
    String brand_un = "brand_un";
    String nature_un = "nature_un";
    String chat_tag = "chattt_tag";
    String demomybidlimit = "demomybidlimit";
    String mybidlimit = "mybidlimit";
    String bid_count_mybid = "bid_count_mybid";
    String highest_mybid = "highest_mybid";
    String productId_mybid = "productId_mybid";
    String biduser_id_mybid = "biduser_id_mybid";
    String bidstatus_mybid = "bidstatus_mybid";
    String bidend_mybid = "bidend_mybid";
    String bid_count_demo = "bid_count_demo";
    String highest_demo = "highest_demo";
    String productId_demo = "productId_demo";
    String biduser_id_demo = "biduser_id_demo";
    String bidstatus_demo = "bidstatus_demo";
    String bidend_demo = "bidend_demo";
    String alert = "";
    String marketplaceId = "marketplaceId";
    String deleteAbleId = "deleteAbleId";
    /**
     * Set once in a constructor and never reassigned; every accessor reads or edits through it.
     */
    private SharedPreferences pref = null;
    /**
     * Cache for getInstance: null until its first call and never reset, so clearPreference empties
     * the file but keeps this object.
     */
    private static SharedPreferencesesss preferences = null;

    /**
     * Java picks this overload over the Context one for an Activity argument, and it does the same
     * work: it stores the application context in the static field, then opens "Deal" in
     * MODE_PRIVATE, which limits access to apps running under the calling app's user ID. A null
     * argument throws NullPointerException at getApplicationContext, before pref is set.
     */
    public SharedPreferencesesss(Activity mContext) {
        SharedPreferencesesss.mContext = mContext.getApplicationContext();
        pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Same steps for any Context. Each call replaces the static mContext for every instance,
     * including the one cached by getInstance.
     */
    public SharedPreferencesesss(Context mContext) {
        SharedPreferencesesss.mContext = mContext.getApplicationContext();
        pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns one shared instance. Only the first call builds it; later calls keep that instance's
     * preferences and only replace the static mContext with the application context of the one
     * passed in. The public
     * constructors bypass this cache but open the same "Deal" file.
     */
    public static SharedPreferencesesss getInstance(Context mContext) {
        if (preferences == null) {
            preferences = new SharedPreferencesesss(mContext);
        }
        SharedPreferencesesss.mContext = mContext.getApplicationContext();
        return preferences;
    }

    /**
     * Removes every key in "Deal" in one commit, including keys written by other instances.
     * Afterwards each getter returns its default: getFirstrun and getPos give "0";
     * getSwitch_state, getDev_token, getPromotag and getFragtag give "1"; getSeller_tem_image_id
     * gives 0; getIsGrid gives false; every other getter gives an empty string.
     */
    public void clearPreference() {
        pref.edit().clear().commit();
    }

    /**
     * Every setter follows this pattern: open an editor, put one key, and commit. commit writes to
     * disk synchronously on the calling thread, and its boolean result is dropped, so callers
     * cannot tell whether the write succeeded. Passing null to putString removes the key, so the
     * next read gives the getter's default.
     */
    public void setSeller_tem_image(String value) {
        pref.edit().putString(seller_tem_image, value).commit();
    }

    /**
     * This is the only int in the file, written with putInt. The value must be read back with
     * getInt, and switching either side to a String accessor while old data remains makes
     * getString throw ClassCastException.
     */
    public void setSeller_tem_image_id(int value) {
        pref.edit().putInt(seller_tem_image_id, value).commit();
    }

    public String getSeller_tem_image() {
        return pref.getString(seller_tem_image, "");
    }

    /**
     * Autoboxes the result of getInt, so it returns 0 when nothing was saved and never returns
     * null.
     */
    public Integer getSeller_tem_image_id() {
        return pref.getInt(seller_tem_image_id, 0);
    }

    public void setDeleteAbleId(String value) {
        pref.edit().putString(deleteAbleId, value).commit();
    }

    public String getDeleteAbleId() {
        return pref.getString(deleteAbleId, "");
    }

    public void setCountry(String value) {
        pref.edit().putString(country, value).commit();
    }

    public String getCountry() {
        return pref.getString(country, "");
    }

    /**
     * The matching getter, getChat_tag, sits further down; both use the key "chattt_tag".
     */
    public void setChat_tag(String value) {
        pref.edit().putString(chat_tag, value).commit();
    }

    public String getSave_seller_temp() {
        return pref.getString(save_seller_temp, "");
    }

    public void setSave_seller_temp(String value) {
        pref.edit().putString(save_seller_temp, value).commit();
    }

    /**
     * mybidlimit and demomybidlimit are separate keys, so setting one limit leaves the other
     * unchanged.
     */
    public String getMybidlimit() {
        return pref.getString(mybidlimit, "");
    }

    public void setMybidlimit(String value) {
        pref.edit().putString(mybidlimit, value).commit();
    }

    public String getalert() {
        return pref.getString(alert, "");
    }

    public void setalert(String value) {
        pref.edit().putString(alert, value).commit();
    }

    public String getAdd() {
        return pref.getString(add, "");
    }

    public void setAdd(String value) {
        pref.edit().putString(add, value).commit();
    }

    public String getDemomybidlimit() {
        return pref.getString(demomybidlimit, "");
    }

    public void setDemomybidlimit(String value) {
        pref.edit().putString(demomybidlimit, value).commit();
    }

    public String getChat_tag() {
        return pref.getString(chat_tag, "");
    }

    /**
     * The _mybid accessors form a set parallel to the _demo set below and to the unsuffixed
     * product_id, highest_bid, bid_end, bid_user_id, buy_status and bid_count keys. Each field has
     * its own key, so writing one set never changes another. Because each setter commits alone, a
     * reader between two calls can see some fields of a set updated and others not.
     */
    public String getHighest_mybid() {
        return pref.getString(highest_mybid, "");
    }

    public void setHighest_mybid(String value) {
        pref.edit().putString(highest_mybid, value).commit();
    }

    public String getProductId_mybid() {
        return pref.getString(productId_mybid, "");
    }

    public void setProductId_mybid(String value) {
        pref.edit().putString(productId_mybid, value).commit();
    }

    public String getBiduser_id_mybid() {
        return pref.getString(biduser_id_mybid, "");
    }

    public void setBiduser_id_mybid(String value) {
        pref.edit().putString(biduser_id_mybid, value).commit();
    }

    public String getBidstatus_mybid() {
        return pref.getString(bidstatus_mybid, "");
    }

    public void setBidstatus_mybid(String value) {
        pref.edit().putString(bidstatus_mybid, value).commit();
    }

    public String getBidend_mybid() {
        return pref.getString(bidend_mybid, "");
    }

    public void setBidend_mybid(String value) {
        pref.edit().putString(bidend_mybid, value).commit();
    }

    /**
     * Same shape as the _mybid set, under keys ending in _demo, and with the same per-key commits.
     */
    public void setBid_count_demo(String value) {
        pref.edit().putString(bid_count_demo, value).commit();
    }

    public String getBid_count_demo() {
        return pref.getString(bid_count_demo, "");
    }

    public String getHighest_demo() {
        return pref.getString(highest_demo, "");
    }

    public void setHighest_demo(String value) {
        pref.edit().putString(highest_demo, value).commit();
    }

    public String getProductId_demo() {
        return pref.getString(productId_demo, "");
    }

    public void setProductId_demo(String value) {
        pref.edit().putString(productId_demo, value).commit();
    }

    public String getBiduser_id_demo() {
        return pref.getString(biduser_id_demo, "");
    }

    public void setBiduser_id_demo(String value) {
        pref.edit().putString(biduser_id_demo, value).commit();
    }

    public String getBidstatus_demo() {
        return pref.getString(bidstatus_demo, "");
    }

    public void setBidstatus_demo(String value) {
        pref.edit().putString(bidstatus_demo, value).commit();
    }

    public String getBidend_demo() {
        return pref.getString(bidend_demo, "");
    }

    public void setBidend_demo(String value) {
        pref.edit().putString(bidend_demo, value).commit();
    }

    /**
     * The temp accessors keep values under their own keys, such as "locctemp" and "locc_idtemp",
     * separate from location_name's "locc". Setting one never changes the other, and any copying
     * between them is left to the caller.
     */
    public void setLocation_nametemp(String value) {
        pref.edit().putString(location_nametemp, value).commit();
    }

    public String getLocation_nametemp() {
        return pref.getString(location_nametemp, "");
    }

    public void setLocation_nameidtemp(String value) {
        pref.edit().putString(location_nameidtemp, value).commit();
    }

    public String getLocation_nameidtemp() {
        return pref.getString(location_nameidtemp, "");
    }

    public void setCategory_nametemp(String value) {
        pref.edit().putString(category_nametemp, value).commit();
    }

    public String getCategory_nametemp() {
        return pref.getString(category_nametemp, "");
    }

    public void setCategory_nameidtemp(String value) {
        pref.edit().putString(category_nameidtemp, value).commit();
    }

    public String getCategory_nameidtemp() {
        return pref.getString(category_nameidtemp, "");
    }

    public void setZipcode(String value) {
        pref.edit().putString(zipcode, value).commit();
    }

    public String getZipcode() {
        return pref.getString(zipcode, "");
    }

    public String getTemp_seelerid() {
        return pref.getString(temp_seelerid, "");
    }

    public void setTemp_seelerid(String value) {
        pref.edit().putString(temp_seelerid, value).commit();
    }

    public void setState(String value) {
        pref.edit().putString(state, value).commit();
    }

    public String getState() {
        return pref.getString(state, "");
    }

    public void setNoti_proid(String value) {
        pref.edit().putString(noti_proid, value).commit();
    }

    public String getNoti_tag() {
        return pref.getString(noti_tag, "");
    }

    public void setNoti_tag(String value) {
        pref.edit().putString(noti_tag, value).commit();
    }

    public String getNoti_proid() {
        return pref.getString(noti_proid, "");
    }

    /**
     * Positions are stored as strings, and this getter and the other position getters return ""
     * when unset. A caller that parses the result with Integer.parseInt gets NumberFormatException
     * unless it checks for that empty default first.
     */
    public void setPositionnn(String value) {
        pref.edit().putString(positionnn, value).commit();
    }

    public String getPositionnn() {
        return pref.getString(positionnn, "");
    }

    public void setPosition_mybid(String value) {
        pref.edit().putString(position_mybid, value).commit();
    }

    public String getPosition_mybid() {
        return pref.getString(position_mybid, "");
    }

    public void setPosition_mywatch(String value) {
        pref.edit().putString(position_mywatch, value).commit();
    }

    public String getPosition_mywatch() {
        return pref.getString(position_mywatch, "");
    }

    public void setPosition_Demo(String value) {
        pref.edit().putString(position_Demo, value).commit();
    }

    public String getPosition_Demo() {
        return pref.getString(position_Demo, "");
    }

    public void setTab_pos(String value) {
        pref.edit().putString(tab_pos, value).commit();
    }

    public String getTab_pos() {
        return pref.getString(tab_pos, "");
    }

    public void setBid_count(String value) {
        pref.edit().putString(bid_count, value).commit();
    }

    public String getBid_count() {
        return pref.getString(bid_count, "");
    }

    public void setBid_count_mybid(String value) {
        pref.edit().putString(bid_count_mybid, value).commit();
    }

    public String getBid_count_mybid() {
        return pref.getString(bid_count_mybid, "");
    }

    public void setUser_Id(String value) {
        pref.edit().putString(User_idd, value).commit();
    }

    public String getUser_Id() {
        return pref.getString(User_idd, "");
    }

    public void setCompany_name(String value) {
        pref.edit().putString(company_name, value).commit();
    }

    public String getCompany_name() {
        return pref.getString(company_name, "");
    }

    public void setSwitch_state(String value) {
        pref.edit().putString(switch_state, value).commit();
    }

    /**
     * Defaults to "1", not "", so an unset switch reads the same as one explicitly saved as "1".
     * Only clearPreference or a null write brings that default back.
     */
    public String getSwitch_state() {
        return pref.getString(switch_state, "1");
    }

    public void setDev_token(String value) {
        pref.edit().putString(dev_token, value).commit();
    }

    /**
     * A missing token reads as "1", so a caller cannot tell an unset token from a stored "1".
     */
    public String getDev_token() {
        return pref.getString(dev_token, "1");
    }

    public void setCity(String value) {
        pref.edit().putString(city, value).commit();
    }

    public String getCity() {
        return pref.getString(city, "");
    }

    public void setType_bid(String value) {
        pref.edit().putString(type_bid, value).commit();
    }

    public String getType_bid() {
        return pref.getString(type_bid, "");
    }

    public void setTime_status(String value) {
        pref.edit().putString(time_status, value).commit();
    }

    public String getTime_status() {
        return pref.getString(time_status, "");
    }

    public void setSetLang(String value) {
        pref.edit().putString(setLang, value).commit();
    }

    public String getSetLang() {
        return pref.getString(setLang, "");
    }

    public String getProduct_id() {
        return pref.getString(product_id, "");
    }

    public void setProduct_id(String value) {
        pref.edit().putString(product_id, value).commit();
    }

    public String getBuy_status() {
        return pref.getString(buy_status, "");
    }

    public void setBuy_status(String value) {
        pref.edit().putString(buy_status, value).commit();
    }

    public String getHighest_bid() {
        return pref.getString(highest_bid, "");
    }

    public void setHighest_bid(String value) {
        pref.edit().putString(highest_bid, value).commit();
    }

    public String getBid_end() {
        return pref.getString(bid_end, "");
    }

    public void setBid_end(String value) {
        pref.edit().putString(bid_end, value).commit();
    }

    public String getBid_user_id() {
        return pref.getString(bid_user_id, "");
    }

    public void setBid_user_id(String value) {
        pref.edit().putString(bid_user_id, value).commit();
    }

    public void setFinger_print(String value) {
        pref.edit().putString(finger_print, value).commit();
    }

    public String getFinger_print() {
        return pref.getString(finger_print, "");
    }

    public void setVerfication_token(String value) {
        pref.edit().putString(Verfication_token, value).commit();
    }

    public String getVerfication_token() {
        return pref.getString(Verfication_token, "");
    }

    public void setRember_me_tag(String value) {
        pref.edit().putString(rember_me_tag, value).commit();
    }

    public String getRember_me_tag() {
        return pref.getString(rember_me_tag, "");
    }

    public void setName(String value) {
        pref.edit().putString(Name, value).commit();
    }

    public String getName() {
        return pref.getString(Name, "");
    }

    public void setFirst_name(String value) {
        pref.edit().putString(First_name, value).commit();
    }

    public String getFirst_name() {
        return pref.getString(First_name, "");
    }

    public void setNotifi_count(String value) {
        pref.edit().putString(notifi_count, value).commit();
    }

    public String getNotifi_count() {
        return pref.getString(notifi_count, "");
    }

    public void setLast_name(String value) {
        pref.edit().putString(Last_name, value).commit();
    }

    public String getLast_name() {
        return pref.getString(Last_name, "");
    }

    public void setAddress(String value) {
        pref.edit().putString(address, value).commit();
    }

    public String getAddress() {
        return pref.getString(address, "");
    }

    public void setBuis_name(String value) {
        pref.edit().putString(buis_name, value).commit();
    }

    public String getBuis_name() {
        return pref.getString(buis_name, "");
    }

    public void setPromotag(String s) {
        pref.edit().putString(promotag, s).commit();
    }

    public String getPromotag() {
        return pref.getString(promotag, "1");
    }

    public void setFragtag(String s) {
        pref.edit().putString(fragtag, s).commit();
    }

    public String getFragtag() {
        return pref.getString(fragtag, "1");
    }

    /**
     * The parameter shadows the key field, so this.image is needed to pick the key "image";
     * without it the passed value would be used as its own key.
     */
    public void setImage(String image) {
        pref.edit().putString(this.image, image).commit();
    }

    public String getImage() {
        return pref.getString(image, "");
    }

    public void setEmail(String value) {
        pref.edit().putString(email, value).commit();
    }

    public String getEmail() {
        return pref.getString(email, "");
    }

    public void setUser_version(String value) {
        pref.edit().putString(user_version, value).commit();
    }

    public String getUser_version() {
        return pref.getString(user_version, "");
    }

    public void setAdmin_version(String value) {
        pref.edit().putString(admin_version, value).commit();
    }

    public String getAdmin_version() {
        return pref.getString(admin_version, "");
    }

    public void setTerm_link(String value) {
        pref.edit().putString(term_link, value).commit();
    }

    public String getTerm_link() {
        return pref.getString(term_link, "");
    }

    public void setMobile(String value) {
        pref.edit().putString(mobile, value).commit();
    }

    public String getMobile() {
        return pref.getString(mobile, "");
    }

    public void setFamilyname(String value) {
        pref.edit().putString(familyname, value).commit();
    }

    public String getFamilyname() {
        return pref.getString(familyname, "");
    }

    public void setFamilyid(String value) {
        pref.edit().putString(familyid, value).commit();
    }

    public String getFamilyid() {
        return pref.getString(familyid, "");
    }

    public void setFirstrun(String value) {
        pref.edit().putString(firstrun, value).commit();
    }

    public String getFirstrun() {
        return pref.getString(firstrun, "0");
    }

    public void setPos(String value) {
        pref.edit().putString(Pos, value).commit();
    }

    /**
     * Unlike the position getters above, which default to "", an unset Pos reads as "0", so it can
     * be parsed as a number straight away.
     */
    public String getPos() {
        return pref.getString(Pos, "0");
    }

    public void setLocation_id(String value) {
        pref.edit().putString(location_id, value).commit();
    }

    public String getLocation_id() {
        return pref.getString(location_id, "");
    }

    /**
     * seller_id ("sell") and seller_id_new ("seller_id_new") are independent keys; setting one
     * leaves the other as it was.
     */
    public void setSeller_id(String value) {
        pref.edit().putString(seller_id, value).commit();
    }

    public String getSeller_id() {
        return pref.getString(seller_id, "");
    }

    public void setSeller_id_new(String value) {
        pref.edit().putString(seller_id_new, value).commit();
    }

    public String getSeller_id_new() {
        return pref.getString(seller_id_new, "");
    }

    /**
     * category_id_new and category_id ("cat") are likewise independent, and each is cleared only
     * by clearPreference or a null write.
     */
    public void setCategory_id_new(String value) {
        pref.edit().putString(category_id_new, value).commit();
    }

    public String getCategory_id_new() {
        return pref.getString(category_id_new, "");
    }

    public void setCategory_id(String value) {
        pref.edit().putString(category_id, value).commit();
    }

    public String getCategory_id() {
        return pref.getString(category_id, "");
    }

    /**
     * Reserve and highest ranges are kept twice: reserve_from, reserve_to, highest_from and
     * highest_to under "res", "rest", "high" and "higt", and the _val variants under "resc",
     * "restc", "highc" and "higct". Nothing here links or compares them, so each value is stored
     * exactly as given, even when a from value exceeds its to value.
     */
    public void setReserve_from(String value) {
        pref.edit().putString(reserve_from, value).commit();
    }

    public String getReserve_from() {
        return pref.getString(reserve_from, "");
    }

    public void setReserve_to(String value) {
        pref.edit().putString(reserve_to, value).commit();
    }

    public String getReserve_to() {
        return pref.getString(reserve_to, "");
    }

    public void setHighest_from(String value) {
        pref.edit().putString(highest_from, value).commit();
    }

    public String getHighest_from() {
        return pref.getString(highest_from, "");
    }

    public void setHighest_to(String value) {
        pref.edit().putString(highest_to, value).commit();
    }

    public String getHighest_to() {
        return pref.getString(highest_to, "");
    }

    public void setLocation_name(String value) {
        pref.edit().putString(location_name, value).commit();
    }

    public String getLocation_name() {
        return pref.getString(location_name, "");
    }

    public void setSeller_nametemp(String value) {
        pref.edit().putString(seller_nametemp, value).commit();
    }

    public String getSeller_nametemp() {
        return pref.getString(seller_nametemp, "");
    }

    public void setSeller_name(String value) {
        pref.edit().putString(seller_name, value).commit();
    }

    public String getSeller_name() {
        return pref.getString(seller_name, "");
    }

    public void setCategory_name(String value) {
        pref.edit().putString(category_name, value).commit();
    }

    public String getCategory_name() {
        return pref.getString(category_name, "");
    }

    public void setReserve_from_val(String value) {
        pref.edit().putString(reserve_from_val, value).commit();
    }

    public String getReserve_from_val() {
        return pref.getString(reserve_from_val, "");
    }

    public void setReserve_to_val(String value) {
        pref.edit().putString(reserve_to_val, value).commit();
    }

    public String getReserve_to_val() {
        return pref.getString(reserve_to_val, "");
    }

    public void setHighest_from_val(String value) {
        pref.edit().putString(highest_from_val, value).commit();
    }

    public String getHighest_from_val() {
        return pref.getString(highest_from_val, "");
    }

    public void setHighest_to_val(String value) {
        pref.edit().putString(highest_to_val, value).commit();
    }

    public String getHighest_to_val() {
        return pref.getString(highest_to_val, "");
    }

    public void setAndroid_version(String value) {
        pref.edit().putString(android_version, value).commit();
    }

    public String getAndroid_version() {
        return pref.getString(this.android_version, "");
    }

    /**
     * Saved under "type_select". type_pro, brand and nature each have an _un twin under its own
     * key, and writes to one never reach its twin.
     */
    public void setType_pro(String value) {
        pref.edit().putString(type_pro, value).commit();
    }

    public String getType_pro() {
        return pref.getString(type_pro, "");
    }

    public void setBrand(String value) {
        pref.edit().putString(brand, value).commit();
    }

    public String getBrand() {
        return pref.getString(brand, "");
    }

    public void setNature(String value) {
        pref.edit().putString(nature, value).commit();
    }

    public String getNature() {
        return pref.getString(nature, "");
    }

    public void setType_pro_un(String value) {
        pref.edit().putString(type_pro_un, value).commit();
    }

    public String getType_pro_un() {
        return pref.getString(type_pro_un, "");
    }

    public void setBrand_un(String value) {
        pref.edit().putString(brand_un, value).commit();
    }

    public String getBrand_un() {
        return pref.getString(brand_un, "");
    }

    public void setNature_un(String value) {
        pref.edit().putString(nature_un, value).commit();
    }

    public String getNature_un() {
        return pref.getString(nature_un, "");
    }

    public void setMarketPlaceID(String value) {
        pref.edit().putString(marketplaceId, value).commit();
    }

    public String getMarketPlaceID() {
        return pref.getString(marketplaceId, "");
    }

    /**
     * Takes a boxed Boolean. Passing null throws NullPointerException when the value is unboxed
     * for putBoolean, before anything is written.
     */
    public void setIsGrid(Boolean value) {
        pref.edit().putBoolean(isGrid, value).commit();
    }

    /**
     * Read back as a real boolean under "is grid", a key with a space in it. It returns false when
     * unset and is returned boxed, so it is never null.
     */
    public Boolean getIsGrid() {
        return pref.getBoolean(isGrid, false);
    }
}
