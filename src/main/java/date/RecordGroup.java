/*
 * Groups time records under one year and month, with a mutable list that starts empty.
 */
package date;

import java.util.ArrayList;
import java.util.List;

public final class RecordGroup {
    public int year;
    public int month;
    public List<TimeRecord> records = new ArrayList<>();
}
