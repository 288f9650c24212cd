/*
 * Holds one alert record that Gson reads from JSON. Each field's @SerializedName gives the exact,
 * case-sensitive JSON key, and @Expose marks it for inclusion when Gson is built to honour that
 * annotation. The class does no work of its own: getters return the stored value and setters
 * overwrite it, with no checks or conversion. Numeric fields are Integer, not int, so a key
 * missing from the JSON leaves null rather than 0, and unboxing that null into an int throws
 * NullPointerException. Dates and times stay as the raw strings the JSON carries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alert_Pojo_Datum {

    /**
     * Bound to the upper-case key "ID". Gson matches keys by exact spelling, so a payload that
     * sends "Id" or "id" leaves this field null.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ProId")
    @Expose
    private Integer proId;
    @SerializedName("Msg")
    @Expose
    private String msg;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Kept as the raw string from the JSON. Nothing here parses it or applies a time zone, so any
     * format check belongs to the caller.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("notify_type")
    @Expose
    private Integer notifyType;
    @SerializedName("Images")
    @Expose
    private String images;
    @SerializedName("Lot")
    @Expose
    private String lot;
    @SerializedName("BidStart")
    @Expose
    private String bidStart;
    @SerializedName("BidEnd")
    @Expose
    private String bidEnd;
    @SerializedName("BidPrice")
    @Expose
    private Integer bidPrice;
    @SerializedName("TimeStatus")
    @Expose
    private Integer timeStatus;
    @SerializedName("step")
    @Expose
    private Integer step;
    @SerializedName("buy_status")
    @Expose
    private Integer buyStatus;
    /**
     * Declared Integer here, while Home_Pojo_Datum declares the same "buy_price" key as Double, so
     * copying a value between the two classes needs an explicit conversion.
     */
    @SerializedName("buy_price")
    @Expose
    private Integer buyPrice;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    @SerializedName("BidAmount")
    @Expose
    private Integer bidAmount;
    /**
     * The user id is an Integer here, but BidderPojo stores the same kind of id as a String, so
     * moving a value across needs String.valueOf.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Integer getProId() {
        return proId;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(Integer notifyType) {
        this.notifyType = notifyType;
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

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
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

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public Integer getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(Integer bidAmount) {
        this.bidAmount = bidAmount;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
