/*
 * Holds one completed-bid record from a JSON response as parsed by Gson: each field is filled from
 * the JSON key named in its @SerializedName, and the getters and setters only read or replace
 * those values without any checks. Numeric fields use wrapper types, so a key that is missing or
 * null leaves the field null, and unboxing it into an int throws a NullPointerException. Dates and
 * times arrive as raw strings, and the nested "highest" array becomes a list of MyBid_Pojo_Highest
 * objects.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBid_new_PojoCompleted {


    /**
     * Key matching is case-sensitive, and the keys mix styles ("ID", "step", "buy_status"), so
     * each string must keep the server's exact spelling. Renaming the Java field or its accessors
     * does not change which JSON key is read.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Detail")
    @Expose
    private String detail;
    @SerializedName("SellerId")
    @Expose
    private Integer sellerId;
    @SerializedName("SellerName")
    @Expose
    private String sellerName;
    @SerializedName("Images")
    @Expose
    private String images;
    @SerializedName("Lot")
    @Expose
    private String lot;
    /**
     * Quantity is a String, and Gson's String handling also accepts a JSON number and keeps its
     * text, so either form parses into this field.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    /**
     * BidStart, BidEnd, Bidsetdate and created_at stay as unparsed text; this class does no date
     * parsing or time-zone conversion.
     */
    @SerializedName("BidStart")
    @Expose
    private String bidStart;
    /**
     * As an Integer, this field fails with a JsonSyntaxException if the JSON holds a fractional
     * value such as 12.5, while 12.0 still parses as 12.
     */
    @SerializedName("BidPrice")
    @Expose
    private Integer bidPrice;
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
    @SerializedName("MinBidPrice")
    @Expose
    private Integer minBidPrice;
    @SerializedName("buy_status")
    @Expose
    private Integer buyStatus;
    @SerializedName("buy_price")
    @Expose
    private Integer buyPrice;
    @SerializedName("is_deleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("product_status")
    @Expose
    private Integer productStatus;
    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("BidUserId")
    @Expose
    private Integer bidUserId;
    @SerializedName("BidAmount")
    @Expose
    private Integer bidAmount;

    @SerializedName("Bidsetdate")
    @Expose
    private String bidsetdate;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    @SerializedName("count")
    @Expose
    private Integer count;



    /**
     * TimeZone is stored apart from the time strings, and nothing in this class combines the two.
     */
    @SerializedName("TimeZone")
    @Expose
    private String timeZone;

    /**
     * The null initializer means a response without a "highest" key makes getHighest() return null
     * rather than an empty list, so callers need a null check before iterating.
     */
    @SerializedName("highest")
    @Expose
    private List<MyBid_Pojo_Highest> highest = null;

    /**
     * The accessors are named getID and setID to match the field iD. Gson reads and writes the
     * field directly, so these method names play no part in parsing.
     */
    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    public Integer getMinBidPrice() {
        return minBidPrice;
    }

    public void setMinBidPrice(Integer minBidPrice) {
        this.minBidPrice = minBidPrice;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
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

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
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

    public Integer getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(Integer buyStatus) {
        this.buyStatus = buyStatus;
    }

    public Integer getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Integer buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBidsetdate() {
        return bidsetdate;
    }

    public void setBidsetdate(String bidsetdate) {
        this.bidsetdate = bidsetdate;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public Integer getBidUserId() {
        return bidUserId;
    }

    public void setBidUserId(Integer bidUserId) {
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

    /**
     * Returns the list reference the object holds, not a copy, so adding or removing elements
     * through it changes this object's state.
     */
    public List<MyBid_Pojo_Highest> getHighest() {
        return highest;
    }

    /**
     * Replaces the list reference as given; passing null gives the same state as a response that
     * had no "highest" key.
     */
    public void setHighest(List<MyBid_Pojo_Highest> highest) {
        this.highest = highest;
    }
}
