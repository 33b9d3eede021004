/*
 * Lets a Chat travel through an Android Parcel by wrapping it and writing or reading its fields
 * with Parceler's IdentityCollection. writeToParcel and CREATOR each start a fresh collection and
 * hand it to the static write and read. Those pass the same collection down to the Link, Events
 * and Info wrappers, so the whole object graph shares one id space. read must take values in
 * exactly the order write emits them: id, list size, links, events, info.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Chat$$Parcelable implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.chat.Chat> {

  /**
   * The wrapped instance, set by the constructor and returned as given by getParcel.
   */
  private com.velvitra.lawnapp.core.data.model.chat.Chat chat;

  public Chat$$Parcelable(com.velvitra.lawnapp.core.data.model.chat.Chat chat$$2) {
    chat = chat$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(chat, parcel, flags, new IdentityCollection());
  }

  /**
   * An id always comes first. An object already in identityMap is written only as its existing id,
   * so a Chat reached twice in one graph costs a single int the second time.
   */
  public static void write(Chat chat$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(chat$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(chat$$1));
      // A null list is written as -1 and an empty one as 0, so read can tell null from empty. A
      // list of 2 writes 2 and then two Link records.
      if (chat$$1.link == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(chat$$1.link.size());
        for (Link link$$2 : chat$$1.link) {
          Link$$Parcelable.write(link$$2, parcel, flags, identityMap);
        }
      }
      Events$$Parcelable.write(chat$$1.events, parcel, flags, identityMap);
      Info$$Parcelable.write(chat$$1.info, parcel, flags, identityMap);
    }
  }

  @Override
  public com.velvitra.lawnapp.core.data.model.chat.Chat getParcel() {
    return chat;
  }

  public static com.velvitra.lawnapp.core.data.model.chat.Chat read(Parcel parcel,
      IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Chat) identityMap.get(id);
    }
    // The new Chat is registered under a freshly reserved id before its fields are read, and at
    // the end under the id read from the parcel. A later occurrence of that id then returns this
    // same instance.
    int realId = identityMap.reserve();
    Chat chat$$0 = new Chat();
    identityMap.put(realId, chat$$0);
    int size = parcel.readInt();
    List<Link> link$$1;
    if (size < 0) {
      link$$1 = null;
    } else {
      link$$1 = new ArrayList<Link>(size);
      for (int i$$0 = 0; i$$0 < size; i$$0++) {
        link$$1.add(Link$$Parcelable.read(parcel, identityMap));
      }
    }
    chat$$0.link = link$$1;
    chat$$0.events = Events$$Parcelable.read(parcel, identityMap);
    chat$$0.info = Info$$Parcelable.read(parcel, identityMap);
    identityMap.put(id, chat$$0);
    return chat$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<Chat$$Parcelable> CREATOR = new Creator<Chat$$Parcelable>() {
    @Override
    public Chat$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts from an empty IdentityCollection, so ids never carry over
      // between separate parcels.
      return new Chat$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Chat$$Parcelable[] newArray(int size) {
      return new Chat$$Parcelable[size];
    }
  };
}
