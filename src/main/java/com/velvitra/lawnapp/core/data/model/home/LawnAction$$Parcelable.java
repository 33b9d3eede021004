/*
 * Flattens a LawnAction into an Android Parcel and rebuilds it from one, wrapping the object so it
 * can be passed wherever a Parcelable is expected. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. The nested SeedSuccess and Product
 * writers and readers share that same collection, so an instance met twice is written once and
 * afterwards sent only as its key. read must consume values in exactly the order write produces
 * them.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LawnAction$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.home.LawnAction>
{

  /**
   * The wrapped instance, returned unchanged by getParcel.
   */
  private com.velvitra.lawnapp.core.data.model.home.LawnAction lawnAction;

  public LawnAction$$Parcelable(
      com.velvitra.lawnapp.core.data.model.home.LawnAction lawnAction)
  {
    this.lawnAction = lawnAction;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(lawnAction, parcel, flags, new IdentityCollection());
  }

  public static void write(com.velvitra.lawnapp.core.data.model.home.LawnAction lawnAction,
      Parcel parcel, int flags, IdentityCollection identity)
  {
    // getKey returns -1 for an instance not yet seen in this parcel; an instance already written
    // is sent as just its key, so the reader can hand back the object it already built.
    int key = identity.getKey(lawnAction);
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      // The key from put goes first, ahead of the fields, so read can tell a new instance from a
      // back-reference. Every value below must be read back in this same order, so adding or
      // moving a field means changing read to match.
      parcel.writeInt(identity.put(lawnAction));
      parcel.writeInt(lawnAction.quantity);
      parcel.writeString(lawnAction.productId);
      parcel.writeSerializable(lawnAction.endDate);
      parcel.writeString(lawnAction.altProduct);
      parcel.writeInt(lawnAction.productSize);
      parcel.writeSerializable(lawnAction.appliedDate);
      parcel.writeString(lawnAction.description);
      // Nested objects go through their own writers with the same identity collection, so an
      // instance shared anywhere in the tree is written only once.
      com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess$$Parcelable.write(lawnAction.seedSuccess, parcel, flags, identity);
      com.velvitra.lawnapp.core.data.model.home.Tag type = lawnAction.type;
      // The enum is sent by constant name, and null stays null; read turns the name back with
      // Enum.valueOf.
      parcel.writeString(type == null ? null : type.name());
      parcel.writeString(lawnAction.productName);
      com.velvitra.lawnapp.core.data.model.home.Product$$Parcelable.write(lawnAction.productInfo, parcel, flags, identity);
      // Booleans are stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(lawnAction.quantityUpdated ? 1 : 0);
      parcel.writeSerializable(lawnAction.createdDate);
      parcel.writeInt(lawnAction.specialNotice ? 1 : 0);
      parcel.writeString(lawnAction.productColor);
      parcel.writeString(lawnAction.tagType);
      parcel.writeString(lawnAction.season);
      parcel.writeString(lawnAction.sku);
      parcel.writeSerializable(lawnAction.startDate);
      parcel.writeString(lawnAction.status);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.home.LawnAction getParcel()
  {
    return lawnAction;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public static com.velvitra.lawnapp.core.data.model.home.LawnAction read(Parcel parcel,
      IdentityCollection identity)
  {
    // The first int is the key that write stored for this instance.
    int existingKey = parcel.readInt();
    if (identity.containsKey(existingKey)) {
      // A key that is reserved but not yet filled means this instance is still being built further
      // up the call stack, so there is no finished object to return.
      if (identity.isReserved(existingKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else {
        return (com.velvitra.lawnapp.core.data.model.home.LawnAction)identity.get(existingKey);
      }
    }
    else {
      // Reserving a key and storing the empty object before reading any fields lets nested reads
      // that refer back to this action find it instead of recursing.
      int key = identity.reserve();
      com.velvitra.lawnapp.core.data.model.home.LawnAction lawnAction = new com.velvitra.lawnapp.core.data.model.home.LawnAction();
      identity.put(key, lawnAction);
      lawnAction.quantity = parcel.readInt();
      lawnAction.productId = parcel.readString();
      lawnAction.endDate = (org.threeten.bp.LocalDate)parcel.readSerializable();
      lawnAction.altProduct = parcel.readString();
      lawnAction.productSize = parcel.readInt();
      lawnAction.appliedDate = (org.threeten.bp.LocalDate)parcel.readSerializable();
      lawnAction.description = parcel.readString();
      lawnAction.seedSuccess = com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess$$Parcelable.read(parcel, identity);
      String typeName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException when the name matches no Tag constant.
      lawnAction.type = typeName == null ? null : (com.velvitra.lawnapp.core.data.model.home.Tag)Enum.valueOf(com.velvitra.lawnapp.core.data.model.home.Tag.class, typeName);
      lawnAction.productName = parcel.readString();
      lawnAction.productInfo = com.velvitra.lawnapp.core.data.model.home.Product$$Parcelable.read(parcel, identity);
      lawnAction.quantityUpdated = parcel.readInt() == 1;
      lawnAction.createdDate = (org.threeten.bp.LocalDate)parcel.readSerializable();
      lawnAction.specialNotice = parcel.readInt() == 1;
      lawnAction.productColor = parcel.readString();
      lawnAction.tagType = parcel.readString();
      lawnAction.season = parcel.readString();
      lawnAction.sku = parcel.readString();
      lawnAction.startDate = (org.threeten.bp.LocalDate)parcel.readSerializable();
      lawnAction.status = parcel.readString();
      // Registers the finished object under the key carried in the parcel, so a later
      // back-reference to that key returns this same instance.
      identity.put(existingKey, lawnAction);
      return lawnAction;
    }
  }

  public static final Creator<LawnAction$$Parcelable> CREATOR = new Creator<LawnAction$$Parcelable>()
  {


    @Override
    public LawnAction$$Parcelable createFromParcel(
        Parcel parcel)
    {
      // Each top-level read starts with an empty identity collection, matching what writeToParcel
      // does on the writing side.
      return new LawnAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LawnAction$$Parcelable[] newArray(int size)
    {
      return new LawnAction$$Parcelable[size];
    }
  }
  ;
}
