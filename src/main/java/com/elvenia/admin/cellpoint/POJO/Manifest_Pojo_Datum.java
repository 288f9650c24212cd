/*
 * Holds the "ManifestBM", "ManifestSCCG" and "Unit" string lists plus a "Total" string. A list
 * stays null, not empty, when its key is absent. The getters return the stored list itself, so
 * changes made through it alter this object.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Manifest_Pojo_Datum {

    @SerializedName("ManifestBM")
    @Expose
    private List<String> manifestBM;
    @SerializedName("ManifestSCCG")
    @Expose
    private List<String> manifestSCCG;
    @SerializedName("Unit")
    @Expose
    private List<String> unit;
    @SerializedName("Total")
    @Expose
    private String total;

    public List<String> getManifestBM() {
        return manifestBM;
    }

    public List<String> getManifestSCCG() {
        return manifestSCCG;
    }

    public List<String> getUnit() {
        return unit;
    }

    public String getTotal() {
        return total;
    }

}
