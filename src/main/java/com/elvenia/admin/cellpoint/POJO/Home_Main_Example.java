/*
 * Gson target whose "result" wraps status fields and a list of Home_Pojo_Datum items.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Home_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<Home_Pojo_Datum> result;

    public Result<Home_Pojo_Datum> getResult() {
        return result;
    }

}
