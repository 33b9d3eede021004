/*
 * Abstract base for every home-screen entry. Subclasses supply text, date, season and view-type
 * values. The base class derives date() from dateRange(), maps status() to an icon, and orders
 * items through compareTo. Sorting compares comparableDate() years first, then full dates, and on
 * equal dates puts SeasonYear items ahead of others.
 */
package com.velvitra.lawnapp.core.data.model.home;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.velvitra.lawnapp.core.R;

import org.threeten.bp.LocalDate;

/**
 * Base class for the items shown on the home screen.
 */
public abstract class HomeItem implements Comparable<HomeItem> {

    public abstract String title();

    public abstract String summary();

    public abstract Tag tag();

    public abstract LocalDate comparableDate();

    public abstract String dateRange();

    public abstract int dateSubtitle();

    /**
     * Returns dateRange() as it is, and subclasses can override this to give a different display
     * date.
     */
    public String date() {
        return dateRange();
    }

    public abstract boolean isComplete();

    public Status status() {
        return Status.NONE;
    }

    @DrawableRes
    public int iconResId() {
        // status() is NONE in this class, so the icon is -1 unless a subclass overrides status.
        switch (status()) {
            case SKIPPED:
                return R.drawable.ic_task_skipped;
            case APPLIED:
                return R.drawable.ic_task_applied;
            default:
            // -1 means no icon. NONE and any unlisted status both end up here.
            case NONE:
                return -1;
        }
    }

    public abstract String season();

    @SuppressWarnings("unused")
    public abstract String thumbnailUrl();

    @SuppressWarnings("unused")
    public abstract void setViewType(int viewType);

    public abstract int getViewType();

    // Newer years first; within a year by date, with SeasonYear items breaking ties
    @Override
    public int compareTo(@NonNull HomeItem o) {
        // Both items must return a non-null comparableDate, because getYear is called on each.
        LocalDate other = o.comparableDate();
        // For this item in 2024 and the other in 2023, yearDiff is -1 and the method returns 1, so
        // in an ascending sort the 2023 item comes first.
        int yearDiff = comparableDate().getYear() > other.getYear() ? -1 :
                (comparableDate().getYear() == other.getYear() ? 0 : 1);
        if (yearDiff != 0) {
            return -yearDiff;
        }
        // Runs only when the years match. For example, 1 March and 5 March in the same year
        // compare as negative.
        int dateDiff = comparableDate().compareTo(other);
        // On equal dates a SeasonYear sorts first. If both items are SeasonYear, the result
        // stays 0.
        if (dateDiff == 0) {
            boolean thisSeasonYear = this instanceof SeasonYear;
            boolean otherSeasonYear = o instanceof SeasonYear;
            if(thisSeasonYear && !otherSeasonYear) {
                dateDiff = -1;
            }
            if(otherSeasonYear && !thisSeasonYear) {
                dateDiff = 1;
            }
        }
        return dateDiff;
    }

    public static boolean isTaskWithoutProduct(HomeItem item) {
        // True only when the item is a Task whose productInfo is null. For any other item type it
        // is false.
        return item instanceof Task && ((Task) item).productInfo == null;
    }

}
