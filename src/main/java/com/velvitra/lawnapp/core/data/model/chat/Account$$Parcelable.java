/*
 * Carries an Account across a Parcel: an identity key, then the link list as a count followed by
 * each Link, then the id string. Links are written and read through Link$$Parcelable with the same
 * IdentityCollection as the account. This lets a Link object that appears twice be stored once and
 * restored as one shared instance. AccountResponse$$Parcelable calls write and read here directly,
 * so an account inside a response shares the response's keys.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Account$$Parcelable
    implements Parcelable, ParcelWrapper<Account>
{

    public static final Parcelable.Creator<Account$$Parcelable> CREATOR = new Parcelable.Creator<Account$$Parcelable>() {


        public Account$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Account$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Account$$Parcelable[] newArray(int i)
        {
            return new Account$$Parcelable[i];
        }

    };
    private Account account$$0;




    public Account$$Parcelable(Account account)
    {
        account$$0 = account;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(account$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Account account, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A key other than -1 means this account was already written in this collection, so only
        // that key goes out.
        int key = identitycollection.getKey(account);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(account));
            // -1 encodes a null list so it reads back as null; for example, a two-link list writes
            // 2 followed by both links.
            if(account.link == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(account.link.size());
                // Each link is written by the update clause of the loop, in iteration order, with
                // the account's collection passed through.
                for(Iterator<Link> localIterator = account.link.iterator(); localIterator.hasNext(); Link$$Parcelable.write(localIterator.next(), parcel, i, identitycollection)) {}
            }
            // The id comes after the list, so read must finish every link before reading it.
            parcel.writeString(account.id);
        }
    }

    public Account getParcel()
    {
        return account$$0;
    }

    public static Account read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // Finding the key still reserved means this account is referenced from within its own
            // links before it is complete.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Account)identitycollection.get(identity);
            }
        } else
        {
            // The reservation marks the account as in progress before nested links are read, which
            // is what makes that loop detectable.
            int reserve = identitycollection.reserve();
            Account account = new Account();
            identitycollection.put(reserve, account);
            int size = parcel.readInt();
            ArrayList<Link> arraylist;
            int j;
            // A negative count gives null and zero gives an empty list; any other count reads that
            // many links.
            if(size < 0)
            {
                arraylist = null;
            } else
            {
                arraylist = new ArrayList<Link>(size);
                j = 0;
                while(j < size) 
                {
                    arraylist.add(Link$$Parcelable.read(parcel, identitycollection));
                    j++;
                }
            }
            account.link = arraylist;
            account.id = parcel.readString();
            // Registering under the parcel's key lets later references to this account return this
            // instance.
            identitycollection.put(identity, account);
            return account;
        }
    }

}
