/*
 * Wraps an LcpBundle so Android can pass it through a Parcel. writeToParcel and the CREATOR each
 * start a fresh Parceler IdentityCollection and hand off to the static write and read. Both
 * methods walk the fields in the same fixed order: an instance key, bundleUrl, then the
 * carouselDetail size (or -1 for null), followed by each Product through Product$$Parcelable.
 * Nested Products share the same collection, so any instance met twice is encoded as a key only.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Product$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LcpBundle$$Parcelable
    implements Parcelable, ParcelWrapper<LcpBundle>
{

    private LcpBundle lcpBundle$$0;
    /**
     * Android looks up this static CREATOR to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<LcpBundle$$Parcelable>CREATOR = new Parcelable.Creator<LcpBundle$$Parcelable>() {


        public LcpBundle$$Parcelable createFromParcel(Parcel parcel) {
            return new LcpBundle$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public LcpBundle$$Parcelable[] newArray(int size) {
            return new LcpBundle$$Parcelable[size] ;
        }

    }
    ;

    public LcpBundle$$Parcelable(LcpBundle lcpBundle$$2) {
        lcpBundle$$0 = lcpBundle$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(lcpBundle$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A bundle already in the collection is written as its key alone; otherwise a new key is
     * written, then its fields. Example: two products give key, url, 2, then two Product records;
     * a null list writes -1 and an empty one writes 0.
     */
    public static void write(LcpBundle lcpBundle, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(lcpBundle);
        if (key!= -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(lcpBundle));
            parcel.writeString(lcpBundle.bundleUrl);
            if (lcpBundle.carouselDetail == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(lcpBundle.carouselDetail.size());
                Iterator iterator = lcpBundle.carouselDetail.iterator();
                while (iterator.hasNext()) {
                    Product product = (Product) iterator.next();
                    Product$$Parcelable.write(product, parcel, flags, identityCollection);
                }
            }
        }
    }

    public LcpBundle getParcel() {
        return lcpBundle$$0;
    }

    public static LcpBundle read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key returns the instance already rebuilt, so shared references stay shared; a
        // key that is still only reserved means unfinished construction, and reading stops with an
        // exception.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LcpBundle) identityCollection.get(key));
        }
        // The instance is registered before its Product list is read, then stored again under the
        // parcel's key once it is complete.
        int key2 = identityCollection.reserve();
        LcpBundle lcpBundle = new LcpBundle();
        identityCollection.put(key2, lcpBundle);
        lcpBundle.bundleUrl = parcel.readString();
        int carouselDetailListSize = parcel.readInt();
        List<Product> carouselDetailList;
        // A negative size restores null, so a null list and an empty list come back as different
        // values.
        if (carouselDetailListSize < 0) {
            carouselDetailList = null;
        } else {
            carouselDetailList = new ArrayList<Product>(carouselDetailListSize);
            for (int listIndex = 0; listIndex < carouselDetailListSize; listIndex++) {
                carouselDetailList.add(Product$$Parcelable.read(parcel, identityCollection));
            }
        }
        lcpBundle.carouselDetail = carouselDetailList;
        identityCollection.put(key, lcpBundle);
        return lcpBundle;
    }

}
