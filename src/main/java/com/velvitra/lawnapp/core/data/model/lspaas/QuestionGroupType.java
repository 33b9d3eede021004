/*
 * Lists question group kinds with fixed integer ids from 0 to 5 and maps an id back to its
 * constant through a static table filled once at class initialization.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public enum QuestionGroupType {

    UNKNOWN(0),
    SINGLEQUESTION(1),
    SINGLEQUESTIONWITHIMAGE(2),
    MULTIPLEQUESTION(3),
    MULTIPLEQUESTIONWITHOVERLAPPINGIMAGE(4),
    ZONEAREA(5);

    @SuppressLint("UseSparseArrays")
    private static Map<Integer, QuestionGroupType> map = new HashMap<>();

    private int id;

    QuestionGroupType(int id) {
        this.id = id;
    }

    static {
        for (QuestionGroupType questionGroupType : QuestionGroupType.values()) {
            map.put(questionGroupType.id, questionGroupType);
        }
    }

    /**
     * Returns null for an id that has no constant, such as 9, while 3 gives MULTIPLEQUESTION.
     */
    public static QuestionGroupType valueOf(int id) {
        return map.get(id);
    }

    public int getQuestionType() {
        return this.id;
    }

}
