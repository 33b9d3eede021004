/*
 * Carries an LcpFieldEntry through an Android Parcel. The writer emits an identity key, then the
 * entry text, the field's enum name or null, and the disabled flag as 1 or 0, and read consumes
 * them in that same order. Instances repeated within one parcel are written once and later
 * referenced by key through a shared IdentityCollection. read registers a new, empty entry before
 * filling it, so that any nested reference to the same key can be resolved.
 */
package com.velvitra.lawnapp.ui.lcp.field;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LcpFieldEntry$$Parcelable implements Parcelable, ParcelWrapper<LcpFieldEntry> {

    private LcpFieldEntry lcpFieldEntry;

    public LcpFieldEntry$$Parcelable(LcpFieldEntry lcpFieldEntry) {
        this.lcpFieldEntry = lcpFieldEntry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(lcpFieldEntry, parcel, flags, new IdentityCollection());
    }

    public static void write(LcpFieldEntry lcpFieldEntry, Parcel parcel, int flags, IdentityCollection identity) {
        int identityKey = identity.getKey(lcpFieldEntry);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            parcel.writeInt(identity.put(lcpFieldEntry));
            // This order of entry text, field name and flag must match the order of the reads in
            // read; any mismatch shifts every later value.
            parcel.writeString(lcpFieldEntry.entry);
            parcel.writeString(lcpFieldEntry.field == null ? null : lcpFieldEntry.field.name());
            // The boolean is stored as an int, and read treats only 1 as true.
            parcel.writeInt(lcpFieldEntry.isFieldDisabled ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LcpFieldEntry getParcel() {
        return lcpFieldEntry;
    }

    public static final Creator<LcpFieldEntry$$Parcelable> CREATOR = new Creator<LcpFieldEntry$$Parcelable>() {
        @Override
        public LcpFieldEntry$$Parcelable createFromParcel(Parcel parcel) {
            return new LcpFieldEntry$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LcpFieldEntry$$Parcelable[] newArray(int size) {
            return new LcpFieldEntry$$Parcelable[size];
        }
    };

    public static LcpFieldEntry read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            // Reaching a reserved key means the entry is still being filled, so deserialization
            // stops with ParcelerRuntimeException.
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LcpFieldEntry) identity.get(identityKey);
        }
        // The empty entry is registered under a reserved key before its fields are read.
        int key = identity.reserve();
        LcpFieldEntry lcpFieldEntry = new LcpFieldEntry();
        identity.put(key, lcpFieldEntry);
        lcpFieldEntry.entry = parcel.readString();
        String enumName = parcel.readString();
        // The field is resolved by name without identity tracking; an unknown name throws
        // IllegalArgumentException.
        lcpFieldEntry.field = enumName == null ? null : (LcpField) Enum.valueOf(LcpField.class, enumName);
        lcpFieldEntry.isFieldDisabled = parcel.readInt() == 1;
        // The entry is also stored under the key read from the parcel, so later back-references in
        // the same parcel return this instance.
        identity.put(identityKey, lcpFieldEntry);
        return lcpFieldEntry;
    }

}
