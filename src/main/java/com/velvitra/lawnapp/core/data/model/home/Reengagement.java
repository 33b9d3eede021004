/*
 * A HomeItem that carries a re-engagement message with button and link values, a dismissed flag
 * and a start/end date window, all held in public fields. Of its HomeItem accessors only title()
 * returns data; the rest return null, 0 or false, and the view type is fixed at REENGAGEMENT.
 */
package com.velvitra.lawnapp.core.data.model.home;

import androidx.annotation.NonNull;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

@Parcel
public class Reengagement extends HomeItem {

    public String buttonText;
    public LocalDate endDate;
    public String productLink;
    public int id;
    public String title;
    public String linkButton;
    public String linkButtonValue;
    public boolean wasDismissed;
    public LocalDate startDate;
    public String content;
    public String linkButtonKey;
    public String displayRegion;

    @Override
    public String title() {
        return title;
    }

    @Override
    public String summary() {
        return null;
    }

    @Override
    public String thumbnailUrl() {
        return null;
    }

    @Override
    public String dateRange() {
        return null;
    }

    @Override
    public Tag tag() {
        return null;
    }

    @Override
    public int dateSubtitle() {
        return 0;
    }

    @Override
    public int getViewType() {
        return HomeItemType.REENGAGEMENT;
    }

    /**
     * The view type cannot be changed; this setter does nothing.
     */
    @Override
    public void setViewType(int viewType) {

    }

    @Override
    public String season() {
        return null;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public LocalDate comparableDate() {
        // Every instance reports LocalDate.MIN here, whatever its start or end dates.
        return LocalDate.MIN;
    }

    @Override
    public int compareTo(@NonNull HomeItem another) {
        // Two Reengagement items are ordered by startDate, and both dates must be non-null or
        // compareTo throws NullPointerException. Any other HomeItem makes this item sort first,
        // since the result is -1.
        if (another instanceof Reengagement) {
            Reengagement another1 = (Reengagement) another;
            return startDate.compareTo(another1.startDate);
        }
        return -1;
    }

}
