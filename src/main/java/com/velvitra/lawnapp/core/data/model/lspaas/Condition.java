/*
 * Holds a question id, a list of string values and an optional integer type.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Condition {
    public String questionId;
    public List<String> values;
    public Integer conditionType;

}
