/*
 * Carries one bidder row that has no Gson annotations and is filled through its constructor; every
 * value is stored as text except the display number.
 */
package com.elvenia.admin.cellpoint.POJO;

public class BidderPojo {
    String BidSetDate;
    String BidAmount;
    String BidderName;
    String UserId;
    int DisplayNumber;

    public BidderPojo(String bidSetDate, String bidAmount, String bidderName, Integer userId,int DisplayNumber) {
        BidSetDate = bidSetDate;
        BidAmount = bidAmount;
        BidderName = bidderName;
        // String.valueOf on an Integer turns 42 into "42", and turns a null userId into the
        // four-letter text "null" rather than null, so getUserId does not return null right after
        // construction.
        UserId = String.valueOf(userId);
        this.DisplayNumber=DisplayNumber;
    }

    public int getDisplayNumber() {
        return DisplayNumber;
    }

    public void setDisplayNumber(int displayNumber) {
        DisplayNumber = displayNumber;
    }

    public String getBidSetDate() {
        return BidSetDate;
    }

    public void setBidSetDate(String bidSetDate) {
        BidSetDate = bidSetDate;
    }

    public String getBidAmount() {
        return BidAmount;
    }

    public void setBidAmount(String bidAmount) {
        BidAmount = bidAmount;
    }

    public String getBidderName() {
        return BidderName;
    }

    public void setBidderName(String bidderName) {
        BidderName = bidderName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
