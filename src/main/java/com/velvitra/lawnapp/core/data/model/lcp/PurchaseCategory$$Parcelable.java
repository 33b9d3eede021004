/*
 * Wraps a PurchaseCategory so Android can pass it through a Parcel. writeToParcel and the CREATOR
 * each start a fresh Parceler IdentityCollection and call the static write and read. Those methods
 * move the six string fields in one fixed order: categoryType, displayName, purchaseCatName,
 * parentCatId, id, thumbnailImage. Swapping any two on only one side would silently put values
 * into the wrong fields.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseCategory$$Parcelable
    implements Parcelable, ParcelWrapper<PurchaseCategory>
{

    private PurchaseCategory purchaseCategory$$0;
    /**
     * Android uses this static CREATOR to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<PurchaseCategory$$Parcelable>CREATOR = new Parcelable.Creator<PurchaseCategory$$Parcelable>() {


        public PurchaseCategory$$Parcelable createFromParcel(Parcel parcel) {
            return new PurchaseCategory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PurchaseCategory$$Parcelable[] newArray(int size) {
            return new PurchaseCategory$$Parcelable[size] ;
        }

    }
    ;

    public PurchaseCategory$$Parcelable(PurchaseCategory purchaseCategory$$2) {
        purchaseCategory$$0 = purchaseCategory$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(purchaseCategory$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A category already written in this operation is emitted as its key alone. Otherwise a new
     * key is written, then the six strings; null strings are passed straight to writeString.
     */
    public static void write(PurchaseCategory purchaseCategory, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(purchaseCategory);
        if (key!= -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(purchaseCategory));
            parcel.writeString(purchaseCategory.categoryType);
            parcel.writeString(purchaseCategory.displayName);
            parcel.writeString(purchaseCategory.purchaseCatName);
            parcel.writeString(purchaseCategory.parentCatId);
            parcel.writeString(purchaseCategory.id);
            parcel.writeString(purchaseCategory.thumbnailImage);
        }
    }

    public PurchaseCategory getParcel() {
        return purchaseCategory$$0;
    }

    public static PurchaseCategory read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key returns the earlier instance; a key still only reserved means construction
        // never finished, and reading stops with an exception.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PurchaseCategory) identityCollection.get(key));
        }
        // The object is registered under a reserved key before its fields are read, then stored
        // again under the key taken from the parcel.
        int key2 = identityCollection.reserve();
        PurchaseCategory purchaseCategory = new PurchaseCategory();
        identityCollection.put(key2, purchaseCategory);
        purchaseCategory.categoryType = parcel.readString();
        purchaseCategory.displayName = parcel.readString();
        purchaseCategory.purchaseCatName = parcel.readString();
        purchaseCategory.parentCatId = parcel.readString();
        purchaseCategory.id = parcel.readString();
        purchaseCategory.thumbnailImage = parcel.readString();
        identityCollection.put(key, purchaseCategory);
        return purchaseCategory;
    }

}
