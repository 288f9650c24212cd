/*
 * Gson target whose "result" wraps status fields and a list of Scan_Pojo_Datum entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Scan_Pojo_Example {

    @SerializedName("result")
    @Expose
    private Result<Scan_Pojo_Datum> result;

    public Result<Scan_Pojo_Datum> getResult() {
        return result;
    }

}
