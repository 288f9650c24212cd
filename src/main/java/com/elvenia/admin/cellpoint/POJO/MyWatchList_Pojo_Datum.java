/*
 * Holds one watch-list entry from a JSON response, filled by Gson field by field from the key in
 * each @SerializedName, with getters and setters that only read or replace values. Unlike the
 * completed-bid record, prices and amounts here are Double and BidUserId is a String, so the same
 * JSON keys yield different Java types in the two classes. The one field without annotations,
 * alert, starts at "0" and can be changed by callers after parsing. Wrapper types mean that any
 * missing key leaves its field null.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyWatchList_Pojo_Datum {


    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Double fields accept both whole and fractional JSON numbers, so 250 parses as 250.0; a
     * caller that needs a whole amount has to convert it.
     */
    @SerializedName("MinBidPrice")
    @Expose
    private Double minBidPrice;
    @SerializedName("Images")
    @Expose
    private String images;
    @SerializedName("Lot")
    @Expose
    private String lot;
    /**
     * Quantity is an Integer here, unlike the String in the bid record, so a fractional value such
     * as 2.5 fails with a JsonSyntaxException.
     */
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("BidStart")
    @Expose
    private String bidStart;
    @SerializedName("BidPrice")
    @Expose
    private Double bidPrice;
    @SerializedName("BidEnd")
    @Expose
    private String bidEnd;
    @SerializedName("TimeStatus")
    @Expose
    private Integer timeStatus;
    @SerializedName("QrCode")
    @Expose
    private String qrCode;
    @SerializedName("step")
    @Expose
    private Integer step;
    @SerializedName("category")
    @Expose
    private Integer category;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("buy_status")
    @Expose
    private Integer buyStatus;
    @SerializedName("buy_price")
    @Expose
    private Double buyPrice;
    /**
     * The keys "Images_500_500" and "Images_250_250" map to fields separate from "Images"; nothing
     * here falls back from one to another, so each getter returns null when its own key is absent.
     */
    @SerializedName("Images_500_500")
    @Expose
    private String images500500;
    @SerializedName("Images_250_250")
    @Expose
    private String images250250;
    @SerializedName("InviteStatus")
    @Expose
    private Integer inviteStatus;
    @SerializedName("InvitedUsers")
    @Expose
    private Integer invitedUsers;
    @SerializedName("shipping_terms")
    @Expose
    private String shippingTerms;
    @SerializedName("productCommission")
    @Expose
    private String productCommission;
    @SerializedName("CommissionType")
    @Expose
    private String commissionType;
    /**
     * The keys mix snake case and camel case ("cat_name", "watchStatus", "UserMyBidLimit"), and
     * matching is case-sensitive, so each literal must keep the server's spelling.
     */
    @SerializedName("cat_name")
    @Expose
    private String catName;

    @SerializedName("UserMyBidLimit")
    @Expose
    private String userMyBidLimit;
    @SerializedName("watchStatus")
    @Expose
    private Integer watchStatus;
    /**
     * BidUserId is a String here, so a numeric JSON value is kept as text, and comparing it with
     * an Integer id needs a conversion first.
     */
    @SerializedName("BidUserId")
    @Expose
    private String bidUserId;
    @SerializedName("BidAmount")
    @Expose
    private Double bidAmount;
    /**
     * The key is "Count" with a capital C, which Gson treats as a different key from "count"; a
     * response that uses the lowercase spelling leaves this field null.
     */
    @SerializedName("Count")
    @Expose
    private Integer count;
    @SerializedName("lot_location_name")
    @Expose
    private String lot_location_name;
    private  String  alert="0";

    /**
     * Returns "0" unless a setter call or a parsed "alert" key has replaced it.
     */
    public String getAlert() {
        return alert;
    }

    /**
     * Stores the value as given, with no check, so null or any other text replaces the "0"
     * default.
     */
    public void setAlert(String alert) {
        this.alert = alert;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getMinBidPrice() {
        return minBidPrice;
    }

    public void setMinBidPrice(Double minBidPrice) {
        this.minBidPrice = minBidPrice;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getBidStart() {
        return bidStart;
    }

    public void setBidStart(String bidStart) {
        this.bidStart = bidStart;
    }

    public String getBidEnd() {
        return bidEnd;
    }

    public void setBidEnd(String bidEnd) {
        this.bidEnd = bidEnd;
    }

    public Double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(Double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public Integer getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(Integer timeStatus) {
        this.timeStatus = timeStatus;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(Integer buyStatus) {
        this.buyStatus = buyStatus;
    }

    public Double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getImages500500() {
        return images500500;
    }

    public void setImages500500(String images500500) {
        this.images500500 = images500500;
    }

    public String getImages250250() {
        return images250250;
    }

    public void setImages250250(String images250250) {
        this.images250250 = images250250;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public Integer getInvitedUsers() {
        return invitedUsers;
    }

    public void setInvitedUsers(Integer invitedUsers) {
        this.invitedUsers = invitedUsers;
    }

    public String getShippingTerms() {
        return shippingTerms;
    }

    public void setShippingTerms(String shippingTerms) {
        this.shippingTerms = shippingTerms;
    }

    public String getProductCommission() {
        return productCommission;
    }

    public void setProductCommission(String productCommission) {
        this.productCommission = productCommission;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getUserMyBidLimit() {
        return userMyBidLimit;
    }

    public void setUserMyBidLimit(String userMyBidLimit) {
        this.userMyBidLimit = userMyBidLimit;
    }

    public Integer getWatchStatus() {
        return watchStatus;
    }

    public void setWatchStatus(Integer watchStatus) {
        this.watchStatus = watchStatus;
    }

    public String getBidUserId() {
        return bidUserId;
    }

    public void setBidUserId(String bidUserId) {
        this.bidUserId = bidUserId;
    }

    public Double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(Double bidAmount) {
        this.bidAmount = bidAmount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getLot_location_name() {
        return lot_location_name;
    }

    public void setLot_location_name(String lot_location_name) {
        this.lot_location_name = lot_location_name;
    }
}
