/*
 * Writes an Event's nine string fields to a Parcel and reads them back in one fixed order, with an
 * int identity key in front. Within one write pass, repeated references to the same Event share a
 * key and come back as one instance on read. write and read are static so that
 * EndChatRequest$$Parcelable and Events$$Parcelable can place Event data inside their own streams
 * using the caller's IdentityCollection. Strings carry no names in the parcel. Swapping two
 * writeString calls without the matching readString calls silently swaps those fields after
 * reading.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Event$$Parcelable
        implements Parcelable, ParcelWrapper<Event>
{


  private Event event$$0;

    public static final Parcelable.Creator<Event$$Parcelable> CREATOR = new Creator<Event$$Parcelable>() {


        @Override
        public Event$$Parcelable[] newArray(int size) {
            return new Event$$Parcelable[size];
        }

        @Override
        public Event$$Parcelable createFromParcel(Parcel parcel) {
            return new Event$$Parcelable(Event$$Parcelable.read(parcel, new IdentityCollection()));
        }

    }
    ;

    public Event$$Parcelable(Event event$$2) {
        event$$0 = event$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(event$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Event event$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // -1 means this Event has not been written in this pass; otherwise only its existing key
        // is written and its fields are skipped.
        int nextkey$$0 = identityCollection$$0.getKey(event$$1);
        if (nextkey$$0!= -1) {
            parcel$$1 .writeInt(nextkey$$0);
        } else {
            // put assigns the new key that read will later find in front of these nine strings.
            parcel$$1 .writeInt(identityCollection$$0 .put(event$$1));
            parcel$$1 .writeString(event$$1 .by);
            parcel$$1 .writeString(event$$1 .textType);
            parcel$$1 .writeString(event$$1 .subType);
            parcel$$1 .writeString(event$$1 .id);
            parcel$$1 .writeString(event$$1 .time);
            parcel$$1 .writeString(event$$1 .state);
            parcel$$1 .writeString(event$$1 .text);
            parcel$$1 .writeString(event$$1 .source);
            parcel$$1 .writeString(event$$1 .type);
        }
    }

    @Override
    public Event getParcel() {
        return event$$0;
    }

    public static Event read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int nextId$$0 = parcel$$2 .readInt();
        // A repeated id returns the same Event; a slot that is only reserved means the object is
        // still being built, so an exception is thrown.
        if (identityCollection$$1 .containsKey(nextId$$0)) {
            if (identityCollection$$1 .isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            };
            return (Event)identityCollection$$1 .get(nextId$$0);
        };
        int key$$0 = identityCollection$$1 .reserve();
        Event event$$3 = new Event();
        identityCollection$$1 .put(key$$0, event$$3);
        event$$3 .by = parcel$$2 .readString();
        event$$3 .textType = parcel$$2 .readString();
        event$$3 .subType = parcel$$2 .readString();
        event$$3 .id = parcel$$2 .readString();
        event$$3 .time = parcel$$2 .readString();
        event$$3 .state = parcel$$2 .readString();
        event$$3 .text = parcel$$2 .readString();
        event$$3 .source = parcel$$2 .readString();
        event$$3 .type = parcel$$2 .readString();
        // Binding the parcel's id here lets later occurrences of that id in this stream resolve to
        // this object.
        identityCollection$$1 .put(nextId$$0, event$$3);
        return event$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
