/*
 * Lets an LcpField constant travel in an Android Parcel by writing an identity key and then the
 * constant's name, and rebuilding it with Enum.valueOf. The static write and read methods share an
 * IdentityCollection. The first time an instance is seen it is written in full under a new key,
 * and any later occurrence is written as the key alone. read mirrors this by returning the cached
 * instance when it already knows the key. writeToParcel and CREATOR each start a fresh collection,
 * while callers nesting this wrapper can pass in their own.
 */
package com.velvitra.lawnapp.ui.lcp.field;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LcpField$$Parcelable implements Parcelable, ParcelWrapper<LcpField> {

    private LcpField lcpField;

    public LcpField$$Parcelable(LcpField lcpField) {
        this.lcpField = lcpField;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(lcpField, parcel, flags, new IdentityCollection());
    }

    public static void write(LcpField lcpField, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 when this instance has not yet been recorded in the collection.
        int identityKey = identity.getKey(lcpField);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
        } else {
            // The key is written before the name so that read can register the rebuilt constant
            // under the same key.
            parcel.writeInt(identity.put(lcpField));
            // A null field is written as a null string, which read turns back into null.
            parcel.writeString(lcpField == null ? null : lcpField.name());
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public LcpField getParcel() {
        return lcpField;
    }

    public static final Creator<LcpField$$Parcelable> CREATOR = new Creator<LcpField$$Parcelable>() {
        @Override
        public LcpField$$Parcelable createFromParcel(Parcel parcel) {
            return new LcpField$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LcpField$$Parcelable[] newArray(int size) {
            return new LcpField$$Parcelable[size];
        }
    };

    public static LcpField read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        // A known key means the writer emitted only a back-reference, so no name follows it in the
        // parcel.
        if (identity.containsKey(identityKey)) {
            // A reserved key belongs to an object that is still being built, so resolving it would
            // form a cycle.
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LcpField) identity.get(identityKey);
        }
        String enumName = parcel.readString();
        LcpField lcpField;
        // If the name matches no current constant, for example after a rename, valueOf throws
        // IllegalArgumentException.
        lcpField = enumName == null ? null : (LcpField) Enum.valueOf(LcpField.class, enumName);
        // Recording the value lets later back-references with this key resolve to the same
        // constant.
        identity.put(identityKey, lcpField);
        return lcpField;
    }

}
