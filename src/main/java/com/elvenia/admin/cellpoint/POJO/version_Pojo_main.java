/*
 * Gson fills the reply's "result" member into a Result of version_pojo_Datum, which getResult
 * returns to callers.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class version_Pojo_main {

    @SerializedName("result")
    @Expose
    private Result<version_pojo_Datum> result;

    public Result<version_pojo_Datum> getResult() {
        return result;
    }

}
