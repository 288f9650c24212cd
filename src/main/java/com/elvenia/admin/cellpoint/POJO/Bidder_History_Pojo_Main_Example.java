/*
 * Gson target whose "result" object carries status, message text and a list of
 * Bidder_History_Pojo_Datum records.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bidder_History_Pojo_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<Bidder_History_Pojo_Datum> result;

    public Result<Bidder_History_Pojo_Datum> getResult() {
        return result;
    }

}
