/*
 * Groups the tasks and product actions for one year, mapped from the JSON keys Tasks and Products.
 */
package com.velvitra.lawnapp.core.data.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class YearActions {

    @SerializedName("Tasks")
    public List<Task> tasks;

    @SerializedName("Products")
    public List<LawnAction> products;

    /**
     * Excluded from parceling, so it is null after unparceling until setYear runs.
     */
    @Transient
    public String year;

    public void setYear(String year) {
        this.year = year;
    }
}
