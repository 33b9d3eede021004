/*
 * Parcels an Info session snapshot. After its identity key, write sends strings, ints and longs in
 * one fixed order. The link list sits in the middle as a length, or -1 for null, followed by each
 * Link through Link$$Parcelable. read replays exactly that order. The primitive widths matter as
 * much as the order: agentId, chatTimeout and duration go as ints, and rtSessionId and visitorId
 * as longs. Reading a long where an int was written would shift every later field. The shared
 * IdentityCollection writes a Link that appears more than once in the pass only once.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Info$$Parcelable
        implements Parcelable, ParcelWrapper<Info>
{


  private Info info$$0;

    public static final Parcelable.Creator<Info$$Parcelable> CREATOR = new Creator<Info$$Parcelable>() {


        @Override
        public Info$$Parcelable[] newArray(int size) {
            return new Info$$Parcelable[size];
        }

        @Override
        public Info$$Parcelable createFromParcel(Parcel parcel) {
            return new Info$$Parcelable(Info$$Parcelable.read(parcel, new IdentityCollection()));
        }

    }
    ;

    public Info$$Parcelable(Info info$$2) {
        info$$0 = info$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(info$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Info info$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int nextkey$$0 = identityCollection$$0.getKey(info$$1);
        if (nextkey$$0!= -1) {
            parcel$$1 .writeInt(nextkey$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(info$$1));
            parcel$$1 .writeString(info$$1 .agentTyping);
            // Primitive fields cannot be null, so they are written directly with no marker.
            parcel$$1 .writeInt(info$$1 .agentId);
            parcel$$1 .writeLong(info$$1 .rtSessionId);
            // -1 marks a null list so it reads back as null rather than empty.
            if (info$$1 .link == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // Example: two links write 2, then two Link records, each starting with its own
                // key.
                parcel$$1 .writeInt(info$$1 .link.size());
                for (Link link$$0 : info$$1 .link) {
                    Link$$Parcelable.write(link$$0, parcel$$1, flags, identityCollection$$0);
                }
            }
            parcel$$1 .writeString(info$$1 .agentName);
            parcel$$1 .writeInt(info$$1 .chatTimeout);
            parcel$$1 .writeString(info$$1 .chatSessionKey);
            parcel$$1 .writeInt(info$$1 .duration);
            parcel$$1 .writeString(info$$1 .visitorName);
            parcel$$1 .writeString(info$$1 .lastUpdate);
            parcel$$1 .writeString(info$$1 .visitorTyping);
            parcel$$1 .writeString(info$$1 .startTime);
            parcel$$1 .writeString(info$$1 .state);
            parcel$$1 .writeLong(info$$1 .visitorId);
        }
    }

    @Override
    public Info getParcel() {
        return info$$0;
    }

    public static Info read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int nextId$$0 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(nextId$$0)) {
            if (identityCollection$$1 .isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            };
            return (Info)identityCollection$$1 .get(nextId$$0);
        };
        // The empty Info is registered under a reserved key before its fields and links are read.
        int key$$0 = identityCollection$$1 .reserve();
        Info info$$3 = new Info();
        identityCollection$$1 .put(key$$0, info$$3);
        info$$3 .agentTyping = parcel$$2 .readString();
        info$$3 .agentId = parcel$$2 .readInt();
        info$$3 .rtSessionId = parcel$$2 .readLong();
        // a negative size marks a null list
        int size$$0 = parcel$$2 .readInt();
        ArrayList<Link> link$$1 = null;
        if (size$$0 >= 0) {
            link$$1 = new ArrayList<Link>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0 ++) {
                // Links are read with the same collection, so a repeated key returns the Link
                // already built.
                link$$1 .add(Link$$Parcelable.read(parcel$$2, identityCollection$$1));
            }
        }
        info$$3 .link = link$$1;
        info$$3 .agentName = parcel$$2 .readString();
        info$$3 .chatTimeout = parcel$$2 .readInt();
        info$$3 .chatSessionKey = parcel$$2 .readString();
        info$$3 .duration = parcel$$2 .readInt();
        info$$3 .visitorName = parcel$$2 .readString();
        info$$3 .lastUpdate = parcel$$2 .readString();
        info$$3 .visitorTyping = parcel$$2 .readString();
        info$$3 .startTime = parcel$$2 .readString();
        info$$3 .state = parcel$$2 .readString();
        // visitorId is the last value written, so it is read last and as a long.
        info$$3 .visitorId = parcel$$2 .readLong();
        identityCollection$$1 .put(nextId$$0, info$$3);
        return info$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
