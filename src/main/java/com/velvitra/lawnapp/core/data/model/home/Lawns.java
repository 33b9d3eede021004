/*
 * Holds the Lawn list that Gson reads from the "Lawns" JSON key; it starts empty and is parceled
 * by Lawns$$Parcelable.
 */
package com.velvitra.lawnapp.core.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Lawns {

    @SerializedName("Lawns")
    @Expose
    public List<Lawn> lawns = new ArrayList<>();
}
