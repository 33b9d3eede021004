/*
 * Maps each home-item category to a numeric id, a label string, a start/end colour pair and an
 * icon, and turns loose text into a category. getTagFromType reads an activity type.
 * getProdCatGradientColors and convertProductCategoryToTag look only at the first entry of a
 * comma-separated product category list, using case-sensitive substring tests. getProductGradient
 * resolves a tag's colour pair through Resources into a vertical GradientDrawable.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.velvitra.lawnapp.core.R;

public enum Tag {
    /**
     * Ids are fixed explicitly and differ from ordinal(): NONE has ordinal 0 but id -1, and TASK
     * through SNAP run 0 to 7.
     */
    NONE(-1),
    TASK(0),
    SEED(1),
    FEED(2),
    WEED(3),
    GRUB(4),
    MY_NOTES(5),
    SEED_SUCCESS(6),
    SNAP(7);

    private final int id;

    Tag(int id) {
        this.id = id;
    }

    public int id() {
        return this.id;
    }

    @StringRes
    public int getStringRes() {
        // Every current constant has a case, so the exception below fires only for a constant
        // added without one here.
        switch (this) {
            case TASK:
                return R.string.task;
            case SEED:
                return R.string.seed;
            case FEED:
                return R.string.feed;
            case WEED:
                return R.string.weed;
            case GRUB:
                return R.string.grub;
            case MY_NOTES:
                return R.string.my_notes;
            case SEED_SUCCESS:
                return R.string.seed_success;
            case NONE:
                return R.string.none;
            case SNAP:
                return R.string.snap;
        }

        throw new IllegalStateException(String.format("Cannot find string from tag: %s", name()));
    }

    @ColorRes
    public int[] getColorRes() {
        switch (this) {
            case TASK:
                return new int[]{R.color.task_start_color, R.color.task_end_color};
            case SEED:
            case SEED_SUCCESS:
                return new int[]{R.color.seed_start_color, R.color.seed_end_color};
            case FEED:
                return new int[]{R.color.feed_start_color, R.color.feed_end_color};
            case WEED:
                return new int[]{R.color.weed_start_color, R.color.weed_end_color};
            case GRUB:
                return new int[]{R.color.grub_start_color, R.color.grub_end_color};
            case MY_NOTES:
                return new int[]{R.color.my_notes_start_color, R.color.my_notes_end_color};
            case NONE:
                return new int[]{R.color.color_primary, R.color.color_primary};
            case SNAP:
                return new int[]{R.color.snap_start_color, R.color.snap_end_color};
        }
        return new int[]{R.color.color_primary, R.color.color_primary};
    }

    @DrawableRes
    public int getDrawableRes() {
        // SEED_SUCCESS reuses the seed icon, in line with its shared seed colours.
        switch (this) {
            case TASK:
                return R.drawable.ic_add_activity;
            case SEED:
            case SEED_SUCCESS:
                return R.drawable.ic_add_seed;
            case FEED:
                return R.drawable.ic_add_feed;
            case WEED:
                return R.drawable.ic_add_weeds;
            case GRUB:
                return R.drawable.ic_add_grub;
            case MY_NOTES:
                return R.drawable.ic_add_note;
            case NONE:
                return R.drawable.ic_add;
            case SNAP:
                return R.drawable.ic_add_snap;
        }

        throw new IllegalStateException(String.format("Cannot find color from tag: %s", name()));
    }

    /**
     * Seed and Feed match only the exact literals, so "seed" falls through to TASK. Weed, Grub and
     * Note also match their localized label, ignoring case. Any unmatched value, including null,
     * yields TASK, because equals and equalsIgnoreCase both return false for null.
     */
    public static Tag getTagFromType(Resources res, String type) {
        if ("Seed".equals(type))
            return Tag.SEED;
        if ("Feed".equals(type))
            return Tag.FEED;
        if ("Weed".equals(type) || res.getString(R.string.weed).equalsIgnoreCase(type))
            return Tag.WEED;
        if ("Grub".equals(type) || res.getString(R.string.grub).equalsIgnoreCase(type))
            return Tag.GRUB;
        if ("Note".equals(type) || res.getString(R.string.my_notes).equalsIgnoreCase(type))
            return Tag.MY_NOTES;
        return Tag.TASK;
    }

    /**
     * Only the first comma-separated entry counts, checked for Seed, Feed, Weed and Grub in that
     * order, so "Seed Mix,Weed Control" gives SEED colours. Null or empty input, or a first entry
     * with none of these, gives NONE's flat pair. Unlike convertProductCategoryToTag, Task is not
     * recognised here.
     */
    public static int[] getProdCatGradientColors(String prodCategory) {
        if (TextUtils.isEmpty(prodCategory)) {
            return Tag.NONE.getColorRes();
        }

        String[] split = prodCategory.split(",");
        String firstProdCat = split[0];

        if (firstProdCat.contains("Seed")) {
            return Tag.SEED.getColorRes();
        }
        if (firstProdCat.contains("Feed")) {
            return Tag.FEED.getColorRes();
        }
        if (firstProdCat.contains("Weed")) {
            return Tag.WEED.getColorRes();
        }
        if (firstProdCat.contains("Grub")) {
            return Tag.GRUB.getColorRes();
        }
        return Tag.NONE.getColorRes();
    }

    public static GradientDrawable getProductGradient(Resources res, Tag tag) {
        int[] colors = tag.getColorRes();

        // getColor turns each colour resource id into an ARGB value, and index 0 becomes the top
        // of the TOP_BOTTOM gradient.
        int color1 = res.getColor(colors[0]);
        int color2 = res.getColor(colors[1]);

        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{color1, color2});
        gradient.setCornerRadius(0f);
        return gradient;
    }

    /**
     * Uses the same first-entry rule as getProdCatGradientColors but also maps Task, checked after
     * Seed and Feed. "Feed,Task" gives FEED, and "Task Seed" gives SEED because Seed is tested
     * first.
     */
    public static Tag convertProductCategoryToTag(String prodCategory) {
        if (TextUtils.isEmpty(prodCategory))
            return Tag.NONE;

        String[] split0 = prodCategory.split(",");
        String cat0 = split0[0];

        if (cat0.contains("Seed"))
            return Tag.SEED;
        if (cat0.contains("Feed"))
            return Tag.FEED;
        if (cat0.contains("Task"))
            return Tag.TASK;
        if (cat0.contains("Weed"))
            return Tag.WEED;
        if (cat0.contains("Grub"))
            return Tag.GRUB;
        return Tag.NONE;
    }
}
