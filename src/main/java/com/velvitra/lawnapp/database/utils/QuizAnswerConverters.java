/*
 * Room uses this pair to keep a list of Answer as one JSON string column, written and parsed with
 * Gson.
 */
package com.velvitra.lawnapp.database.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvitra.lawnapp.core.data.model.lspaas.Answer;

import java.lang.reflect.Type;
import java.util.List;

public class QuizAnswerConverters {

	@TypeConverter
	public static List<Answer> fromString(String value) {
		// Without this captured type, Gson would not know to build Answer elements.
		Type listType = new TypeToken<List<Answer>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
	public static String fromArrayList(List<Answer> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
