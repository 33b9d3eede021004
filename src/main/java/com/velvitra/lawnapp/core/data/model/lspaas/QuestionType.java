/*
 * Numbered kinds of quiz question; a static table built once from all constants maps each numeric
 * id back to its constant.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public enum QuestionType {
    UNKNOWN(0),
    SINGLESELECT(1),
    MULTISELECT(2),
    SLIDER(3),
    ENTRY(4),
    ZONE(5),
    AREA(6),
    SINGLESELECTWITHOPTIONSIMAGES(7),
    MULTISELECTWITHOPTIONSIMAGES(8);


    @SuppressLint("UseSparseArrays")
    private static Map<Integer, QuestionType> map = new HashMap<>();

    private int id;

    QuestionType(int id) {
        this.id = id;
    }

    static {
        for (QuestionType questionType : QuestionType.values()) {
            map.put(questionType.id, questionType);
        }
    }

    /**
     * Looks up by numeric id, so 7 gives SINGLESELECTWITHOPTIONSIMAGES, while an id outside 0 to 8
     * is absent from the map and gives null.
     */
    public static QuestionType valueOf(int questionType) {
        return map.get(questionType);
    }

    public int getQuestionType() {
        return id;
    }
}
