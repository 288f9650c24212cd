/*
 * Wraps the JSON array under the singular key "country" in the list countries, which stays null if
 * that key is missing, so check before iterating.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country_Pojo_Example {

    @SerializedName("country")
    @Expose
    private List<Country_Pojo_Datum> countries = null;

    public List<Country_Pojo_Datum> getCountries() {
        return countries;
    }

    public void setCountries(List<Country_Pojo_Datum> countries) {
        this.countries = countries;
    }

}
