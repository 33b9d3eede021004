/*
 * Carries an Article across an Android Parcel by writing its seven fields as a fixed run of six
 * strings and one int. The static write and read methods share an IdentityCollection that gives
 * each object an int key. If an instance has already been seen in the same pass, it is written as
 * its key alone and read back as that same object. CREATOR and writeToParcel each start a new
 * collection, and read must take values in exactly the order write emits them.
 */
package com.velvitra.lawnapp.core.data.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Article$$Parcelable
    implements Parcelable, ParcelWrapper<Article>
{

    public static final Parcelable.Creator<Article$$Parcelable> CREATOR = new Parcelable.Creator<Article$$Parcelable>() {


        public Article$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per parcel means keys are only meaningful within this one
            // parcel.
            return new Article$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Article$$Parcelable[] newArray(int i)
        {
            return new Article$$Parcelable[i];
        }

    };
    private Article article$$0;





    public Article$$Parcelable(Article article)
    {
        article$$0 = article;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(article$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Article article, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A key of -1 means this article is new to the pass, so its fields follow; any other key
        // stands in for an earlier copy.
        int key = identitycollection.getKey(article);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // The key goes first because read uses it to tell a new instance from a
            // back-reference; moving any field below breaks read unless read moves in step.
            parcel.writeInt(identitycollection.put(article));
            parcel.writeString(article.itemId);
            parcel.writeString(article.smallIimUrl);
            parcel.writeString(article.description);
            parcel.writeInt(article.id);
            parcel.writeString(article.title);
            parcel.writeString(article.type);
            parcel.writeString(article.article);
        }
    }

    public Article getParcel()
    {
        return article$$0;
    }

    public static Article read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A key that is still reserved belongs to an article whose fields are being read, so
            // returning it would hand out a half-built object.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Article)identitycollection.get(identity);
            }
        } else
        {
            // The article is held under a reserved key while its fields are read, then stored
            // under the parcel's key once complete.
            int reserve = identitycollection.reserve();
            Article article = new Article();
            identitycollection.put(reserve, article);
            article.itemId = parcel.readString();
            article.smallIimUrl = parcel.readString();
            article.description = parcel.readString();
            article.id = parcel.readInt();
            article.title = parcel.readString();
            article.type = parcel.readString();
            article.article = parcel.readString();
            identitycollection.put(identity, article);
            return article;
        }
    }




}
