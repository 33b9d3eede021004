/*
 * A Picasso transformation that cuts the largest centred square out of the image and paints it
 * through a clamped shader as a circle on a new transparent ARGB bitmap with the same side. The
 * input is recycled.
 */
package com.velvitra.lawnapp.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops the centre square of the image to a circle.
 */
public class CropCircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For example, a 300×200 source gives size 200, x 50 and y 0, so 50 px are cut from each
        // side.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        // A circle with its centre at (radius, radius) touches all four edges, so only the corners
        // outside it stay transparent.
        new Canvas(result).drawCircle(radius, radius, radius, paint);

        // Picasso requires the source to be recycled when another bitmap is returned.
        if (squared != source) {
            // createBitmap can hand back the source itself when the crop covers all of it, so only
            // a separate copy is recycled here.
            squared.recycle();
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The key is constant because the output depends on the input alone, so Picasso can cache
        // results under it.
        return "CropCircleTransformation()";
    }
}
