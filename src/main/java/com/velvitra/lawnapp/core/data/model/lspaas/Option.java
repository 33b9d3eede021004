/*
 * Answer option read by Gson, which fills optionId from the JSON key id; it is convertible to
 * Parcels, and isSelected defaults to false.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Option {

    @SerializedName("id")
    public String optionId;

    public String imageUrl;

    public String tooltipLabel;

    public String tooltipTitle;

    public String value;

    public String moreInfoUrl;

    public boolean isSelected;

    public String label;

}
