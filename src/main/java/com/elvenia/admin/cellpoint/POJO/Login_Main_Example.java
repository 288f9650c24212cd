/*
 * Gson target whose "result" holds the status and a list of Login_Pojo_Datum records.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<Login_Pojo_Datum> result;

    public Result<Login_Pojo_Datum> getResult() {
        return result;
    }

}
