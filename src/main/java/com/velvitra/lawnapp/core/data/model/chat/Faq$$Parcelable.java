/*
 * Parcels a Faq constant by its enum name, not by its fields, so reading returns the existing
 * constant through Enum.valueOf. As in the other wrappers, the name follows an identity key. A
 * null Faq is written as a null string and read back as null. Renaming a constant stops older
 * parcels from reading, because valueOf throws IllegalArgumentException for a name it does not
 * know.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Faq$$Parcelable
        implements Parcelable, ParcelWrapper<Faq>
{


  private Faq faq$$0;

    public static final Parcelable.Creator<Faq$$Parcelable> CREATOR = new Creator<Faq$$Parcelable>() {


        @Override
        public Faq$$Parcelable[] newArray(int size) {
            return new Faq$$Parcelable[size];
        }

        @Override
        public Faq$$Parcelable createFromParcel(Parcel parcel) {
            return new Faq$$Parcelable(Faq$$Parcelable.read(parcel, new IdentityCollection()));
        }

    }
    ;

    public Faq$$Parcelable(Faq faq$$2) {
        faq$$0 = faq$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(faq$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Faq faq$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int nextkey$$0 = identityCollection$$0.getKey(faq$$1);
        if (nextkey$$0!= -1) {
            parcel$$1 .writeInt(nextkey$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(faq$$1));
            // Only name() is stored; the constructor values come from the constant itself on read.
            parcel$$1 .writeString((faq$$1 == null)?(java.lang.String) null:faq$$1 .name());
        }
    }

    @Override
    public Faq getParcel() {
        return faq$$0;
    }

    public static Faq read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int nextId$$0 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(nextId$$0)) {
            if (identityCollection$$1 .isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            };
            return (Faq)identityCollection$$1 .get(nextId$$0);
        };
        // No key is reserved first: the constant already exists, so no half-built object needs
        // guarding.
        Faq faq$$3;
        String name$$0 = parcel$$2 .readString();
        faq$$3 = ((name$$0 == null)?(Faq) null:Enum.valueOf(Faq.class, name$$0));
        identityCollection$$1 .put(nextId$$0, faq$$3);
        return faq$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
