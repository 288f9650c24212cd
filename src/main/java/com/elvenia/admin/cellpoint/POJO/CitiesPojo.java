/*
 * Wraps the "cities" JSON array as a list of City_Pojo_Exaple; the list stays null when that key
 * is absent, so callers must check before iterating.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitiesPojo {

    @SerializedName("cities")
    @Expose
    private List<City_Pojo_Exaple> cities = null;

    public List<City_Pojo_Exaple> getCities() {
        return cities;
    }

    public void setCities(List<City_Pojo_Exaple> cities) {
        this.cities = cities;
    }

}
