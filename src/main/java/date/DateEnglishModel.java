/*
 * Mutable holder for a date split into numeric parts and text parts, defaulting to zero and empty.
 */
package date;

public final class DateEnglishModel {
    public int yearInt = 0;
    public int monthInt = 0;
    public int dayInt = 0;
    public String monthStr = "";
    public String dayStr = "";

    @Override
    public final String toString() {
        // The hour entry is always printed as an empty quoted value.
        return "DateEnglishModel{yearInt=" + yearInt + ", monthInt=" + monthInt + ", dayInt=" + dayInt + ", monthStr='" + monthStr + '\'' + ", dayStr='" + dayStr + '\'' + ", hour=''" + '}';
    }
}
