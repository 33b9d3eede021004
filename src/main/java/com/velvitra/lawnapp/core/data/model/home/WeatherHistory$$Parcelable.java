/*
 * Wraps a WeatherHistory so it can travel through an Android Parcel. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and pass it to the static write and read methods, which
 * other wrappers can also call with a shared collection when a WeatherHistory is nested inside
 * them. A record is an int id followed by zipCode, then precipitation. read must consume the
 * fields in exactly the order write emits them.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WeatherHistory$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.WeatherHistory>
{

    private com.velvitra.lawnapp.core.data.model.home.WeatherHistory weatherHistory$$0;

    /**
     * Android uses this to rebuild the wrapper; each call decodes one top-level record with its
     * own identity collection.
     */
    public static final Parcelable.Creator<WeatherHistory$$Parcelable> CREATOR = new Parcelable.Creator<WeatherHistory$$Parcelable>() {


        public WeatherHistory$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new WeatherHistory$$Parcelable(com.velvitra.lawnapp.core.data.model.home.WeatherHistory$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public WeatherHistory$$Parcelable[] newArray(int size) {
            return new WeatherHistory$$Parcelable[size] ;
        }

    }
    ;

    public WeatherHistory$$Parcelable(com.velvitra.lawnapp.core.data.model.home.WeatherHistory weatherHistory$$2) {
        weatherHistory$$0 = weatherHistory$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        com.velvitra.lawnapp.core.data.model.home.WeatherHistory$$Parcelable.write(weatherHistory$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.velvitra.lawnapp.core.data.model.home.WeatherHistory weatherHistory$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an object not yet written. A known instance is emitted as its id
        // only, so writing the same instance twice in one collection costs a single int the second
        // time.
        int id$$0 = identityCollection$$0 .getKey(weatherHistory$$4);
        if (id$$0 != -1) {
            parcel$$5 .writeInt(id$$0);
        } else {
            parcel$$5 .writeInt(identityCollection$$0 .put(weatherHistory$$4));
            parcel$$5 .writeString(weatherHistory$$4 .zipCode);
            parcel$$5 .writeDouble(weatherHistory$$4 .precipitation);
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.home.WeatherHistory getParcel() {
        return weatherHistory$$0;
    }

    public static com.velvitra.lawnapp.core.data.model.home.WeatherHistory read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
        com.velvitra.lawnapp.core.data.model.home.WeatherHistory weatherHistory$$1;
        int id$$1 = parcel$$6 .readInt();
        // An id already present is a back-reference, so the cached instance is returned and no
        // fields are read. A reserved id means that object is still being built, and it is treated
        // as a loop.
        if (identityCollection$$2 .containsKey(id$$1)) {
            if (identityCollection$$2 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.home.WeatherHistory) identityCollection$$2 .get(id$$1));
        }
        // The new object is registered under a reserved key before its fields are read, then again
        // under the parcel id once both fields are set.
        int reservation$$0 = identityCollection$$2 .reserve();
        weatherHistory$$1 = new com.velvitra.lawnapp.core.data.model.home.WeatherHistory();
        identityCollection$$2 .put(reservation$$0, weatherHistory$$1);
        weatherHistory$$1 .zipCode = parcel$$6 .readString();
        weatherHistory$$1 .precipitation = parcel$$6 .readDouble();
        identityCollection$$2 .put(id$$1, weatherHistory$$1);
        return weatherHistory$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
