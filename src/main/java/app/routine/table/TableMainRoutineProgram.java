/*
 * Holds the header of one routine program as a Parcelable record: its name, seven independent day
 * flags, a selection flag, favourite, active and send flags, and a registration time.
 * writeToParcel and Creator.createFromParcel move the fifteen fields in one fixed order that
 * mirrors the full constructor's parameter list. copy builds a new instance from another through
 * that same constructor, and the no-argument constructor fills in zeros, false and an empty name.
 * equals and hashCode both use every field, so reassigning a mutable field changes both.
 */
package app.routine.table;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import mf.g_2;

public final class TableMainRoutineProgram implements Parcelable {
    /**
     * The Parcelable contract looks up this static field by its exact name; it delegates to the
     * nested Creator.
     */
    public static final Parcelable.Creator<TableMainRoutineProgram> CREATOR = new Creator();

    /**
     * id, idServer, isFavourite, isActive and isSendToServer are final, so changing any of them
     * means building a new instance. The name, the selection flag, the day flags and timeRegister
     * can be reassigned in place.
     */
    public final long id;
    public final long idServer;
    public String nameRoutineProgram;
    public boolean isSelectedRv;
    /**
     * The seven day flags are stored and compared independently, so any combination is accepted,
     * including all of them false.
     */
    public boolean isOneDayWeek;
    public boolean isTwoDayWeek;
    public boolean isThreeDayWeek;
    public boolean isFourDayWeek;
    public boolean isFiveDayWeek;
    public boolean isSixDayWeek;
    public boolean isSevenDayWeek;
    public final boolean isFavourite;
    public final boolean isActive;
    public final boolean isSendToServer;
    public long       timeRegister;


    /**
     * Builds "TableMainRoutineProgram(...)" by concatenating name=value pairs in declaration
     * order; a null name would appear as the word null.
     */
    public String toString() {
        final long id = this.id;
        final long idServer = this.idServer;
        final String nameRoutineProgram = this.nameRoutineProgram;
        final boolean isSelectedRv = this.isSelectedRv;
        final boolean isOneDayWeek = this.isOneDayWeek;
        final boolean isTwoDayWeek = this.isTwoDayWeek;
        final boolean isThreeDayWeek = this.isThreeDayWeek;
        final boolean isFourDayWeek = this.isFourDayWeek;
        final boolean isFiveDayWeek = this.isFiveDayWeek;
        final boolean isSixDayWeek = this.isSixDayWeek;
        final boolean isSevenDayWeek = this.isSevenDayWeek;
        final boolean isFavourite = this.isFavourite;
        final boolean isActive = this.isActive;
        final boolean isSendToServer = this.isSendToServer;
        final long timeRegister = this.timeRegister;
        return "TableMainRoutineProgram(id=" + id + ", idServer=" + idServer + ", nameRoutineProgram=" + nameRoutineProgram + ", isSelectedRv=" + isSelectedRv + ", isOneDayWeek=" + isOneDayWeek + ", isTwoDayWeek=" + isTwoDayWeek + ", isThreeDayWeek=" + isThreeDayWeek + ", isFourDayWeek=" + isFourDayWeek + ", isFiveDayWeek=" + isFiveDayWeek + ", isSixDayWeek=" + isSixDayWeek + ", isSevenDayWeek=" + isSevenDayWeek + ", isFavourite=" + isFavourite + ", isActive=" + isActive + ", isSendToServer=" + isSendToServer + ", timeRegister=" + timeRegister + ")";
    }

    /**
     * Passes the new name to g_2.f under the label "<set-?>" before storing it. The name takes
     * part in equals and hashCode, so an instance held in a hash-based collection should be
     * removed before it is renamed.
     */
    public final void setNameRoutineProgram(String str) {
        g_2.f("<set-?>", str);
        this.nameRoutineProgram = str;
    }


    /**
     * Starts from the folded id times 31 plus the folded idServer, multiplies by 31, then passes
     * the name through q_2.a with 31. Each boolean then adds 1 or 0 and multiplies by 31, and
     * timeRegister is added last with no multiply. Folding XORs the high and low halves of a long;
     * for example, -1L gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0.
     */
    public final int hashCode() {
        long id = this.id;
        int result = ((((int) (id ^ (id >>> 32))) * 31) + ((int) (this.idServer ^ (this.idServer >>> 32)))) * 31;
        result = q_2.a(this.nameRoutineProgram, result, 31);
        result = (result + (this.isSelectedRv ? 1 : 0)) * 31;
        result = (result + (this.isOneDayWeek ? 1 : 0)) * 31;
        result = (result + (this.isTwoDayWeek ? 1 : 0)) * 31;
        result = (result + (this.isThreeDayWeek ? 1 : 0)) * 31;
        result = (result + (this.isFourDayWeek ? 1 : 0)) * 31;
        result = (result + (this.isFiveDayWeek ? 1 : 0)) * 31;
        result = (result + (this.isSixDayWeek ? 1 : 0)) * 31;
        result = (result + (this.isSevenDayWeek ? 1 : 0)) * 31;
        result = (result + (this.isFavourite ? 1 : 0)) * 31;
        result = (result + (this.isActive ? 1 : 0)) * 31;
        result = (result + (this.isSendToServer ? 1 : 0)) * 31;
        long timeRegister = this.timeRegister;
        return result + (int) (timeRegister ^ (timeRegister >>> 32));
    }
    /**
     * Returns false at the first differing field, in declaration order, and compares the name
     * through g_2.a. A null argument fails the instanceof test and so is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableMainRoutineProgram)) {
            return false;
        }
        TableMainRoutineProgram tableMainRoutineProgram = (TableMainRoutineProgram) obj;
        if (this.id != tableMainRoutineProgram.id) {
            return false;
        }
        if (this.idServer != tableMainRoutineProgram.idServer) {
            return false;
        }
        if (!g_2.a(this.nameRoutineProgram, tableMainRoutineProgram.nameRoutineProgram)) {
            return false;
        }
        if (this.isSelectedRv != tableMainRoutineProgram.isSelectedRv) {
            return false;
        }
        if (this.isOneDayWeek != tableMainRoutineProgram.isOneDayWeek) {
            return false;
        }
        if (this.isTwoDayWeek != tableMainRoutineProgram.isTwoDayWeek) {
            return false;
        }
        if (this.isThreeDayWeek != tableMainRoutineProgram.isThreeDayWeek) {
            return false;
        }
        if (this.isFourDayWeek != tableMainRoutineProgram.isFourDayWeek) {
            return false;
        }
        if (this.isFiveDayWeek != tableMainRoutineProgram.isFiveDayWeek) {
            return false;
        }
        if (this.isSixDayWeek != tableMainRoutineProgram.isSixDayWeek) {
            return false;
        }
        if (this.isSevenDayWeek != tableMainRoutineProgram.isSevenDayWeek) {
            return false;
        }
        if (this.isFavourite != tableMainRoutineProgram.isFavourite) {
            return false;
        }
        if (this.isActive != tableMainRoutineProgram.isActive) {
            return false;
        }
        if (this.isSendToServer != tableMainRoutineProgram.isSendToServer) {
            return false;
        }

        if (this.timeRegister != tableMainRoutineProgram.timeRegister) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        g_2.f("out", parcel);
        parcel.writeLong(id);
        parcel.writeLong(idServer);
        parcel.writeString(nameRoutineProgram);
        parcel.writeInt(isSelectedRv ? 1 : 0);
        parcel.writeInt(isOneDayWeek ? 1 : 0);
        parcel.writeInt(isTwoDayWeek ? 1 : 0);
        parcel.writeInt(isThreeDayWeek ? 1 : 0);
        parcel.writeInt(isFourDayWeek ? 1 : 0);
        parcel.writeInt(isFiveDayWeek ? 1 : 0);
        parcel.writeInt(isSixDayWeek ? 1 : 0);
        parcel.writeInt(isSevenDayWeek ? 1 : 0);
        parcel.writeInt(isFavourite ? 1 : 0);
        parcel.writeInt(isActive ? 1 : 0);
        parcel.writeInt(isSendToServer ? 1 : 0);
        parcel.writeLong(timeRegister);
    }

    public static final class Creator implements android.os.Parcelable.Creator<TableMainRoutineProgram> {
        @Override
        public TableMainRoutineProgram createFromParcel(Parcel parcel) {
            g_2.f("parcel", parcel);
            return new TableMainRoutineProgram(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong());
        }
        @Override
        public TableMainRoutineProgram[] newArray(int i) {
            return new TableMainRoutineProgram[i];
        }
    }

    /**
     * Builds a new instance with field-for-field equal values, so the copy equals its source until
     * either one is changed. The name String is shared by reference, and it passes through the
     * constructor's g_2.f call again. A null argument throws a NullPointerException on its first
     * field read.
     */
    public static TableMainRoutineProgram copy(TableMainRoutineProgram tableMainRoutineProgram) {
        return new TableMainRoutineProgram(
                tableMainRoutineProgram.id,
                tableMainRoutineProgram.idServer,
                tableMainRoutineProgram.nameRoutineProgram,
                tableMainRoutineProgram.isSelectedRv,
                tableMainRoutineProgram.isOneDayWeek,
                tableMainRoutineProgram.isTwoDayWeek,
                tableMainRoutineProgram.isThreeDayWeek,
                tableMainRoutineProgram.isFourDayWeek,
                tableMainRoutineProgram.isFiveDayWeek,
                tableMainRoutineProgram.isSixDayWeek,
                tableMainRoutineProgram.isSevenDayWeek,
                tableMainRoutineProgram.isFavourite,
                tableMainRoutineProgram.isActive,
                tableMainRoutineProgram.isSendToServer,
                tableMainRoutineProgram.timeRegister
        );
    }

    /**
     * The parameter order is the order createFromParcel reads and writeToParcel writes, so all
     * three must change together. The name is passed to g_2.f with its field name before any field
     * is assigned.
     */
    public TableMainRoutineProgram(long id, long idServer, String nameRoutineProgram, boolean isSelectedRv, boolean isOneDayWeek, boolean isTwoDayWeek, boolean isThreeDayWeek, boolean isFourDayWeek, boolean isFiveDayWeek, boolean isSixDayWeek, boolean isSevenDayWeek, boolean isFavourite, boolean isActive, boolean isSendToServer, long timeRegister) {
        g_2.f("nameRoutineProgram", nameRoutineProgram);
        this.id = id;
        this.idServer = idServer;
        this.nameRoutineProgram = nameRoutineProgram;
        this.isSelectedRv = isSelectedRv;
        this.isOneDayWeek = isOneDayWeek;
        this.isTwoDayWeek = isTwoDayWeek;
        this.isThreeDayWeek = isThreeDayWeek;
        this.isFourDayWeek = isFourDayWeek;
        this.isFiveDayWeek = isFiveDayWeek;
        this.isSixDayWeek = isSixDayWeek;
        this.isSevenDayWeek = isSevenDayWeek;
        this.isFavourite = isFavourite;
        this.isActive = isActive;
        this.isSendToServer = isSendToServer;
        this.timeRegister = timeRegister;
    }

    public TableMainRoutineProgram() {
        // Delegates to the full constructor with id, idServer and timeRegister set to 0, all
        // twelve flags set to false, and an empty name, so every default instance equals every
        // other default instance.
        this(0, 0, "", false, false, false, false, false, false, false, false, false, false, false, 0);
    }
}
