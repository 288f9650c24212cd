/*
 * Gson target whose "result" object carries the status and a list of ProductViewBidPOJO_Datum
 * details.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductViewBidPOJO_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<ProductViewBidPOJO_Datum> result;

    public Result<ProductViewBidPOJO_Datum> getResult() {
        return result;
    }

}
