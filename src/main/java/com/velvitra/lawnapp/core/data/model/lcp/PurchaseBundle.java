/*
 * Describes a purchasable bundle by id, name, image URL and a list of product strings. Instances
 * come from the Builder or, through the no-argument constructor, from PurchaseBundle$$Parcelable,
 * which reads and writes the package-private fields directly. Equality and hashing use only the id
 * and the name.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.text.TextUtils;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PurchaseBundle {
    String bundleName;
    String bundleId;
    List<String> products;

    String bundleImageURL;


    /**
     * Maps the builder's thumbnailImage onto bundleImageURL; the image field has a different name
     * on each side.
     */
    private PurchaseBundle(Builder builder) {
        this.bundleName = builder.bundleName;
        this.bundleId = builder.bundleId;
        this.products = builder.products;
        this.bundleImageURL = builder.thumbnailImage;
    }

    public PurchaseBundle() {
    }


    /**
     * The product list and the image URL are ignored, so two bundles with the same id and name are
     * equal even if their products differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseBundle that = (PurchaseBundle) o;

        if (bundleId != null ? !bundleId.equals(that.bundleId) : that.bundleId != null) return false;
        return bundleName != null ? bundleName.equals(that.bundleName) : that.bundleName == null;

    }

    /**
     * Built from the same two fields as equals, so equal bundles always hash alike.
     */
    @Override
    public int hashCode() {
        int result = bundleId != null ? bundleId.hashCode() : 0;
        result = 31 * result + (bundleName != null ? bundleName.hashCode() : 0);
        return result;
    }

    /**
     * Returns the bare name, which stays null in an instance made by the no-argument constructor
     * and never filled.
     */
    @Override
    public String toString() {
        return bundleName;
    }


    public String getImageUrl() {
        return bundleImageURL;
    }

    public String getPurchaseId() {
        return bundleId;
    }

    public List<String> getProductList() {
        return products;
    }

    public String getBundleName() {
        return bundleName;
    }


    /**
     * The id, name and image start as empty strings, but the product list starts as null.
     */
    public static class Builder {
        String bundleName = "";
        String bundleId = "";
        String thumbnailImage = "";
        List<String> products;

        public Builder() {
        }

        /**
         * Copies all four fields from an existing bundle; the product list reference is shared,
         * not copied.
         */
        private Builder(PurchaseBundle source) {
            this.purchaseBundleName(source.bundleName);
            this.purchaseBundleId(source.bundleId);
            this.purchaseImage(source.bundleImageURL);
            this.productList(source.products);
        }

        public static Builder from(PurchaseBundle source) {
            return new Builder(source);
        }

        public PurchaseBundle build() {
            return new PurchaseBundle(this);
        }

        public Builder purchaseBundleId(String purchaseBundleId) {
            this.bundleId = purchaseBundleId;
            return this;
        }

        public Builder purchaseImage(String thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
            return this;
        }

        /**
         * Only the name is normalised here: null or empty becomes "", while the id, image and list
         * setters store whatever they are given, null included.
         */
        public Builder purchaseBundleName(String purchaseBundleName) {
            this.bundleName = TextUtils.isEmpty(purchaseBundleName) ? "" : purchaseBundleName;
            return this;
        }

        public Builder productList(List<String> productList) {
            this.products = productList;
            return this;
        }

    }
}
