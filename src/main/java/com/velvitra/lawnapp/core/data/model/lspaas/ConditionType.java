package com.velvitra.lawnapp.core.data.model.lspaas;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

/**
 * How a transition condition's values must match the answers: any of them, all of them, or none of
 * them. Each constant carries the int id the quiz service sends.
 */
public enum ConditionType {
    ANY(0),
    ALL(1),
    NONE(2);

    @SuppressLint("UseSparseArrays")
    private static Map<Integer, ConditionType> map = new HashMap<>();

    private int id;

    ConditionType(int id) {
        this.id = id;
    }

    static {
        for (ConditionType conditionType : ConditionType.values()) {
            map.put(conditionType.id, conditionType);
        }
    }

    /**
     * Returns null for a null id or an id with no constant.
     */
    public static ConditionType fromInt(Integer id) {
        return map.get(id);
    }
}
