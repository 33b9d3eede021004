/*
 * Holds a season's start date, end date and activity name as strings. An instance is created
 * either by Parceler through the no-arg constructor or through the nested Builder, which can start
 * empty or from an existing response.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.parceler.Parcel;

@Parcel
public class SeasonResponse {

    /**
     * The fields are package-private, so the Builder and the Parcelable helper in this package can
     * set them directly.
     */
    String startDate;
    String endDate;
    String activityName;

    public SeasonResponse() {
        // NO - ARG CONSTRUCTOR
    };

    private SeasonResponse(Builder builder) {
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.activityName = builder.activityName;
    }

    public static final class Builder {

        private String startDate;
        private String endDate;
        private String activityName;

        public Builder() {

        }

        /**
         * Starts from an existing response's three values, so build() yields a new object that
         * differs only where setters are called afterwards.
         */
        public Builder(SeasonResponse seasonResponse) {
            this.startDate = seasonResponse.startDate;
            this.endDate = seasonResponse.endDate;
            this.activityName = seasonResponse.activityName;
        }

        public Builder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder activityName(String activityName) {
            this.activityName = activityName;
            return this;
        }

        public SeasonResponse build() {
            return new SeasonResponse(this);
        }
    }
}
