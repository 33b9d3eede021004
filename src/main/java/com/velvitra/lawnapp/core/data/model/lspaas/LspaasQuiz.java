/*
 * Quiz stored as a Room row in lspaas_quiz_table under a non-null id, also convertible to Parcels
 * together with its question groups and zip-code mappings.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import org.parceler.Parcel;

@Entity(tableName = "lspaas_quiz_table")
@Parcel
public class LspaasQuiz {

    @NonNull
    @PrimaryKey
    public String id;
    public List<QuestionGroup> questionGroups;
    public List<ZipCodesOptionMapping> zipCodesOptionMappings;

}
