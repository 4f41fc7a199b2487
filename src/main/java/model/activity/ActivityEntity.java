/*
 * Holds one TMA row as mutable public fields and carries it between Android components through a
 * Parcel. writeToParcel writes the twenty-six fields in declaration order, with booleans as ints,
 * and Creator.createFromParcel reads them back in that same order into the full constructor.
 * Adding, removing or moving a field therefore means changing the field list, both constructors,
 * equals, hashCode, toString, writeToParcel and createFromParcel together. equals and hashCode
 * compare every field, id included, so two rows that match in everything but their id are unequal.
 */
package model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Row of table TMA: a main alarm or program (an activity between startTimeLong and endTimeLong on
 * the day timeDailyVLong, with its study and rest lengths); its TDA rows hold the alarm times.
 * Fields are in the column order of the table; the constructor, equals, hashCode, toString and the
 * parcel all take them in that order.
 */
public final class ActivityEntity implements Parcelable {
    /**
     * The Parcelable contract needs a public static field named exactly CREATOR; the framework
     * looks it up by that name to rebuild instances, so it must keep this name.
     */
    public static final Parcelable.Creator<ActivityEntity> CREATOR = new Creator();

    public long id;
    public long idServer;
    public String nameActivity;
    public long numberActivity;
    public int isStudyNoStudy;
    public int isPublicOrPrivate;
    public int isTestDescription;
    public int isNecessaryNoNecessary;
    public int isImmediateNoImmediate;
    public boolean statusActive;
    public int statusEnd;
    public boolean hours24;
    public long startTimeLong;
    public String startTimeTxt;
    public long endTimeLong;
    public String endTimeTxt;
    public int lengthRest;
    public int lengthStudy;
    public long timeDailyVLong;
    public String timeDailyVTxt;
    public long timeWeeklyVLong;
    public String timeWeeklyVTxt;
    public int monthV;
    public int yearV;
    public boolean isSendToServer;
    public String timeZoneDevice;

    /** An empty row: zeros, false and empty texts; the id 0 lets the insert assign one. */
    public ActivityEntity() {
        this(0L, 0L, "", 0L, 0, 0, 0, 0, 0, false, 0, false, 0L, "", 0L, "", 0, 0, 0L, "", 0L, "", 0, 0, false, "");
    }

    /**
     * The parameter order is the order createFromParcel reads values in. Many neighbouring
     * parameters share a type (the five int flags, the long/String time pairs), so swapping two of
     * them still compiles and silently stores values in the wrong fields.
     */
    public ActivityEntity(long id, long idServer, String nameActivity, long numberActivity, int isStudyNoStudy, int isPublicOrPrivate, int isTestDescription, int isNecessaryNoNecessary, int isImmediateNoImmediate, boolean statusActive, int statusEnd, boolean hours24, long startTimeLong, String startTimeTxt, long endTimeLong, String endTimeTxt, int lengthRest, int lengthStudy, long timeDailyVLong, String timeDailyVTxt, long timeWeeklyVLong, String timeWeeklyVTxt, int monthV, int yearV, boolean isSendToServer, String timeZoneDevice) {
        this.id = id;
        this.idServer = idServer;
        this.nameActivity = nameActivity;
        this.numberActivity = numberActivity;
        this.isStudyNoStudy = isStudyNoStudy;
        this.isPublicOrPrivate = isPublicOrPrivate;
        this.isTestDescription = isTestDescription;
        this.isNecessaryNoNecessary = isNecessaryNoNecessary;
        this.isImmediateNoImmediate = isImmediateNoImmediate;
        this.statusActive = statusActive;
        this.statusEnd = statusEnd;
        this.hours24 = hours24;
        this.startTimeLong = startTimeLong;
        this.startTimeTxt = startTimeTxt;
        this.endTimeLong = endTimeLong;
        this.endTimeTxt = endTimeTxt;
        this.lengthRest = lengthRest;
        this.lengthStudy = lengthStudy;
        this.timeDailyVLong = timeDailyVLong;
        this.timeDailyVTxt = timeDailyVTxt;
        this.timeWeeklyVLong = timeWeeklyVLong;
        this.timeWeeklyVTxt = timeWeeklyVTxt;
        this.monthV = monthV;
        this.yearV = yearV;
        this.isSendToServer = isSendToServer;
        this.timeZoneDevice = timeZoneDevice;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: skips the twenty-six comparisons when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // Also returns false for null. Because the class is final, no subclass can make this check
        // asymmetric.
        if (!(other instanceof ActivityEntity)) {
            return false;
        }
        ActivityEntity o = (ActivityEntity) other;
        // The six String fields go through Objects.equals, so two nulls count as equal and a null
        // never throws; all other fields are primitives compared with ==.
        return id == o.id && idServer == o.idServer && Objects.equals(nameActivity, o.nameActivity) && numberActivity == o.numberActivity && isStudyNoStudy == o.isStudyNoStudy && isPublicOrPrivate == o.isPublicOrPrivate && isTestDescription == o.isTestDescription && isNecessaryNoNecessary == o.isNecessaryNoNecessary && isImmediateNoImmediate == o.isImmediateNoImmediate && statusActive == o.statusActive && statusEnd == o.statusEnd && hours24 == o.hours24 && startTimeLong == o.startTimeLong && Objects.equals(startTimeTxt, o.startTimeTxt) && endTimeLong == o.endTimeLong && Objects.equals(endTimeTxt, o.endTimeTxt) && lengthRest == o.lengthRest && lengthStudy == o.lengthStudy && timeDailyVLong == o.timeDailyVLong && Objects.equals(timeDailyVTxt, o.timeDailyVTxt) && timeWeeklyVLong == o.timeWeeklyVLong && Objects.equals(timeWeeklyVTxt, o.timeWeeklyVTxt) && monthV == o.monthV && yearV == o.yearV && isSendToServer == o.isSendToServer && Objects.equals(timeZoneDevice, o.timeZoneDevice);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes. The fields
        // are mutable, so changing one after the object is stored in a HashSet or used as a
        // HashMap key leaves it in the wrong bucket.
        return Objects.hash(id, idServer, nameActivity, numberActivity, isStudyNoStudy, isPublicOrPrivate, isTestDescription, isNecessaryNoNecessary, isImmediateNoImmediate, statusActive, statusEnd, hours24, startTimeLong, startTimeTxt, endTimeLong, endTimeTxt, lengthRest, lengthStudy, timeDailyVLong, timeDailyVTxt, timeWeeklyVLong, timeWeeklyVTxt, monthV, yearV, isSendToServer, timeZoneDevice);
    }

    @Override
    public final String toString() {
        // The text starts with the label TableMainAlarm rather than the class name, so log lines
        // show that label.
        return "TableMainAlarm(id=" + id + ", idServer=" + idServer + ", nameActivity=" + nameActivity + ", numberActivity=" + numberActivity + ", isStudyNoStudy=" + isStudyNoStudy + ", isPublicOrPrivate=" + isPublicOrPrivate + ", isTestDescription=" + isTestDescription + ", isNecessaryNoNecessary=" + isNecessaryNoNecessary + ", isImmediateNoImmediate=" + isImmediateNoImmediate + ", statusActive=" + statusActive + ", statusEnd=" + statusEnd + ", hours24=" + hours24 + ", startTimeLong=" + startTimeLong + ", startTimeTxt=" + startTimeTxt + ", endTimeLong=" + endTimeLong + ", endTimeTxt=" + endTimeTxt + ", lengthRest=" + lengthRest + ", lengthStudy=" + lengthStudy + ", timeDailyVLong=" + timeDailyVLong + ", timeDailyVTxt=" + timeDailyVTxt + ", timeWeeklyVLong=" + timeWeeklyVLong + ", timeWeeklyVTxt=" + timeWeeklyVTxt + ", monthV=" + monthV + ", yearV=" + yearV + ", isSendToServer=" + isSendToServer + ", timeZoneDevice=" + timeZoneDevice + ")";
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written into the parcel, so there are no special contents to
        // report.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeLong(idServer);
        // writeString accepts null and readString returns it as null, so a null text survives the
        // round trip.
        parcel.writeString(nameActivity);
        parcel.writeLong(numberActivity);
        parcel.writeInt(isStudyNoStudy);
        parcel.writeInt(isPublicOrPrivate);
        parcel.writeInt(isTestDescription);
        parcel.writeInt(isNecessaryNoNecessary);
        parcel.writeInt(isImmediateNoImmediate);
        // Booleans travel as 1 or 0 and are read back as readInt() != 0, so any nonzero int would
        // also read as true.
        parcel.writeInt(statusActive ? 1 : 0);
        parcel.writeInt(statusEnd);
        parcel.writeInt(hours24 ? 1 : 0);
        parcel.writeLong(startTimeLong);
        parcel.writeString(startTimeTxt);
        parcel.writeLong(endTimeLong);
        parcel.writeString(endTimeTxt);
        parcel.writeInt(lengthRest);
        parcel.writeInt(lengthStudy);
        parcel.writeLong(timeDailyVLong);
        parcel.writeString(timeDailyVTxt);
        parcel.writeLong(timeWeeklyVLong);
        parcel.writeString(timeWeeklyVTxt);
        parcel.writeInt(monthV);
        parcel.writeInt(yearV);
        parcel.writeInt(isSendToServer ? 1 : 0);
        parcel.writeString(timeZoneDevice);
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public static final class Creator implements Parcelable.Creator<ActivityEntity> {
        @Override
        public final ActivityEntity createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads run in the order
            // writeToParcel wrote the values; that order is what lets each value land in the right
            // constructor parameter.
            return new ActivityEntity(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final ActivityEntity[] newArray(int size) {
            // The framework fills the slots itself; every element starts as null.
            return new ActivityEntity[size];
        }
    }
}
