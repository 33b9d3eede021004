/*
 * Holds the response tree: a top-level result with error fields and two product lists, where each
 * product carries Sellers and each Seller carries Stores. All fields are public and mutable. The
 * Parcelable wrappers read and assign them directly and create each object with its no-argument
 * constructor, so every class here needs an accessible one.
 */
package com.velvitra.lawnapp.core.data.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler; the LocalStoreResponse$$Parcelable wrapper serializes exactly
 * these fields.
 */
@Parcel
public class LocalStoreResponse {

    public String ErrorDescription;
    public String APIConfigurationKey;
    /**
     * May be null; the wrapper writes a null list as count -1, so null and empty stay distinct
     * after parcelling.
     */
    public List<ProductsLocalSeller> ProductsLocalSellers;
    public List<ProductsOnlineSeller> ProductsOnlineSellers;
    public int ErrorCode;
    public String SkuList;

    @Parcel
    public static class ProductsLocalSeller {
        public String ErrorDescription;
        public String APIConfigurationId;
        public String PartNumber;
        public String ProductName;
        public String PostalCode;
        public double Latitude;
        public int ProductId;
        public double Longitude;
        public String CurrencySymbol;
        public String Currency;

        /**
         * A Seller here may be the same instance as one in another product, and parcelling
         * preserves that sharing through the identity map.
         */
        public List<Seller> Sellers;

        public String Model;
        public String Country;
        public String UniversalTrackingId;
        public int ErrorCode;
        public String SKU;
        public String Location;
    }

    @Parcel
    public static class ProductsOnlineSeller {
        public String ErrorDescription;
        public String MSRP;
        public String APIConfigurationId;
        public String PartNumber;
        public String ProductName;
        public int ProductId;
        public String CurrencySymbol;
        public String USZipCode;
        public String Currency;

        public List<Seller> Sellers;

        public String Model;
        public String Country;
        public String UniversalTrackingId;
        public int ErrorCode;
        public String SKU;
    }

    /**
     * Used by both product kinds; its wrapper writes FreeShippingAndHandling and InStock as 1/0
     * ints.
     */
    @Parcel
    public static class Seller {
        public int MarketplaceSellerType;
        public boolean FreeShippingAndHandling;
        public String SellerPartNumber;
        public String OriginalAvailability;
        public String RedirectURL;
        public String SmallSellerLogoUrl;
        public int Tax;

        public List<Store> Stores;

        public int ConditionCode;
        public String AddToCartRedirectURL;
        public String MediumSellerLogoUrl;
        public boolean InStock;
        public double Price;
        public int AvailabilityType;
        public int SellerId;
        public int ProductMatchId;
        public String ImpressionPixel;
        public String SellerName;
        public int ShippingAndHandling;
    }

    /**
     * The leaf of the tree, with no list fields, so its wrapper makes no nested calls.
     */
    @Parcel
    public static class Store {
        public double DistanceMi;
        public String StoreName;
        public double DistanceKM;
        public String Address2;
        public int OnlinePrice;
        public String PostalCode;
        public double Latitude;
        public String Address1;
        public String City;
        public boolean BuyOnlinePickupInStore;
        public double Longitude;
        public int OnlineAvailabilityType;
        public int StoreId;
        public String Phone;
        public String State;
        public int AvailabilityType;
        public String ImpressionPixel;
    }
}
