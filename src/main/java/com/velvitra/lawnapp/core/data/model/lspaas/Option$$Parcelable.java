/*
 * Converts an Option to and from an Android Parcel. write emits the identity id and then eight
 * flat fields, and read restores them in that exact order. There are no nested objects, so
 * identityMap serves only to collapse an Option instance that appears more than once within one
 * top-level call into a single int reference.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Option$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.Option>
{

    private com.velvitra.lawnapp.core.data.model.lspaas.Option option$$0;

    public Option$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.Option option$$2) {
        option$$0 = option$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(option$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Question's writer calls this directly with its shared identityMap; an Option already written
     * in that call is reduced to its id.
     */
    public static void write(com.velvitra.lawnapp.core.data.model.lspaas.Option option$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(option$$2);
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(option$$2));
            parcel$$0 .writeString(option$$2.tooltipLabel);
            parcel$$0 .writeString(option$$2.tooltipTitle);
            parcel$$0 .writeString(option$$2.imageUrl);
            // The primitive boolean is stored as 1 or 0 and read back by comparing with 1, so true
            // writes 1 and reads back as true.
            parcel$$0 .writeInt(option$$2.isSelected ? 1 : 0);
            parcel$$0 .writeString(option$$2.moreInfoUrl);
            parcel$$0 .writeString(option$$2.optionId);
            parcel$$0 .writeString(option$$2.label);
            parcel$$0 .writeString(option$$2.value);
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.lspaas.Option getParcel() {
        return option$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable> CREATOR = new Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable>() {


        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable[] newArray(int size) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.Option$$Parcelable[size];
        }
    }
    ;

    /**
     * An id already present returns the earlier Option. Otherwise a fresh Option is registered
     * under a reserved key, filled field by field, and then registered under the read id.
     */
    public static com.velvitra.lawnapp.core.data.model.lspaas.Option read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.lspaas.Option) identityMap$$1 .get(identity$$2));
        }
        int key$$2 = identityMap$$1 .reserve();
        com.velvitra.lawnapp.core.data.model.lspaas.Option instance$$2 = new com.velvitra.lawnapp.core.data.model.lspaas.Option();
        identityMap$$1 .put(key$$2, instance$$2);
        // The read order must mirror write exactly: tooltipLabel, tooltipTitle, imageUrl,
        // isSelected, moreInfoUrl, optionId, label, value.
        instance$$2.tooltipLabel = parcel$$1 .readString();
        instance$$2.tooltipTitle = parcel$$1 .readString();
        instance$$2.imageUrl = parcel$$1 .readString();
        instance$$2.isSelected = parcel$$1 .readInt()==1;
        instance$$2.moreInfoUrl = parcel$$1 .readString();
        instance$$2.optionId = parcel$$1 .readString();
        instance$$2.label = parcel$$1 .readString();
        instance$$2.value = parcel$$1 .readString();
        identityMap$$1 .put(identity$$2, instance$$2);
        return instance$$2;
    }

}
