/*
 * Flattens a WaterChartItem into a Parcel and back using Parceler's IdentityCollection. Each
 * object is written as an identity key followed by weekMinutes and then averageDepth, and a
 * repeated object is written as its key alone. read must consume the two strings in that same
 * order.
 */
package com.velvitra.lawnapp.core.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WaterChartItem$$Parcelable
		implements Parcelable, ParcelWrapper<WaterChartItem>
{
	@SuppressWarnings("UnusedDeclaration")
	public final static Creator<WaterChartItem$$Parcelable> CREATOR = new Creator<WaterChartItem$$Parcelable>() {
		@Override
		public WaterChartItem$$Parcelable createFromParcel(Parcel parcel$$2)
		{
			return new WaterChartItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public WaterChartItem$$Parcelable[] newArray(int size)
		{
			return new WaterChartItem$$Parcelable[size];
		}
	};
	private WaterChartItem waterChartItem$$0;

	public WaterChartItem$$Parcelable(WaterChartItem waterChartItem$$2)
	{
		waterChartItem$$0 = waterChartItem$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		write(waterChartItem$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(WaterChartItem waterChartItem, Parcel parcel$$0, int flags, IdentityCollection identity$$0)
	{
		// -1 means the item is not yet written in this pass. Otherwise only the key goes out, and
		// read returns the instance it already built.
		int key$$0 = identity$$0.getKey(waterChartItem);
		if (key$$0 != -1)
		{
			parcel$$0.writeInt(key$$0);
			return;
		}
		int key$$1 = identity$$0.put(waterChartItem);
		parcel$$0.writeInt(key$$1);
		parcel$$0.writeString(waterChartItem.weekMinutes);
		parcel$$0.writeString(waterChartItem.averageDepth);
	}


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public WaterChartItem getParcel()
	{
		return waterChartItem$$0;
	}

	public static WaterChartItem read(Parcel parcel$$1, IdentityCollection identity$$1)
	{
		int key$$2 = parcel$$1.readInt();
		// A reserved key marks an item still being read and is rejected as a loop; a completed key
		// returns the earlier instance.
		if (identity$$1.containsKey(key$$2))
		{
			if (identity$$1.isReserved(key$$2))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (WaterChartItem)identity$$1.get(key$$2);
		}
		WaterChartItem waterChartItem$$1 = new WaterChartItem();
		int key$$3 = identity$$1.reserve();
		identity$$1.put(key$$3, waterChartItem$$1);
		waterChartItem$$1.weekMinutes = parcel$$1.readString();
		waterChartItem$$1.averageDepth = parcel$$1.readString();
		// Rebinding under the key taken from the parcel lets later references to it resolve to
		// this object.
		identity$$1.put(key$$2, waterChartItem$$1);
		return waterChartItem$$1;
	}
}
