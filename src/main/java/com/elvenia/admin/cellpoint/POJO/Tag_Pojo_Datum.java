/*
 * Read-only "ID" and "Name" taken from JSON, plus a selection flag that is the only field with a
 * setter.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tag_Pojo_Datum {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * This field is unannotated, so plain Gson fills it only from an "isSelected" key. Otherwise
     * it starts false.
     */
    boolean isSelected;

    public Integer getID() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
