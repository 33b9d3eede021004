/*
 * Describes a purchase category with a name, parent id, display name, id, type and thumbnail.
 * Instances come from the Builder, and Parcelable reading uses the no-argument constructor.
 * Equality and hashing use only id, purchaseCatName and categoryType. DEFAULT supplies a fallback
 * entry whose categoryType matches PurchaseCat.PRODUCT's string.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.text.TextUtils;

import org.parceler.Parcel;

@Parcel
public class PurchaseCategory {
    /**
     * Built with a display name, type "productCategory" and an empty id; the name, parent id and
     * thumbnail keep the builder's "" defaults.
     */
    public static final PurchaseCategory DEFAULT =
            new PurchaseCategory.Builder().displayName("I purchased something else").categoryType("productCategory").purchaseId("").build();
    String purchaseCatName;
    String parentCatId;
    String displayName;
    String id;
    String categoryType;
    String thumbnailImage;


    /**
     * Copies every builder field, so a built category has no null fields unless purchaseId or
     * purchaseImage was given null.
     */
    private PurchaseCategory(Builder builder) {
        this.purchaseCatName = builder.purchaseCatName;
        this.categoryType = builder.categoryType;
        this.parentCatId = builder.parentCatId;
        this.displayName = builder.displayName;
        this.id = builder.id;
        this.thumbnailImage = builder.thumbnailImage;
    }

    public PurchaseCategory() {
    }

    /**
     * Display name, parent id and thumbnail are ignored; categories with the same id, name and
     * type are equal even when shown differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseCategory that = (PurchaseCategory) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (purchaseCatName != null ? !purchaseCatName.equals(that.purchaseCatName) : that.purchaseCatName != null)
            return false;
        return categoryType != null ? categoryType.equals(that.categoryType) : that.categoryType == null;

    }

    /**
     * Combines the same three fields as equals, in the order name, type, id, so equal categories
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = purchaseCatName != null ? purchaseCatName.hashCode() : 0;
        result = 31 * result + (categoryType != null ? categoryType.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    /**
     * Returns the bare name, which stays null in an instance from the no-argument constructor and
     * never filled.
     */
    @Override
    public String toString() {
        return purchaseCatName;
    }

    public String getImageUrl() {
        return thumbnailImage;
    }

    public String getPurchaseId() {
        return id;
    }


    public String purchaseCatName() {
        return purchaseCatName;
    }

    public String displayName() {
        return displayName;
    }

    public String categoryType() {
        return categoryType;
    }

    public String parentCatId() {
        return parentCatId;
    }

    /**
     * toString returns the wire value, so PRODUCT.toString() gives "productCategory", the same
     * string DEFAULT stores as its categoryType.
     */
    public enum PurchaseCat {
        BUNDLE("bundleCategory"), PRODUCT("productCategory");

        private final String value;

        PurchaseCat(String s) {
            value = s;
        }

        public String toString() {
            return this.value;
        }
    }


    /**
     * Every field starts as "", so a category built with no setters has only empty strings.
     */
    public static class Builder {
        String purchaseCatName = "";
        String categoryType = "";
        String parentCatId = "";
        String displayName = "";
        String id = "";
        String thumbnailImage = "";

        public Builder() {
        }

        /**
         * Runs each value through the public setters, so null or empty names, types, parent ids
         * and display names in the source come out as "".
         */
        private Builder(PurchaseCategory source) {
            this.purchaseCatName(source.purchaseCatName);
            this.categoryType(source.categoryType);
            this.displayName(source.displayName);
            this.purchaseId(source.id);
            this.purchaseImage(source.thumbnailImage);
            this.parentCatId(source.parentCatId);
        }

        public static Builder from(PurchaseCategory source) {
            return new Builder(source);
        }

        public PurchaseCategory build() {
            return new PurchaseCategory(this);
        }

        /**
         * Unlike the setters below, this one and purchaseImage store their value as given, null
         * included.
         */
        public Builder purchaseId(String purchaseId) {
            this.id = purchaseId;
            return this;
        }

        public Builder purchaseImage(String thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
            return this;
        }

        /**
         * Null or empty input becomes "", keeping the built field non-null.
         */
        public Builder purchaseCatName(String purchaseCatName) {
            this.purchaseCatName = TextUtils.isEmpty(purchaseCatName) ? "" : purchaseCatName;
            return this;
        }

        public Builder categoryType(String categoryType) {
            this.categoryType = TextUtils.isEmpty(categoryType) ? "" : categoryType;
            return this;
        }

        public Builder parentCatId(String parentCatId) {
            this.parentCatId = TextUtils.isEmpty(parentCatId) ? "" : parentCatId;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = TextUtils.isEmpty(displayName) ? "" : displayName;
            return this;
        }

    }
}
