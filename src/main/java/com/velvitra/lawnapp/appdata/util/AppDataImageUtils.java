package com.velvitra.lawnapp.appdata.util;

import android.text.TextUtils;

import com.velvitra.lawnapp.api.VelvitraApiClient;

public final class AppDataImageUtils {

    private AppDataImageUtils() {
    }

    /**
     * URL of an image uploaded with a note (services/getImage?imageid=...), or null when the note
     * has no image.
     */
    public static String getTaskImageUrlFromImageId(String imageId) {
        if (TextUtils.isEmpty(imageId)) {
            return null;
        }
        return VelvitraApiClient.USER_NOTE_IMAGE_URL.newBuilder()
                .addQueryParameter(VelvitraApiClient.QUERY_IMAGE_ID, imageId)
                .build()
                .toString();
    }
}
