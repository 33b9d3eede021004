/*
 * Parcels an EventResponse, whose only content is its chat. write puts the response's identity key
 * in the stream, then hands the chat to Chat$$Parcelable with the same IdentityCollection and
 * flags. Reading mirrors this. It reads a key and returns the earlier instance if that key is
 * known. Otherwise it creates an empty EventResponse, registers it, and lets Chat$$Parcelable.read
 * consume the bytes that follow. The chat's bytes come with no length prefix, so the chat read
 * must consume exactly what the chat write produced.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventResponse$$Parcelable
        implements Parcelable, ParcelWrapper<EventResponse>
{


  private EventResponse eventResponse$$0;

    public static final Parcelable.Creator<EventResponse$$Parcelable> CREATOR = new Creator<EventResponse$$Parcelable>() {


        @Override
        public EventResponse$$Parcelable[] newArray(int size) {
            return new EventResponse$$Parcelable[size];
        }

        @Override
        public EventResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new EventResponse$$Parcelable(EventResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

    }
    ;

    public EventResponse$$Parcelable(EventResponse eventResponse$$2) {
        eventResponse$$0 = eventResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(eventResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(EventResponse eventResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int nextkey$$0 = identityCollection$$0.getKey(eventResponse$$1);
        // An instance already written in this pass is sent as its key alone.
        if (nextkey$$0!= -1) {
            parcel$$1 .writeInt(nextkey$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(eventResponse$$1));
            Chat$$Parcelable.write(eventResponse$$1 .chat, parcel$$1, flags, identityCollection$$0);
        }
    }

    @Override
    public EventResponse getParcel() {
        return eventResponse$$0;
    }

    public static EventResponse read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int nextId$$0 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(nextId$$0)) {
            if (identityCollection$$1 .isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            };
            return (EventResponse)identityCollection$$1 .get(nextId$$0);
        };
        // The empty response is reserved and registered before the chat is read; the parcel's id
        // is bound only after the chat is filled.
        int key$$0 = identityCollection$$1 .reserve();
        EventResponse eventResponse$$3 = new EventResponse();
        identityCollection$$1 .put(key$$0, eventResponse$$3);
        eventResponse$$3 .chat = Chat$$Parcelable.read(parcel$$2, identityCollection$$1);
        identityCollection$$1 .put(nextId$$0, eventResponse$$3);
        return eventResponse$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
