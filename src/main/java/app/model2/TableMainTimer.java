/*
 * Holds one timer record for an activity and lets Android pass it between components as a
 * Parcelable. The record has identifiers, activity name and number, status and mode flags,
 * counters, and start, end, daily and weekly times, each kept as a millisecond value plus a text
 * form, along with month, year, registration time, time zone and a sent flag. The constructor,
 * writeToParcel and ParcelCreator.createFromParcel all use one fixed field order, so a record
 * written to a Parcel is rebuilt field for field. equals, hashCode and toString visit all 27
 * fields in that same order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import text.PrefixedText;

import mf.g_2;

public final class TableMainTimer implements Parcelable {
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so
     * renaming or removing it makes unparcelling fail.
     */
    public static final Creator<TableMainTimer> CREATOR = new ParcelCreator();

    /**
     * Fields marked final keep their constructor values; the others are public and can be
     * reassigned after construction.
     */
    public final boolean sentToServer;
    public final String timeZone;
    /**
     * hashCode and equals read the mutable fields too, so change one only while the object is not
     * a key in a HashMap or a member of a HashSet, or later lookups search the wrong bucket.
     */
    public long registerTime;
    public int year;
    public int month;
    public String weeklyTimeText;
    public long weeklyTimeMillis;
    public String dailyTimeText;
    public long dailyTimeMillis;
    public final String endTimeText;
    public final long endTimeMillis;
    public String startTimeText;
    public long startTimeMillis;
    public final int immediateFlag;
    public final int necessaryFlag;
    public int testFlag;
    public int stepTimeCounter;
    public int totalTimeCounter;
    public final int timePause;
    public long startTimeTimer;
    public int serviceStatus;
    public int isPublicOrPrivate;
    public int studyMode;
    public long activityNumber;
    public String activityName;
    public final long serverId;
    public long timerId;

    @Override
    public final int hashCode() {
        // Starts the usual multiply-by-31 chain with timerId, folding each long into an int by
        // XORing its upper and lower 32 bits; for example 0x0000000100000002 folds to 1 ^ 2 = 3.
        long id = timerId;
        long serverIdValue = serverId;
        int hash = q_2.a(activityName, ((int) (id ^ id >>> 32) * 31 + (int) (serverIdValue ^ serverIdValue >>> 32)) * 31, 31);
        long activityNumberValue = activityNumber;
        // Int fields enter the chain directly; each step adds one field, then multiplies by 31
        // before the next field is added.
        int hash2 = ((((hash + (int) (activityNumberValue ^ activityNumberValue >>> 32)) * 31 + studyMode) * 31 + isPublicOrPrivate) * 31 + serviceStatus) * 31;
        long startTimeTimerValue = startTimeTimer;
        int hash3 = (((((((hash2 + (int) (startTimeTimerValue ^ startTimeTimerValue >>> 32)) * 31 + timePause) * 31 + totalTimeCounter) * 31 + stepTimeCounter) * 31 + testFlag) * 31 + necessaryFlag) * 31 + immediateFlag) * 31;
        long startTimeMillisValue = startTimeMillis;
        int hash4 = q_2.a(startTimeText, (hash3 + (int) (startTimeMillisValue ^ startTimeMillisValue >>> 32)) * 31, 31);
        long endTimeMillisValue = endTimeMillis;
        int hash5 = q_2.a(endTimeText, (hash4 + (int) (endTimeMillisValue ^ endTimeMillisValue >>> 32)) * 31, 31);
        long dailyTimeMillisValue = dailyTimeMillis;
        int hash6 = q_2.a(dailyTimeText, (hash5 + (int) (dailyTimeMillisValue ^ dailyTimeMillisValue >>> 32)) * 31, 31);
        long weeklyTimeMillisValue = weeklyTimeMillis;
        int hash7 = ((q_2.a(weeklyTimeText, (hash6 + (int) (weeklyTimeMillisValue ^ weeklyTimeMillisValue >>> 32)) * 31, 31) + month) * 31 + year) * 31;
        long registerTimeValue = registerTime;
        // Here the fold is written with the shift first, registerTime >>> 32 ^ registerTime, which
        // gives the same value because XOR is commutative.
        int hash8 = q_2.a(timeZone, (hash7 + (int) (registerTimeValue >>> 32 ^ registerTimeValue)) * 31, 31);
        int sentFlag = sentToServer ? 1 : 0;
        // The conditional yields 1 when sentToServer is true and 0 otherwise, so the last term is
        // the flag as a number; unlike earlier steps, this sum is not multiplied by 31 again.
        return hash8 + (sentFlag != 0 ? 1 : sentFlag);
    }

    @Override
    public final String toString() {
        // Labels in the output differ from the field names (timerId prints as id, serverId as
        // idServer, serviceStatus as statusService), so search logs by label.
        long timerIdValue = timerId;
        String activityNameValue = activityName;
        long activityNumberValue = activityNumber;
        int studyModeValue = studyMode;
        int isPublicOrPrivateValue = isPublicOrPrivate;
        int serviceStatusValue = serviceStatus;
        long startTimeTimerValue = startTimeTimer;
        int totalTimeCounterValue = totalTimeCounter;
        int stepTimeCounterValue = stepTimeCounter;
        int testFlagValue = testFlag;
        long startTimeMillisValue = startTimeMillis;
        String startTimeTextValue = startTimeText;
        long dailyTimeMillisValue = dailyTimeMillis;
        String dailyTimeTextValue = dailyTimeText;
        long weeklyTimeMillisValue = weeklyTimeMillis;
        String weeklyTimeTextValue = weeklyTimeText;
        int monthValue = month;
        int yearValue = year;
        long registerTimeValue = registerTime;
        StringBuilder builder = new StringBuilder("TableMainTimer(id=");
        builder.append(timerIdValue);
        builder.append(", idServer=");
        builder.append(serverId);
        builder.append(", nameActivity=");
        builder.append(activityNameValue);
        // appendValue receives both the numberActivity label and the isStudyNoStudy label, and the
        // next line appends studyMode with no label of its own; the timeRegister and
        // timeZoneDevice call works the same way.
        PrefixedText.appendValue(builder, ", numberActivity=", activityNumberValue, ", isStudyNoStudy=");
        builder.append(studyModeValue);
        builder.append(", isPublicOrPrivate=");
        builder.append(isPublicOrPrivateValue);
        builder.append(", statusService=");
        builder.append(serviceStatusValue);
        builder.append(", startTimeTimer=");
        builder.append(startTimeTimerValue);
        builder.append(", timePauseTimer=");
        builder.append(timePause);
        builder.append(", counterTimeTotalHolder=");
        builder.append(totalTimeCounterValue);
        builder.append(", counterTimeStepHolder=");
        builder.append(stepTimeCounterValue);
        builder.append(", isTestDescription=");
        builder.append(testFlagValue);
        builder.append(", isNecessaryNoNecessary=");
        builder.append(necessaryFlag);
        builder.append(", isImmediateNoImmediate=");
        builder.append(immediateFlag);
        builder.append(", startTimeLong=");
        builder.append(startTimeMillisValue);
        builder.append(", startTimeTxt=");
        builder.append(startTimeTextValue);
        builder.append(", endTimeLong=");
        builder.append(endTimeMillis);
        builder.append(", endTimeTxt=");
        builder.append(endTimeText);
        builder.append(", timeDailyVLong=");
        builder.append(dailyTimeMillisValue);
        builder.append(", timeDailyVTxt=");
        builder.append(dailyTimeTextValue);
        builder.append(", timeWeeklyVLong=");
        builder.append(weeklyTimeMillisValue);
        builder.append(", timeWeeklyVTxt=");
        builder.append(weeklyTimeTextValue);
        builder.append(", monthV=");
        builder.append(monthValue);
        builder.append(", yearV=");
        builder.append(yearValue);
        PrefixedText.appendValue(builder, ", timeRegister=", registerTimeValue, ", timeZoneDevice=");
        // The sent flag prints as true or false, followed by the closing parenthesis.
        return builder.append(timeZone).append(", isSendToServer=").append(sentToServer).append(")").toString();
    }

    public TableMainTimer(long timerId, long serverId, String activityName, long activityNumber, int studyMode, int isPublicOrPrivate, int serviceStatus, long startTimeTimer, int timePause, int totalTimeCounter, int stepTimeCounter, int testFlag, int necessaryFlag, int immediateFlag,
            long startTimeMillis, String startTimeText, long endTimeMillis, String endTimeText, long dailyTimeMillis, String dailyTimeText, long weeklyTimeMillis, String weeklyTimeText, int month, int year, long registerTime, String timeZone,
            boolean sentToServer) {
        // Each String parameter is passed to g_2.f with its label before any field is assigned;
        // primitive parameters get no such call. Parameter order is the order createFromParcel
        // reads values, so a new parameter must go in the same position there and in
        // writeToParcel.
        g_2.f("nameActivity", activityName);
        g_2.f("startTimeTxt", startTimeText);
        g_2.f("endTimeTxt", endTimeText);
        g_2.f("timeDailyVTxt", dailyTimeText);
        g_2.f("timeWeeklyVTxt", weeklyTimeText);
        g_2.f("timeZoneDevice", timeZone);
        this.timerId = timerId;
        this.serverId = serverId;
        this.activityName = activityName;
        this.activityNumber = activityNumber;
        this.studyMode = studyMode;
        this.isPublicOrPrivate = isPublicOrPrivate;
        this.serviceStatus = serviceStatus;
        this.startTimeTimer = startTimeTimer;
        this.timePause = timePause;
        this.totalTimeCounter = totalTimeCounter;
        this.stepTimeCounter = stepTimeCounter;
        this.testFlag = testFlag;
        this.necessaryFlag = necessaryFlag;
        this.immediateFlag = immediateFlag;
        this.startTimeMillis = startTimeMillis;
        this.startTimeText = startTimeText;
        this.endTimeMillis = endTimeMillis;
        this.endTimeText = endTimeText;
        this.dailyTimeMillis = dailyTimeMillis;
        this.dailyTimeText = dailyTimeText;
        this.weeklyTimeMillis = weeklyTimeMillis;
        this.weeklyTimeText = weeklyTimeText;
        this.month = month;
        this.year = year;
        this.registerTime = registerTime;
        this.timeZone = timeZone;
        this.sentToServer = sentToServer;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the record holds only primitives and strings, with no file descriptors
        // that need special marshalling.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity and type checks come first; since the class is final, instanceof accepts only
        // TableMainTimer objects. Fields are then compared one by one, returning false at the
        // first difference, with strings passed to g_2.a and numbers compared with !=.
        if (this == obj) return true;
        if (!(obj instanceof TableMainTimer)) return false;
        TableMainTimer timer = (TableMainTimer) obj;
        if (timerId != timer.timerId) return false;
        if (serverId != timer.serverId) return false;
        if (!g_2.a(activityName, timer.activityName)) return false;
        if (activityNumber != timer.activityNumber) return false;
        if (studyMode != timer.studyMode) return false;
        if (isPublicOrPrivate != timer.isPublicOrPrivate) return false;
        if (serviceStatus != timer.serviceStatus) return false;
        if (startTimeTimer != timer.startTimeTimer) return false;
        if (timePause != timer.timePause) return false;
        if (totalTimeCounter != timer.totalTimeCounter) return false;
        if (stepTimeCounter != timer.stepTimeCounter) return false;
        if (testFlag != timer.testFlag) return false;
        if (necessaryFlag != timer.necessaryFlag) return false;
        if (immediateFlag != timer.immediateFlag) return false;
        if (startTimeMillis != timer.startTimeMillis) return false;
        if (!g_2.a(startTimeText, timer.startTimeText)) return false;
        if (endTimeMillis != timer.endTimeMillis) return false;
        if (!g_2.a(endTimeText, timer.endTimeText)) return false;
        if (dailyTimeMillis != timer.dailyTimeMillis) return false;
        if (!g_2.a(dailyTimeText, timer.dailyTimeText)) return false;
        if (weeklyTimeMillis != timer.weeklyTimeMillis) return false;
        if (!g_2.a(weeklyTimeText, timer.weeklyTimeText)) return false;
        if (month != timer.month) return false;
        if (year != timer.year) return false;
        if (registerTime != timer.registerTime) return false;
        if (!g_2.a(timeZone, timer.timeZone)) return false;
        // sentToServer is compared last, mirroring its place at the end of the hashCode chain.
        return sentToServer == timer.sentToServer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        g_2.f("out", parcel);
        parcel.writeLong(timerId);
        parcel.writeLong(serverId);
        parcel.writeString(activityName);
        parcel.writeLong(activityNumber);
        parcel.writeInt(studyMode);
        parcel.writeInt(isPublicOrPrivate);
        parcel.writeInt(serviceStatus);
        parcel.writeLong(startTimeTimer);
        parcel.writeInt(timePause);
        parcel.writeInt(totalTimeCounter);
        parcel.writeInt(stepTimeCounter);
        parcel.writeInt(testFlag);
        parcel.writeInt(necessaryFlag);
        parcel.writeInt(immediateFlag);
        parcel.writeLong(startTimeMillis);
        parcel.writeString(startTimeText);
        parcel.writeLong(endTimeMillis);
        parcel.writeString(endTimeText);
        parcel.writeLong(dailyTimeMillis);
        parcel.writeString(dailyTimeText);
        parcel.writeLong(weeklyTimeMillis);
        parcel.writeString(weeklyTimeText);
        parcel.writeInt(month);
        parcel.writeInt(year);
        parcel.writeLong(registerTime);
        parcel.writeString(timeZone);
        // The boolean is written as the int 1 or 0, and createFromParcel turns it back with
        // readInt() != 0.
        parcel.writeInt(sentToServer ? 1 : 0);
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            g_2.f("parcel", parcel);
            // Java evaluates arguments left to right, so these reads consume the parcel in the
            // written order; for example, the first two readLong calls give timerId and serverId,
            // and the readString after them gives activityName.
            return new TableMainTimer(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(),
                    parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new TableMainTimer[i];
        }
    }
}
