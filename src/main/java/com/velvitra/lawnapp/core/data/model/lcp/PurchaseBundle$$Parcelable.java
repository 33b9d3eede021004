/*
 * Wraps a PurchaseBundle so Android can pass it through a Parcel. writeToParcel and the CREATOR
 * each start a fresh Parceler IdentityCollection and delegate to the static write and read. Those
 * two methods must keep one field order: instance key, bundleId, bundleName, bundleImageURL, then
 * the product count (or -1 for null) followed by each product string. Because the reader fills the
 * package-private fields directly, the wrapper has to stay in the same package as PurchaseBundle.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseBundle$$Parcelable
    implements Parcelable, ParcelWrapper<PurchaseBundle>
{

    private PurchaseBundle purchaseBundle$$0;
    /**
     * Android uses this static CREATOR to rebuild the wrapper, and through it the bundle, on the
     * receiving side.
     */
    public static final Parcelable.Creator<PurchaseBundle$$Parcelable>CREATOR = new Parcelable.Creator<PurchaseBundle$$Parcelable>() {


        public PurchaseBundle$$Parcelable createFromParcel(Parcel parcel) {
            return new PurchaseBundle$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PurchaseBundle$$Parcelable[] newArray(int size) {
            return new PurchaseBundle$$Parcelable[size] ;
        }

    }
    ;

    public PurchaseBundle$$Parcelable(PurchaseBundle purchaseBundle$$2) {
        purchaseBundle$$0 = purchaseBundle$$2;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Each top-level write starts a new collection, so keys are only shared within a single parcel
     * operation.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(purchaseBundle$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance seen earlier in this write is emitted as its key alone. Otherwise a new key is
     * written, then the fields. Example: products [a, b] give key, id, name, image URL, 2, a, b.
     */
    public static void write(PurchaseBundle purchaseBundle, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(purchaseBundle);
        if (key!= -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(purchaseBundle));
            parcel.writeString(purchaseBundle.bundleId);
            parcel.writeString(purchaseBundle.bundleName);
            parcel.writeString(purchaseBundle.bundleImageURL);
            if (purchaseBundle.products == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(purchaseBundle.products.size());
                Iterator iterator = purchaseBundle.products.iterator();
                while (iterator.hasNext()) {
                    String purchaseBundle_products_$item1 = ((String) iterator.next());
                    parcel.writeString(purchaseBundle_products_$item1);
                }
            }
        }
    }

    public PurchaseBundle getParcel() {
        return purchaseBundle$$0;
    }

    public static PurchaseBundle read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key yields the instance already rebuilt; a key that is still only reserved
        // signals a construction loop, and reading stops with an exception.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PurchaseBundle) identityCollection.get(key));
        }
        // The instance is registered before its fields are read and stored again under the
        // parcel's key at the end.
        int key2 = identityCollection.reserve();
        PurchaseBundle purchaseBundle = new PurchaseBundle();
        identityCollection.put(key2, purchaseBundle);
        purchaseBundle.bundleId = parcel.readString();
        purchaseBundle.bundleName = parcel.readString();
        purchaseBundle.bundleImageURL = parcel.readString();
        int purchaseBundle_products_$size = parcel.readInt();
        List<String> purchaseBundle_products_$items;
        // A -1 count brings back a null list; 0 brings back an empty ArrayList.
        if (purchaseBundle_products_$size < 0) {
            purchaseBundle_products_$items = null;
        } else {
            purchaseBundle_products_$items = new ArrayList<String>(purchaseBundle_products_$size);
            for (int purchaseBundle_products_$index = 0; purchaseBundle_products_$index < purchaseBundle_products_$size; purchaseBundle_products_$index++) {
                purchaseBundle_products_$items.add(parcel.readString());
            }
        }
        purchaseBundle.products = purchaseBundle_products_$items;
        identityCollection.put(key, purchaseBundle);
        return purchaseBundle;
    }

}
