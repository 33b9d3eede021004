/*
 * Holds one location record from a JSON response: country, city, postal code, several zone and
 * region codes, grass types both as one string and as a list, and a group. Gson maps each
 * capitalized JSON key to a field, and @Parcel lets the record pass through its parcel wrapper.
 */
package com.velvitra.lawnapp.core.data.model.drupal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AtgResponse {

    @SerializedName("Country")
    public String country;

    @SerializedName("City")
    public String city;

    @SerializedName("LawnZone2005")
    public String lawnZone2005;

    @SerializedName("USLawnRegion")
    public String uSLawnRegion;

    @SerializedName("PostalCode")
    public String postalCode;

    @SerializedName("DMA")
    public String dMA;

    @SerializedName("GrassTypes")
    public String grassTypes;

    @SerializedName("State")
    public String state;

    @SerializedName("USDAHardinessZone")
    public String uSDAHardinessZone;

    @SerializedName("GrassTypesArray")
    public List<String> grassTypesArray = null;

    @SerializedName("Group")
    public String group;
}
