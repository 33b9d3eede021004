/*
 * Room uses these two methods to turn a ZipCodesOptionMapping list into a JSON string for storage
 * and parse it back, each through a fresh Gson instance.
 */
package com.velvitra.lawnapp.database.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping;

import java.lang.reflect.Type;
import java.util.List;

public class ZipCodeMappingConverters {

	@TypeConverter
	public static List<ZipCodesOptionMapping> fromString(String value) {
		// Captures List<ZipCodesOptionMapping> so elements deserialize as that class.
		Type listType = new TypeToken<List<ZipCodesOptionMapping>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
	public static String fromArrayList(List<ZipCodesOptionMapping> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
