/*
 * Flattens a LawnZoneContent and its list of AtgResponse records into an Android Parcel and back.
 * The list is written as a size followed by each element, and each element is handled by
 * AtgResponse$$Parcelable.write. The one IdentityCollection is passed down, so keys stay
 * consistent across the parent and its children, and a record that appears twice is stored once.
 * The read side must consume the same layout in the same order.
 */
package com.velvitra.lawnapp.core.data.model.drupal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LawnZoneContent$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent>
{
    private com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent lawnZoneContent;
    public final static Creator<com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent$$Parcelable> CREATOR = new Creator<com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent$$Parcelable>() {


        @Override
        public com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent$$Parcelable createFromParcel(Parcel parcel) {
            return new com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent$$Parcelable(LawnZoneContent$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent$$Parcelable[] newArray(int size) {
            return new com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent$$Parcelable[size] ;
        }
    }
    ;

    public LawnZoneContent$$Parcelable(com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent wrapped) {
        lawnZoneContent = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means keys never carry over between
        // parcels.
        write(lawnZoneContent, parcel, flags, new IdentityCollection());
    }

    public static void write(com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent value, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(value);
        // -1 means this object is new to this parcel. Otherwise only its earlier key is written.
        if (key == -1) {
            parcel.writeInt(identity.put(value));
            // -1 stands for a null list. A list of, say, three records writes 3 and then three
            // nested records.
            if (value.atgResponse == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.atgResponse.size());
                for (AtgResponse atgResponse : value.atgResponse) {
                    // Passes the same identity collection down, so a record repeated in the list
                    // is written in full once and as a bare key after that.
                    AtgResponse$$Parcelable.write(atgResponse, parcel, flags, identity);
                }
            }
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent getParcel() {
        return lawnZoneContent;
    }

    public static com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent read(Parcel parcel, IdentityCollection identity) {
        com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent lawnZoneContent;
        int identityKey = parcel .readInt();
        if (identity.containsKey(identityKey)) {
            // A reserved key marks an object that is still being built, which means the data
            // refers back into that object. Reading stops with an exception.
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            lawnZoneContent = (com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent) identity.get(identityKey);
        } else {
            // Reserves a slot and registers the empty instance before reading children, because
            // the children's reads share this identity collection.
            int key = identity.reserve();
            lawnZoneContent = new com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent();
            identity.put(key, lawnZoneContent);
            List<AtgResponse> list = null;
            int arraySize = parcel .readInt();
            // A negative size, which write emits as -1, restores a null list rather than an empty
            // one.
            if (arraySize < 0) {
                list = null;
            } else {
                list = new ArrayList<>(arraySize);
                for (int i = 0; (i <arraySize); i += 1) {
                    // Each element is read with the shared identity collection, so a repeated key
                    // returns the record built earlier.
                    list.add(AtgResponse$$Parcelable.read(parcel, identity));
                }
            }
            lawnZoneContent.atgResponse = list;
            // Records the finished instance under the key read from the parcel, so later
            // references with that key resolve to it.
            identity.put(identityKey, lawnZoneContent);
        }
        return lawnZoneContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
