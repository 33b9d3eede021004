/*
 * Quiz question read by Gson, with the JSON key id filling questionId; it has a nullable required
 * flag and type plus its Options, and is convertible to Parcels.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Question {

    @SerializedName("id")
    public String questionId;

    public String imageUrl;

    public List<Option> options;

    public String moreInfoUrl;

    public String label;

    public Boolean isRequired;

    public Integer questionType;

}
