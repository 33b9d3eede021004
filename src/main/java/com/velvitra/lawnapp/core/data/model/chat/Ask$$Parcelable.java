/*
 * Carries an Ask enum constant across a Parcel as an identity key plus the constant's name.
 * Reading turns the name back into the constant with Enum.valueOf, so the link depends on names
 * rather than ordinal positions. No constructor is run on read, because enum constants already
 * exist and are looked up.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ask$$Parcelable
    implements Parcelable, ParcelWrapper<Ask>
{

    public static final Parcelable.Creator<Ask$$Parcelable> CREATOR = new Parcelable.Creator<Ask$$Parcelable>() {


        public Ask$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Ask$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Ask$$Parcelable[] newArray(int i)
        {
            return new Ask$$Parcelable[i];
        }

    };
    private Ask ask$$0;




    public Ask$$Parcelable(Ask ask)
    {
        ask$$0 = ask;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(ask$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Ask ask, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(ask);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(ask));
            String s;
            // A null ask gives a null string, which read turns back into null.
            if(ask == null)
            {
                s = null;
            } else
            {
                s = ask.name();
            }
            parcel.writeString(s);
        }
    }

    public Ask getParcel()
    {
        return ask$$0;
    }

    public static Ask read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Ask)identitycollection.get(identity);
            }
        } else
        {
            // Unlike the class wrappers, there is no reserve step here because nothing is built
            // field by field, so a loop through an Ask cannot arise.
            String s = parcel.readString();
            Ask ask;
            if(s == null)
                ask = null;
            else
                ask = Enum.valueOf(Ask.class, s);
            // Storing the constant under its key lets later back-references return it without
            // reading another string.
            identitycollection.put(identity, ask);
            return ask;
        }
    }

}
