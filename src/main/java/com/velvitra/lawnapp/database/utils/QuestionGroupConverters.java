/*
 * Room uses this pair to store a QuestionGroup list in one text column as a Gson JSON array and
 * read it back into a typed list.
 */
package com.velvitra.lawnapp.database.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup;

import java.lang.reflect.Type;
import java.util.List;

public class QuestionGroupConverters {

	@TypeConverter
	public static List<QuestionGroup> fromString(String value) {
		// The TypeToken subclass keeps the generic element type past erasure.
		Type listType = new TypeToken<List<QuestionGroup>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
	public static String fromArrayList(List<QuestionGroup> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
