/*
 * Carries one ChatRequest.CustomVariable, a name and value pair, through an Android Parcel as an
 * identity id followed by the two strings. It is called directly by
 * ChatRequest$CustomVariables$$Parcelable for each list element, sharing that caller's
 * IdentityCollection. Because of that, the same CustomVariable object appearing twice in a list is
 * written once and read back as a single shared instance. writeToParcel and CREATOR start fresh
 * collections when one is parcelled on its own.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatRequest$CustomVariable$$Parcelable implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.chat.ChatRequest.CustomVariable> {

  private com.velvitra.lawnapp.core.data.model.chat.ChatRequest.CustomVariable customVariable;

  public ChatRequest$CustomVariable$$Parcelable(com.velvitra.lawnapp.core.data.model.chat.ChatRequest.CustomVariable customVariable$$2) {
    customVariable = customVariable$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(customVariable, parcel, flags, new IdentityCollection());
  }

  /**
   * With a list [A, A] holding one object, the first call writes a new id, name and value, while
   * the second writes just that id. On read, both elements become the same instance.
   */
  public static void write(ChatRequest.CustomVariable customVariable$$1, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(customVariable$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(customVariable$$1));
      // name is written before value, and read must keep that order or the two strings swap.
      parcel.writeString(customVariable$$1.name);
      parcel.writeString(customVariable$$1.value);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.chat.ChatRequest.CustomVariable getParcel() {
    return customVariable;
  }

  public static com.velvitra.lawnapp.core.data.model.chat.ChatRequest.CustomVariable read(
      Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChatRequest.CustomVariable) identityMap.get(id);
    }
    // Uses the no-arg CustomVariable constructor, then fills both fields. The instance is mapped
    // under a reserved id first and the parcel's id last.
    int realId = identityMap.reserve();
    ChatRequest.CustomVariable customVariable$$0 = new ChatRequest.CustomVariable();
    identityMap.put(realId, customVariable$$0);
    customVariable$$0.name = parcel.readString();
    customVariable$$0.value = parcel.readString();
    identityMap.put(id, customVariable$$0);
    return customVariable$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ChatRequest$CustomVariable$$Parcelable> CREATOR = new Creator<ChatRequest$CustomVariable$$Parcelable>() {
    @Override
    public ChatRequest$CustomVariable$$Parcelable createFromParcel(Parcel parcel) {
      return new ChatRequest$CustomVariable$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatRequest$CustomVariable$$Parcelable[] newArray(int size) {
      return new ChatRequest$CustomVariable$$Parcelable[size];
    }
  };
}
