/*
 * Section header on the home screen with a title, a summary, a year and a view type. Instances
 * come only from the Builder, which passes every value to the private constructor. The view type
 * defaults to HEADER but can be overridden, both through the builder and later through
 * setViewType.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.threeten.bp.LocalDate;

public class HomeHeader extends HomeItem {
    private String title;
    private String summary;
    /**
     * The HEADER default here is overwritten right away by the constructor's setViewType call with
     * the builder's value.
     */
    private int viewType = HomeItemType.HEADER;
    private int year;

    private HomeHeader(Builder builder) {
        title = builder.title;
        summary = builder.summary;
        year = builder.year;
        // Goes through the overridable setter rather than assigning the field directly.
        setViewType(builder.viewType);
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
        return Tag.NONE;
    }

    @Override
    public LocalDate comparableDate() {
        // Uses today's month and day in the stored year. If today is 29 February and the year is
        // not a leap year, withYear moves the date to 28 February. A year never set on the builder
        // stays 0.
        return LocalDate.now().withYear(year);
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
        this.viewType = viewType;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        private String title;
        private String summary;
        /**
         * Defaults to HEADER, so a builder with no viewType call produces a plain header.
         */
        private int viewType = HomeItemType.HEADER;
        private int year;

        public Builder() {
        }

        public Builder viewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder summary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder year(int year) {
            this.year = year;
            return this;
        }

        public HomeHeader build() {
            // The builder can still be changed and reused after build, because its values are
            // copied into the new header.
            return new HomeHeader(this);
        }
    }
}
