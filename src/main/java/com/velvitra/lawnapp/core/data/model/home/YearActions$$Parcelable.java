/*
 * Moves a YearActions through an Android Parcel by writing its tasks list and its products list,
 * handing each element to the Task or LawnAction wrapper with the same identity collection. The
 * year field is not written, so a decoded instance lacks it. A record is an id, then the tasks
 * count and its elements, then the products count and its elements. read walks the same sequence,
 * so both halves must change together.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class YearActions$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.YearActions>
{

    private com.velvitra.lawnapp.core.data.model.home.YearActions yearActions$$0;

    public static final Parcelable.Creator<YearActions$$Parcelable> CREATOR = new Parcelable.Creator<YearActions$$Parcelable>() {


        public YearActions$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new YearActions$$Parcelable(com.velvitra.lawnapp.core.data.model.home.YearActions$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public YearActions$$Parcelable[] newArray(int size) {
            return new YearActions$$Parcelable[size] ;
        }

    }
    ;

    public YearActions$$Parcelable(com.velvitra.lawnapp.core.data.model.home.YearActions yearActions$$2) {
        yearActions$$0 = yearActions$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        com.velvitra.lawnapp.core.data.model.home.YearActions$$Parcelable.write(yearActions$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.velvitra.lawnapp.core.data.model.home.YearActions yearActions$$5, Parcel parcel$$6, int flags$$0, IdentityCollection identityCollection$$0) {
        // -1 from getKey means the instance is new; a known instance is written as its id alone.
        int id$$0 = identityCollection$$0 .getKey(yearActions$$5);
        if (id$$0 != -1) {
            parcel$$6 .writeInt(id$$0);
        } else {
            parcel$$6 .writeInt(identityCollection$$0 .put(yearActions$$5));
            // A null list is written as count -1 and an empty list as 0, so read can tell them
            // apart. For example, two tasks give the count 2 followed by two Task records.
            if (yearActions$$5 .tasks == null) {
                parcel$$6 .writeInt(-1);
            } else {
                parcel$$6 .writeInt(yearActions$$5 .tasks.size());
                Iterator iter$$0 = yearActions$$5 .tasks.iterator();
                while (iter$$0 .hasNext()) {
                    com.velvitra.lawnapp.core.data.model.home.Task$$Parcelable.write(((com.velvitra.lawnapp.core.data.model.home.Task) iter$$0 .next()), parcel$$6, flags$$0, identityCollection$$0);
                }
            }
            // Products use the same count convention as tasks and follow them directly.
            if (yearActions$$5 .products == null) {
                parcel$$6 .writeInt(-1);
            } else {
                parcel$$6 .writeInt(yearActions$$5 .products.size());
                Iterator iter$$1 = yearActions$$5 .products.iterator();
                while (iter$$1 .hasNext()) {
                    com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.write(((com.velvitra.lawnapp.core.data.model.home.LawnAction) iter$$1 .next()), parcel$$6, flags$$0, identityCollection$$0);
                }
            }
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.home.YearActions getParcel() {
        return yearActions$$0;
    }

    public static com.velvitra.lawnapp.core.data.model.home.YearActions read(Parcel parcel$$7, IdentityCollection identityCollection$$2) {
        java.util.ArrayList list$$0;
        java.util.ArrayList list$$1;
        int int$$1;
        com.velvitra.lawnapp.core.data.model.home.YearActions yearActions$$1;
        int id$$1 = parcel$$7 .readInt();
        // A known id returns the cached instance without reading anything more. A reserved id
        // means this object is still being built further up the stack, and reading stops with an
        // exception.
        if (identityCollection$$2 .containsKey(id$$1)) {
            if (identityCollection$$2 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.home.YearActions) identityCollection$$2 .get(id$$1));
        }
        // The empty object is registered before the lists are read, so nested records can refer
        // back to it by its reserved key.
        int reservation$$0 = identityCollection$$2 .reserve();
        yearActions$$1 = new com.velvitra.lawnapp.core.data.model.home.YearActions();
        identityCollection$$2 .put(reservation$$0, yearActions$$1);
        int int$$2 = parcel$$7 .readInt();
        // Any negative count restores null, matching the -1 the writer uses for a null list.
        if (int$$2 < 0) {
            list$$0 = null;
        } else {
            // The list is presized to the count, and exactly that many Task records are consumed,
            // so the parcel position lines up with the products count that comes next.
            list$$0 = new ArrayList(int$$2);
            int $i$$0 = 0;
            for (; $i$$0 < int$$2; $i$$0++) {
                list$$0 .add(com.velvitra.lawnapp.core.data.model.home.Task$$Parcelable.read(parcel$$7, identityCollection$$2));
            }
        }
        yearActions$$1 .tasks = list$$0;
        int $i$$1 = parcel$$7 .readInt();
        if ($i$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList($i$$1);
            int$$1 = 0;
            for (; int$$1 < $i$$1; int$$1++) {
                list$$1 .add(com.velvitra.lawnapp.core.data.model.home.LawnAction$$Parcelable.read(parcel$$7, identityCollection$$2));
            }
        }
        yearActions$$1 .products = list$$1;
        identityCollection$$2 .put(id$$1, yearActions$$1);
        return yearActions$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
