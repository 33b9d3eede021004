/*
 * Holds one lawn-care product task for the home screen: the product, quantity, colour and season,
 * the window it is due in, and when it was applied. The HomeItem overrides derive display values
 * from these fields and prefer the applied date over the start–end window once one exists. Status
 * changes go through setStatus, setApplied or setSkipped, which also refresh a cached sort date.
 * Instances come from the no-argument constructor, which the parcel reader uses, or from Builder,
 * whose build() requires the created, start and end dates.
 */
package com.velvitra.lawnapp.core.data.model.home;

import com.google.gson.annotations.SerializedName;
import com.velvitra.lawnapp.core.R;
import com.velvitra.lawnapp.core.annotation.TagType;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;
import com.velvitra.lawnapp.core.util.Preconditions;

import org.parceler.Parcel;
import org.parceler.Transient;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

@Parcel
public class LawnAction extends HomeItem {
    /**
     * Formats a date as the short month name followed by a two-digit day, so the fifth of a month
     * prints with day 05.
     */
    public static final DateTimeFormatter PRODUCT_DATE_FORMATTER = DateTimeFormatter.ofPattern("MMM dd");
    public String productId;
    public int quantity;
    public String season;
    public boolean specialNotice;
    public String altProduct;
    public boolean quantityUpdated;
    public String productColor;
    public int productSize;
    public LocalDate appliedDate;
    public String status;
    public Product productInfo;
    public String productName;
    /**
     * Left out of the parcel, so a rebuilt instance returns to LAWN_ACTION whatever view type it
     * had before.
     */
    @Transient
    private int viewType = HomeItemType.LAWN_ACTION;
    /**
     * Enum form of the item's category, returned by tag(); it is a separate field from the string
     * tagType.
     */
    @TagType
    public Tag type;
    public SeedSuccess seedSuccess;
    public String description;
    /**
     * Gson maps the JSON key type onto this string field.
     */
    @SerializedName("type")
    public String tagType;
    public LocalDate createdDate, startDate, endDate;
    public String sku;
    /**
     * Cached result of comparableDate(). It is cleared only by invalidateComparableDate, so
     * writing appliedDate or startDate directly leaves the old value in place until a status
     * setter runs.
     */
    @Transient
    private LocalDate comparableDate;

    public LawnAction() {
    }

    /**
     * The field initializer's LAWN_ACTION is overwritten here by the builder's view type. That
     * value stays 0 unless viewType() was called or the builder copied an existing instance.
     */
    private LawnAction(Builder builder) {
        productId = builder.productId;
        status = builder.status;
        quantity = builder.quantity;
        season = builder.season;
        specialNotice = builder.specialNotice;
        altProduct = builder.altProduct;
        quantityUpdated = builder.quantityUpdated;
        productSize = builder.productSize;
        productColor = builder.productColor;
        startDate = builder.startDate;
        endDate = builder.endDate;
        createdDate = builder.createdDate;
        appliedDate = builder.appliedDate;
        productInfo = builder.productInfo;
        seedSuccess = builder.seedSuccess;
        sku = builder.sku;
        type = builder.type;
        description = builder.description;
        setViewType(builder.viewType);
    }

    @Override
    public String title() {
        // The title is the product's display name, or null when no product is attached.
        return productInfo != null ? productInfo.displayName : null;
    }

    @Override
    public String summary() {
        return null;
    }

    @Override
    public String dateRange() {
        // Before an applied date exists, this prints the start and end of the window joined by a
        // dash; afterwards it prints only the applied day. So startDate and endDate must be set
        // whenever appliedDate is null.
        return appliedDate == null
                ? String.format("%s - %s", startDate.format(PRODUCT_DATE_FORMATTER), endDate.format(PRODUCT_DATE_FORMATTER))
                : appliedDate.format(PRODUCT_DATE_FORMATTER);
    }

    @Override
    public Tag tag() {
        return type;
    }

    @Override
    public int dateSubtitle() {
        // Picks a string resource: the apply label while no applied date exists, and the
        // completed-on label once one does.
        return appliedDate == null ? R.string.apply : R.string.completed_on;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(@HomeItemType.ViewType int value) {
        viewType = value;
    }

    @Override
    public String thumbnailUrl() {
        return productInfo == null ? null : productInfo.getProductImage();
    }

    @Override
    public boolean isComplete() {
        // Complete means the parsed status is APPLIED, so a skipped action is not complete.
        return status() == Status.APPLIED;
    }

    @Override
    public Status status() {
        return Status.from(status);
    }

    @Override
    public String season() {
        return season;
    }

    @Override
    public LocalDate comparableDate() {
        // Computed lazily: the applied date if present, otherwise the start date, and kept until
        // invalidated.
        if (comparableDate == null) {
            comparableDate = appliedDate == null ? startDate : appliedDate;
        }
        return comparableDate;
    }

    public void setStatus(Status status) {
        // APPLIED and SKIPPED keep whatever appliedDate is already set. Every other status clears
        // it, so dateRange and dateSubtitle fall back to the due window. A null status throws
        // NullPointerException from the switch.
        switch (status) {
            case SKIPPED:
                setSkipped();
                break;
            case APPLIED:
                setApplied();
                break;
            default:
                this.status = status.getStatus();
                appliedDate = null;
                invalidateComparableDate();
                break;
        }
    }

    /**
     * Clears the cache and recomputes it at once from the current dates.
     */
    protected void invalidateComparableDate() {
        comparableDate = null;
        comparableDate();
    }

    public void setStatus(Status status, LocalDate appliedDate) {
        // The date is stored before delegating. It survives for APPLIED and SKIPPED, but is set
        // back to null for any other status, so a date passed with any other status is discarded.
        this.appliedDate = appliedDate;
        setStatus(status);
    }

    public void setApplied() {
        status = Status.APPLIED.getStatus();
        invalidateComparableDate();
    }

    public void setSkipped() {
        status = Status.SKIPPED.getStatus();
        invalidateComparableDate();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LawnAction action = (LawnAction) o;
        // Equality rests on the product id alone: two actions for the same product are equal
        // whatever their dates or status, and two with null ids are equal.
        return productId != null ? productId.equals(action.productId) : action.productId == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so the two stay consistent; a null id
        // hashes to 0.
        return productId != null ? productId.hashCode() : 0;
    }

    /**
     * Assembles a LawnAction field by field; each setter returns the builder so calls can be
     * chained.
     */
    public static final class Builder {
        private String productId;
        private String status;
        private int quantity;
        private String season;
        private boolean specialNotice;
        private String altProduct;
        private boolean quantityUpdated;
        private int productSize;
        private String productColor;
        private LocalDate startDate;
        private LocalDate endDate;
        private LocalDate createdDate;
        private LocalDate appliedDate;
        private Product productInfo;
        private Tag type;
        private int viewType;
        private SeedSuccess seedSuccess;
        private String description;
        public String sku;

        public Builder() {
        }

        /**
         * Copies every field the builder holds from an existing action, including its view type
         * and description.
         */
        public Builder(LawnAction initialValue) {
            productId = initialValue.productId;
            status = initialValue.status;
            quantity = initialValue.quantity;
            season = initialValue.season;
            specialNotice = initialValue.specialNotice;
            altProduct = initialValue.altProduct;
            quantityUpdated = initialValue.quantityUpdated;
            productSize = initialValue.productSize;
            productColor = initialValue.productColor;
            startDate = initialValue.startDate;
            endDate = initialValue.endDate;
            createdDate = initialValue.createdDate;
            appliedDate = initialValue.appliedDate;
            productInfo = initialValue.productInfo;
            type = initialValue.type;
            sku = initialValue.sku;
            viewType = initialValue.viewType;
            seedSuccess = initialValue.seedSuccess;
            description = initialValue.description;
        }

        public Builder productId(String val) {
            productId = val;
            return this;
        }

        public Builder sku(String val) {
            sku = val;
            return this;
        }


        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder quantity(int val) {
            quantity = val;
            return this;
        }

        public Builder season(String val) {
            season = val;
            return this;
        }

        public Builder specialNotice(boolean val) {
            specialNotice = val;
            return this;
        }

        public Builder altProduct(String val) {
            altProduct = val;
            return this;
        }

        public Builder quantityUpdated(boolean val) {
            quantityUpdated = val;
            return this;
        }

        public Builder productSize(int val) {
            productSize = val;
            return this;
        }

        public Builder productColor(String val) {
            productColor = val;
            return this;
        }

        public Builder startDate(LocalDate val) {
            startDate = val;
            return this;
        }

        public Builder endDate(LocalDate val) {
            endDate = val;
            return this;
        }

        public Builder createdDate(LocalDate val) {
            createdDate = val;
            return this;
        }

        public Builder appliedDate(LocalDate val) {
            appliedDate = val;
            return this;
        }

        public Builder productInfo(Product val) {
            productInfo = val;
            return this;
        }

        public Builder type(Tag val) {
            type = val;
            return this;
        }

        /**
         * Takes a HomeItemType view type; if this is never called on a fresh builder, the built
         * action gets 0.
         */
        public Builder viewType(@HomeItemType.ViewType int val) {
            viewType = val;
            return this;
        }

        public Builder seedSuccess(SeedSuccess val) {
            seedSuccess = val;
            return this;
        }

        public LawnAction build() {
            // createdDate, startDate and endDate must all be set here; dateRange and
            // comparableDate depend on the start and end dates.
            Preconditions.checkNotNull(createdDate, "createdDate == null");
            Preconditions.checkNotNull(startDate, "startDate == null");
            Preconditions.checkNotNull(endDate, "endDate == null");
            return new LawnAction(this);
        }

        /**
         * Same as the copy constructor, for use at the start of a chain of setter calls.
         */
        public static Builder from(LawnAction source) {
            return new Builder(source);
        }
    }
}
