/*
 * Holds one activity entry of a routine program as a flat, mostly mutable record that Android
 * components can pass to each other through a Parcel. The full constructor takes every field.
 * writeToParcel writes the fields in one fixed order, and Creator.createFromParcel reads them back
 * in that same order straight into the constructor, so the constructor's parameter list and both
 * sequences must always change together. equals, hashCode and toString each cover all twenty
 * fields, so two entries are equal only when every field matches.
 */
package app.routine.table;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import c1.g_2;

public final class TableDetailRoutineProgram implements Parcelable{
    /**
     * The Parcelable contract finds this static field by its exact name, CREATOR, when it rebuilds
     * instances, and it hands that work to the nested Creator.
     */
    public static final Parcelable.Creator<TableDetailRoutineProgram> CREATOR = new Creator();
    /**
     * Only id is final. Every other field is public and can be reassigned after construction, and
     * any such change also changes what equals and hashCode return.
     */
    public final long id;
    public long idServer ,parentId;
    public String nameActivity;
    public long       numberActivity;
    /**
     * These flags are plain ints rather than booleans, so they go through writeInt and readInt
     * unchanged, without the 1/0 conversion used for the boolean fields.
     */
    public int   isStudyNoStudy;
    public boolean   isSelectedRv;
    public int   isPublicOrPrivate;
    public int   isTestDescription;
    public int   isNecessaryNoNecessary;
    public int   isImmediateNoImmediate;
    public boolean   isHours24;

    /**
     * Each of start and end is kept twice, as a long and as text, and nothing here keeps the two
     * forms consistent with each other.
     */
    public long        startTimeLong;
    public String startTimeTxt;
    public long          endTimeLong;
    public String  endTimeTxt;

    public int   lengthRest;
    public int   lengthStudy;
    public boolean   isSendToServer;
    public String timeZoneDevice;

    /**
     * The parameter endTime fills the field endTimeLong. The parameter order here is the order in
     * which createFromParcel reads values, so any reordering needs matching changes there and in
     * writeToParcel.
     */
    public TableDetailRoutineProgram(long id, long idServer, long parentId, String nameActivity, long numberActivity, int isStudyNoStudy, boolean isSelectedRv, int isPublicOrPrivate, int isTestDescription, int isNecessaryNoNecessary, int isImmediateNoImmediate, boolean isHours24, long startTimeLong, String startTimeTxt, long endTime, String endTimeTxt, int lengthRest, int lengthStudy, boolean isSendToServer, String timeZoneDevice) {
        // Each of the four String parameters is passed to mf.g_2.f, together with its field name,
        // before any field is assigned.
        mf.g_2.f("nameActivity", nameActivity);
        mf.g_2.f("startTimeTxt", startTimeTxt);
        mf.g_2.f("endTimeTxt", endTimeTxt);
        mf.g_2.f("timeZoneDevice", timeZoneDevice);
        this.id = id;
        this.idServer = idServer;
        this.parentId = parentId;
        this.nameActivity = nameActivity;
        this.numberActivity = numberActivity;
        this.isStudyNoStudy = isStudyNoStudy;
        this.isSelectedRv = isSelectedRv;
        this.isPublicOrPrivate = isPublicOrPrivate;
        this.isTestDescription = isTestDescription;
        this.isNecessaryNoNecessary = isNecessaryNoNecessary;
        this.isImmediateNoImmediate = isImmediateNoImmediate;
        this.isHours24 = isHours24;
        this.startTimeLong = startTimeLong;
        this.startTimeTxt = startTimeTxt;
        this.endTimeLong = endTime;
        this.endTimeTxt = endTimeTxt;
        this.lengthRest = lengthRest;
        this.lengthStudy = lengthStudy;
        this.isSendToServer = isSendToServer;
        this.timeZoneDevice = timeZoneDevice;
    }
    /**
     * Updates only the text form, and startTimeLong keeps its old value. equals and hashCode read
     * this field, so an instance held in a HashSet, or used as a HashMap key, should be removed
     * before this call and added back after it.
     */
    public final void setStartTimeTxt(String startTimeTxt) {
        this.startTimeTxt = startTimeTxt;
    }
    /**
     * Changes only the text form, and endTimeLong keeps its old value. Because this field takes
     * part in equals and hashCode, the same caution about hash-based collections applies.
     */
    public final void setEndTimeTxt(String endTimeTxt) {
        this.endTimeTxt = endTimeTxt;
    }
    /**
     * Copies each field into a local, then appends name=value pairs in declaration order inside
     * "TableDetailRoutineProgram(...)". A null String field appears as the word null.
     */
    public final String toString() {
        long id = this.id;
        long idServer = this.idServer;
        long parentId = this.parentId;
        String nameActivity = this.nameActivity;
        long numberActivity = this.numberActivity;
        int isStudyNoStudy = this.isStudyNoStudy;
        boolean isSelectedRv = this.isSelectedRv;
        int isPublicOrPrivate = this.isPublicOrPrivate;
        int isTestDescription = this.isTestDescription;
        int isNecessaryNoNecessary = this.isNecessaryNoNecessary;
        int isImmediateNoImmediate = this.isImmediateNoImmediate;
        boolean isHours24 = this.isHours24;
        long startTimeLong = this.startTimeLong;
        String startTimeTxt = this.startTimeTxt;
        long endTimeLong = this.endTimeLong;
        String endTimeTxt = this.endTimeTxt;
        int lengthRest = this.lengthRest;
        int lengthStudy = this.lengthStudy;
        boolean isSendToServer = this.isSendToServer;
        String timeZoneDevice = this.timeZoneDevice;
        StringBuilder sb2 = new StringBuilder("TableDetailRoutineProgram(id=");
        sb2.append(id);
        // g_2.b receives the builder, a label, a long value and the next label, and it takes the
        // place of the separate appends for that pair.
        g_2.b(sb2, ", idServer=", idServer, ", parentId=");
        sb2.append(parentId);
        sb2.append(", nameActivity=");
        sb2.append(nameActivity);
        g_2.b(sb2, ", numberActivity=", numberActivity, ", isStudyNoStudy=");
        sb2.append(isStudyNoStudy);
        sb2.append(", isSelectedRv=");
        sb2.append(isSelectedRv);
        sb2.append(", isPublicOrPrivate=");
        sb2.append(isPublicOrPrivate);
        sb2.append(", isTestDescription=");
        sb2.append(isTestDescription);
        sb2.append(", isNecessaryNoNecessary=");
        sb2.append(isNecessaryNoNecessary);
        sb2.append(", isImmediateNoImmediate=");
        sb2.append(isImmediateNoImmediate);
        sb2.append(", isHours24=");
        sb2.append(isHours24);
        sb2.append(", startTimeLong=");
        sb2.append(startTimeLong);
        sb2.append(", startTimeTxt=");
        sb2.append(startTimeTxt);
        sb2.append(", endTimeLong=");
        sb2.append(endTimeLong);
        sb2.append(", endTimeTxt=");
        sb2.append(endTimeTxt);
        sb2.append(", lengthRest=");
        sb2.append(lengthRest);
        sb2.append(", lengthStudy=");
        sb2.append(lengthStudy);
        sb2.append(", isSendToServer=");
        sb2.append(isSendToServer);
        sb2.append(", timeZoneDevice=");
        sb2.append(timeZoneDevice);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Mixes the fields in declaration order with the multiplier 31. Each long is folded to an int
     * by XOR-ing its high and low 32 bits; for example, id 0x1_00000005 gives 5 ^ 1 = 4. The
     * String fields nameActivity, startTimeTxt and endTimeTxt pass through q_2.a together with the
     * running result and 31.
     */
    public final int hashCode() {
        long id = this.id;
        int result = (((int) (id ^ (id >>> 32))) * 31) + ((int) (this.idServer ^ (this.idServer >>> 32))) ;
        long parentId = this.parentId;
        result = q_2.a(this.nameActivity, ((result * 31) + ((int) (parentId ^ (parentId >>> 32))) ) * 31, 31);
        long numberActivity = this.numberActivity;
        result = (((result + ((int) (numberActivity ^ (numberActivity >>> 32))) ) * 31) + this.isStudyNoStudy) * 31;
        // Each boolean adds 1 or 0 before the next multiply by 31, so flipping a single flag
        // changes the hash.
        result = (((((((((result + (this.isSelectedRv ? 1 : 0)) * 31) + this.isPublicOrPrivate) * 31) + this.isTestDescription) * 31) + this.isNecessaryNoNecessary) * 31) + this.isImmediateNoImmediate) * 31;
        result = (result + (this.isHours24 ? 1 : 0)) * 31;
        long startTimeLong = this.startTimeLong;
        result = q_2.a(this.startTimeTxt, (result + ((int) (startTimeLong ^ (startTimeLong >>> 32))) ) * 31, 31);
        long endTimeLong = this.endTimeLong;
        result = ((((q_2.a(this.endTimeTxt, (result + ((int) (endTimeLong ^ (endTimeLong >>> 32))) ) * 31, 31) + this.lengthRest) * 31) + this.lengthStudy) * 31);
        // timeZoneDevice.hashCode() is called directly on the field, so hashing throws a
        // NullPointerException if this field has been set to null. Its hash is added last, with no
        // further multiply.
        return this.timeZoneDevice.hashCode() + ((result + (this.isSendToServer ? 1 : 0)) * 31);
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs.
     * String fields are compared through mf.g_2.a. A null argument fails the instanceof test and
     * so is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableDetailRoutineProgram)) {
            return false;
        }
        TableDetailRoutineProgram tableDetailRoutineProgram = (TableDetailRoutineProgram) obj;
        if (this.id != tableDetailRoutineProgram.id) {
            return false;
        }
        if (this.idServer != tableDetailRoutineProgram.idServer) {
            return false;
        }
        if (this.parentId != tableDetailRoutineProgram.parentId) {
            return false;
        }
        if (!mf.g_2.a(this.nameActivity, tableDetailRoutineProgram.nameActivity)) {
            return false;
        }
        if (this.numberActivity != tableDetailRoutineProgram.numberActivity) {
            return false;
        }
        if (this.isStudyNoStudy != tableDetailRoutineProgram.isStudyNoStudy) {
            return false;
        }
        if (this.isSelectedRv != tableDetailRoutineProgram.isSelectedRv) {
            return false;
        }
        if (this.isPublicOrPrivate != tableDetailRoutineProgram.isPublicOrPrivate) {
            return false;
        }
        if (this.isTestDescription != tableDetailRoutineProgram.isTestDescription) {
            return false;
        }
        if (this.isNecessaryNoNecessary != tableDetailRoutineProgram.isNecessaryNoNecessary) {
            return false;
        }
        if (this.isImmediateNoImmediate != tableDetailRoutineProgram.isImmediateNoImmediate) {
            return false;
        }
        if (this.isHours24 != tableDetailRoutineProgram.isHours24) {
            return false;
        }
        if (this.startTimeLong != tableDetailRoutineProgram.startTimeLong) {
            return false;
        }
        if (!mf.g_2.a(this.startTimeTxt, tableDetailRoutineProgram.startTimeTxt)) {
            return false;
        }
        if (this.endTimeLong != tableDetailRoutineProgram.endTimeLong) {
            return false;
        }
        if (!mf.g_2.a(this.endTimeTxt, tableDetailRoutineProgram.endTimeTxt)) {
            return false;
        }
        if (this.lengthRest != tableDetailRoutineProgram.lengthRest) {
            return false;
        }
        if (this.lengthStudy != tableDetailRoutineProgram.lengthStudy) {
            return false;
        }
        if (this.isSendToServer != tableDetailRoutineProgram.isSendToServer) {
            return false;
        }
        if (!mf.g_2.a(this.timeZoneDevice, tableDetailRoutineProgram.timeZoneDevice)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        mf.g_2.f("out", parcel);
        parcel.writeLong(id);
        parcel.writeLong(idServer);
        parcel.writeLong(parentId);
        parcel.writeString(nameActivity);
        parcel.writeLong(numberActivity);
        parcel.writeInt(isStudyNoStudy);
        parcel.writeInt(isSelectedRv ? 1 : 0);
        parcel.writeInt(isPublicOrPrivate);
        parcel.writeInt(isTestDescription);
        parcel.writeInt(isNecessaryNoNecessary);
        parcel.writeInt(isImmediateNoImmediate);
        parcel.writeInt(isHours24 ? 1 : 0);
        parcel.writeLong(startTimeLong);
        parcel.writeString(startTimeTxt);
        parcel.writeLong(endTimeLong);
        parcel.writeString(endTimeTxt);
        parcel.writeInt(lengthRest);
        parcel.writeInt(lengthStudy);
        parcel.writeInt(isSendToServer ? 1 : 0);
        parcel.writeString(timeZoneDevice);
    }

    public static final class Creator implements android.os.Parcelable.Creator<TableDetailRoutineProgram> {
        @Override
        public TableDetailRoutineProgram createFromParcel(Parcel parcel) {
            mf.g_2.f("parcel", parcel);
            return new TableDetailRoutineProgram(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public TableDetailRoutineProgram[] newArray(int i) {
            return new TableDetailRoutineProgram[i];
        }
    }

}
