/*
 * Gson target for a flat reply with "status", "message" and a single "data" object rather than a
 * list, unlike the Result envelope. It has no setters, so its values come only from
 * deserialization.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Depricate_version_Example {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Depricate_version_Datum data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Depricate_version_Datum getData() {
        return data;
    }

}
