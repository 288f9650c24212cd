/*
 * Gson target whose "result" carries the status and a list of Location_Pojo_Datum entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location_Pojo_Main {

    @SerializedName("result")
    @Expose
    private Result<Location_Pojo_Datum> result;

    public Result<Location_Pojo_Datum> getResult() {
        return result;
    }

}
