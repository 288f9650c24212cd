/*
 * Gson target whose "result" carries status and message text with untyped data entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Logout_Main_Pojo {

    @SerializedName("result")
    @Expose
    private Result<Object> result;

    public Result<Object> getResult() {
        return result;
    }

}
