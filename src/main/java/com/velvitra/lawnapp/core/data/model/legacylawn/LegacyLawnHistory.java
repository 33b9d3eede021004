/*
 * Holds a lawn's name and a list of maps from string keys to YearActions, filled and written by
 * Gson.
 */
package com.velvitra.lawnapp.core.data.model.legacylawn;

import com.google.gson.annotations.SerializedName;
import com.velvitra.lawnapp.core.data.model.home.YearActions;

import java.util.List;
import java.util.Map;

public class LegacyLawnHistory {
    /**
     * Gson maps this field to the JSON key name, while history keeps its own field name as its
     * key.
     */
    @SerializedName("name")
    public String lawnName;
    public List<Map<String, YearActions>> history;

    public String getLawnName() {
        return lawnName;
    }

    public void setLawnName(String name) {
        this.lawnName = name;
    }

    public List<Map<String, YearActions>> getHistory() {
        return history;
    }

    public void setHistory(List<Map<String, YearActions>> history) {
        this.history = history;
    }
}
