/*
 * Mutable selection holder: start and end in milliseconds (both zero by default), a selectable
 * flag defaulting to true, a position, a context and a listener.
 */
package app.calendar;

import android.content.Context;

import calendar.DayClickListener;

public final class SelectionState
{
    public Context context;
    public long startMillis = 0;
    public long endMillis = 0;
    public boolean selectable = true;
    public int position = 0;
    public DayClickListener textView;
}
