/*
 * Decodes one entry of the "highest" array that MyBid_Pojo_Datum holds: a bid amount, the bidding
 * user's id and a winner value. All three are Integer, so each is null when its key is missing. No
 * meaning is given to the winner number here; any test of it belongs to the caller.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyBid_Pojo_Highest {

    @SerializedName("BidAmount")
    @Expose
    private Integer bidAmount;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("winner")
    @Expose
    private Integer winner;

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

    public Integer getWinner() {
        return winner;
    }

    public void setWinner(Integer winner) {
        this.winner = winner;
    }
}
