/*
 * Carries an AccountResponse across a Parcel as its own identity key followed by its account. The
 * account is written by Account$$Parcelable.write with the same IdentityCollection. So a response
 * and its account, links included, form one keyed stream that read walks in the same order.
 * CREATOR and writeToParcel begin a new collection for each parcel.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AccountResponse>
{

    public static final Parcelable.Creator<AccountResponse$$Parcelable> CREATOR = new Parcelable.Creator<AccountResponse$$Parcelable>() {


        public AccountResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AccountResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AccountResponse$$Parcelable[] newArray(int i)
        {
            return new AccountResponse$$Parcelable[i];
        }

    };
    private AccountResponse accountResponse$$0;




    public AccountResponse$$Parcelable(AccountResponse accountresponse)
    {
        accountResponse$$0 = accountresponse;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(accountResponse$$0, parcel, i, new IdentityCollection());
    }

    public static void write(AccountResponse accountresponse, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A key other than -1 is a back-reference, and then the account is not written again.
        int key = identitycollection.getKey(accountresponse);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(accountresponse));
            // Passing the same collection on means the account's key is drawn from the same
            // sequence as the response's and any of its links.
            Account$$Parcelable.write(accountresponse.account, parcel, i, identitycollection);
        }
    }

    public AccountResponse getParcel()
    {
        return accountResponse$$0;
    }

    public static AccountResponse read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A reserved key here means the response is reached again while its account is still
            // being read.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (AccountResponse)identitycollection.get(identity);
            }
        } else
        {
            // The response is reserved before its account is read so any loop back to it can be
            // detected.
            int reserve = identitycollection.reserve();
            AccountResponse accountresponse = new AccountResponse();
            identitycollection.put(reserve, accountresponse);
            accountresponse.account = Account$$Parcelable.read(parcel, identitycollection);
            // Stored under its parcel key only after the account is complete.
            identitycollection.put(identity, accountresponse);
            return accountresponse;
        }
    }

}
