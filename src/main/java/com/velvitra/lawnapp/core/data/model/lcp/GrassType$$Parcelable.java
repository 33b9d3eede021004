/*
 * Serializes a GrassType into an Android Parcel as an int id followed by twelve strings, and
 * rebuilds it by reading those strings back in the same order. The field order in write and read
 * differs from the declaration order in GrassType but is identical between the two methods, which
 * keeps decoding aligned. Swapping any pair on one side alone would shift every later field. A
 * fresh IdentityCollection per top-level call lets a repeated instance be written once and then
 * referenced by id.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GrassType$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lcp.GrassType>
{

    private com.velvitra.lawnapp.core.data.model.lcp.GrassType grassType$$0;

    public static final Parcelable.Creator<GrassType$$Parcelable> CREATOR = new Parcelable.Creator<GrassType$$Parcelable>() {


        public GrassType$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new GrassType$$Parcelable(com.velvitra.lawnapp.core.data.model.lcp.GrassType$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public GrassType$$Parcelable[] newArray(int size) {
            return new GrassType$$Parcelable[size] ;
        }

    }
    ;

    public GrassType$$Parcelable(com.velvitra.lawnapp.core.data.model.lcp.GrassType grassType$$2) {
        grassType$$0 = grassType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        com.velvitra.lawnapp.core.data.model.lcp.GrassType$$Parcelable.write(grassType$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.velvitra.lawnapp.core.data.model.lcp.GrassType grassType$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityCollection$$0) {
        // An id other than -1 means this instance was already written in this pass, so only the id
        // goes out.
        int id$$0 = identityCollection$$0 .getKey(grassType$$4);
        if (id$$0 != -1) {
            parcel$$5 .writeInt(id$$0);
        } else {
            parcel$$5 .writeInt(identityCollection$$0 .put(grassType$$4));
            // writeString accepts null and readString returns it, so null fields survive the round
            // trip. The Builder, by contrast, turns most null or empty values into empty strings.
            parcel$$5 .writeString(grassType$$4 .longDescription);
            parcel$$5 .writeString(grassType$$4 .grassTypeCode);
            parcel$$5 .writeString(grassType$$4 .color);
            parcel$$5 .writeString(grassType$$4 .grassTypeName);
            parcel$$5 .writeString(grassType$$4 .tipBlade);
            parcel$$5 .writeString(grassType$$4 .imageURL);
            parcel$$5 .writeString(grassType$$4 .width);
            parcel$$5 .writeString(grassType$$4 .additionalInfo);
            parcel$$5 .writeString(grassType$$4 .feel);
            parcel$$5 .writeString(grassType$$4 .growth);
            parcel$$5 .writeString(grassType$$4 .shortDescription);
            parcel$$5 .writeString(grassType$$4 .thumbnailUrl);
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.lcp.GrassType getParcel() {
        return grassType$$0;
    }

    public static com.velvitra.lawnapp.core.data.model.lcp.GrassType read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
        com.velvitra.lawnapp.core.data.model.lcp.GrassType grassType$$1;
        int id$$1 = parcel$$6 .readInt();
        // A known id is a back-reference and returns the cached object. A reserved id means the
        // object is mid-construction, and decoding aborts.
        if (identityCollection$$2 .containsKey(id$$1)) {
            if (identityCollection$$2 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.lcp.GrassType) identityCollection$$2 .get(id$$1));
        }
        // The object is registered under a reserved key before its fields are read, and stored
        // under the parcel id only after all twelve strings are read.
        int reservation$$0 = identityCollection$$2 .reserve();
        grassType$$1 = new com.velvitra.lawnapp.core.data.model.lcp.GrassType();
        identityCollection$$2 .put(reservation$$0, grassType$$1);
        // Assigning the package-private fields directly bypasses the Builder, so no empty-string
        // normalization happens here.
        grassType$$1 .longDescription = parcel$$6 .readString();
        grassType$$1 .grassTypeCode = parcel$$6 .readString();
        grassType$$1 .color = parcel$$6 .readString();
        grassType$$1 .grassTypeName = parcel$$6 .readString();
        grassType$$1 .tipBlade = parcel$$6 .readString();
        grassType$$1 .imageURL = parcel$$6 .readString();
        grassType$$1 .width = parcel$$6 .readString();
        grassType$$1 .additionalInfo = parcel$$6 .readString();
        grassType$$1 .feel = parcel$$6 .readString();
        grassType$$1 .growth = parcel$$6 .readString();
        grassType$$1 .shortDescription = parcel$$6 .readString();
        grassType$$1 .thumbnailUrl = parcel$$6 .readString();
        identityCollection$$2 .put(id$$1, grassType$$1);
        return grassType$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
