/*
 * Converts an EndChatRequest to an Android Parcel and back, and holds one instance so it can be
 * passed as a Parcelable. Each write or read shares one IdentityCollection. An object reached
 * twice in that pass is written in full once and after that only as its integer key. The nested
 * event goes through Event$$Parcelable's static methods with the same collection. The stream is
 * therefore this object's key, then the event's key and fields. write and read must consume the
 * stream in the same order, or every later value is read from the wrong position.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EndChatRequest$$Parcelable
        implements Parcelable, ParcelWrapper<EndChatRequest>
{


  private EndChatRequest endChatRequest$$0;

    public static final Parcelable.Creator<EndChatRequest$$Parcelable> CREATOR = new Creator<EndChatRequest$$Parcelable>() {


        @Override
        public EndChatRequest$$Parcelable[] newArray(int size) {
            return new EndChatRequest$$Parcelable[size];
        }

        @Override
        public EndChatRequest$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection is made for each top-level read, so keys only have
            // meaning within one parcel.
            return new EndChatRequest$$Parcelable(EndChatRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

    }
    ;

    public EndChatRequest$$Parcelable(EndChatRequest endChatRequest$$2) {
        endChatRequest$$0 = endChatRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(endChatRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(EndChatRequest endChatRequest$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an instance not yet written in this pass; any other value means
        // only that key is written, and the event is not written again.
        int nextkey$$0 = identityCollection$$0.getKey(endChatRequest$$1);
        if (nextkey$$0!= -1) {
            parcel$$1 .writeInt(nextkey$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(endChatRequest$$1));
            Event$$Parcelable.write(endChatRequest$$1 .event, parcel$$1, flags, identityCollection$$0);
        }
    }

    @Override
    public EndChatRequest getParcel() {
        return endChatRequest$$0;
    }

    public static EndChatRequest read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int nextId$$0 = parcel$$2 .readInt();
        // A known id returns the instance already built for it; an id whose slot is still only
        // reserved belongs to an object under construction, and reading stops with an exception.
        if (identityCollection$$1 .containsKey(nextId$$0)) {
            if (identityCollection$$1 .isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            };
            return (EndChatRequest)identityCollection$$1 .get(nextId$$0);
        };
        // The empty request is registered under a reserved key before its event is read, and bound
        // to the parcel's id only once the event is filled.
        int key$$0 = identityCollection$$1 .reserve();
        EndChatRequest endChatRequest$$3 = new EndChatRequest();
        identityCollection$$1 .put(key$$0, endChatRequest$$3);
        endChatRequest$$3 .event = Event$$Parcelable.read(parcel$$2, identityCollection$$1);
        identityCollection$$1 .put(nextId$$0, endChatRequest$$3);
        return endChatRequest$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
