/*
 * Generic envelope holding "status", "message", "msg" and a "data" array.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result<T> {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Starts null and stays null when "data" is absent, so a reply without data differs from
     * "data": []. Gson resolves T from the declaring field or the subclass.
     */
    @SerializedName("data")
    @Expose
    private List<T> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

}
