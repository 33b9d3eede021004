/*
 * A HomeItem marking a season year: title() and season() both return the year string. Parceler
 * rebuilds it through the no-arg constructor and fields.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

@Parcel
public class SeasonYear extends HomeItem {


    private static final DateTimeFormatter SEASON_DATE_FORMATTER = DateTimeFormatter.ofPattern("MMM dd");

    /**
     * Defaults to SEASON but can be replaced through setViewType, and Parceler keeps the replaced
     * value.
     */
    int viewType = HomeItemType.SEASON;
    public String year;

    public SeasonYear() {
        //NO ARG CONSTRUCTOR
    }

    public SeasonYear(String year) {
        this.year = year;
    }

    @Override
    public String title() {
        return year;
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
        // With both arguments empty, this always yields " - ".
        return String.format("%s - %s", "", "");
    }

    @Override
    public Tag tag() {
        return Tag.NONE;
    }

    @Override
    public int dateSubtitle() {
        return 0;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String season() {
        return year;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public LocalDate comparableDate() {
        // Every instance reports LocalDate.MIN, whatever its year.
        return LocalDate.MIN;
    }
}
