/*
 * Wraps a SeasonResponse for an Android Parcel, writing its three strings after an identity key
 * and reading them back in the same order. writeToParcel and the CREATOR each start a new
 * IdentityCollection and pass it to the static write and read, which other wrappers can also call
 * with their own shared collection. A second occurrence of the same instance within one collection
 * writes only its key.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SeasonResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.SeasonResponse>
{

  private com.velvitra.lawnapp.core.data.model.home.SeasonResponse seasonResponse$$0;

  public SeasonResponse$$Parcelable(com.velvitra.lawnapp.core.data.model.home.SeasonResponse seasonResponse$$2) {
    seasonResponse$$0 = seasonResponse$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(seasonResponse$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.velvitra.lawnapp.core.data.model.home.SeasonResponse seasonResponse$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identity$$1) {
    // -1 means the instance is new to this collection; any other value is written alone as a
    // reference to the earlier copy.
    int id$$1 = identity$$1.getKey(seasonResponse$$1);
    if (id$$1 != -1) {
      parcel$$0 .writeInt(id$$1);
    } else {
      id$$1 = identity$$1.put(seasonResponse$$1);
      parcel$$0 .writeInt(id$$1);
      // On the wire the order is endDate, activityName, startDate, which differs from the field
      // declaration order; read follows this same sequence.
      parcel$$0 .writeString(seasonResponse$$1.endDate);
      parcel$$0 .writeString(seasonResponse$$1.activityName);
      parcel$$0 .writeString(seasonResponse$$1.startDate);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.home.SeasonResponse getParcel() {
    return seasonResponse$$0;
  }

  public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.home.SeasonResponse$$Parcelable> CREATOR = new Creator<com.velvitra.lawnapp.core.data.model.home.SeasonResponse$$Parcelable>() {

    @Override
    public com.velvitra.lawnapp.core.data.model.home.SeasonResponse$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new com.velvitra.lawnapp.core.data.model.home.SeasonResponse$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.home.SeasonResponse$$Parcelable[] newArray(int size) {
      return new com.velvitra.lawnapp.core.data.model.home.SeasonResponse$$Parcelable[size];
    }

  };

  public static com.velvitra.lawnapp.core.data.model.home.SeasonResponse read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int id$$2 = parcel$$4.readInt();
    // A known key returns the already rebuilt object. A reserved but unfinished key signals a
    // loop, and read throws.
    if (identity$$2.containsKey(id$$2)) {
      if (identity$$2.isReserved(id$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.home.SeasonResponse) identity$$2.get(id$$2);
    }
    // The empty instance is stored under a reserved key before its fields are read.
    int key$$1 = identity$$2.reserve();
    com.velvitra.lawnapp.core.data.model.home.SeasonResponse seasonResponse$$3 = new com.velvitra.lawnapp.core.data.model.home.SeasonResponse();
    identity$$2.put(key$$1, seasonResponse$$3);
    seasonResponse$$3.endDate = parcel$$4.readString();
    seasonResponse$$3.activityName = parcel$$4.readString();
    seasonResponse$$3.startDate = parcel$$4.readString();
    // Records the finished object under the key from the parcel, so later back-references to that
    // id resolve to it.
    identity$$2.put(id$$2, seasonResponse$$3);
    return seasonResponse$$3;
  }

}
