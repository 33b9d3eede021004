/*
 * Flattens an AtgResponse into an Android Parcel and rebuilds it, keeping track of objects already
 * handled. write emits an identity key and then, only for an object not seen before, every field
 * in a fixed order. read consumes the same order. Both take a shared IdentityCollection, so an
 * object that appears more than once goes into the parcel once and comes back as one shared
 * instance. The write order and the read order must change together, or every field after the
 * change will be read into the wrong place.
 */
package com.velvitra.lawnapp.core.data.model.drupal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AtgResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.drupal.AtgResponse>
{
    /**
     * The wrapped model object. It is passed in through the constructor and handed back by
     * getParcel.
     */
    private com.velvitra.lawnapp.core.data.model.drupal.AtgResponse atgResponse;
    /**
     * Android uses this factory to rebuild the wrapper from a parcel, as the Parcelable contract
     * requires.
     */
    public final static Creator<com.velvitra.lawnapp.core.data.model.drupal.AtgResponse$$Parcelable> CREATOR = new Creator<com.velvitra.lawnapp.core.data.model.drupal.AtgResponse$$Parcelable>() {


        @Override
        public com.velvitra.lawnapp.core.data.model.drupal.AtgResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a new IdentityCollection, so keys are only meaningful
            // within one parcel.
            return new com.velvitra.lawnapp.core.data.model.drupal.AtgResponse$$Parcelable(AtgResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.velvitra.lawnapp.core.data.model.drupal.AtgResponse$$Parcelable[] newArray(int size) {
            return new com.velvitra.lawnapp.core.data.model.drupal.AtgResponse$$Parcelable[size] ;
        }
    }
    ;

    public AtgResponse$$Parcelable(com.velvitra.lawnapp.core.data.model.drupal.AtgResponse wrapped) {
        atgResponse = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(atgResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * The parcel layout is an int key, then nine strings, then the list size (or -1), then each
     * list element, then group. read walks this layout in the same order.
     */
    public static void write(com.velvitra.lawnapp.core.data.model.drupal.AtgResponse value, Parcel parcel, int flags, IdentityCollection identity) {
        // A result of -1 means the object has not been written yet. Any other value is the key it
        // was first written under.
        int key = identity.getKey(value);
        if (key == -1) {
            // Stores the object in the identity collection and writes its new key as the record
            // header.
            parcel.writeInt(identity.put(value));
            parcel.writeString(value.country);
            parcel.writeString(value.city);
            parcel.writeString(value.lawnZone2005);
            parcel.writeString(value.uSLawnRegion);
            parcel.writeString(value.postalCode);
            parcel.writeString(value.dMA);
            parcel.writeString(value.grassTypes);
            parcel.writeString(value.state);
            parcel.writeString(value.uSDAHardinessZone);
            // A size of -1 marks a null list, so a null list and an empty list (size 0) stay
            // different after the round trip.
            if (value.grassTypesArray == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.grassTypesArray.size());
                for (String string : value.grassTypesArray) {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(value.group);
        } else {
            // A repeat reference writes only the key and no fields. read resolves it to the
            // instance it already built.
            parcel.writeInt(key);
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.drupal.AtgResponse getParcel() {
        return atgResponse;
    }

    /**
     * Reads the int key first. A known key returns the existing instance without reading any
     * fields. An unknown key builds a new instance from the field layout that write produced.
     */
    public static com.velvitra.lawnapp.core.data.model.drupal.AtgResponse read(Parcel parcel, IdentityCollection identity) {
        com.velvitra.lawnapp.core.data.model.drupal.AtgResponse atgResponse;
        int identityKey = parcel .readInt();
        if (identity.containsKey(identityKey)) {
            // A key that is reserved but not yet filled means this object is still being built, so
            // the data points back into itself through a path this reader cannot resolve.
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            atgResponse = (com.velvitra.lawnapp.core.data.model.drupal.AtgResponse) identity.get(identityKey);
        } else {
            // Reserves a slot before reading fields, so nested reads can tell that this object is
            // still in progress.
            int key = identity.reserve();
            atgResponse = new com.velvitra.lawnapp.core.data.model.drupal.AtgResponse();
            // Places the new, still-empty instance under the reserved key before its fields are
            // read.
            identity.put(key, atgResponse);
            atgResponse.country = parcel .readString();
            atgResponse.city = parcel .readString();
            atgResponse.lawnZone2005 = parcel .readString();
            atgResponse.uSLawnRegion = parcel .readString();
            String postalCode = parcel .readString();
            atgResponse.postalCode = postalCode;
            atgResponse.dMA = parcel .readString();
            atgResponse.grassTypes = parcel .readString();
            atgResponse.state = parcel .readString();
            atgResponse.uSDAHardinessZone = parcel .readString();
            List<String> list = null;
            int arraySize = parcel .readInt();
            // Any negative size, which write emits as -1, gives back a null list rather than an
            // empty one.
            if (arraySize < 0) {
                list = null;
            } else {
                list = new ArrayList<>(arraySize);
                for (int i = 0; (i <arraySize); i += 1) {
                    list.add(parcel .readString());
                }
            }
            atgResponse.grassTypesArray = list;
            atgResponse.group = parcel .readString();
            // Also records the finished instance under the key read from the parcel, so later
            // repeat keys resolve to it.
            identity.put(identityKey, atgResponse);
        }
        return atgResponse;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
