/*
 * Gson fills the reply's "result" member into a Result<Object>, which getResult returns without
 * typed data.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class update_Version_Main {

    @SerializedName("result")
    @Expose
    private Result<Object> result;

    public Result<Object> getResult() {
        return result;
    }

}
