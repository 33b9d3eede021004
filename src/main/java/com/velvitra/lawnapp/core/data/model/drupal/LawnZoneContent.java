/*
 * Wraps the JSON array "atgResponse" as a list of AtgResponse records. The list may be null if the
 * key is missing.
 */
package com.velvitra.lawnapp.core.data.model.drupal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class LawnZoneContent {

    @SerializedName("atgResponse")
    public List<AtgResponse> atgResponse;
}
