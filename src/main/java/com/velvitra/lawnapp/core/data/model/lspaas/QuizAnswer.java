/*
 * Room entity storing one quiz's list of answers in lspaas_quiz_answer_table, keyed by a non-null
 * string id.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "lspaas_quiz_answer_table")
public class QuizAnswer {

    @PrimaryKey
    @NonNull
    public String id;

    public List<Answer> answers;

}
