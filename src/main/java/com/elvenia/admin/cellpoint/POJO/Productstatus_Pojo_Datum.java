/*
 * Read-only snapshot of "Status", "TimeStatus" and "BidEnd", all kept as the server's strings.
 * Missing keys leave null, so callers should check for null before comparing.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Productstatus_Pojo_Datum {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("TimeStatus")
    @Expose
    private String timeStatus;
    @SerializedName("BidEnd")
    @Expose
    private String bidEnd;

    public String getStatus() {
        return status;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public String getBidEnd() {
        return bidEnd;
    }

}
