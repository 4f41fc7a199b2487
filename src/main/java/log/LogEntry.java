/*
 * Log record that Android can pass in a Parcel: writeToParcel writes the eleven fields and the
 * nested creator reads them back in the same order, so the two must change together. equals
 * compares all eleven fields and hashCode combines all eleven with a multiplier of 31; a second
 * constructor fills defaults selected by a bit mask, and toString prints every field.
 */
package log;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q_2;

import mf.Intrinsics;

public final class LogEntry implements Parcelable {
    public final long logId;
    public final long serverId;
    @org.jetbrains.annotations.NotNull
    public final String nameLog;
    public final int typeLog;
    public final int whereLog;
    /**
     * The only non-final field; equals and hashCode both read it, so changing it changes how the
     * entry compares and hashes.
     */
    public int codeLog;
    public final int urgencyLog;
    @org.jetbrains.annotations.NotNull
    public final String massageLog;
    @org.jetbrains.annotations.NotNull
    public final String timeRegisterTxt;
    public final long timeRegisterLong;
    public final boolean isSendToServer;

    /**
     * Parcelable requires this static CREATOR field, which Android uses to rebuild entries from a
     * parcel.
     */
    @org.jetbrains.annotations.NotNull
    public static final android.os.Parcelable.Creator<log.LogEntry> CREATOR = new LogEntryCreator();

    public LogEntry(long logId, long serverId, @org.jetbrains.annotations.NotNull
    String nameLog, int typeLog, int whereLog, int codeLog, int urgencyLog, @org.jetbrains.annotations.NotNull
    String massageLog, @org.jetbrains.annotations.NotNull
    String timeRegisterTxt, long timeRegisterLong, boolean isSendToServer) {
        Intrinsics.f("nameLog", nameLog);
        Intrinsics.f("massageLog", massageLog);
        Intrinsics.f("timeRegisterTxt", timeRegisterTxt);
        this.logId = logId;
        this.serverId = serverId;
        this.nameLog = nameLog;
        this.typeLog = typeLog;
        this.whereLog = whereLog;
        this.codeLog = codeLog;
        this.urgencyLog = urgencyLog;
        this.massageLog = massageLog;
        this.timeRegisterTxt = timeRegisterTxt;
        this.timeRegisterLong = timeRegisterLong;
        this.isSendToServer = isSendToServer;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public LogEntry(@org.jetbrains.annotations.NotNull
    String nameLog, int typeLog, int whereLog, int codeLog, int urgencyLog, @org.jetbrains.annotations.NotNull
    String massageLog, @org.jetbrains.annotations.NotNull
    String timeRegisterTxt, long timeRegisterLong, int mask) {
        // Here both ids are always 0 and isSendToServer is always false; bit 0x4 blanks nameLog,
        // 0x8 typeLog, and so on up to 0x200 for timeRegisterLong. Example: mask 0x84 empties
        // nameLog and massageLog and keeps every other argument as passed.
        this(0L, 0L, (mask & 4) != 0 ? "" : nameLog, (mask & 8) != 0 ? 0 : typeLog,
                (mask & 0x10) != 0 ? 0 : whereLog, (mask & 0x20) != 0 ? 0 : codeLog,
                (mask & 0x40) != 0 ? 0 : urgencyLog, (mask & 0x80) != 0 ? "" : massageLog,
                (mask & 0x100) != 0 ? "" : timeRegisterTxt, (mask & 0x200) != 0 ? 0L : timeRegisterLong, false);
    }

    @Override
    public int hashCode() {
        long id = logId;
        long idServer = serverId;
        // Each id is folded from 64 to 32 bits by xoring its high and low halves; the remaining
        // fields follow in declaration order, each step multiplying by 31.
        int result = ((((q_2.a(nameLog, ((int) (id ^ id >>> 32) * 31 + (int) (idServer ^ idServer >>> 32)) * 31, 31)
                + typeLog) * 31 + whereLog) * 31 + codeLog) * 31 + urgencyLog) * 31;
        int withMessage = q_2.a(massageLog, result, 31);
        int withTime = q_2.a(timeRegisterTxt, withMessage, 31);
        long time = timeRegisterLong;
        int sent = isSendToServer ? 1 : 0;
        // timeRegisterLong is folded the same way as the ids, and the flag adds 1 when set or 0
        // when not.
        return (withTime + (int) (time >>> 32 ^ time)) * 31 + (sent != 0 ? 1 : sent);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry other = (LogEntry) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (logId != other.logId) {
            return false;
        }
        if (serverId != other.serverId) {
            return false;
        }
        if (!Intrinsics.a(nameLog, other.nameLog)) {
            return false;
        }
        if (typeLog != other.typeLog) {
            return false;
        }
        if (whereLog != other.whereLog) {
            return false;
        }
        if (codeLog != other.codeLog) {
            return false;
        }
        if (urgencyLog != other.urgencyLog) {
            return false;
        }
        if (!Intrinsics.a(massageLog, other.massageLog)) {
            return false;
        }
        if (!Intrinsics.a(timeRegisterTxt, other.timeRegisterTxt)) {
            return false;
        }
        if (timeRegisterLong != other.timeRegisterLong) {
            return false;
        }
        return isSendToServer == other.isSendToServer;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        // The text prints logId under the label id and serverId under idServer, after a TableLog
        // prefix.
        return "TableLog(id=" + logId + ", idServer=" + serverId + ", nameLog=" + nameLog + ", typeLog=" + typeLog
                + ", whereLog=" + whereLog + ", codeLog=" + codeLog + ", urgencyLog=" + urgencyLog
                + ", massageLog=" + massageLog + ", timeRegisterTxt=" + timeRegisterTxt
                + ", timeRegisterLong=" + timeRegisterLong + ", isSendToServer=" + isSendToServer + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel contents carry no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel out, int flags) {
        Intrinsics.f("out", out);
        // Write order must match the reads in createFromParcel: two longs, a string, four ints,
        // two strings, a long, then the flag as an int.
        out.writeLong(logId);
        out.writeLong(serverId);
        out.writeString(nameLog);
        out.writeInt(typeLog);
        out.writeInt(whereLog);
        out.writeInt(codeLog);
        out.writeInt(urgencyLog);
        out.writeString(massageLog);
        out.writeString(timeRegisterTxt);
        out.writeLong(timeRegisterLong);
        // The flag is sent as int 1 or 0; the creator treats any nonzero value as true.
        out.writeInt(isSendToServer ? 1 : 0);
    }

    public static final class LogEntryCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.f("parcel", parcel);
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel wrote it.
            return new LogEntry(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return new LogEntry[size];
        }
    }
}
