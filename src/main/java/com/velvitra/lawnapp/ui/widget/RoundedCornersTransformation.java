/*
 * A Picasso transformation that paints the source through a clamped shader onto a new ARGB bitmap
 * of the same size. Only a rectangle inset by margin is painted, with corners of the given radius;
 * TOP rounds just the upper two corners. Everything outside that shape stays transparent, and the
 * source is recycled.
 */
package com.velvitra.lawnapp.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Rounds the corners of the image, inset by margin on every side.
 */
public class RoundedCornersTransformation implements Transformation {

    public enum CornerType {
        ALL, TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // Example: for a 200×100 source with margin 10, the painted area is the rectangle from
        // (10,10) to (190,90).
        float right = width - margin;
        float bottom = height - margin;
        switch (cornerType) {
            case TOP:
                // A rounded rect whose lower corners are covered by a plain rect.
                canvas.drawRoundRect(new RectF(margin, margin, right, margin + 2 * radius), radius, radius, paint);
                // The plain rectangle starts radius below the top inset, halfway down the rounded
                // rectangle of height 2*radius, so it hides the lower rounded corners and reaches
                // the bottom inset; with radius 8 and margin 10 it starts at y 18.
                canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
                break;
            case ALL:
            // The enum has only two values, so ALL shares this branch with default.
            default:
                canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
                break;
        }

        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The key includes all three settings, so that differently rounded results never share a
        // Picasso cache entry.
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType="
                + cornerType.name() + ")";
    }
}
