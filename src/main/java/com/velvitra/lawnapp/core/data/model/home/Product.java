/*
 * Holds a product's catalog and usage details as public fields, set directly or through Builder,
 * and parceled field by field by Product$$Parcelable. getProductImage returns the thumbnail path.
 * getWebProductImage turns a relative catalog image path into an absolute one. The two thumbnail
 * error flags are package-private, which lets the wrapper in this package read and restore them.
 */
package com.velvitra.lawnapp.core.data.model.home;

import com.velvitra.lawnapp.core.util.Preconditions;

import org.parceler.Parcel;

@Parcel
public class Product {
    public static final String PRODUCT_COLOR = "productColor";
    public static final String IMAGE = "image";
    public static final String PRODUCT_ID = "productId";
    private static final String HTTP = "http";
    private static final String SMG = "/smg";
    /**
     * Set only by setThumbnailError in this class, or restored from a parcel.
     */
    boolean isThumbnailError;
    boolean isWebThumbnailError;
    public int displayRes;
    public boolean specialNotice;
    public String overview;
    public String howToApply;
    public String whenToApply;
    public String howOftenApply;
    public String specialInstructions;
    public String disposalMethod;
    public String fertilizerAnalysis;
    public String benefits;
    public String spreaderSettings;
    public String coverageArea;
    public String shelfLife;
    public String weeds;
    public String description;
    public String quantity;
    public String productColorImage;
    public String productColorThumbnail;
    public String productImage;
    public String productName;
    public String productColor;
    public String prodId;
    public String displayName;
    public String parentCatId;
    public String parentCatName;
    public String primaryCatalogImage;
    public String thumbnailImage;
    public String sku;
    public String appProdCategory;

    public Product() {
        // no args
    }

    public String getProductImage() {
        return thumbnailImage;
    }

    public String getWebProductImage() {
        // The "http" prefix check also matches https URLs.
        if (primaryCatalogImage != null && primaryCatalogImage.startsWith(HTTP)) {
            return primaryCatalogImage;
        } else if (primaryCatalogImage != null && primaryCatalogImage.startsWith(SMG)) {
            // Relative catalog paths are served from the product site
            return "http://www.products.example" + primaryCatalogImage;
        } else {
            return primaryCatalogImage;
        }
    }

    /**
     * Creates multiple {@link Product} instances step by step
     */
    public final static class Builder {
        private String productColor;
        private String prodId;
        private String displayName;
        private String parentCatId;
        private String parentCatName;
        private String primaryCatalogImage;
        private String thumbnailImage;
        private String sku;
        private String appProdCategory;

        public Builder() {
        }

        /**
         * Copies only the nine fields the builder keeps. A Product rebuilt this way loses its text
         * fields, displayRes, specialNotice and error flags.
         */
        public Builder(Product product) {
            this.productColor = product.productColor;
            this.prodId = product.prodId;
            this.displayName = product.displayName;
            this.parentCatId = product.parentCatId;
            this.parentCatName = product.parentCatName;
            this.primaryCatalogImage = product.primaryCatalogImage;
            this.thumbnailImage = product.thumbnailImage;
            this.sku = product.sku;
            this.appProdCategory = product.appProdCategory;
        }

        public Builder productColor(String productColor) {
            this.productColor = productColor;
            return this;
        }

        public Builder prodId(String prodId) {
            // Rejects null in the setter. build checks again because a Builder that never called
            // this setter still holds null.
            this.prodId = Preconditions.checkNotNull(prodId, "prodId == null");;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = Preconditions.checkNotNull(displayName, "displayName == null");
            return this;
        }

        public Builder parentCatId(String parentCatId) {
            this.parentCatId = parentCatId;
            return this;
        }

        public Builder parentCatName(String parentCatName) {
            this.parentCatName = parentCatName;
            return this;
        }

        public Builder primaryCatalogImage(String primaryCatalogImage) {
            this.primaryCatalogImage = primaryCatalogImage;
            return this;
        }

        public Builder thumbnailImage(String thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
            return this;
        }

        public Builder sku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder appProdCategory(String appProdCategory) {
            this.appProdCategory = appProdCategory;
            return this;
        }

        /**
         * A Builder given a prodId but no displayName passes the first check and fails the second.
         */
        public Product build() {
            Preconditions.checkNotNull(prodId, "prodId == null");;
            Preconditions.checkNotNull(displayName, "displayName == null");
            return new Product(this);
        }
    }

    /**
     * This flag only turns on; nothing in this class clears it.
     */
    public void setThumbnailError() {
        isThumbnailError = true;
    }

    public void setWebThumbnailError() {
        isWebThumbnailError = true;
    }

    /**
     * Assigns just the nine builder fields. The rest keep Java defaults: false, 0 or null.
     */
    private Product(Builder builder) {
        this.productColor = builder.productColor;
        this.prodId = builder.prodId;
        this.displayName = builder.displayName;
        this.parentCatId = builder.parentCatId;
        this.parentCatName = builder.parentCatName;
        this.primaryCatalogImage = builder.primaryCatalogImage;
        this.thumbnailImage = builder.thumbnailImage;
        this.sku = builder.sku;
        this.appProdCategory = builder.appProdCategory;
    }
}
