/*
 * Parcels a Link as its identity key followed by the rel and href strings, in that order, and
 * reads them back the same way. Info$$Parcelable calls the static write and read for each list
 * element, passing its own IdentityCollection. A Link that appears twice in one pass is therefore
 * written once and restored as one instance. CREATOR and writeToParcel wrap the static methods for
 * standalone use, and each starts a fresh collection.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Link$$Parcelable
        implements Parcelable, ParcelWrapper<Link>
{


  private Link link$$0;

    public static final Parcelable.Creator<Link$$Parcelable> CREATOR = new Creator<Link$$Parcelable>() {


        @Override
        public Link$$Parcelable[] newArray(int size) {
            return new Link$$Parcelable[size];
        }

        @Override
        public Link$$Parcelable createFromParcel(Parcel parcel) {
            return new Link$$Parcelable(Link$$Parcelable.read(parcel, new IdentityCollection()));
        }

    }
    ;

    public Link$$Parcelable(Link link$$2) {
        link$$0 = link$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(link$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Link link$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int nextkey$$0 = identityCollection$$0.getKey(link$$1);
        // An instance already written in this pass is sent only as its key.
        if (nextkey$$0!= -1) {
            parcel$$1 .writeInt(nextkey$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(link$$1));
            parcel$$1 .writeString(link$$1 .rel);
            parcel$$1 .writeString(link$$1 .href);
        }
    }

    @Override
    public Link getParcel() {
        return link$$0;
    }

    public static Link read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int nextId$$0 = parcel$$2 .readInt();
        // A known id returns the existing Link; a slot that is only reserved means it is still
        // being built, so an exception is thrown.
        if (identityCollection$$1 .containsKey(nextId$$0)) {
            if (identityCollection$$1 .isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            };
            return (Link)identityCollection$$1 .get(nextId$$0);
        };
        // The empty Link is reserved and registered before its strings are read, then bound to the
        // parcel's id.
        int key$$0 = identityCollection$$1 .reserve();
        Link link$$3 = new Link();
        identityCollection$$1 .put(key$$0, link$$3);
        link$$3 .rel = parcel$$2 .readString();
        link$$3 .href = parcel$$2 .readString();
        identityCollection$$1 .put(nextId$$0, link$$3);
        return link$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
