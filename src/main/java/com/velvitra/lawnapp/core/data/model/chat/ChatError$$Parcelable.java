/*
 * Wraps a ChatError for an Android Parcel. It writes an identity id and then hands its single
 * error field to ChatError$Error$$Parcelable with the same IdentityCollection. read mirrors that
 * order, and CREATOR and writeToParcel each begin with an empty collection.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatError$$Parcelable implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.chat.ChatError> {

  private com.velvitra.lawnapp.core.data.model.chat.ChatError chatError;

  public ChatError$$Parcelable(com.velvitra.lawnapp.core.data.model.chat.ChatError chatError$$2) {
    chatError = chatError$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chatError, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the id from identityMap.put for a first occurrence, or only the known id for a repeat,
   * in which case no fields follow.
   */
  public static void write(ChatError chatError$$1, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(chatError$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(chatError$$1));
      ChatError$Error$$Parcelable.write(chatError$$1.error, parcel, flags, identityMap);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.chat.ChatError getParcel() {
    return chatError;
  }

  public static com.velvitra.lawnapp.core.data.model.chat.ChatError read(Parcel parcel,
      IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChatError) identityMap.get(id);
    }
    // The instance is registered before the nested Error is read, and is re-registered under the
    // parcel's id afterwards so repeats of that id resolve to it.
    int realId = identityMap.reserve();
    ChatError chatError$$0 = new ChatError();
    identityMap.put(realId, chatError$$0);
    // This must stay in the same position as the nested write call, or every later read would take
    // the wrong bytes.
    chatError$$0.error = ChatError$Error$$Parcelable.read(parcel, identityMap);
    identityMap.put(id, chatError$$0);
    return chatError$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ChatError$$Parcelable> CREATOR = new Creator<ChatError$$Parcelable>() {
    @Override
    public ChatError$$Parcelable createFromParcel(Parcel parcel) {
      // The IdentityCollection is new for each top-level read, so ids only match within one
      // parcel.
      return new ChatError$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ChatError$$Parcelable[] newArray(int size) {
      return new ChatError$$Parcelable[size];
    }
  };
}
