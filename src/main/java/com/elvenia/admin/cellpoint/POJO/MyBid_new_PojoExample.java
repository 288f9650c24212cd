/*
 * Top-level Result with untyped data that also reads a "live" array of MyBid_Pojo_Datum. Gson
 * fills the inherited fields as well.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBid_new_PojoExample extends Result<Object> {

    @SerializedName("live")
    @Expose
    private List<MyBid_Pojo_Datum> live;

    public List<MyBid_Pojo_Datum> getLive() {
        return live;
    }

}
