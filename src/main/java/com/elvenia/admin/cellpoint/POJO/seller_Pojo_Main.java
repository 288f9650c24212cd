/*
 * Gson fills the reply's "result" member into a Result of Seller_Pojo_Datum, which getResult
 * returns.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class seller_Pojo_Main {

    @SerializedName("result")
    @Expose
    private Result<Seller_Pojo_Datum> result;

    public Result<Seller_Pojo_Datum> getResult() {
        return result;
    }

}
