/*
 * Moves a Spreader through an Android Parcel by wrapping it as a Parcelable and writing or reading
 * its fields by hand. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it
 * to the static write and read. The map gives each written instance an int key, so a repeated
 * reference is written as only its key and is read back as the same object. read must consume
 * values in exactly the order write emits them.
 */
package com.velvitra.lawnapp.core.data.model.lcp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Spreader$$Parcelable
    implements Parcelable, ParcelWrapper<Spreader>
{

    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<Spreader$$Parcelable> CREATOR = new Creator<Spreader$$Parcelable>() {

            public Spreader$$Parcelable createFromParcel(Parcel parcel) {
                return new Spreader$$Parcelable(read(parcel, new IdentityCollection()));
            }

            public Spreader$$Parcelable[] newArray(int size) {
                return new Spreader$$Parcelable[size] ;
            }

    }
    ;
    private Spreader spreader$$0;

    public Spreader$$Parcelable(Spreader spreader) {
        spreader$$0 = spreader;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(spreader$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the instance's key first. An instance already in the map gets only that key. A new
     * one gets a fresh key followed by type, image URL, id, icon URL and name, in that fixed order
     * and not in declaration order.
     */
    public static void write(Spreader spreader, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap .getKey(spreader);
        if (key!= (- 1)) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(identityMap .put(spreader));
            parcel .writeString(spreader .spreaderType);
            parcel .writeString(spreader .imageUrl);
            parcel .writeInt(spreader .spreaderId);
            parcel .writeString(spreader .iconUrl);
            parcel .writeString(spreader .spreaderName);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Spreader getParcel() {
        return spreader$$0;
    }

    /**
     * Reads the key, then returns the instance already built for it or builds a new Spreader from
     * the values in write's order. The new object is stored under a reserved key before its fields
     * are read and under the parcel's key afterwards. If a key is still reserved when it is met
     * again, read throws the instance-loop exception.
     */
    public static Spreader read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel .readInt();
        boolean containsKey = identityMap .containsKey(key);
        if ((containsKey == true)&&(identityMap .isReserved(key))) {
            throw new ParcelerRuntimeException(new StringBuilder() .append("An instance loop was detected whild building Parcelable and deseralization cannot ").append("continue.  This error is most likely due to using @ParcelConstructor or ").append("@ParcelFactory.").toString());
        }
        if (containsKey == false) {
            Spreader spreader;
            int reservedKey = identityMap .reserve();
            spreader = new Spreader();
            identityMap .put(reservedKey, spreader);
            spreader .spreaderType = parcel .readString();
            spreader .imageUrl = parcel .readString();
            spreader .spreaderId = parcel .readInt();
            spreader .iconUrl = parcel .readString();
            spreader .spreaderName = parcel .readString();
            identityMap .put(key, spreader);
            return spreader;
        } else {
            return ((Spreader) identityMap .get(key));
        }
    }

}
