/*
 * Quiz completion payload with a title and a list of answers, parcelled through
 * CompleteQuizRequest$$Parcelable.
 */
package com.velvitra.lawnapp.core.data.model.lspaas.request;

import com.velvitra.lawnapp.core.data.model.lspaas.Answer;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CompleteQuizRequest {
    public String title;
    public List<Answer> answers;
}
