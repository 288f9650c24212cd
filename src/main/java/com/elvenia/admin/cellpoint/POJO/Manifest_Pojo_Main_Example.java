/*
 * Gson target whose "result" wraps status fields and a list of Manifest_Pojo_Datum entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Manifest_Pojo_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<Manifest_Pojo_Datum> result;

    public Result<Manifest_Pojo_Datum> getResult() {
        return result;
    }

}
