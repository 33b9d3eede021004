/*
 * Home item that stands for the multiple-lawns introduction. It has no text or date content, its
 * view type is fixed to MULTIPLE_LAWNS, and setViewType has no effect.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.threeten.bp.LocalDate;

public class HomeNewToMultipleLawns extends HomeItem {
    @Override
    public String title() {
        return null;
    }

    @Override
    public String summary() {
        return null;
    }

    @Override
    public Tag tag() {
        return null;
    }

    @Override
    public LocalDate comparableDate() {
        // LocalDate.MIN gives the lowest possible year, so compareTo ranks this item before every
        // item with a real date.
        return LocalDate.MIN;
    }

    @Override
    public String dateRange() {
        return null;
    }

    @Override
    public int dateSubtitle() {
        return 0;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public String season() {
        return null;
    }

    @Override
    public String thumbnailUrl() {
        return null;
    }

    @Override
    public void setViewType(int viewType) {

    }

    @Override
    public int getViewType() {
        return HomeItemType.MULTIPLE_LAWNS;
    }
}
