/*
 * Rebuilds a TableActivity from a Parcel by reading values in exactly the order
 * TableActivity.writeToParcel writes them, and makes typed arrays for Parcel.
 */
package model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mf.g_2;

public final class TableActivityCreator implements Parcelable.Creator
{
	public final Object createFromParcel(Parcel parcel)
	{
		g_2.f("parcel", parcel);
		long readLong = parcel.readLong();
		long readLong2 = parcel.readLong();
		long readLong3 = parcel.readLong();
		String readString = parcel.readString();
		int readInt = parcel.readInt();
		int readInt2 = parcel.readInt();
		int readInt3 = parcel.readInt();
		// A negative count makes the ArrayList constructor throw IllegalArgumentException.
		ArrayList arrayList = new ArrayList(readInt3);
		for (int i = 0; i != readInt3; i++)
		{
			arrayList.add(Integer.valueOf(parcel.readInt()));
		}
		// Java evaluates arguments left to right, so the remaining reads follow writeToParcel's
		// order: skillLevel, isPublicOrPrivate, color, pathAudio, pathImage, isSendToServer and
		// timeRegister.
		return new TableActivity(readLong, readLong2, readLong3, readString, readInt, readInt2, arrayList, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readLong());
	}
	
	public final Object[] newArray(int i)
	{
		return new TableActivity[i];
	}
}
