/*
 * Serializes a ProductsLocalSeller into a Parcel and back, field by field, both for the
 * LocalStoreResponse wrapper and for standalone use through CREATOR. The parent's list loops call
 * the static write and read with the parent's IdentityCollection, and these in turn call the
 * Seller wrapper's write and read for each entry of Sellers. Strings, doubles and ints are written
 * in one fixed sequence that read mirrors step for step.
 */
package com.velvitra.lawnapp.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalStoreResponse$ProductsLocalSeller$$Parcelable
    implements Parcelable, ParcelWrapper<LocalStoreResponse.ProductsLocalSeller>
{

    /**
     * Holds the instance passed to the constructor; getParcel returns it as is.
     */
    private LocalStoreResponse.ProductsLocalSeller productsLocalSeller$$0;
    /**
     * Used by Android when this wrapper is unparcelled on its own. A new IdentityCollection is
     * created per call, unlike the nested path, where the parent's map is reused.
     */
    public final static Parcelable.Creator<LocalStoreResponse$ProductsLocalSeller$$Parcelable> CREATOR = new Creator<LocalStoreResponse$ProductsLocalSeller$$Parcelable>() {


        public LocalStoreResponse$ProductsLocalSeller$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LocalStoreResponse$ProductsLocalSeller$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public LocalStoreResponse$ProductsLocalSeller$$Parcelable[] newArray(int size) {
            return new LocalStoreResponse$ProductsLocalSeller$$Parcelable[size] ;
        }

    }
    ;

    public LocalStoreResponse$ProductsLocalSeller$$Parcelable(LocalStoreResponse.ProductsLocalSeller productsLocalSeller$$2) {
        productsLocalSeller$$0 = productsLocalSeller$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(productsLocalSeller$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * The leading int is the object's key in the identity map. An instance seen before writes only
     * that key and nothing else, so two lists pointing at the same ProductsLocalSeller share one
     * serialized copy.
     */
    public static void write(LocalStoreResponse.ProductsLocalSeller productsLocalSeller$$1, Parcel parcel$$2, final int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(productsLocalSeller$$1);
        if (key$$0 != -1) {
            ((Parcel) parcel$$2).writeInt(key$$0);
        } else {
            ((Parcel) parcel$$2).writeInt(identityMap$$0 .put(productsLocalSeller$$1));
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .ErrorDescription);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .APIConfigurationId);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .PartNumber);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .ProductName);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .PostalCode);
            // Latitude, ProductId and Longitude go out as double, int, double. read uses the same
            // widths in the same order, because reading a double where an int was written would
            // shift every later value.
            parcel$$2 .writeDouble(productsLocalSeller$$1 .Latitude);
            parcel$$2 .writeInt(productsLocalSeller$$1 .ProductId);
            parcel$$2 .writeDouble(productsLocalSeller$$1 .Longitude);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .CurrencySymbol);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .Currency);
            // A null Sellers list becomes -1 rather than 0, so null and empty survive the round
            // trip as different values.
            if (productsLocalSeller$$1 .Sellers == null) {
                ((Parcel) parcel$$2).writeInt(-1);
            } else {
                ((Parcel) parcel$$2).writeInt(productsLocalSeller$$1 .Sellers.size());
                // Sellers are given the same identity map, so a Seller object shared with another
                // product is written once and referenced by key afterwards.
                for (LocalStoreResponse.Seller localStoreResponse$Seller$$1 : productsLocalSeller$$1 .Sellers) {
                    LocalStoreResponse$Seller$$Parcelable.write(localStoreResponse$Seller$$1, parcel$$2, flags, identityMap$$0);
                }
            }
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .Model);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .Country);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .UniversalTrackingId);
            parcel$$2 .writeInt(productsLocalSeller$$1 .ErrorCode);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .SKU);
            ((Parcel) parcel$$2).writeString(productsLocalSeller$$1 .Location);
        }
    }

    public LocalStoreResponse.ProductsLocalSeller getParcel() {
        return productsLocalSeller$$0;
    }

    /**
     * Returns the existing instance if this key was seen earlier in the parcel; otherwise builds
     * and fills a new one.
     */
    public static LocalStoreResponse.ProductsLocalSeller read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int key$$1 = ((Parcel) parcel$$3).readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            // The key exists but is only reserved, meaning this object is still mid-construction.
            // Returning it would hand out a half-filled object, so reading stops with an exception
            // instead.
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocalStoreResponse.ProductsLocalSeller) identityMap$$1 .get(key$$1));
        } else {
            // Reserves a slot and stores the empty object there before reading any field, so a
            // nested Seller read that refers back can find it.
            int key$$2 = identityMap$$1 .reserve();
            LocalStoreResponse.ProductsLocalSeller productsLocalSeller$$3 = new LocalStoreResponse.ProductsLocalSeller();
            identityMap$$1 .put(key$$2, productsLocalSeller$$3);
            productsLocalSeller$$3 .ErrorDescription = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .APIConfigurationId = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .PartNumber = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .ProductName = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .PostalCode = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .Latitude = parcel$$3 .readDouble();
            productsLocalSeller$$3 .ProductId = parcel$$3 .readInt();
            productsLocalSeller$$3 .Longitude = parcel$$3 .readDouble();
            productsLocalSeller$$3 .CurrencySymbol = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .Currency = ((Parcel) parcel$$3).readString();
            int int$$0 = parcel$$3 .readInt();
            List<LocalStoreResponse.Seller> list$$0;
            // A negative count restores a null list; with a count of 3, three Seller reads follow
            // in order.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<LocalStoreResponse.Seller>();
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(LocalStoreResponse$Seller$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            productsLocalSeller$$3 .Sellers = list$$0;
            productsLocalSeller$$3 .Model = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .Country = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .UniversalTrackingId = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .ErrorCode = ((Parcel) parcel$$3).readInt();
            productsLocalSeller$$3 .SKU = ((Parcel) parcel$$3).readString();
            productsLocalSeller$$3 .Location = ((Parcel) parcel$$3).readString();
            // Records the completed object under the parcel's key so that later occurrences
            // resolve to it.
            identityMap$$1 .put(key$$1, productsLocalSeller$$3);
            return productsLocalSeller$$3;
        }
    }

}
