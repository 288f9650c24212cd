/*
 * Holds a scan result record with four fields that Gson parses from the JSON keys "ID", "Lot",
 * "TimeStatus" and "buy_status", exposed through plain getters and setters. The Integer fields
 * stay null when their key is missing, so they need a null check before unboxing.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Scan_Pojo_Datum {


    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Lot")
    @Expose
    private String lot;
    @SerializedName("TimeStatus")
    @Expose
    private Integer timeStatus;
    @SerializedName("buy_status")
    @Expose
    private Integer buyStatus;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public Integer getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(Integer timeStatus) {
        this.timeStatus = timeStatus;
    }

    public Integer getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(Integer buyStatus) {
        this.buyStatus = buyStatus;
    }

}
