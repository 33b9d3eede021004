/*
 * Parcels a single Store and restores it, the innermost level of the LocalStoreResponse tree, with
 * only number, boolean and string fields and no lists. The Seller wrapper calls the static write
 * and read with the shared IdentityCollection. The fixed sequence of double, int, boolean and
 * string values in write is the format that read depends on.
 */
package com.velvitra.lawnapp.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalStoreResponse$Store$$Parcelable
    implements Parcelable, ParcelWrapper<LocalStoreResponse.Store>
{

    /**
     * Holds the Store given at construction, returned by getParcel.
     */
    private LocalStoreResponse.Store store$$0;
    /**
     * The standalone creator; a new identity map is used for each parcel read.
     */
    public final static Parcelable.Creator<LocalStoreResponse$Store$$Parcelable> CREATOR = new Creator<LocalStoreResponse$Store$$Parcelable>() {


        public LocalStoreResponse$Store$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LocalStoreResponse$Store$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public LocalStoreResponse$Store$$Parcelable[] newArray(int size) {
            return new LocalStoreResponse$Store$$Parcelable[size] ;
        }

    }
    ;

    public LocalStoreResponse$Store$$Parcelable(LocalStoreResponse.Store store$$2) {
        store$$0 = store$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(store$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Writes only the key if this Store was already written through the map, as when several
     * sellers share it; otherwise a new key and every field in order.
     */
    public static void write(LocalStoreResponse.Store store$$1, Parcel parcel$$2, final int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(store$$1);
        if (key$$0 != -1) {
            ((Parcel) parcel$$2).writeInt(key$$0);
        } else {
            ((Parcel) parcel$$2).writeInt(identityMap$$0 .put(store$$1));
            // DistanceMi and DistanceKM are written as two separate doubles, and neither is
            // derived from the other here.
            parcel$$2 .writeDouble(store$$1 .DistanceMi);
            ((Parcel) parcel$$2).writeString(store$$1 .StoreName);
            parcel$$2 .writeDouble(store$$1 .DistanceKM);
            ((Parcel) parcel$$2).writeString(store$$1 .Address2);
            parcel$$2 .writeInt(store$$1 .OnlinePrice);
            ((Parcel) parcel$$2).writeString(store$$1 .PostalCode);
            parcel$$2 .writeDouble(store$$1 .Latitude);
            ((Parcel) parcel$$2).writeString(store$$1 .Address1);
            ((Parcel) parcel$$2).writeString(store$$1 .City);
            // The boolean is written as 1 or 0.
            parcel$$2 .writeInt(store$$1 .BuyOnlinePickupInStore ? 1 : 0);
            parcel$$2 .writeDouble(store$$1 .Longitude);
            parcel$$2 .writeInt(store$$1 .OnlineAvailabilityType);
            parcel$$2 .writeInt(store$$1 .StoreId);
            ((Parcel) parcel$$2).writeString(store$$1 .Phone);
            ((Parcel) parcel$$2).writeString(store$$1 .State);
            parcel$$2 .writeInt(store$$1 .AvailabilityType);
            ((Parcel) parcel$$2).writeString(store$$1 .ImpressionPixel);
        }
    }

    public LocalStoreResponse.Store getParcel() {
        return store$$0;
    }

    /**
     * Looks up the key first and returns the stored instance if one exists.
     */
    public static LocalStoreResponse.Store read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int key$$1 = ((Parcel) parcel$$3).readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            if (identityMap$$1 .isReserved(key$$1)) {
                // A reserved key marks an object that is still being filled, so reading stops with
                // an exception rather than return it.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocalStoreResponse.Store) identityMap$$1 .get(key$$1));
        } else {
            // Registering the object before reading its fields keeps the reader's key counter
            // aligned with the one used by write.
            int key$$2 = identityMap$$1 .reserve();
            LocalStoreResponse.Store store$$3 = new LocalStoreResponse.Store();
            identityMap$$1 .put(key$$2, store$$3);
            store$$3 .DistanceMi = parcel$$3 .readDouble();
            store$$3 .StoreName = ((Parcel) parcel$$3).readString();
            store$$3 .DistanceKM = parcel$$3 .readDouble();
            store$$3 .Address2 = ((Parcel) parcel$$3).readString();
            store$$3 .OnlinePrice = parcel$$3 .readInt();
            store$$3 .PostalCode = ((Parcel) parcel$$3).readString();
            store$$3 .Latitude = parcel$$3 .readDouble();
            store$$3 .Address1 = ((Parcel) parcel$$3).readString();
            store$$3 .City = ((Parcel) parcel$$3).readString();
            // True only when the stored int is 1.
            store$$3 .BuyOnlinePickupInStore = parcel$$3 .readInt() == 1;
            store$$3 .Longitude = parcel$$3 .readDouble();
            store$$3 .OnlineAvailabilityType = parcel$$3 .readInt();
            store$$3 .StoreId = parcel$$3 .readInt();
            store$$3 .Phone = ((Parcel) parcel$$3).readString();
            store$$3 .State = ((Parcel) parcel$$3).readString();
            store$$3 .AvailabilityType = parcel$$3 .readInt();
            store$$3 .ImpressionPixel = ((Parcel) parcel$$3).readString();
            // Records the rebuilt Store under the parcel's key for later references.
            identityMap$$1 .put(key$$1, store$$3);
            return store$$3;
        }
    }

}
