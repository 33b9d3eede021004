/*
 * Carries an ArticleDetail across a Parcel: thirteen strings plus a section list written between
 * overviewCopy and imUrl. Sections go through ArticleSection$$Parcelable.write and read with the
 * same IdentityCollection as the detail. As a result, one section object listed twice is written
 * once in full and then as its key, and it reads back as one shared instance. The value order in
 * write is the contract read depends on, so both must change together.
 */
package com.velvitra.lawnapp.core.data.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleDetail$$Parcelable
    implements Parcelable, ParcelWrapper<ArticleDetail>
{

    public static final Parcelable.Creator<ArticleDetail$$Parcelable> CREATOR = new Parcelable.Creator<ArticleDetail$$Parcelable>() {


        public ArticleDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            // Starting from an empty collection means keys from an earlier parcel cannot be
            // mistaken for entries here.
            return new ArticleDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ArticleDetail$$Parcelable[] newArray(int i)
        {
            return new ArticleDetail$$Parcelable[i];
        }

    };
    private ArticleDetail articleDetail$$0;





    public ArticleDetail$$Parcelable(ArticleDetail articledetail)
    {
        articleDetail$$0 = articledetail;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(articleDetail$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ArticleDetail articledetail, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 marks a detail not yet written in this pass; any other key makes the whole object a
        // one-int back-reference.
        int key = identitycollection.getKey(articledetail);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(articledetail));
            parcel.writeString(articledetail.canonicalUri);
            parcel.writeString(articledetail.videoIdentifier);
            parcel.writeString(articledetail.overviewHeading);
            parcel.writeString(articledetail.title);
            parcel.writeString(articledetail.type);
            parcel.writeString(articledetail.overviewCopy);
            // A null list is written as -1 so read can restore null rather than an empty list; an
            // empty list writes 0 and no elements.
            if(articledetail.sections == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(articledetail.sections.size());
                // The loop's only work is in its update clause, which writes each section after
                // hasNext confirms there is one, keeping elements in list order.
                for(Iterator<ArticleSection> localIterator = articledetail.sections.iterator(); localIterator.hasNext(); ArticleSection$$Parcelable.write(localIterator.next(), parcel, i, identitycollection)) {}
            }
            // These strings come after the list, so read must consume the size and every section
            // before it reaches imUrl.
            parcel.writeString(articledetail.imUrl);
            parcel.writeString(articledetail.itemId);
            parcel.writeString(articledetail.smallIimUrl);
            parcel.writeString(articledetail.projMainenanceTips);
            parcel.writeString(articledetail.problemDefinition);
            parcel.writeString(articledetail.apbShortDesc);
            parcel.writeString(articledetail.flashVideoIdentifier);
        }
    }

    public ArticleDetail getParcel()
    {
        return articleDetail$$0;
    }

    public static ArticleDetail read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A reserved key means this detail is still being filled in; the same key appearing
            // again means its own fields point back to it before it is finished.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ArticleDetail)identitycollection.get(identity);
            }
        } else
        {
            // The fresh detail is parked under a reserved key before any nested section is read,
            // so nested reads can detect the loop above.
            int reserve = identitycollection.reserve();
            ArticleDetail articledetail = new ArticleDetail();
            identitycollection.put(reserve, articledetail);
            articledetail.canonicalUri = parcel.readString();
            articledetail.videoIdentifier = parcel.readString();
            articledetail.overviewHeading = parcel.readString();
            articledetail.title = parcel.readString();
            articledetail.type = parcel.readString();
            articledetail.overviewCopy = parcel.readString();
            int size = parcel.readInt();
            ArrayList<ArticleSection> arraylist;
            int j;
            // Any negative size, not just -1, gives null; for example 0 gives an empty list, and 2
            // reads exactly two sections in the order they were written.
            if(size < 0)
            {
                arraylist = null;
            } else
            {
                // Sizing the list to the count read avoids regrowth; a size not matched by that
                // many sections in the parcel leaves every later field misread.
                arraylist = new ArrayList<ArticleSection>(size);
                j = 0;
                while(j < size) 
                {
                    arraylist.add(ArticleSection$$Parcelable.read(parcel, identitycollection));
                    j++;
                }
            }
            articledetail.sections = arraylist;
            articledetail.imUrl = parcel.readString();
            articledetail.itemId = parcel.readString();
            articledetail.smallIimUrl = parcel.readString();
            articledetail.projMainenanceTips = parcel.readString();
            articledetail.problemDefinition = parcel.readString();
            articledetail.apbShortDesc = parcel.readString();
            articledetail.flashVideoIdentifier = parcel.readString();
            // Storing under the parcel's key lets a later back-reference to this detail resolve to
            // this same object.
            identitycollection.put(identity, articledetail);
            return articledetail;
        }
    }
















}
