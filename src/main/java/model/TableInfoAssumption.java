/*
 * Parcelable record of ids, a type, an activity number and name, a list of InfoItemAssumption
 * items, a send flag and a register time. equals and hashCode cover all nine fields. writeToParcel
 * and the nested creator must keep one field order, with the item list written as a count followed
 * by each item's three strings.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TableInfoAssumption implements Parcelable {
    public static final Creator<TableInfoAssumption> CREATOR = new TableInfoAssumptionCreator();
    public long id;
    /**
     * Stored exactly as passed to the constructor. Its items take part in equals and hashCode, so
     * changing them changes both results.
     */
    public List<InfoItemAssumption> infoAssumptionList;
    public final boolean isSendToServer;
    public final String nameActivity;
    public final long idServer;
    public final long idParent;
    public int typeAssumption;
    public final long numberActivity;
    public final long timeRegister;

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same nine fields that equals compares. nameActivity and
        // infoAssumptionList must be non-null, and the boolean adds 1 or 0.
        return (((((((((((((((Long.valueOf(this.id).hashCode() * 31) + Long.valueOf(this.idServer).hashCode()) * 31) + Long.valueOf(this.idParent).hashCode()) * 31) + this.typeAssumption) * 31) + Long.valueOf(this.numberActivity).hashCode()) * 31) + this.nameActivity.hashCode()) * 31) + this.infoAssumptionList.hashCode()) * 31) + (this.isSendToServer ? 1 : 0)) * 31) + Long.valueOf(this.timeRegister).hashCode();
    }

    /**
     * Parameters run id, idServer, idParent, typeAssumption, numberActivity, nameActivity, list,
     * isSendToServer, timeRegister. This is also the parcel order, and it differs from the field
     * declaration order.
     */
    public TableInfoAssumption(long j, long j2, long j3, int i, long j4, String str, List<InfoItemAssumption> list, boolean z, long j5) {
        this.id = j;
        this.idServer = j2;
        this.idParent = j3;
        this.typeAssumption = i;
        this.numberActivity = j4;
        this.nameActivity = str;
        this.infoAssumptionList = list;
        this.isSendToServer = z;
        this.timeRegister = j5;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableInfoAssumption)) {
            return false;
        }
        TableInfoAssumption tableInfoAssumption = (TableInfoAssumption) obj;
        if (this.id != tableInfoAssumption.id) {
            return false;
        }
        if (this.idServer != tableInfoAssumption.idServer) {
            return false;
        }
        if (this.idParent != tableInfoAssumption.idParent) {
            return false;
        }
        if (this.typeAssumption != tableInfoAssumption.typeAssumption) {
            return false;
        }
        if (this.numberActivity != tableInfoAssumption.numberActivity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameActivity, tableInfoAssumption.nameActivity)) {
            return false;
        }
        // The lists are compared element by element in order, using InfoItemAssumption.equals on
        // each pair.
        if (!Intrinsics.areEqual(this.infoAssumptionList, tableInfoAssumption.infoAssumptionList)) {
            return false;
        }
        if (this.isSendToServer != tableInfoAssumption.isSendToServer) {
            return false;
        }
        if (this.timeRegister != tableInfoAssumption.timeRegister) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "TableInfoAssumption(id=" + this.id + ", idServer=" + this.idServer + ", idParent=" + this.idParent + ", typeAssumption=" + this.typeAssumption + ", numberActivity=" + this.numberActivity + ", nameActivity=" + this.nameActivity + ", infoAssumptionList=" + this.infoAssumptionList + ", isSendToServer=" + this.isSendToServer + ", timeRegister=" + this.timeRegister + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeLong(this.idServer);
        parcel.writeLong(this.idParent);
        parcel.writeInt(this.typeAssumption);
        parcel.writeLong(this.numberActivity);
        parcel.writeString(this.nameActivity);
        List<InfoItemAssumption> list = this.infoAssumptionList;
        // The size goes first so the reader knows how many items follow. For example, two items
        // write the int 2 and then six strings.
        parcel.writeInt(list.size());
        for (InfoItemAssumption infoItemAssumption : list) {
            // Each item writes its three strings inline, with no type marker, so the reader must
            // call InfoItemAssumption.CREATOR directly to read them back.
            infoItemAssumption.writeToParcel(parcel, i);
        }
        // The flag is written as the int 1 or 0.
        parcel.writeInt(this.isSendToServer ? 1 : 0);
        parcel.writeLong(this.timeRegister);
    }

    public static final class TableInfoAssumptionCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            long readLong = parcel.readLong();
            long readLong2 = parcel.readLong();
            long readLong3 = parcel.readLong();
            int readInt = parcel.readInt();
            long readLong4 = parcel.readLong();
            String readString = parcel.readString();
            int readInt2 = parcel.readInt();
            // Sized from the count read just before. The loop then reads exactly that many items,
            // which keeps the parcel position lined up for the flag and time that follow.
            ArrayList arrayList = new ArrayList(readInt2);
            int i = 0;
            while (i != readInt2) {
                arrayList.add(InfoItemAssumption.CREATOR.createFromParcel(parcel));
                i++;
            }
            // Any nonzero int reads back as true.
            boolean z = parcel.readInt() != 0;
            long readLong5 = parcel.readLong();

            return new TableInfoAssumption(readLong, readLong2, readLong3, readInt, readLong4, readString, arrayList, z, readLong5);
        }

        @Override
        public final Object[] newArray(int i) {
            return new TableInfoAssumption[i];
        }
    }
}
