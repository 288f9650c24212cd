/*
 * Holds one location read from "Id" and "Name", with setters and a selection flag kept alongside
 * the server data. The boxed id is null when its key is missing.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location_Pojo_Datum {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * This field is unannotated, so plain Gson maps it only from an "isSelected" key. Otherwise it
     * is false until setSelected is called.
     */
    boolean isSelected;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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
