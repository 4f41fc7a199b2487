/*
 * Mutable date holder whose numbers start at zero and whose month text starts empty.
 */
package date;

public final class DateSimpleModel {
    public int yearInt=0;
    public int monthInt=0;
    public int dayInt=0;
    public String monthStr="";
}
