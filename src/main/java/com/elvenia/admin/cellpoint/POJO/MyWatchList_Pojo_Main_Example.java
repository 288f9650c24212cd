/*
 * Gson target whose "result" carries status, message text and a list of MyWatchList_Pojo_Datum
 * entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyWatchList_Pojo_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<MyWatchList_Pojo_Datum> result;

    public Result<MyWatchList_Pojo_Datum> getResult() {
        return result;
    }

}
