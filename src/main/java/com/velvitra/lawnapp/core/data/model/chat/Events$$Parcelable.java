/*
 * Parcels an Events wrapper around a list of Event objects. After its identity key, write sends
 * the list length, or -1 for a null list, then each Event through Event$$Parcelable. read rebuilds
 * the list as an ArrayList of that length. An empty list comes back empty, and a null list comes
 * back null. Every element goes through the one IdentityCollection. An Event that appears at
 * several positions is therefore written once and comes back as a single shared instance.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Events$$Parcelable
        implements Parcelable, ParcelWrapper<Events>
{


  private Events events$$0;

    public static final Parcelable.Creator<Events$$Parcelable> CREATOR = new Creator<Events$$Parcelable>() {


        @Override
        public Events$$Parcelable[] newArray(int size) {
            return new Events$$Parcelable[size];
        }

        @Override
        public Events$$Parcelable createFromParcel(Parcel parcel) {
            return new Events$$Parcelable(Events$$Parcelable.read(parcel, new IdentityCollection()));
        }

    }
    ;

    public Events$$Parcelable(Events events$$2) {
        events$$0 = events$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(events$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Events events$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int nextkey$$0 = identityCollection$$0.getKey(events$$1);
        if (nextkey$$0!= -1) {
            parcel$$1 .writeInt(nextkey$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(events$$1));
            // -1 keeps a null list distinct from an empty one, which is written as 0.
            if (events$$1 .event == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // Example: three events write 3, then three Event records, each starting with its
                // own key.
                parcel$$1 .writeInt(events$$1 .event.size());
                for (Event event$$0 : events$$1 .event) {
                    Event$$Parcelable.write(event$$0, parcel$$1, flags, identityCollection$$0);
                }
            }
        }
    }

    @Override
    public Events getParcel() {
        return events$$0;
    }

    public static Events read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int nextId$$0 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(nextId$$0)) {
            if (identityCollection$$1 .isReserved(nextId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            };
            return (Events)identityCollection$$1 .get(nextId$$0);
        };
        int key$$0 = identityCollection$$1 .reserve();
        Events events$$3 = new Events();
        identityCollection$$1 .put(key$$0, events$$3);
        // a negative size marks a null list
        int size$$0 = parcel$$2 .readInt();
        ArrayList<Event> event$$1 = null;
        if (size$$0 >= 0) {
            // The capacity is set from the count; a size of 0 gives an empty, non-null list.
            event$$1 = new ArrayList<Event>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0 ++) {
                event$$1 .add(Event$$Parcelable.read(parcel$$2, identityCollection$$1));
            }
        }
        events$$3 .event = event$$1;
        identityCollection$$1 .put(nextId$$0, events$$3);
        return events$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
