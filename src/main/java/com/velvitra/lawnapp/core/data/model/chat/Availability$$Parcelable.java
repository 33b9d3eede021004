/*
 * Carries an Availability across a Parcel as an identity key followed by its single boolean,
 * stored as an int. The static write and read share an IdentityCollection, so one instance written
 * twice in a pass reads back as one object. CREATOR and writeToParcel each start from an empty
 * collection.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Availability$$Parcelable
    implements Parcelable, ParcelWrapper<Availability>
{

    public static final Parcelable.Creator<Availability$$Parcelable> CREATOR = new Parcelable.Creator<Availability$$Parcelable>() {


        public Availability$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Availability$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Availability$$Parcelable[] newArray(int i)
        {
            return new Availability$$Parcelable[i];
        }

    };
    private Availability availability$$0;




    public Availability$$Parcelable(Availability availability)
    {
        availability$$0 = availability;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(availability$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Availability availability, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means this instance is new in the collection and its flag must follow; any other key
        // stands for an earlier copy.
        int key = identitycollection.getKey(availability);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(availability));
            // The boolean travels as 1 for true and 0 for false.
            parcel.writeInt(availability.availability ? 1 : 0);
        }
    }

    public Availability getParcel()
    {
        return availability$$0;
    }

    public static Availability read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A reserved key means the object is still being filled in, and reading stops with an
            // exception.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Availability)identitycollection.get(identity);
            }
        } else
        {
            // The reservation is held while the flag is read, then replaced by storage under the
            // parcel's key.
            int reserve = identitycollection.reserve();
            Availability availability = new Availability();
            identitycollection.put(reserve, availability);
            // Only exactly 1 reads as true; 0, 2 or -1 all give false.
            availability.availability = parcel.readInt() == 1;
            identitycollection.put(identity, availability);
            return availability;
        }
    }

}
