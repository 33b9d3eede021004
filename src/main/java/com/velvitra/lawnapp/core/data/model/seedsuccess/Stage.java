/*
 * Describes one seeding stage: its message, stage type, start and end dates, and image.
 * getFormattedDateRange turns the dates into a short range label and caches it in a field that
 * Parceler skips. getTimelineFormattedDateRange puts the stage type name in front of that label.
 * The nested Type enum ties each stage name used in JSON to a title and an overview icon.
 */
package com.velvitra.lawnapp.core.data.model.seedsuccess;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;
import com.velvitra.lawnapp.core.R;

import org.parceler.Parcel;
import org.parceler.Transient;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

@Parcel
public class Stage {
    /**
     * Joins two parts with a dash; used both for the date range and for type plus range.
     */
    public static final String FORMAT = "%s - %s";
    /**
     * Month abbreviation and two-digit day, such as "Mar 03" in an English locale.
     */
    private static final DateTimeFormatter PRODUCT_DATE_FORMATTER = DateTimeFormatter.ofPattern("MMM dd");
    public String message;
    @SerializedName("stage") public Type stageType;
    public LocalDate startDate;
    public LocalDate endDate;
    public String imageUrl;
    /**
     * Cache for the range label, left out of parcelling and rebuilt on first use.
     */
    @Transient
    String formattedDateRange;

    public String getFormattedDateRange() {
        // A stage missing either date is labelled with the final stage's title instead of a range.
        if (startDate == null || endDate == null) {
            return Stage.Type.FINAL_STAGE.title;
        }
        // Built on the first call and reused after that; start Mar 3 and end Mar 17 give "Mar 03 -
        // Mar 17".
        if (formattedDateRange == null) {
            formattedDateRange = String.format(FORMAT, startDate.format(PRODUCT_DATE_FORMATTER), endDate.format(PRODUCT_DATE_FORMATTER));
        }
        return formattedDateRange;
    }

    public String getTimelineFormattedDateRange() {
        if (startDate == null || endDate == null) {
            // Without both dates this yields "FINAL STAGE" from the enum's toString, not the
            // title.
            return Stage.Type.FINAL_STAGE.toString();
        } else {
            // For STAGE_2 spanning Mar 3 to Mar 17 this gives "STAGE 2 - Mar 03 - Mar 17".
            return String.format(FORMAT, stageType.toString(), getFormattedDateRange());
        }
    }

    public enum Type {
        @SerializedName("Newly Seeded") STAGE_1("Newly Seeded", R.drawable.ic_seed_success_overview_stage_1),
        @SerializedName("Early Germination") STAGE_2("Early Germination", R.drawable.ic_seed_success_overview_stage_2),
        @SerializedName("Late Germination") STAGE_3("Late Germination", R.drawable.ic_seed_success_overview_stage_3),
        @SerializedName("Seeding Success") FINAL_STAGE("Seeding Success", R.drawable.ic_seed_success_overview_stage_4),
        /**
         * Has no JSON name, an empty title and icon id 0.
         */
        STAGE_NONE("", 0);

        public final String title;

        @DrawableRes
        private final int overview_stage_icon;
        Type(String title, int overview_stage_icon) {
            this.title = title;
            this.overview_stage_icon = overview_stage_icon;
        }

        @DrawableRes
        public int getIconResId() {
            return overview_stage_icon;
        }

        @Override
        public String toString() {
            // Swaps underscores for spaces in the constant name, so FINAL_STAGE prints as "FINAL
            // STAGE".
            return super.toString().replace("_", " ");
        }
    }

}
