/*
 * Parcelable value object for one timer row. It holds three ids, a study flag, a step number, a
 * test flag, start and end times as millis plus text, the run time as a float plus text, and a
 * sent flag. equals and hashCode both cover all fourteen fields. writeToParcel writes them in one
 * fixed order, and Creator reads them back in that same order through the constructor's parameter
 * order, so all three must change together.
 */
package app.timer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import mf.Intrinsics;

/**
 * All fields are final and assigned only in the constructor.
 */
public final class TableDetailTimer implements Parcelable
{
    /**
     * Field containing creator.
     */
    public static final Parcelable.Creator<TableDetailTimer> CREATOR = new Creator();

    /**
     * Third long in the parcel, after id and serverId.
     */
    public final long parentId;

    /**
     * Is it a study timer or a "not study" timer?
     */
    public final int isStudy;

    /**
     * Written to the parcel as the fourth int, after the register flag, isStudy and numberStep.
     */
    public final int isTestDescription;

    /**
     * Contains the start time as long format.
     */
    public final long startTimeMillis;

    /**
     * Contains the start time as text format.
     */
    public final String startTimeText;

    /**
     * Contains the end time as long format.
     */
    public final long endTimeMillis;

    /**
     * Contains the end time as text format.
     */
    public final String endTimeText;

    /**
     * Contains time run as float format.
     */
    public final float timeRunSeconds;

    /**
     * Contains the time run as text format.
     */
    public final String timeRunText;

    /**
     * Whether the timer data is sent to server or not.
     */
    public final boolean isSentToServer;

    /**
     * First value written to the parcel and the first field checked in equals and hashed in
     * hashCode.
     */
    public final long id;

    public final long serverId;

    /**
     * Stored in the parcel as 1 or 0; on reading, any non-zero int becomes true.
     */
    public final boolean isRegisterAtSave;

    /**
     * Written as an int between isStudy and isTestDescription.
     */
    public final int numberStep;

    /**
     * Parameter order is the parcel order, and createFromParcel relies on it by passing reads
     * straight through.
     */
    public TableDetailTimer(long id, long serverId, long parentId,
                            boolean isRegisterAtSave, int isStudy,
                            int numberStep, int isTestDescription,
                            long startTimeMillis, String startTimeText,
                            long endTimeMillis, String endTimeText,
                            float timeRunSeconds, String timeRunText,
                            boolean isSentToServer)
    {
        super();
        Intrinsics.f("startTimeTxt", startTimeText);
        Intrinsics.f("endTimeTxt", endTimeText);
        Intrinsics.f("timeRunTxt", timeRunText);
        this.id = id;
        this.serverId = serverId;
        this.parentId = parentId;
        this.isRegisterAtSave = isRegisterAtSave;
        this.isStudy = isStudy;
        this.numberStep = numberStep;
        this.isTestDescription = isTestDescription;
        this.startTimeMillis = startTimeMillis;
        this.startTimeText = startTimeText;
        this.endTimeMillis = endTimeMillis;
        this.endTimeText = endTimeText;
        this.timeRunSeconds = timeRunSeconds;
        this.timeRunText = timeRunText;
        this.isSentToServer = isSentToServer;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public final int describeContents()
    {
        return 0;
    }

    /**
     * It is intended to determine if two object instances are equal.
     *
     * @param other the object to compare
     * @return return true if the two objects have similar properties
     */
    @Override
    public final boolean equals(Object other)
    {
        // The same instance is equal at once, without comparing fields.
        if (this != other)
        {
            // Null and objects of any other class are never equal.
            if (other instanceof TableDetailTimer)
            {
                TableDetailTimer tableDetailTimer = (TableDetailTimer) other;
                if (this.id == tableDetailTimer.id)
                {
                    if (this.serverId == tableDetailTimer.serverId)
                    {
                        if (this.parentId == tableDetailTimer.parentId)
                        {
                            if (this.isRegisterAtSave == tableDetailTimer.isRegisterAtSave)
                            {
                                if (this.isStudy == tableDetailTimer.isStudy)
                                {
                                    if (this.numberStep == tableDetailTimer.numberStep)
                                    {
                                        if (this.isTestDescription == tableDetailTimer.isTestDescription)
                                        {
                                            if (this.startTimeMillis == tableDetailTimer.startTimeMillis)
                                            {
                                                if (Intrinsics.a(this.startTimeText, tableDetailTimer.startTimeText))
                                                {
                                                    if (this.endTimeMillis == tableDetailTimer.endTimeMillis)
                                                    {
                                                        if (Intrinsics.a(this.endTimeText, tableDetailTimer.endTimeText))
                                                        {
                                                            // Float.compare, unlike ==, treats NaN as equal to
                                                            // NaN and 0.0f as different from -0.0f. That matches
                                                            // the floatToIntBits value used in hashCode, so
                                                            // equal objects hash alike.
                                                            if (Float.compare(this.timeRunSeconds, tableDetailTimer.timeRunSeconds) == 0)
                                                            {
                                                                if (Intrinsics.a(this.timeRunText, tableDetailTimer.timeRunText))
                                                                {
                                                                    // Reached only when all thirteen earlier fields
                                                                    // match.
                                                                    return this.isSentToServer == tableDetailTimer.isSentToServer;
                                                                }
                                                                else
                                                                    return false;
                                                            }
                                                            else
                                                                return false;
                                                        }
                                                        else
                                                            return false;
                                                    }
                                                    else
                                                        return false;
                                                }
                                                else
                                                    return false;
                                            }
                                            else
                                                return false;
                                        }
                                        else
                                            return false;
                                    }
                                    else
                                        return false;
                                }
                                else
                                    return false;
                            }
                            else
                                return false;
                        }
                        else
                            return false;
                    }
                    else
                        return false;
                }
                else
                    return false;
            }
            else
                return false;
        }

        return true;
    }

    /**
     * Intended to return a string as a representation of the object.
     *
     * @return string representing this object.
     */
    public final String toString()
    {
        // Labels differ from field names, for example idServer for serverId and timeRunFloat for
        // timeRunSeconds.
        return "TableDetailTimer(id=" + this.id + ", idServer=" + this.serverId + ", idParent=" + this.parentId + ", isRegisterAtSave=" + this.isRegisterAtSave + ", isStudyNotStudy=" + this.isStudy + ", numberStep=" + this.numberStep + ", isTestDescription=" + this.isTestDescription + ", startTimeLong=" + this.startTimeMillis + ", startTimeTxt=" + this.startTimeText + ", endTimeLong=" + this.endTimeMillis + ", endTimeTxt=" + this.endTimeText + ", timeRunFloat=" + this.timeRunSeconds + ", timeRunTxt=" + this.timeRunText + ", isSendToServer=" + this.isSentToServer + ")";
    }

    @Override
    public final int hashCode()
    {
        long id = this.id;
        long serverId = this.serverId;
        long parentId = this.parentId;
        int registerAtSave = this.isRegisterAtSave ? 1 : 0;
        // Each long is folded to an int by xoring its two halves and mixed with the usual factor
        // 31. For example, id = (1L << 32) | 5 folds to 5 ^ 1 = 4; the flag adds 1 or 0.
        int result = (((((((int) (id ^ id >>> 32) * 31 + (int) (serverId ^ serverId >>> 32)) * 31
                + (int) (parentId ^ parentId >>> 32)) * 31 + registerAtSave) * 31 + this.isStudy) * 31
                + this.numberStep) * 31 + this.isTestDescription) * 31;
        long startTime = this.startTimeMillis;

        // The start millis is folded like the ids before the start text is mixed in.
        result = q_2.a(this.startTimeText,
                (result + (int) (startTime ^ startTime >>> 32)) * 31, 31);
        long endTime = this.endTimeMillis;

        result = q_2.a(this.endTimeText, (result + (int) (endTime ^ endTime >>> 32)) * 31, 31);

        // The float enters through its bit pattern, consistent with Float.compare in equals.
        result = q_2.a(this.timeRunText,
                (Float.floatToIntBits(this.timeRunSeconds) + result) * 31, 31);
        // The final flag is added without another multiplication by 31.
        return result + (this.isSentToServer ? 1 : 0);
    }

    /**
     * Intended to write the data in the object into a Parcel.
     *
     * @param parcel to write object data
     * @param flags  the optional flags for write operations
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.f("out", parcel);
        // The order is three longs, the register flag, three ints, start long and text, end long
        // and text, float, text and the sent flag. Moving one write without the matching read
        // shifts every later field.
        parcel.writeLong(this.id);
        parcel.writeLong(this.serverId);
        parcel.writeLong(this.parentId);
        parcel.writeInt(this.isRegisterAtSave ? 1 : 0);
        parcel.writeInt(this.isStudy);
        parcel.writeInt(this.numberStep);
        parcel.writeInt(this.isTestDescription);
        parcel.writeLong(this.startTimeMillis);
        parcel.writeString(this.startTimeText);
        parcel.writeLong(this.endTimeMillis);
        parcel.writeString(this.endTimeText);
        parcel.writeFloat(this.timeRunSeconds);
        parcel.writeString(this.timeRunText);
        parcel.writeInt(this.isSentToServer ? 1 : 0);
    }

    /**
     * Backs CREATOR, the field Android looks up to rebuild instances from a Parcel.
     */
    public static final class Creator implements Parcelable.Creator<TableDetailTimer>
    {
        public TableDetailTimer createFromParcel(Parcel parcel)
        {
            Intrinsics.f("parcel", parcel);
            // Java evaluates arguments from left to right, so these reads run in exactly the order
            // writeToParcel wrote them.
            return new TableDetailTimer(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString(),
                    parcel.readLong(), parcel.readString(), parcel.readFloat(), parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public TableDetailTimer[] newArray(int size)
        {
            // Returns an array of the requested size with every slot null.
            return new TableDetailTimer[size];
        }
    }
}
