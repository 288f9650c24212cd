/*
 * Represents one item record that Gson decodes from JSON, with each annotated field bound to a
 * case-sensitive key, plus a selection flag and an alert string that calling code sets. Getters
 * and setters store and return values as they are, with one exception: getBidUserId rewrites an
 * empty id to "0" in place before returning it. Numeric fields are wrapper types, so an absent key
 * yields null, and unboxing that null into a primitive throws NullPointerException. Prices mix
 * Integer and Double, so arithmetic across them needs care with both nulls and types.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Home_Pojo_Datum {


    /**
     * Bound to "Id" here, while Alert_Pojo_Datum and MyBid_Pojo_Datum use "ID". Gson keys are
     * case-sensitive, so this spelling must match the payload exactly.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("lot_location_name")
    @Expose
    private String lot_location_name;

    @SerializedName("MinBidPrice")
    @Expose
    private Integer minBidPrice;
    @SerializedName("Images")
    @Expose
    private String images;
    @SerializedName("Lot")
    @Expose
    private String lot;
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("BidStart")
    @Expose
    private String bidStart;
    @SerializedName("BidEnd")
    @Expose
    private String bidEnd;
    @SerializedName("BidPrice")
    @Expose
    private Integer bidPrice;
    /**
     * Kept as a raw Integer code; no meaning is assigned to its values here.
     */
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
    /**
     * Double here, unlike the Integer buy_price in the other record classes, so a value such as
     * 12.5 keeps its fraction; unboxing a null here still throws.
     */
    @SerializedName("buy_price")
    @Expose
    private Double buyPrice;
    /**
     * The image keys are separate strings, and nothing here derives one size from another, so each
     * one is non-null only if it arrives in the JSON.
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

    /**
     * The commission value and its type both arrive as strings, and nothing here parses them into
     * numbers, so the caller must convert them and handle a blank or malformed value.
     */
    @SerializedName("productCommission")
    @Expose
    private String productCommission;
    @SerializedName("CommissionType")
    @Expose
    private String commissionType;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    @SerializedName("UserMyBidLimit")
    @Expose
    private Integer userMyBidLimit;
    @SerializedName("watchStatus")
    @Expose
    private Integer watchStatus;
    /**
     * Kept as a String so that the getter can turn an empty value into "0"; MyBid_Pojo_Datum reads
     * the same key as Integer.
     */
    @SerializedName("BidUserId")
    @Expose
    private String bidUserId;
    @SerializedName("BidAmount")
    @Expose
    private Integer bidAmount;
    @SerializedName("Count")
    @Expose
    private Integer count;
    @SerializedName("BidDate")
    @Expose
    private String bidDate;


    /**
     * Not annotated, so Gson never fills it from JSON when unannotated fields are excluded; it is
     * package-private and stays false until setSelected is called.
     */
    boolean isSelected;
    /**
     * Defaults to "0" because Gson builds this class through its no-arg constructor, which runs
     * this initializer, so a decoded item holds "0" until setAlert changes it.
     */
    private String alert="0";

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMinBidPrice() {
        return minBidPrice;
    }

    public void setMinBidPrice(Integer minBidPrice) {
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

    public Integer getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(Integer bidPrice) {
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

    public String getLot_location_name() {
        return lot_location_name;
    }

    public void setLot_location_name(String lot_location_name) {
        this.lot_location_name = lot_location_name;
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

    public Integer getUserMyBidLimit() {
        return userMyBidLimit;
    }

    public void setUserMyBidLimit(Integer userMyBidLimit) {
        this.userMyBidLimit = userMyBidLimit;
    }

    public Integer getWatchStatus() {
        return watchStatus;
    }

    public void setWatchStatus(Integer watchStatus) {
        this.watchStatus = watchStatus;
    }

    /**
     * Rewrites an empty string to "0" and stores it, so later reads also see "0". For example, a
     * decoded "" becomes "0", "15" stays "15", and null stays null because "".equals(null) is
     * false. Callers can therefore parse a non-empty id without a blank check, but must still
     * guard against null.
     */
    public String getBidUserId() {
        if ("".equals(bidUserId)) {
            bidUserId="0";
        }
        return bidUserId;
    }

    public void setBidUserId(String bidUserId) {
        this.bidUserId = bidUserId;
    }

    public Integer getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(Integer bidAmount) {
        this.bidAmount = bidAmount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getBidDate() {
        return bidDate;
    }

    public void setBidDate(String bidDate) {
        this.bidDate = bidDate;
    }

}
