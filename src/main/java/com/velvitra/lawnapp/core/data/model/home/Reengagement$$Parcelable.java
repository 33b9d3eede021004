/*
 * Moves a Reengagement through an Android Parcel by writing its twelve fields in a fixed order and
 * reading them back in that same order. writeToParcel and CREATOR.createFromParcel each create a
 * new IdentityCollection, so instance sharing applies only within one write or one read call tree.
 * The static write and read can also be called by other wrappers with their shared collection. The
 * two LocalDate fields go through Java serialization, the boolean goes as an int, and everything
 * else goes as strings or ints.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.threeten.bp.LocalDate;

public class Reengagement$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.Reengagement>
{

  private com.velvitra.lawnapp.core.data.model.home.Reengagement reengagement$$0;

  public Reengagement$$Parcelable(com.velvitra.lawnapp.core.data.model.home.Reengagement reengagement$$2) {
    reengagement$$0 = reengagement$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(reengagement$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.velvitra.lawnapp.core.data.model.home.Reengagement reengagement$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identity$$1) {
    // -1 means this instance has not yet been written through this collection. Otherwise only its
    // key goes out and no fields follow.
    int id$$1 = identity$$1.getKey(reengagement$$1);
    if (id$$1 != -1) {
      parcel$$0 .writeInt(id$$1);
    } else {
      id$$1 = identity$$1.put(reengagement$$1);
      parcel$$0 .writeInt(id$$1);
      parcel$$0 .writeString(reengagement$$1.buttonText);
      // endDate is written with writeSerializable, and read casts the result back to LocalDate.
      parcel$$0 .writeSerializable(reengagement$$1.endDate);
      parcel$$0 .writeString(reengagement$$1.productLink);
      // This is the Reengagement's own id field, separate from the identity key written at the
      // start.
      parcel$$0 .writeInt(reengagement$$1.id);
      parcel$$0 .writeString(reengagement$$1.title);
      parcel$$0 .writeString(reengagement$$1.linkButton);
      parcel$$0 .writeString(reengagement$$1.linkButtonValue);
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$0 .writeInt(reengagement$$1.wasDismissed ? 1 : 0);
      parcel$$0 .writeSerializable(reengagement$$1.startDate);
      parcel$$0 .writeString(reengagement$$1.content);
      parcel$$0 .writeString(reengagement$$1.linkButtonKey);
      parcel$$0 .writeString(reengagement$$1.displayRegion);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.home.Reengagement getParcel() {
    return reengagement$$0;
  }

  public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.home.Reengagement$$Parcelable> CREATOR = new Creator<com.velvitra.lawnapp.core.data.model.home.Reengagement$$Parcelable>() {

    @Override
    public com.velvitra.lawnapp.core.data.model.home.Reengagement$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new com.velvitra.lawnapp.core.data.model.home.Reengagement$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.home.Reengagement$$Parcelable[] newArray(int size) {
      return new com.velvitra.lawnapp.core.data.model.home.Reengagement$$Parcelable[size];
    }

  };

  public static com.velvitra.lawnapp.core.data.model.home.Reengagement read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identity$$2) {
    int id$$2 = parcel$$4.readInt();
    // containsKey with a reserved slot means the object is still under construction higher in this
    // call tree. In that case read throws rather than return a half-built instance.
    if (identity$$2.containsKey(id$$2)) {
      if (identity$$2.isReserved(id$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velvitra.lawnapp.core.data.model.home.Reengagement) identity$$2.get(id$$2);
    }
    // Reserving the key and storing the empty object before reading fields lets a nested reference
    // to the same key resolve to it.
    int key$$1 = identity$$2.reserve();
    com.velvitra.lawnapp.core.data.model.home.Reengagement reengagement$$3 = new com.velvitra.lawnapp.core.data.model.home.Reengagement();
    identity$$2.put(key$$1, reengagement$$3);
    // These reads must stay in the same order as write; moving one shifts every later value onto
    // the wrong field or type.
    reengagement$$3.buttonText = parcel$$4.readString();
    reengagement$$3.endDate = (LocalDate) parcel$$4.readSerializable();
    reengagement$$3.productLink = parcel$$4.readString();
    reengagement$$3.id = parcel$$4.readInt();
    reengagement$$3.title = parcel$$4.readString();
    reengagement$$3.linkButton = parcel$$4.readString();
    reengagement$$3.linkButtonValue = parcel$$4.readString();
    reengagement$$3.wasDismissed = parcel$$4.readInt() == 1;
    reengagement$$3.startDate = (LocalDate) parcel$$4.readSerializable();
    reengagement$$3.content = parcel$$4.readString();
    reengagement$$3.linkButtonKey = parcel$$4.readString();
    reengagement$$3.displayRegion = parcel$$4.readString();
    // Stores the finished object under the key taken from the parcel for later back-references.
    identity$$2.put(id$$2, reengagement$$3);
    return reengagement$$3;
  }

}
