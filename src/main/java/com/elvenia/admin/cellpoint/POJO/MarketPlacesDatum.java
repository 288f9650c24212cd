/*
 * Read-only pair of an integer "ID" and a "Logo" string. The ID is a boxed Integer and is null
 * when its key is missing.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketPlacesDatum {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Logo")
    @Expose
    private String logo;

    public Integer getID() {
        return iD;
    }

    public String getLogo() {
        return logo;
    }

}
