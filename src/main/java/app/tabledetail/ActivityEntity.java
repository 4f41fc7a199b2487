/*
 * Parcelable value record for one activity row: ids, timing values held both as longs and as text,
 * study and test counters, flags stored as ints or booleans, and a list of integer percentages.
 * The full constructor passes every String and the list through Checks.requireParameter, and the
 * no-argument constructor feeds it defaults. equals, hashCode and toString cover all the fields.
 * writeToParcel and TableDetailSaveCreator write and read the fields in one identical order, so a
 * new field must be added at the same place in the constructor, both parcel methods, equals,
 * hashCode and toString.
 */
package app.tabledetail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import app.runtime.Checks;
import text.PrefixedText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityEntity implements Parcelable
{
    /**
     * Parcel uses this to rebuild instances; its reads must match writeToParcel field for field.
     */
    public static final Parcelable.Creator<ActivityEntity> CREATOR = new TableDetailSaveCreator();
    /**
     * Non-final fields like this one can be reassigned after construction, and every field feeds
     * equals, hashCode, toString and the parcel.
     */
    public boolean isCalculate;
    /**
     * Fields named with an is prefix but typed int are parcelled as raw ints, so any value, not
     * just 0 or 1, survives a round trip.
     */
    public int isImmediateNoImmediate;
    public int isNecessaryNoNecessary;
    public boolean isRegisterTest;
    public boolean isSelectedRv;
    public int isStudyNoStudy;
    public int isTestDescription;
    public int isTypeTest;
    public int isWayTimerAlarmManual;
    public long lengthTimeRestBetweenStudy;
    public long lengthTimeRunActivity;
    public int monthV;
    public long numberActivity;
    /**
     * Final fields are fixed by the constructor; changing one means building a new instance
     * through the full constructor.
     */
    public final int numberSheetDescription;
    public int numberSolvedTest;
    public int numberSolvedTestFalse;
    public int qualityStudy;
    /**
     * Stored independently of startTimeTxt; no code here keeps the long and text forms in step.
     */
    public long startTimeLong;
    /**
     * Exposed as getId and printed as id in toString; it is the first value written to the parcel.
     */
    public final long tableId;
    /**
     * timeDailyVTxt and timeDailyVLong are set and compared separately; nothing here derives one
     * from the other.
     */
    public String timeDailyVTxt;
    public long timeDailyVLong;
    public String timeWeeklyVTxt;
    public long timeWeeklyVLong;
    public final String timeRegisterInfo;
    public int yearV;
    /**
     * Stored by reference as given, so the reference is final but the contents can still change
     * through it or through the caller's reference.
     */
    public final List<Integer> effectPercentNoStudy;
    public final boolean isEnterData;
    /**
     * Final, so a changed send state needs a new instance.
     */
    public final boolean isSendToServer;
    public int isPublicOrPrivate;
    public final long idServer;
    public String nameActivity;
    public long endTimeLong;
    public String startTimeTxt;
    public String endTimeTxt;
    public long idParentTimer;
    /**
     * Mutable but has no setter here; it is the last value written to and read from the parcel.
     */
    public String timeZoneDevice;

    public ActivityEntity() {
        // Defaults are zero for every number, false for every boolean except isRegisterTest, which
        // is true, empty strings for all text, and a new empty list.
        this(0L, 0L, 0L, false, false, 0, 0, false, "", new ArrayList<Integer>(), 0L, 0L, "", 0L, "", 0, 0, 0, 0, true, 0L, 0L, 0, 0, 0, 0, 0, 0L, "", 0L, "", 0, 0, false, "", "");
    }

    public ActivityEntity(final long n, final long n2, final long n3, final boolean b, final boolean isEnterData, final int n4, final int n5, final boolean b2, final String s, final List<Integer> effectPercentNoStudy, final long n6, final long n7, final String s2, final long n8, final String s3, final int qualityStudy, final int n9, final int isPublicOrPrivate, final int isTypeTest, final boolean b3, final long lengthTimeRunActivity, final long lengthTimeRestBetweenStudy, final int isNecessaryNoNecessary, final int isImmediateNoImmediate, final int n10, final int n11, final int n12, final long n13, final String timeDailyVTxt, final long n14, final String timeWeeklyVTxt, final int monthV, final int yearV, final boolean isSendToServer, final String timeRegisterInfo, final String timeZoneDevice) {
        // Every String and the list go through Checks.requireParameter with their field's name
        // before any field is assigned; primitives are not checked.
        Checks.requireParameter("nameActivity", s);
        Checks.requireParameter("effectPercentNoStudy", effectPercentNoStudy);
        Checks.requireParameter("startTimeTxt", s2);
        Checks.requireParameter("endTimeTxt", s3);
        Checks.requireParameter("timeDailyVTxt", timeDailyVTxt);
        Checks.requireParameter("timeWeeklyVTxt", timeWeeklyVTxt);
        Checks.requireParameter("timeRegisterInfo", timeRegisterInfo);
        Checks.requireParameter("timeZoneDevice", timeZoneDevice);
        // Positional parameters map as follows: n, n2 and n3 to tableId, idServer and
        // idParentTimer; n4 and n5 to isWayTimerAlarmManual and isStudyNoStudy; n6, n7 and n8 to
        // numberActivity, startTimeLong and endTimeLong; n9 to isTestDescription; n10 to n12 to
        // numberSolvedTest, numberSolvedTestFalse and numberSheetDescription; n13 and n14 to
        // timeDailyVLong and timeWeeklyVLong; s, s2 and s3 to nameActivity, startTimeTxt and
        // endTimeTxt.
        this.tableId = n;
        this.idServer = n2;
        this.idParentTimer = n3;
        this.isSelectedRv = b;
        this.isEnterData = isEnterData;
        this.isWayTimerAlarmManual = n4;
        this.isStudyNoStudy = n5;
        this.isCalculate = b2;
        // The list is kept without a copy, so later edits by the caller show up in this entity's
        // equals, hash and parcel.
        this.effectPercentNoStudy = effectPercentNoStudy;
        this.numberActivity = n6;
        this.startTimeLong = n7;
        this.startTimeTxt = s2;
        this.endTimeLong = n8;
        this.endTimeTxt = s3;
        this.qualityStudy = qualityStudy;
        this.isTestDescription = n9;
        this.isPublicOrPrivate = isPublicOrPrivate;
        this.isTypeTest = isTypeTest;
        this.isRegisterTest = b3;
        this.lengthTimeRunActivity = lengthTimeRunActivity;
        this.lengthTimeRestBetweenStudy = lengthTimeRestBetweenStudy;
        this.isNecessaryNoNecessary = isNecessaryNoNecessary;
        this.isImmediateNoImmediate = isImmediateNoImmediate;
        this.numberSolvedTest = n10;
        this.numberSolvedTestFalse = n11;
        this.numberSheetDescription = n12;
        this.timeDailyVLong = n13;
        this.timeDailyVTxt = timeDailyVTxt;
        this.timeWeeklyVLong = n14;
        this.timeWeeklyVTxt = timeWeeklyVTxt;
        this.monthV = monthV;
        this.yearV = yearV;
        this.isSendToServer = isSendToServer;
        this.timeRegisterInfo = timeRegisterInfo;
        this.timeZoneDevice = timeZoneDevice;
        // nameActivity comes ninth in the parameter list but is assigned last; the order of these
        // assignments has no effect.
        this.nameActivity = s;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal without comparing any fields.
        if (this == o) {
            return true;
        }
        // Null and any other type are unequal; the class is final, so no subclass can appear here.
        if (!(o instanceof ActivityEntity)) {
            return false;
        }
        final ActivityEntity activityEntity = (ActivityEntity)o;
        // Compares every field, primitives with == and the Strings and list through
        // Checks.areEqual, and stops at the first difference.
        return this.tableId == activityEntity.tableId && this.idServer == activityEntity.idServer && this.idParentTimer == activityEntity.idParentTimer && this.isSelectedRv == activityEntity.isSelectedRv && this.isEnterData == activityEntity.isEnterData && this.isWayTimerAlarmManual == activityEntity.isWayTimerAlarmManual && this.isStudyNoStudy == activityEntity.isStudyNoStudy && this.isCalculate == activityEntity.isCalculate && Checks.areEqual(this.nameActivity, activityEntity.nameActivity) && Checks.areEqual(this.effectPercentNoStudy, activityEntity.effectPercentNoStudy) && this.numberActivity == activityEntity.numberActivity && this.startTimeLong == activityEntity.startTimeLong && Checks.areEqual(this.startTimeTxt, activityEntity.startTimeTxt) && this.endTimeLong == activityEntity.endTimeLong && Checks.areEqual(this.endTimeTxt, activityEntity.endTimeTxt) && this.qualityStudy == activityEntity.qualityStudy && this.isTestDescription == activityEntity.isTestDescription && this.isPublicOrPrivate == activityEntity.isPublicOrPrivate && this.isTypeTest == activityEntity.isTypeTest && this.isRegisterTest == activityEntity.isRegisterTest && this.lengthTimeRunActivity == activityEntity.lengthTimeRunActivity && this.lengthTimeRestBetweenStudy == activityEntity.lengthTimeRestBetweenStudy && this.isNecessaryNoNecessary == activityEntity.isNecessaryNoNecessary && this.isImmediateNoImmediate == activityEntity.isImmediateNoImmediate && this.numberSolvedTest == activityEntity.numberSolvedTest && this.numberSolvedTestFalse == activityEntity.numberSolvedTestFalse && this.numberSheetDescription == activityEntity.numberSheetDescription && this.timeDailyVLong == activityEntity.timeDailyVLong && Checks.areEqual(this.timeDailyVTxt, activityEntity.timeDailyVTxt) && this.timeWeeklyVLong == activityEntity.timeWeeklyVLong && Checks.areEqual(this.timeWeeklyVTxt, activityEntity.timeWeeklyVTxt) && this.monthV == activityEntity.monthV && this.yearV == activityEntity.yearV && this.isSendToServer == activityEntity.isSendToServer && Checks.areEqual(this.timeRegisterInfo, activityEntity.timeRegisterInfo) && Checks.areEqual(this.timeZoneDevice, activityEntity.timeZoneDevice);
    }
    
    /**
     * Most fields are mutable, so the hash changes when they do; an entity should not be changed
     * while it is held in a hash-based set or used as a map key.
     */
    @Override
    public final int hashCode() {
        // Longs are folded to an int as (int)(v ^ v >>> 32): a tableId of 0x100000002 gives
        // 0x100000002 ^ 1 = 0x100000003, which truncates to 3.
        final long tableId = this.tableId;
        final long idServer = this.idServer;
        final long idParentTimer = this.idParentTimer;
        // Booleans contribute 1 or 0.
        final int isSelectedRv = this.isSelectedRv ? 1 : 0;
        // Each step multiplies the running value by 31 before adding the next field, in the same
        // field order as equals.
        final int n = ((((int)(tableId ^ tableId >>> 32) * 31 + (int)(idServer ^ idServer >>> 32)) * 31 + (int)(idParentTimer ^ idParentTimer >>> 32)) * 31 + isSelectedRv) * 31;
        final int isEnterData = this.isEnterData ? 1 : 0;
        final int n2 = ((((n + isEnterData) * 31 + this.isWayTimerAlarmManual) * 31 + this.isStudyNoStudy) * 31 + (this.isCalculate ? 1 : 0)) * 31;
        // Each String field is folded in by q_2.a, which is given the running value and 31,
        // instead of by inline arithmetic.
        final int nameHash = q_2.a(this.nameActivity, n2, 31);
        // The list contributes its own hashCode, added to the running value before the next
        // multiply.
        final int n3 = (this.effectPercentNoStudy.hashCode() + nameHash) * 31;
        final long numberActivity = this.numberActivity;
        final long startTimeLong = this.startTimeLong;
        final int startHash = q_2.a(this.startTimeTxt, ((n3 + (int)(numberActivity ^ numberActivity >>> 32)) * 31 + (int)(startTimeLong ^ startTimeLong >>> 32)) * 31, 31);
        final long endTimeLong = this.endTimeLong;
        final int n4 = ((((q_2.a(this.endTimeTxt, (startHash + (int)(endTimeLong ^ endTimeLong >>> 32)) * 31, 31) + this.qualityStudy) * 31 + this.isTestDescription) * 31 + this.isPublicOrPrivate) * 31 + this.isTypeTest) * 31;
        final int n5 = (n4 + (this.isRegisterTest ? 1 : 0)) * 31;
        final long lengthTimeRunActivity = this.lengthTimeRunActivity;
        final long lengthTimeRestBetweenStudy = this.lengthTimeRestBetweenStudy;
        final int n6 = (((((((n5 + (int)(lengthTimeRunActivity ^ lengthTimeRunActivity >>> 32)) * 31 + (int)(lengthTimeRestBetweenStudy ^ lengthTimeRestBetweenStudy >>> 32)) * 31 + this.isNecessaryNoNecessary) * 31 + this.isImmediateNoImmediate) * 31 + this.numberSolvedTest) * 31 + this.numberSolvedTestFalse) * 31 + this.numberSheetDescription) * 31;
        final long timeDailyVLong = this.timeDailyVLong;
        final int dailyHash = q_2.a(this.timeDailyVTxt, (n6 + (int)(timeDailyVLong ^ timeDailyVLong >>> 32)) * 31, 31);
        final long timeWeeklyVLong = this.timeWeeklyVLong;
        final int n7 = ((q_2.a(this.timeWeeklyVTxt, (dailyHash + (int)(timeWeeklyVLong ^ timeWeeklyVLong >>> 32)) * 31, 31) + this.monthV) * 31 + this.yearV) * 31;
        final int n8 = (n7 + (this.isSendToServer ? 1 : 0)) * 31;
        final int registerHash = q_2.a(this.timeRegisterInfo, n8, 31);
        // timeZoneDevice is the last field and is added without a further multiply by 31.
        return this.timeZoneDevice.hashCode() + registerHash;
    }

    public final void setNameActivity(final String nameActivity) {
        // Keeps nameActivity under the same Checks.requireParameter check as the constructor,
        // reported under the name <set-?>.
        Checks.requireParameter("<set-?>", nameActivity);
        this.nameActivity = nameActivity;
    }

    // Getters under the column names, as the TDS insert and update adapters read the row.

    public final long getId() {
        // The table id is exposed under the name getId, not getTableId.
        return this.tableId;
    }

    public final long getIdServer() {
        return this.idServer;
    }

    public final long getIdParentTimer() {
        return this.idParentTimer;
    }

    public final boolean getSelectedRv() {
        // Returns the isSelectedRv flag under a get prefix, unlike the other boolean getters.
        return this.isSelectedRv;
    }

    public final boolean isEnterData() {
        return this.isEnterData;
    }

    public final int isWayTimerAlarmManual() {
        // Despite the is prefix, this returns the raw int field, not a boolean.
        return this.isWayTimerAlarmManual;
    }

    public final int isStudyNoStudy() {
        return this.isStudyNoStudy;
    }

    public final boolean isCalculate() {
        return this.isCalculate;
    }

    public final String getNameActivity() {
        return this.nameActivity;
    }

    public final List<Integer> getEffectPercentNoStudy() {
        // Returns the stored list itself, so edits through it change this entity's equals,
        // hashCode and parcel output.
        return this.effectPercentNoStudy;
    }

    public final long getNumberActivity() {
        return this.numberActivity;
    }

    public final long getStartTimeLong() {
        return this.startTimeLong;
    }

    public final String getStartTimeTxt() {
        return this.startTimeTxt;
    }

    public final long getEndTimeLong() {
        return this.endTimeLong;
    }

    public final String getEndTimeTxt() {
        return this.endTimeTxt;
    }

    public final int getQualityStudy() {
        return this.qualityStudy;
    }

    public final int isTestDescription() {
        return this.isTestDescription;
    }

    public final int getIsPublicOrPrivate() {
        return this.isPublicOrPrivate;
    }

    public final int getIsTypeTest() {
        return this.isTypeTest;
    }

    public final boolean isRegisterTest() {
        return this.isRegisterTest;
    }

    public final long getLengthTimeRunActivity() {
        return this.lengthTimeRunActivity;
    }

    public final long getLengthTimeRestBetweenStudy() {
        return this.lengthTimeRestBetweenStudy;
    }

    public final int getIsNecessaryNoNecessary() {
        return this.isNecessaryNoNecessary;
    }

    public final int getIsImmediateNoImmediate() {
        return this.isImmediateNoImmediate;
    }

    public final int getNumberSolvedTest() {
        return this.numberSolvedTest;
    }

    public final int getNumberSolvedTestFalse() {
        return this.numberSolvedTestFalse;
    }

    public final int getNumberSheetDescription() {
        // Final, so this count cannot change after construction, unlike the solved-test counters.
        return this.numberSheetDescription;
    }

    public final long getTimeDailyVLong() {
        return this.timeDailyVLong;
    }

    public final String getTimeDailyVTxt() {
        return this.timeDailyVTxt;
    }

    public final long getTimeWeeklyVLong() {
        return this.timeWeeklyVLong;
    }

    public final String getTimeWeeklyVTxt() {
        return this.timeWeeklyVTxt;
    }

    public final int getMonthV() {
        return this.monthV;
    }

    public final int getYearV() {
        return this.yearV;
    }

    public final boolean isSendToServer() {
        return this.isSendToServer;
    }

    public final String getTimeRegisterInfo() {
        return this.timeRegisterInfo;
    }

    public final String getTimeZoneDevice() {
        return this.timeZoneDevice;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals first; the output is the same as reading them in place.
        final long tableId = this.tableId;
        final long idServer = this.idServer;
        final long idParentTimer = this.idParentTimer;
        final boolean isSelectedRv = this.isSelectedRv;
        final boolean isEnterData = this.isEnterData;
        final int isWayTimerAlarmManual = this.isWayTimerAlarmManual;
        final int isStudyNoStudy = this.isStudyNoStudy;
        final boolean isCalculate = this.isCalculate;
        final String nameActivity = this.nameActivity;
        final long numberActivity = this.numberActivity;
        final long startTimeLong = this.startTimeLong;
        final String startTimeTxt = this.startTimeTxt;
        final long endTimeLong = this.endTimeLong;
        final String endTimeTxt = this.endTimeTxt;
        final int qualityStudy = this.qualityStudy;
        final int isTestDescription = this.isTestDescription;
        final int isPublicOrPrivate = this.isPublicOrPrivate;
        final int isTypeTest = this.isTypeTest;
        final boolean isRegisterTest = this.isRegisterTest;
        final long lengthTimeRunActivity = this.lengthTimeRunActivity;
        final long lengthTimeRestBetweenStudy = this.lengthTimeRestBetweenStudy;
        final int isNecessaryNoNecessary = this.isNecessaryNoNecessary;
        final int isImmediateNoImmediate = this.isImmediateNoImmediate;
        final int numberSolvedTest = this.numberSolvedTest;
        final int numberSolvedTestFalse = this.numberSolvedTestFalse;
        final long timeDailyVLong = this.timeDailyVLong;
        final String timeDailyVTxt = this.timeDailyVTxt;
        final long timeWeeklyVLong = this.timeWeeklyVLong;
        final String timeWeeklyVTxt = this.timeWeeklyVTxt;
        final int monthV = this.monthV;
        final int yearV = this.yearV;
        final String timeZoneDevice = this.timeZoneDevice;
        // Output is labelled TableDetailSave and shows tableId as id, which matters when searching
        // logs for this type.
        final StringBuilder sb = new StringBuilder("TableDetailSave(id=");
        sb.append(tableId);
        sb.append(", idServer=");
        sb.append(idServer);
        // Each PrefixedText.appendLong call receives the label before a value, the long itself and
        // the next field's label, so the plain append that follows supplies that next value.
        PrefixedText.appendLong(sb, ", idParentTimer=", idParentTimer, ", isSelectedRv=");
        sb.append(isSelectedRv);
        sb.append(", isEnterData=");
        sb.append(isEnterData);
        sb.append(", isWayTimerAlarmManual=");
        sb.append(isWayTimerAlarmManual);
        sb.append(", isStudyNoStudy=");
        sb.append(isStudyNoStudy);
        sb.append(", isCalculate=");
        sb.append(isCalculate);
        sb.append(", nameActivity=");
        sb.append(nameActivity);
        sb.append(", effectPercentNoStudy=");
        // The list prints through its own toString.
        sb.append(this.effectPercentNoStudy);
        sb.append(", numberActivity=");
        sb.append(numberActivity);
        PrefixedText.appendLong(sb, ", startTimeLong=", startTimeLong, ", startTimeTxt=");
        sb.append(startTimeTxt);
        sb.append(", endTimeLong=");
        sb.append(endTimeLong);
        sb.append(", endTimeTxt=");
        sb.append(endTimeTxt);
        sb.append(", qualityStudy=");
        sb.append(qualityStudy);
        sb.append(", isTestDescription=");
        sb.append(isTestDescription);
        sb.append(", isPublicOrPrivate=");
        sb.append(isPublicOrPrivate);
        sb.append(", isTypeTest=");
        sb.append(isTypeTest);
        sb.append(", isRegisterTest=");
        sb.append(isRegisterTest);
        PrefixedText.appendLong(sb, ", lengthTimeRunActivity=", lengthTimeRunActivity, ", lengthTimeRestBetweenStudy=");
        sb.append(lengthTimeRestBetweenStudy);
        sb.append(", isNecessaryNoNecessary=");
        sb.append(isNecessaryNoNecessary);
        sb.append(", isImmediateNoImmediate=");
        sb.append(isImmediateNoImmediate);
        sb.append(", numberSolvedTest=");
        sb.append(numberSolvedTest);
        sb.append(", numberSolvedTestFalse=");
        sb.append(numberSolvedTestFalse);
        sb.append(", numberSheetDescription=");
        sb.append(this.numberSheetDescription);
        sb.append(", timeDailyVLong=");
        sb.append(timeDailyVLong);
        sb.append(", timeDailyVTxt=");
        sb.append(timeDailyVTxt);
        sb.append(", timeWeeklyVLong=");
        sb.append(timeWeeklyVLong);
        sb.append(", timeWeeklyVTxt=");
        sb.append(timeWeeklyVTxt);
        sb.append(", monthV=");
        sb.append(monthV);
        sb.append(", yearV=");
        sb.append(yearV);
        sb.append(", isSendToServer=");
        sb.append(this.isSendToServer);
        sb.append(", timeRegisterInfo=");
        sb.append(this.timeRegisterInfo);
        sb.append(", timeZoneDevice=");
        sb.append(timeZoneDevice);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int describeContents() {
        // Returns 0 because only longs, ints and Strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The parcel is checked before any write is attempted.
        Checks.requireParameter("out", parcel);
        parcel.writeLong(this.tableId);
        parcel.writeLong(this.idServer);
        parcel.writeLong(this.idParentTimer);
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(this.isSelectedRv ? 1 : 0);
        parcel.writeInt(this.isEnterData ? 1 : 0);
        parcel.writeInt(this.isWayTimerAlarmManual);
        parcel.writeInt(this.isStudyNoStudy);
        parcel.writeInt(this.isCalculate ? 1 : 0);
        parcel.writeString(this.nameActivity);
        final List<Integer> effectPercentNoStudy = this.effectPercentNoStudy;
        // The list is written as its size, then each element in order; the creator reads the size
        // to know how many ints follow. A null element throws NullPointerException on unboxing.
        parcel.writeInt(effectPercentNoStudy.size());
        final Iterator<Integer> iterator = effectPercentNoStudy.iterator();
        while (iterator.hasNext()) {
            parcel.writeInt(iterator.next());
        }
        // From here on the order must match the creator's reads exactly; swapping one pair shifts
        // every later value.
        parcel.writeLong(this.numberActivity);
        parcel.writeLong(this.startTimeLong);
        parcel.writeString(this.startTimeTxt);
        parcel.writeLong(this.endTimeLong);
        parcel.writeString(this.endTimeTxt);
        parcel.writeInt(this.qualityStudy);
        parcel.writeInt(this.isTestDescription);
        parcel.writeInt(this.isPublicOrPrivate);
        parcel.writeInt(this.isTypeTest);
        parcel.writeInt(this.isRegisterTest ? 1 : 0);
        parcel.writeLong(this.lengthTimeRunActivity);
        parcel.writeLong(this.lengthTimeRestBetweenStudy);
        parcel.writeInt(this.isNecessaryNoNecessary);
        parcel.writeInt(this.isImmediateNoImmediate);
        parcel.writeInt(this.numberSolvedTest);
        parcel.writeInt(this.numberSolvedTestFalse);
        parcel.writeInt(this.numberSheetDescription);
        parcel.writeLong(this.timeDailyVLong);
        parcel.writeString(this.timeDailyVTxt);
        parcel.writeLong(this.timeWeeklyVLong);
        parcel.writeString(this.timeWeeklyVTxt);
        parcel.writeInt(this.monthV);
        parcel.writeInt(this.yearV);
        parcel.writeInt(this.isSendToServer ? 1 : 0);
        parcel.writeString(this.timeRegisterInfo);
        parcel.writeString(this.timeZoneDevice);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, then hands them to the full
     * constructor, which repeats its checks on the Strings and list it reads.
     */
    public static final class TableDetailSaveCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Checks.requireParameter("parcel", parcel);
            final long tableId = parcel.readLong();
            final long idServer = parcel.readLong();
            final long idParentTimer = parcel.readLong();
            final boolean isSelectedRv = parcel.readInt() != 0;
            final boolean isEnterData = parcel.readInt() != 0;
            final int isWayTimerAlarmManual = parcel.readInt();
            final int isStudyNoStudy = parcel.readInt();
            final boolean isCalculate = parcel.readInt() != 0;
            final String nameActivity = parcel.readString();
            // A count of 0 yields an empty list; a count of 3 reads the next three ints as the
            // list elements.
            final int count = parcel.readInt();
            final ArrayList<Integer> effectPercentNoStudy = new ArrayList<Integer>(count);
            for (int i = 0; i != count; ++i) {
                effectPercentNoStudy.add(parcel.readInt());
            }
            final long numberActivity = parcel.readLong();
            final long startTimeLong = parcel.readLong();
            final String startTimeTxt = parcel.readString();
            final long endTimeLong = parcel.readLong();
            final String endTimeTxt = parcel.readString();
            final int qualityStudy = parcel.readInt();
            final int isTestDescription = parcel.readInt();
            final int isPublicOrPrivate = parcel.readInt();
            final int isTypeTest = parcel.readInt();
            final boolean isRegisterTest = parcel.readInt() != 0;
            final long lengthTimeRunActivity = parcel.readLong();
            final long lengthTimeRestBetweenStudy = parcel.readLong();
            final int isNecessaryNoNecessary = parcel.readInt();
            final int isImmediateNoImmediate = parcel.readInt();
            final int numberSolvedTest = parcel.readInt();
            final int numberSolvedTestFalse = parcel.readInt();
            final int numberSheetDescription = parcel.readInt();
            final long timeDailyVLong = parcel.readLong();
            final String timeDailyVTxt = parcel.readString();
            final long timeWeeklyVLong = parcel.readLong();
            final String timeWeeklyVTxt = parcel.readString();
            final int monthV = parcel.readInt();
            final int yearV = parcel.readInt();
            final boolean isSendToServer = parcel.readInt() != 0;
            final String timeRegisterInfo = parcel.readString();
            final String timeZoneDevice = parcel.readString();
            // Arguments follow the constructor's parameter order, which also matches the parcel
            // order.
            return new ActivityEntity(tableId, idServer, idParentTimer, isSelectedRv, isEnterData, isWayTimerAlarmManual, isStudyNoStudy, isCalculate, nameActivity, effectPercentNoStudy, numberActivity, startTimeLong, startTimeTxt, endTimeLong, endTimeTxt, qualityStudy, isTestDescription, isPublicOrPrivate, isTypeTest, isRegisterTest, lengthTimeRunActivity, lengthTimeRestBetweenStudy, isNecessaryNoNecessary, isImmediateNoImmediate, numberSolvedTest, numberSolvedTestFalse, numberSheetDescription, timeDailyVLong, timeDailyVTxt, timeWeeklyVLong, timeWeeklyVTxt, monthV, yearV, isSendToServer, timeRegisterInfo, timeZoneDevice);
        }

        @Override
        public final Object[] newArray(final int n) {
            // Returns an array of n empty slots for Parcel to fill.
            return new ActivityEntity[n];
        }
    }
}
