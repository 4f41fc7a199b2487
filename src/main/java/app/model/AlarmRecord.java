/*
 * Holds one alarm entry: three ids, flag fields, two int codes, start and end times each as a long
 * and as text, and two request codes for the start and end alarms. It is a Parcelable value
 * object. equals and hashCode read all sixteen fields, while writeToParcel and the nested creator
 * move the same fields in one fixed order. An added field must go into all four places, in
 * matching positions in writeToParcel and createFromParcel, or parcels will be misread.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

public final class AlarmRecord implements Parcelable {
    /**
     * Platform hook that rebuilds records from a Parcel; it must stay public static and be named
     * CREATOR.
     */
    public static final Creator<AlarmRecord> CREATOR = new AlarmRecordCreator();
    public final long id;
    /**
     * Non-final fields such as this one feed equals and hashCode. Changing one while the record is
     * a HashMap key or sits in a HashSet makes later lookups miss it.
     */
    public long idParent;
    public final long idServer;
    public boolean isRegisterAtSave;
    public boolean isSetAlarmStart;
    public boolean isSetAlarmEnd;
    public int isStudyNotStudy;
    public int isStudyRest;
    public final boolean isHours24;
    public long startTimeLong;
    public String startTimeTxt;
    public long endTimeLong;
    public String endTimeTxt;
    public int reqCodeAlarmStart;
    public int reqCodeAlarmEnd;
    public final boolean isSendToServer;

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Folds each long as (int)(j ^ (j >>> 32)) and each boolean as 1 or 0, multiplying the running
     * sum by 31 before adding the next field. For example, a long of 4294967297 folds to 0,
     * because its high and low 32-bit halves are both 1. The text fields go through q_2.a.
     */
    @Override
    public final int hashCode() {
        long j = this.id;
        int hashCode = ((int) (j ^ (j >>> 32))) * 31;
        j = this.idParent;
        hashCode = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        j = this.idServer;
        hashCode = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.isRegisterAtSave ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isSetAlarmStart ? 1 : 0)) * 31;
        hashCode = (((((hashCode + (this.isSetAlarmEnd ? 1 : 0)) * 31) + this.isStudyNotStudy) * 31) + this.isStudyRest) * 31;
        hashCode = (hashCode + (this.isHours24 ? 1 : 0)) * 31;
        j = this.startTimeLong;
        hashCode = q_2.a(this.startTimeTxt, (hashCode + ((int) (j ^ (j >>> 32)))) * 31, 31);
        j = this.endTimeLong;
        hashCode = (((q_2.a(this.endTimeTxt, (hashCode + ((int) (j ^ (j >>> 32)))) * 31, 31) + this.reqCodeAlarmStart) * 31) + this.reqCodeAlarmEnd) * 31;
        return hashCode + (this.isSendToServer ? 1 : 0);
    }

    /**
     * Lists every field in declaration order under the label TableDetailAlarm, not the class name,
     * which matters when searching logs.
     */
    @Override
    public final String toString() {
        return "TableDetailAlarm(id=" + this.id + ", idParent=" + this.idParent + ", idServer=" + this.idServer + ", isRegisterAtSave=" + this.isRegisterAtSave + ", isSetAlarmStart=" + this.isSetAlarmStart + ", isSetAlarmEnd=" + this.isSetAlarmEnd + ", isStudyNotStudy=" + this.isStudyNotStudy + ", isStudyRest=" + this.isStudyRest + ", isHours24=" + this.isHours24 + ", startTimeLong=" + this.startTimeLong + ", startTimeTxt=" + this.startTimeTxt + ", endTimeLong=" + this.endTimeLong + ", endTimeTxt=" + this.endTimeTxt + ", reqCodeAlarmStart=" + this.reqCodeAlarmStart + ", reqCodeAlarmEnd=" + this.reqCodeAlarmEnd + ", isSendToServer=" + this.isSendToServer + ')';
    }

    /**
     * Parameters follow field order, which createFromParcel relies on when it passes its reads
     * positionally.
     */
    public AlarmRecord(long id, long idParent, long idServer, boolean isRegisterAtSave, boolean isSetAlarmStart, boolean isSetAlarmEnd, int isStudyNotStudy, int isStudyRest, boolean isHours24, long startTimeLong, String startTimeTxt, long endTimeLong, String endTimeTxt, int reqCodeAlarmStart, int reqCodeAlarmEnd, boolean isSendToServer) {
        mf.g_2.f("startTimeTxt", startTimeTxt);
        mf.g_2.f("endTimeTxt", endTimeTxt);
        this.id = id;
        this.idParent = idParent;
        this.idServer = idServer;
        this.isRegisterAtSave = isRegisterAtSave;
        this.isSetAlarmStart = isSetAlarmStart;
        this.isSetAlarmEnd = isSetAlarmEnd;
        this.isStudyNotStudy = isStudyNotStudy;
        this.isStudyRest = isStudyRest;
        this.isHours24 = isHours24;
        this.startTimeLong = startTimeLong;
        this.startTimeTxt = startTimeTxt;
        this.endTimeLong = endTimeLong;
        this.endTimeTxt = endTimeTxt;
        this.reqCodeAlarmStart = reqCodeAlarmStart;
        this.reqCodeAlarmEnd = reqCodeAlarmEnd;
        this.isSendToServer = isSendToServer;
    }

    /**
     * The only setter; it first hands the value to mf.g_2.f, while the other non-final fields are
     * written directly.
     */
    public final void setEndTimeTxt(String endTimeTxt) {
        mf.g_2.f("<set-?>", endTimeTxt);
        this.endTimeTxt = endTimeTxt;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Longs, ints and
     * booleans use != or ==, and the two text fields go through mf.g_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmRecord)) {
            return false;
        }
        AlarmRecord alarmRecord = (AlarmRecord) obj;
        if (this.id != alarmRecord.id) {
            return false;
        }
        if (this.idParent != alarmRecord.idParent) {
            return false;
        }
        if (this.idServer != alarmRecord.idServer) {
            return false;
        }
        if (this.isRegisterAtSave != alarmRecord.isRegisterAtSave) {
            return false;
        }
        if (this.isSetAlarmStart != alarmRecord.isSetAlarmStart) {
            return false;
        }
        if (this.isSetAlarmEnd != alarmRecord.isSetAlarmEnd) {
            return false;
        }
        if (this.isStudyNotStudy != alarmRecord.isStudyNotStudy) {
            return false;
        }
        if (this.isStudyRest != alarmRecord.isStudyRest) {
            return false;
        }
        if (this.isHours24 != alarmRecord.isHours24) {
            return false;
        }
        if (this.startTimeLong != alarmRecord.startTimeLong) {
            return false;
        }
        if (!mf.g_2.a(this.startTimeTxt, alarmRecord.startTimeTxt)) {
            return false;
        }
        if (this.endTimeLong != alarmRecord.endTimeLong) {
            return false;
        }
        if (!mf.g_2.a(this.endTimeTxt, alarmRecord.endTimeTxt)) {
            return false;
        }
        if (this.reqCodeAlarmStart != alarmRecord.reqCodeAlarmStart) {
            return false;
        }
        if (this.reqCodeAlarmEnd != alarmRecord.reqCodeAlarmEnd) {
            return false;
        }
        return this.isSendToServer == alarmRecord.isSendToServer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        mf.g_2.f("out", parcel);
        parcel.writeLong(this.id);
        parcel.writeLong(this.idParent);
        parcel.writeLong(this.idServer);
        parcel.writeInt(this.isRegisterAtSave ? 1 : 0);
        parcel.writeInt(this.isSetAlarmStart ? 1 : 0);
        parcel.writeInt(this.isSetAlarmEnd ? 1 : 0);
        parcel.writeInt(this.isStudyNotStudy);
        parcel.writeInt(this.isStudyRest);
        parcel.writeInt(this.isHours24 ? 1 : 0);
        parcel.writeLong(this.startTimeLong);
        parcel.writeString(this.startTimeTxt);
        parcel.writeLong(this.endTimeLong);
        parcel.writeString(this.endTimeTxt);
        parcel.writeInt(this.reqCodeAlarmStart);
        parcel.writeInt(this.reqCodeAlarmEnd);
        parcel.writeInt(this.isSendToServer ? 1 : 0);
    }

    public static final class AlarmRecordCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in constructor order and
            // match the writes. A non-zero int becomes true, so the 1 written for true
            // round-trips.
            return new AlarmRecord(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readLong(),
                    parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new AlarmRecord[size];
        }
    }
}
