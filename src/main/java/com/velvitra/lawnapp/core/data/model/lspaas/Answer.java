/*
 * Holds a question id, an option id, and an optional value and label, all as strings.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import org.parceler.Parcel;

@Parcel
public class Answer {
    public String questionId;
    public String optionId;
    public String optionalValue;
    public String optionalLabel;
}
