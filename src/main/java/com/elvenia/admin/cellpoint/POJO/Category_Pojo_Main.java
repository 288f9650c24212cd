/*
 * Gson target whose "result" holds the status and a list of Filter_category_Pojo_Datum entries.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category_Pojo_Main {

    @SerializedName("result")
    @Expose
    private Result<Filter_category_Pojo_Datum> result;

    public Result<Filter_category_Pojo_Datum> getResult() {
        return result;
    }

}
