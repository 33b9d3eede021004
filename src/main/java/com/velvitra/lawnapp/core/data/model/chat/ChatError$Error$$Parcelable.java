/*
 * Carries a ChatError.Error through an Android Parcel as an identity id followed by time, message
 * and internalCode. The static write and read share an IdentityCollection with any enclosing
 * wrapper, so an Error referenced twice is written once and read back as one instance. The field
 * order in read must match write exactly, because a Parcel has no field names.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatError$Error$$Parcelable implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.chat.ChatError.Error> {

  private com.velvitra.lawnapp.core.data.model.chat.ChatError.Error error;

  public ChatError$Error$$Parcelable(com.velvitra.lawnapp.core.data.model.chat.ChatError.Error error$$2) {
    error = error$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(error, parcel, flags, new IdentityCollection());
  }

  /**
   * A first occurrence writes the id returned by identityMap.put and then the three fields. A
   * repeat writes only the id it was given before.
   */
  public static void write(ChatError.Error error$$1, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(error$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(error$$1));
      // writeString accepts null, and readString returns null for it, so missing time or message
      // values survive the round trip.
      parcel.writeString(error$$1.time);
      parcel.writeString(error$$1.message);
      // internalCode is a primitive int, so it is always written. Any value, negative ones
      // included, round-trips unchanged.
      parcel.writeInt(error$$1.internalCode);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.chat.ChatError.Error getParcel() {
    return error;
  }

  public static com.velvitra.lawnapp.core.data.model.chat.ChatError.Error read(Parcel parcel,
      IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChatError.Error) identityMap.get(id);
    }
    // Registering the bare instance before filling its fields lets the id be known while reading,
    // and the final put maps the parcel's id to the finished object.
    int realId = identityMap.reserve();
    ChatError.Error error$$0 = new ChatError.Error();
    identityMap.put(realId, error$$0);
    // These reads are in the same order as the writes: two strings and then an int. Reordering
    // either side shifts every later value.
    error$$0.time = parcel.readString();
    error$$0.message = parcel.readString();
    error$$0.internalCode = parcel.readInt();
    identityMap.put(id, error$$0);
    return error$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ChatError$Error$$Parcelable> CREATOR = new Creator<ChatError$Error$$Parcelable>() {
    @Override
    public ChatError$Error$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatError$Error$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatError$Error$$Parcelable[] newArray(int size) {
      return new ChatError$Error$$Parcelable[size];
    }
  };
}
