/*
 * Wraps the "states" JSON array, which Gson parses into a list of State_Pojo_example; a response
 * without that key leaves getStates() returning null.
 */
package com.elvenia.admin.cellpoint.POJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatesPojo {

    @SerializedName("states")
    @Expose
    private List<State_Pojo_example> states = null;

    public List<State_Pojo_example> getStates() {
        return states;
    }

    public void setStates(List<State_Pojo_example> states) {
        this.states = states;
    }

}
