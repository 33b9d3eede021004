/*
 * Wraps a SeasonYear for an Android Parcel, writing an identity key followed by the year string
 * and the view type, and reading them back in that order. writeToParcel and the CREATOR each
 * create a fresh IdentityCollection for the static write and read. Within one collection, a
 * repeated instance is written as its key alone and restored as the same object.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SeasonYear$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.SeasonYear>
{

  private com.velvitra.lawnapp.core.data.model.home.SeasonYear seasonYear$$0;

  public SeasonYear$$Parcelable(com.velvitra.lawnapp.core.data.model.home.SeasonYear seasonYear$$2) {
    seasonYear$$0 = seasonYear$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(seasonYear$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.velvitra.lawnapp.core.data.model.home.SeasonYear seasonYear$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identity$$1) {
    // -1 means this instance has not yet been written through this collection; any other key is
    // emitted alone as a back-reference.
    int id$$1 = identity$$1.getKey(seasonYear$$1);
    if (id$$1 != -1) {
      parcel$$0 .writeInt(id$$1);
    } else {
      id$$1 = identity$$1.put(seasonYear$$1);
      parcel$$0 .writeInt(id$$1);
      parcel$$0 .writeString(seasonYear$$1.year);
      // viewType is written too, so a value changed through setViewType survives the round trip
      // instead of falling back to SEASON.
      parcel$$0 .writeInt(seasonYear$$1.viewType);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.home.SeasonYear getParcel() {
    return seasonYear$$0;
  }

  public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.home.SeasonYear$$Parcelable> CREATOR = new Creator<com.velvitra.lawnapp.core.data.model.home.SeasonYear$$Parcelable>() {

    @Override
    public com.velvitra.lawnapp.core.data.model.home.SeasonYear$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new com.velvitra.lawnapp.core.data.model.home.SeasonYear$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.home.SeasonYear$$Parcelable[] newArray(int size) {
      return new com.velvitra.lawnapp.core.data.model.home.SeasonYear$$Parcelable[size];
    }

  };

  public static com.velvitra.lawnapp.core.data.model.home.SeasonYear read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int id$$2 = parcel$$4.readInt();
    // A known key returns the existing object, and a reserved but unfinished key throws as a loop.
    if (identity$$2.containsKey(id$$2)) {
      if (identity$$2.isReserved(id$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.home.SeasonYear) identity$$2.get(id$$2);
    }
    // The instance is stored under a reserved key before its fields are filled.
    int key$$1 = identity$$2.reserve();
    com.velvitra.lawnapp.core.data.model.home.SeasonYear seasonYear$$3 = new com.velvitra.lawnapp.core.data.model.home.SeasonYear();
    identity$$2.put(key$$1, seasonYear$$3);
    seasonYear$$3.year = parcel$$4.readString();
    // This overwrites the SEASON default set by the no-arg constructor with the value that was
    // written.
    seasonYear$$3.viewType = parcel$$4.readInt();
    identity$$2.put(id$$2, seasonYear$$3);
    return seasonYear$$3;
  }

}
