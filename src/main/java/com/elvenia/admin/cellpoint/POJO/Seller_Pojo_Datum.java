/*
 * Holds one entry read from "ID" and "Name", with setters and a selection flag. The boxed ID is
 * null when its key is missing.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Seller_Pojo_Datum {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * This field is unannotated, so plain Gson reads it only from an "isSelected" key. Otherwise
     * it is false until setSelected is called.
     */
    boolean isSelected;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
