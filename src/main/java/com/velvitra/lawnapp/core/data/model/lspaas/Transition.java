/*
 * Pairs a destination question group id with its list of conditions, parcelable through Parceler.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Transition {

    public String destinationQuestionGroupId;
    public List<Condition> conditions;
}
