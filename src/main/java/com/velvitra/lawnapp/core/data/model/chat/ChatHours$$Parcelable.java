/*
 * Moves a ChatHours through an Android Parcel. It writes an identity id and then the six fields in
 * a fixed order, with the two LocalDate values going through Java serialization. The static write
 * and read share an IdentityCollection with any enclosing wrapper, and writeToParcel and CREATOR
 * each start with an empty one. read must consume the fields in exactly the order write produced
 * them.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.LocalDate;

public class ChatHours$$Parcelable implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.chat.ChatHours> {

  private com.velvitra.lawnapp.core.data.model.chat.ChatHours chatHours;

  public ChatHours$$Parcelable(com.velvitra.lawnapp.core.data.model.chat.ChatHours chatHours$$2) {
    chatHours = chatHours$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chatHours, parcel, flags, new IdentityCollection());
  }

  /**
   * A repeat object writes only its known id. Otherwise the id from identityMap.put is followed by
   * createdDate, createdBy, modifiedDate, modifiedBy, id and message.
   */
  public static void write(ChatHours chatHours$$1, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(chatHours$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(chatHours$$1));
      // LocalDate has no dedicated Parcel method, so it goes through writeSerializable, which also
      // accepts null.
      parcel.writeSerializable(chatHours$$1.createdDate);
      parcel.writeInt(chatHours$$1.createdBy);
      parcel.writeSerializable(chatHours$$1.modifiedDate);
      parcel.writeInt(chatHours$$1.modifiedBy);
      // This is the model's own id field, separate from the identity id written first by
      // identityMap.put.
      parcel.writeInt(chatHours$$1.id);
      parcel.writeString(chatHours$$1.message);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.chat.ChatHours getParcel() {
    return chatHours;
  }

  public static com.velvitra.lawnapp.core.data.model.chat.ChatHours read(Parcel parcel,
      IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChatHours) identityMap.get(id);
    }
    // The new instance is registered before its fields are read, and under the parcel's id at the
    // end, so repeated references resolve to it.
    int realId = identityMap.reserve();
    ChatHours chatHours$$0 = new ChatHours();
    identityMap.put(realId, chatHours$$0);
    // readSerializable returns Serializable, so a cast back to LocalDate is needed. A null written
    // for the date reads back as null.
    chatHours$$0.createdDate = (LocalDate) parcel.readSerializable();
    chatHours$$0.createdBy = parcel.readInt();
    chatHours$$0.modifiedDate = (LocalDate) parcel.readSerializable();
    chatHours$$0.modifiedBy = parcel.readInt();
    chatHours$$0.id = parcel.readInt();
    chatHours$$0.message = parcel.readString();
    identityMap.put(id, chatHours$$0);
    return chatHours$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ChatHours$$Parcelable> CREATOR = new Creator<ChatHours$$Parcelable>() {
    @Override
    public ChatHours$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatHours$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatHours$$Parcelable[] newArray(int size) {
      return new ChatHours$$Parcelable[size];
    }
  };
}
