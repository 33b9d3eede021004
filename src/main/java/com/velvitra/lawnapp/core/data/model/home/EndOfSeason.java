/*
 * Builds the end-of-season card shown on the home screen. The constructor chooses one of three
 * text variants from two flags, resolves the title, summary and footer strings once, and stores
 * them as final values. The card's comparable date is LocalDate.MIN, and its next action date is
 * formatted as a short month and day.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.content.res.Resources;

import com.velvitra.lawnapp.core.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class EndOfSeason extends HomeItem {

    private final Resources resources;
    private final boolean haveFooter;
    private final String nextSeasonTitle;
    private final LocalDate nextActionDate;
    private final String summary;
    private final String title;
    private final String footer;
    /**
     * A pattern such as "MMM d" prints a date like Jan 5.
     */
    private static final String dateFormat = "MMM d";

    public EndOfSeason(Resources resources,
                       LocalDate nextActionDate,
                       boolean hasActivities,
                       boolean isEndYear) {
        this.resources = resources;
        this.nextActionDate = nextActionDate;
        // Always "NA". It is passed as the format argument to each of the three strings.
        this.nextSeasonTitle = "NA";

        // isEndYear takes priority. Only when it is false does hasActivities choose between the
        // other two variants.
        EndOfSeasonEnum endOfSeasonEnum = isEndYear ? EndOfSeasonEnum.END_OF_YEAR : getEndOfSeasonEnum(hasActivities);

        // The end-of-year variant is the only one without a footer, although its footer string is
        // still resolved below.
        this.haveFooter = !endOfSeasonEnum.equals(EndOfSeasonEnum.END_OF_YEAR);
        // The resource string should contain a format placeholder. The nextSeasonTitle argument is
        // used only if it does.
        this.title = resources.getString(endOfSeasonEnum.title, nextSeasonTitle);
        this.footer = resources.getString(endOfSeasonEnum.footer, nextSeasonTitle);

        this.summary = resources.getString(endOfSeasonEnum.summary, nextSeasonTitle);
    }

    /**
     * hasActivities true gives NO_ACTIVITIES, and false gives NO_ACTIVITIES_YET.
     */
    private EndOfSeasonEnum getEndOfSeasonEnum(boolean hasActivities) {
        return (hasActivities) ? EndOfSeasonEnum.NO_ACTIVITIES : EndOfSeasonEnum.NO_ACTIVITIES_YET;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String summary() {
        return summary;
    }

    @Override
    public Tag tag() {
        return null;
    }

    @Override
    public LocalDate comparableDate() {
        // LocalDate.MIN has the smallest year LocalDate allows, so HomeItem.compareTo places this
        // card before any item with a real date.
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
        return HomeItemType.END_OF_SEASON;
    }

    public String getFooterDescription() {
        return footer;
    }

    public boolean isHaveFooter() {
        return haveFooter;
    }

    public String getNextActionDate() {
        // Returns null when no next action date was given. Otherwise a date of 5 January formats
        // as "Jan 5", using the default locale's month abbreviation.
        if (nextActionDate != null) {
            return this.nextActionDate.format(DateTimeFormatter.ofPattern(dateFormat));
        }
        else {
            return null;
        }
    }

    /**
     * Each variant holds three string resource ids, for title, summary and footer. END_OF_YEAR
     * reuses the NO_ACTIVITIES footer.
     */
    public enum EndOfSeasonEnum {
        NO_ACTIVITIES(
                R.string.no_activities,
                R.string.no_activities_subtext,
                R.string.not_activities_footer
        ),
        NO_ACTIVITIES_YET(
                R.string.no_activities_yet,
                R.string.no_activities_yet_subtext,
                R.string.not_activities_yet_footer
        ),
        END_OF_YEAR(
                R.string.end_of_year,
                R.string.end_of_year_subtext,
                R.string.not_activities_footer
        );

        int title;
        int summary;
        int footer;

        EndOfSeasonEnum(int title, int summary, int footer) {
            this.title = title;
            this.summary = summary;
            this.footer = footer;
        }
    }
}
