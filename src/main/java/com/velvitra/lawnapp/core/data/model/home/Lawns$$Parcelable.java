/*
 * Lets a Lawns object travel inside an Android Parcel by pairing it with Parceler's
 * IdentityCollection. writeToParcel and CREATOR each start a new identity map and then call the
 * static write or read, which other wrappers can also call with a map they share. write emits an
 * identity int, then the list size, then each Lawn through Lawn$$Parcelable. read consumes those
 * values in the same order, so the two methods must always change together.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitra.lawnapp.core.data.model.lcp.Lawn;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Lawns$$Parcelable
    implements Parcelable, ParcelWrapper<Lawns>
{

    private Lawns lawns$$0;
    public static final Creator<Lawns$$Parcelable> CREATOR = new Creator<Lawns$$Parcelable>() {


        public Lawns$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Lawns$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public Lawns$$Parcelable[] newArray(int size$$0)
        {
            return new Lawns$$Parcelable[size$$0];
        }

    }
;

    public Lawns$$Parcelable(Lawns lawns$$2)
    {
        lawns$$0 = lawns$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(lawns$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If the identity map already holds this Lawns, only its identity int is written. A Lawns
     * reached twice in one write is therefore stored in full once and as a back reference after
     * that.
     */
    public static void write(Lawns lawns$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        int identity$$0 = identityMap$$0.getKey(lawns$$1);
        if(identity$$0 != -1)
        {
            parcel$$1.writeInt(identity$$0);
        } else
        {
            identity$$0 = identityMap$$0.put(lawns$$1);
            parcel$$1.writeInt(identity$$0);
            {
                List lawns$$2 = lawns$$1.lawns;
                // A null list is written as size -1 and an empty one as 0, so read can tell them
                // apart. Two lawns write a 2 followed by two Lawn records.
                if(lawns$$2 == null)
                {
                    parcel$$1.writeInt(-1);
                } else
                {
                    parcel$$1.writeInt(lawns$$2.size());
                    {
                        // Every element uses the same identity map, so a Lawn reached twice in
                        // this write is stored once.
                        for(Iterator iterator$$0 = lawns$$2.iterator(); iterator$$0.hasNext(); Lawn$$Parcelable.write((Lawn)iterator$$0.next(), parcel$$1, flags, identityMap$$0)) { }
                    }
                }
            }
        }
    }

    public Lawns getParcel()
    {
        return lawns$$0;
    }

    public static Lawns read(Parcel parcel$$1, IdentityCollection identityMap$$0)
    {
        int identity$$1;
        identity$$1 = parcel$$1.readInt();
        ArrayList arrayList$$0;
        // A known identity is a back reference. A still-reserved one means the object was
        // referenced during its own construction, and that is rejected.
        if(identityMap$$0.containsKey(identity$$1))
        {
            if(identityMap$$0.isReserved(identity$$1))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Lawns)identityMap$$0.get(identity$$1);
        }
        Lawns lawns$$1;
        int local$$0;
        // The Lawns is registered before its list is read, so nested records that point back to it
        // get this same instance.
        local$$0 = identityMap$$0.reserve();
        lawns$$1 = new Lawns();
        identityMap$$0.put(local$$0, lawns$$1);
        int i$$1 = parcel$$1.readInt();
        // Any negative count yields a null list, not just -1.
        if(i$$1 < 0)
        {
            arrayList$$0 = null;
        } else
        {
            arrayList$$0 = new ArrayList(i$$1);
            for(int i$$0 = 0; i$$0 < i$$1; i$$0++)
                arrayList$$0.add(Lawn$$Parcelable.read(parcel$$1, identityMap$$0));

        }
        lawns$$1.lawns = arrayList$$0;
        identityMap$$0.put(identity$$1, lawns$$1);
        return lawns$$1;
    }

}
