/*
 * Converts ProductsOnlineSeller objects to and from a Parcel, using the same key-then-fields
 * scheme as the other LocalStoreResponse wrappers. The parent wrapper calls the static write and
 * read for each element of its online seller list, passing its IdentityCollection, and this class
 * forwards that map to the Seller wrapper for the nested Sellers list. The sequence of writes in
 * write is the parcel format, and read consumes it in the identical order. No field names or
 * lengths are recorded, apart from list counts.
 */
package com.velvitra.lawnapp.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalStoreResponse$ProductsOnlineSeller$$Parcelable
    implements Parcelable, ParcelWrapper<LocalStoreResponse.ProductsOnlineSeller>
{

    /**
     * Holds the object supplied to the constructor and returned by getParcel; it is serialized
     * only in writeToParcel.
     */
    private LocalStoreResponse.ProductsOnlineSeller productsOnlineSeller$$0;
    /**
     * The standalone unparcelling path. It begins with an empty identity map, so keys from any
     * other parcel play no part.
     */
    public final static Parcelable.Creator<LocalStoreResponse$ProductsOnlineSeller$$Parcelable> CREATOR = new Creator<LocalStoreResponse$ProductsOnlineSeller$$Parcelable>() {


        public LocalStoreResponse$ProductsOnlineSeller$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LocalStoreResponse$ProductsOnlineSeller$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public LocalStoreResponse$ProductsOnlineSeller$$Parcelable[] newArray(int size) {
            return new LocalStoreResponse$ProductsOnlineSeller$$Parcelable[size] ;
        }

    }
    ;

    public LocalStoreResponse$ProductsOnlineSeller$$Parcelable(LocalStoreResponse.ProductsOnlineSeller productsOnlineSeller$$2) {
        productsOnlineSeller$$0 = productsOnlineSeller$$2;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * A fresh map per top-level write means key numbering restarts for each parcel produced.
     */
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(productsOnlineSeller$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * The first int is either an existing key, when the instance was already written through this
     * map, or a newly assigned key followed by all fields. MSRP and USZipCode are written as
     * strings, not numbers.
     */
    public static void write(LocalStoreResponse.ProductsOnlineSeller productsOnlineSeller$$1, Parcel parcel$$2, final int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(productsOnlineSeller$$1);
        if (key$$0 != -1) {
            ((Parcel) parcel$$2).writeInt(key$$0);
        } else {
            ((Parcel) parcel$$2).writeInt(identityMap$$0 .put(productsOnlineSeller$$1));
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .ErrorDescription);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .MSRP);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .APIConfigurationId);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .PartNumber);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .ProductName);
            // ProductId is the only int among the leading fields, so it must be read back with
            // readInt at the same position.
            parcel$$2 .writeInt(productsOnlineSeller$$1 .ProductId);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .CurrencySymbol);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .USZipCode);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .Currency);
            // Writes -1 for a null list and the size otherwise. For example, an empty list writes
            // 0, which read restores as an empty ArrayList.
            if (productsOnlineSeller$$1 .Sellers == null) {
                ((Parcel) parcel$$2).writeInt(-1);
            } else {
                ((Parcel) parcel$$2).writeInt(productsOnlineSeller$$1 .Sellers.size());
                // Each Seller is written through the shared map, so a Seller already emitted
                // elsewhere in this parcel costs only its key.
                for (LocalStoreResponse.Seller localStoreResponse$Seller$$1 : productsOnlineSeller$$1 .Sellers) {
                    LocalStoreResponse$Seller$$Parcelable.write(localStoreResponse$Seller$$1, parcel$$2, flags, identityMap$$0);
                }
            }
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .Model);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .Country);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .UniversalTrackingId);
            parcel$$2 .writeInt(productsOnlineSeller$$1 .ErrorCode);
            ((Parcel) parcel$$2).writeString(productsOnlineSeller$$1 .SKU);
        }
    }

    public LocalStoreResponse.ProductsOnlineSeller getParcel() {
        return productsOnlineSeller$$0;
    }

    /**
     * Mirrors write: the key decides whether to reuse an existing object or to construct and
     * populate a new one.
     */
    public static LocalStoreResponse.ProductsOnlineSeller read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int key$$1 = ((Parcel) parcel$$3).readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            // Reaching a key that is still reserved means a reference back to an object whose read
            // has not finished, and that case is rejected with an exception.
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocalStoreResponse.ProductsOnlineSeller) identityMap$$1 .get(key$$1));
        } else {
            // Registering the blank instance before filling it keeps the key sequence in step with
            // the writer and exposes the object to any nested back-reference.
            int key$$2 = identityMap$$1 .reserve();
            LocalStoreResponse.ProductsOnlineSeller productsOnlineSeller$$3 = new LocalStoreResponse.ProductsOnlineSeller();
            identityMap$$1 .put(key$$2, productsOnlineSeller$$3);
            productsOnlineSeller$$3 .ErrorDescription = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .MSRP = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .APIConfigurationId = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .PartNumber = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .ProductName = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .ProductId = parcel$$3 .readInt();
            productsOnlineSeller$$3 .CurrencySymbol = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .USZipCode = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .Currency = ((Parcel) parcel$$3).readString();
            int int$$0 = parcel$$3 .readInt();
            List<LocalStoreResponse.Seller> list$$0;
            // A negative count means the writer had a null list; any other count drives that many
            // Seller reads.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<LocalStoreResponse.Seller>();
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0 .add(LocalStoreResponse$Seller$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            productsOnlineSeller$$3 .Sellers = list$$0;
            productsOnlineSeller$$3 .Model = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .Country = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .UniversalTrackingId = ((Parcel) parcel$$3).readString();
            productsOnlineSeller$$3 .ErrorCode = ((Parcel) parcel$$3).readInt();
            productsOnlineSeller$$3 .SKU = ((Parcel) parcel$$3).readString();
            // Stores the finished instance under the key from the parcel, for reuse by later
            // references.
            identityMap$$1 .put(key$$1, productsOnlineSeller$$3);
            return productsOnlineSeller$$3;
        }
    }

}
