/*
 * Gson target whose "result" holds status fields and a list of Tag_Pojo_Datum entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tag_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<Tag_Pojo_Datum> result;

    public Result<Tag_Pojo_Datum> getResult() {
        return result;
    }

}
