/*
 * Contract for list entries: a question string, detail and image array resources, and a heading
 * flag.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import androidx.annotation.ArrayRes;

public interface Question {
    int getQuestion();

    @ArrayRes
    int getDetail();

    @ArrayRes
    int getImage();

    boolean isCategoryTitle();
}
