/*
 * Gson target whose "result" wraps status fields and a list of MyBid_Pojo_Datum entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyBid_Pojo_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<MyBid_Pojo_Datum> result;

    public Result<MyBid_Pojo_Datum> getResult() {
        return result;
    }

}
