/*
 * Holds one bid record decoded by Gson, combining item details with the bid state and a nested
 * list of highest-bid entries. The "highest" array is decoded into MyBid_Pojo_Highest objects, and
 * the list stays null when that key is missing. Accessors only store and return values, with no
 * conversion. Several keys shared with Home_Pojo_Datum carry different Java types here (BidUserId
 * as Integer, step as String, buy_price as Integer), so code that copies between the two must
 * convert explicitly, and wrapper fields are null when their key is absent.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBid_Pojo_Datum {

    /**
     * Unlike Home_Pojo_Datum, no getter here maps an empty id to "0"; a missing key leaves this
     * field null.
     */
    @SerializedName("BidUserId")
    @Expose
    private Integer bidUserId;
    @SerializedName("BidAmount")
    @Expose
    private Integer bidAmount;
    @SerializedName("Count")
    @Expose
    private Integer count;
    /**
     * Each element of the JSON array becomes one MyBid_Pojo_Highest. The initial null is replaced
     * only when the key is present, and an empty array gives an empty list.
     */
    @SerializedName("highest")
    @Expose
    private List<MyBid_Pojo_Highest> highest = null;
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Images")
    @Expose
    private String images;
    @SerializedName("Lot")
    @Expose
    private String lot;
    @SerializedName("MinBidPrice")
    @Expose
    private Integer minBidPrice;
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
     * A raw integer code, as in Home_Pojo_Datum; no values are interpreted here.
     */
    @SerializedName("TimeStatus")
    @Expose
    private Integer timeStatus;
    /**
     * A String here but an Integer in Home_Pojo_Datum and Alert_Pojo_Datum, so arithmetic on it
     * needs parsing, and a non-numeric value fails only at that parse.
     */
    @SerializedName("step")
    @Expose
    private String step;

    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("QrCode")
    @Expose
    private String qrCode;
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
     * Integer here but Double in Home_Pojo_Datum under the same key, so a price like 12.5 fits
     * only the latter.
     */
    @SerializedName("buy_price")
    @Expose
    private Integer buyPrice;
    @SerializedName("Images_500_500")
    @Expose
    private String images500500;
    @SerializedName("Images_250_250")
    @Expose
    private String images250250;
    /**
     * The key is "Bidsetdate", with a lower-case s and d, unlike "BidSetDate" in
     * Bidder_History_Pojo_Datum. Gson matches keys exactly, so the two spellings are not
     * interchangeable.
     */
    @SerializedName("Bidsetdate")
    @Expose
    private String bidsetdate;
    @SerializedName("shipping_terms")
    @Expose
    private String shippingTerms;
    @SerializedName("lot_location_name")
    @Expose
    private String lot_location_name;
    @SerializedName("cat_name")
    @Expose
    private String catName;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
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

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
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

    public Integer getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Integer buyPrice) {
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

    public String getBidsetdate() {
        return bidsetdate;
    }

    public void setBidsetdate(String bidsetdate) {
        this.bidsetdate = bidsetdate;
    }

    public String getShippingTerms() {
        return shippingTerms;
    }

    public void setShippingTerms(String shippingTerms) {
        this.shippingTerms = shippingTerms;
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
     * Returns the stored list object itself, so any change a caller makes to it shows up in this
     * record; it is null when the JSON had no "highest" key.
     */
    public List<MyBid_Pojo_Highest> getHighest() {
        return highest;
    }

    public void setHighest(List<MyBid_Pojo_Highest> highest) {
        this.highest = highest;
    }

    public String getLot_location_name() {
        return lot_location_name;
    }

    public void setLot_location_name(String lot_location_name) {
        this.lot_location_name = lot_location_name;
    }
}
