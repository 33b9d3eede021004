/*
 * Carries an ArticleSection across a Parcel as three strings preceded by an identity key. The
 * static write and read take the caller's IdentityCollection so ArticleDetail$$Parcelable can
 * share one across a whole list. CREATOR and writeToParcel are used when a section travels on its
 * own, and each starts an empty collection. A section already seen in the pass is written as its
 * key alone, and read returns the instance built the first time.
 */
package com.velvitra.lawnapp.core.data.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleSection$$Parcelable
    implements Parcelable, ParcelWrapper<ArticleSection>
{

    public static final Parcelable.Creator<ArticleSection$$Parcelable> CREATOR = new Parcelable.Creator<ArticleSection$$Parcelable>() {


        public ArticleSection$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ArticleSection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ArticleSection$$Parcelable[] newArray(int i)
        {
            return new ArticleSection$$Parcelable[i];
        }

    };
    private ArticleSection articleSection$$0;




    public ArticleSection$$Parcelable(ArticleSection articlesection)
    {
        articleSection$$0 = articlesection;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(articleSection$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ArticleSection articlesection, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means this section has not been written yet in the current collection; otherwise only
        // the earlier key is emitted.
        int key = identitycollection.getKey(articlesection);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // The key returned by put precedes the strings, and the strings must stay in the order
            // read takes them.
            parcel.writeInt(identitycollection.put(articlesection));
            parcel.writeString(articlesection.sectionCopy);
            parcel.writeString(articlesection.sectionImUrl);
            parcel.writeString(articlesection.sectionHeading);
        }
    }

    public ArticleSection getParcel()
    {
        return articleSection$$0;
    }

    public static ArticleSection read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A reserved entry is a section still being built, so reaching its key again ends the
            // read with an exception.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ArticleSection)identitycollection.get(identity);
            }
        } else
        {
            // Reserving a slot first marks the section as in progress while its strings are read.
            int reserve = identitycollection.reserve();
            ArticleSection articlesection = new ArticleSection();
            identitycollection.put(reserve, articlesection);
            articlesection.sectionCopy = parcel.readString();
            articlesection.sectionImUrl = parcel.readString();
            articlesection.sectionHeading = parcel.readString();
            // Once stored under the parcel's key, later entries with this key return this same
            // section.
            identitycollection.put(identity, articlesection);
            return articlesection;
        }
    }

}
