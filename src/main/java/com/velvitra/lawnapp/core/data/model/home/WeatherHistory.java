/*
 * Home-feed item carrying a zip code and a precipitation amount. It reports the RAIN view type and
 * returns null, false or 0 from isComplete and the text, tag and subtitle accessors, so only its
 * two fields hold data. Instances come from the Builder, or from the no-arg constructor when
 * unparceled.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

@Parcel
public class WeatherHistory extends HomeItem {

    public String zipCode;
    public double precipitation;

    @Override
    public int getViewType() {
        return HomeItemType.RAIN;
    }

    /**
     * The view type is fixed by getViewType, so any value passed here is ignored.
     */
    @Override
    public void setViewType(int type) {
        // do nothing
    }

    /**
     * LocalDate.MAX is the latest date LocalDate can represent, so this item never carries a real
     * date.
     */
    @Override
    public LocalDate comparableDate() {
        return LocalDate.MAX;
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
    public Tag tag() {
        return null;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public int dateSubtitle() {
        return 0;
    }

    @Override
    public String dateRange() {
        return null;
    }

    @Override
    public String summary() {
        return null;
    }

    @Override
    public String thumbnailUrl() {
        return null;
    }

    /**
     * Package-visible because WeatherHistory$$Parcelable in this package calls it when reading.
     */
    WeatherHistory() {
    }

    private WeatherHistory(Builder builder) {
        zipCode = builder.zipCode;
        precipitation = builder.precipitation;
    }

    public static final class Builder {
        private String zipCode;
        private double precipitation;

        public Builder() {
        }

        public Builder(WeatherHistory source) {
            zipCode = source.zipCode;
            precipitation = source.precipitation;
        }

        public Builder zipCode(String val) {
            zipCode = val;
            return this;
        }

        public Builder precipitation(double val) {
            precipitation = val;
            return this;
        }

        public WeatherHistory build() {
            return new WeatherHistory(this);
        }
    }
}
