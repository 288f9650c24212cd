/*
 * Gson target whose "result" wraps status fields and a list of Profile_Pojo_Datum records.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile_Main_Example {

    @SerializedName("result")
    @Expose
    private Result<Profile_Pojo_Datum> result;

    public Result<Profile_Pojo_Datum> getResult() {
        return result;
    }

}
