/*
 * Maps one bid-history entry from JSON through Gson keys, plus one unannotated field, bidderNew,
 * that calling code sets. The bid amount and user id are Integer, so missing keys yield null.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bidder_History_Pojo_Datum {

    @SerializedName("BidSetDate")
    @Expose
    private String bidSetDate;
    @SerializedName("BidAmount")
    @Expose
    private Integer bidAmount;
    @SerializedName("BidderName")
    @Expose
    private String bidderName;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    private String bidderNew="";


    public String getBidderNew() {
        return bidderNew;
    }

    public void setBidderNew(String bidderNew) {
        this.bidderNew = bidderNew;
    }

    public String getBidSetDate() {
        return bidSetDate;
    }

    public void setBidSetDate(String bidSetDate) {
        this.bidSetDate = bidSetDate;
    }

    public Integer getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(Integer bidAmount) {
        this.bidAmount = bidAmount;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
