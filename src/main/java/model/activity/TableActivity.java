/*
 * Record of one activity with fourteen fields that can be written to and read from an Android
 * Parcel. equals, hashCode, toString and writeToParcel all visit the fields in declaration order,
 * and TableActivityCreator, reached through CREATOR, must read them back in that same order.
 * copyWithDefaults builds a new instance from fields of another instance, chosen by a bit mask.
 */
package model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import java.util.List;

import mf.g_2;

public final class TableActivity implements Parcelable
{

    /**
     * Used by Parcel to rebuild instances; it reads fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<TableActivity> CREATOR = new TableActivityCreator();

    public final long id;
	
    public final long idServer;
    
	/**
	 * numberActivity, nameActivity, isStudyNoStudy, skillLevel and isPublicOrPrivate are not
	 * final, and all five feed equals and hashCode, so changing one while the object is a key in a
	 * hash-based collection breaks later lookups.
	 */
	public long numberActivity;
	
    public String nameActivity;
	
    public int isStudyNoStudy;
	
    public final int numbersBook;
	
    public final List<Integer> listTypeNotStudy;
	
    public int skillLevel;
	
    public int isPublicOrPrivate;
	
    public final int color;
	
    public final String pathAudio;
	
    public final String pathImage;
    
	public final boolean isSendToServer;
	
    public final long timeRegister;
	
	public TableActivity(long id, long idServer, long numberActivity, String nameActivity, int isStudyNoStudy, int numbersBook, List<Integer> listTypeNotStudy, int skillLevel, int isPublicOrPrivate, int color, String pathAudio, String pathImage, boolean isSendToServer, long timeRegister)
	{
		super();
		
		// Each reference argument is passed to g_2.f with its field name before any field is
		// assigned.
		g_2.f("nameActivity", nameActivity);
		g_2.f("listTypeNotStudy", listTypeNotStudy);
		g_2.f("pathAudio", pathAudio);
		g_2.f("pathImage", pathImage);
		
		this.id = id;
		this.idServer = idServer;
		this.numberActivity = numberActivity;
		this.nameActivity = nameActivity;
		
		this.isStudyNoStudy = isStudyNoStudy;
		this.numbersBook = numbersBook;
		
		this.listTypeNotStudy = listTypeNotStudy;
		this.skillLevel = skillLevel;
		
		this.isPublicOrPrivate = isPublicOrPrivate;
		this.color = color;
		
		this.pathAudio = pathAudio;
		this.pathImage = pathImage;
		
		this.isSendToServer = isSendToServer;
		this.timeRegister = timeRegister;
	}
	
	// Each set bit of mask takes that value from tableActivity; the rest become zero, null or the given isPublicOrPrivate.
	public static TableActivity copyWithDefaults(TableActivity tableActivity, int isPublicOrPrivate, int mask)
	{
		// Bit n of mask keeps the n-th field in declaration order; for example, mask 16383 (all
		// fourteen bits set) copies every field and ignores the isPublicOrPrivate argument, while
		// mask 8 keeps only nameActivity and takes isPublicOrPrivate from the argument.
		long id = (mask & 1) != 0 ? tableActivity.id : 0L;
		long idServer = (mask & 2) != 0 ? tableActivity.idServer : 0L;
		long numberActivity = (mask & 4) != 0 ? tableActivity.numberActivity : 0L;
		String nameActivity = (mask & 8) != 0 ? tableActivity.nameActivity : null;
		int isStudyNoStudy = (mask & 16) != 0 ? tableActivity.isStudyNoStudy : 0;
		int numbersBook = (mask & 32) != 0 ? tableActivity.numbersBook : 0;
		List<Integer> list = (mask & 64) != 0 ? tableActivity.listTypeNotStudy : null;
		int skillLevel = (mask & 128) != 0 ? tableActivity.skillLevel : 0;
		int publicOrPrivate = (mask & 256) != 0 ? tableActivity.isPublicOrPrivate : isPublicOrPrivate;
		int color = (mask & 512) != 0 ? tableActivity.color : 0;
		String pathAudio = (mask & 1024) != 0 ? tableActivity.pathAudio : null;
		String pathImage = (mask & 2048) != 0 ? tableActivity.pathImage : null;
		boolean isSendToServer = (mask & 4096) != 0 ? tableActivity.isSendToServer : false;
		long timeRegister = (mask & 8192) != 0 ? tableActivity.timeRegister : 0L;
		// With mask 0 no field of tableActivity is read, so this call is where a null
		// tableActivity fails with NullPointerException.
		tableActivity.getClass();
		g_2.f("nameActivity", nameActivity);
		g_2.f("listTypeNotStudy", list);
		g_2.f("pathAudio", pathAudio);
		g_2.f("pathImage", pathImage);
		return new TableActivity(id, idServer, numberActivity, nameActivity, isStudyNoStudy, numbersBook, list, skillLevel, publicOrPrivate, color, pathAudio, pathImage, isSendToServer, timeRegister);
	}
	
	public final boolean equals(Object obj)
	{
		boolean b = false;
		if (this == obj)
		{
			b = true;
		}
		else
		{
			if (!(obj instanceof TableActivity))
			{
				return false;
			}
			TableActivity tableActivity = (TableActivity) obj;
			if (this.id != tableActivity.id)
			{
				return false;
			}
			if (this.idServer != tableActivity.idServer)
			{
				return false;
			}
			if (this.numberActivity != tableActivity.numberActivity)
			{
				return false;
			}
			// Primitive fields are compared with != and reference fields through g_2.a, field by
			// field in declaration order, returning false at the first difference.
			if (!g_2.a(this.nameActivity, tableActivity.nameActivity))
			{
				return false;
			}
			if (this.isStudyNoStudy != tableActivity.isStudyNoStudy)
			{
				return false;
			}
			if (this.numbersBook != tableActivity.numbersBook)
			{
				return false;
			}
			if (!g_2.a(this.listTypeNotStudy, tableActivity.listTypeNotStudy))
			{
				return false;
			}
			if (this.skillLevel != tableActivity.skillLevel)
			{
				return false;
			}
			if (this.isPublicOrPrivate != tableActivity.isPublicOrPrivate)
			{
				return false;
			}
			if (this.color != tableActivity.color)
			{
				return false;
			}
			if (!g_2.a(this.pathAudio, tableActivity.pathAudio))
			{
				return false;
			}
			if (!g_2.a(this.pathImage, tableActivity.pathImage))
			{
				return false;
			}
			if (this.isSendToServer != tableActivity.isSendToServer)
			{
				return false;
			}
			if (this.timeRegister != tableActivity.timeRegister)
			{
				return false;
			}
			b = true;
		}
		return b;
	}
	
	public final int hashCode()
	{
		// Each long is folded as (int)(x ^ (x >>> 32)); for example, id = (1L << 32) + 5 gives 1 ^
		// 5 = 4, and each step multiplies the running value by 31 before adding the next field.
		long id = this.id;
		long idServer = this.idServer;
		long numberActivity = this.numberActivity;
		int i = ((q_2.a(this.nameActivity, ((((int) (id ^ (id >>> 32))) * 31 + ((int) (idServer ^ (idServer >>> 32)))) * 31 + ((int) (numberActivity ^ (numberActivity >>> 32)))) * 31, 31) + this.isStudyNoStudy) * 31 + this.numbersBook) * 31;
		// Calls hashCode on the list directly, so a null listTypeNotStudy throws
		// NullPointerException here.
		int i2 = ((((this.listTypeNotStudy.hashCode() + i) * 31 + this.skillLevel) * 31 + this.isPublicOrPrivate) * 31 + this.color) * 31;
		int audioHash = q_2.a(this.pathAudio, i2, 31);
		int imageHash = q_2.a(this.pathImage, audioHash, 31);
		// The boolean contributes 1 when true and 0 when false.
		int m = this.isSendToServer ? 1 : 0;
		long timeRegister = this.timeRegister;
		return ((imageHash + m) * 31) + ((int) (timeRegister ^ (timeRegister >>> 32)));
	}
	
	public final String toString()
	{
		StringBuilder builder = new StringBuilder("TableActivity(id=");
		builder.append(this.id);
		builder.append(", idServer=");
		builder.append(this.idServer);
		// The numberActivity value and the label that follows it are appended through c1.g_2.b
		// instead of separate append calls.
		c1.g_2.b(builder, ", numberActivity=", this.numberActivity, ", nameActivity=");
		builder.append(this.nameActivity);
		builder.append(", isStudyNoStudy=");
		builder.append(this.isStudyNoStudy);
		builder.append(", numbersBook=");
		builder.append(this.numbersBook);
		builder.append(", listTypeNotStudy=");
		builder.append(this.listTypeNotStudy);
		builder.append(", skillLevel=");
		builder.append(this.skillLevel);
		builder.append(", isPublicOrPrivate=");
		builder.append(this.isPublicOrPrivate);
		builder.append(", color=");
		builder.append(this.color);
		builder.append(", pathAudio=");
		builder.append(this.pathAudio);
		builder.append(", pathImage=");
		builder.append(this.pathImage);
		builder.append(", isSendToServer=");
		builder.append(this.isSendToServer);
		builder.append(", timeRegister=");
		builder.append(this.timeRegister);
		builder.append(")");
		return builder.toString();
	}
	
	public final int describeContents()
	{
		// Returns 0 because no file descriptors are written.
		return 0;
	}
	
	public final void writeToParcel(Parcel parcel, int flag)
	{
		g_2.f("out", parcel);
		parcel.writeLong(this.id);
		parcel.writeLong(this.idServer);
		parcel.writeLong(this.numberActivity);
		parcel.writeString(this.nameActivity);
		parcel.writeInt(this.isStudyNoStudy);
		parcel.writeInt(this.numbersBook);
		// The list is written as its size followed by each element, so [3, 7] becomes the ints 2,
		// 3, 7; the creator reads the count first to know how many to take.
		List<Integer> list = this.listTypeNotStudy;
		parcel.writeInt(list.size());
		for (Number number : list)
		{
			parcel.writeInt(number.intValue());
		}
		parcel.writeInt(this.skillLevel);
		parcel.writeInt(this.isPublicOrPrivate);
		parcel.writeInt(this.color);
		parcel.writeString(this.pathAudio);
		parcel.writeString(this.pathImage);
		// The boolean is stored as an int, 1 or 0, and the creator reads any nonzero value back as
		// true.
		int m = this.isSendToServer ? 1 : 0;
		parcel.writeInt(m);
		parcel.writeLong(this.timeRegister);
	}
}
