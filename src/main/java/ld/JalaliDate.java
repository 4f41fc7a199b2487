package ld;

/**
 * Year and month of a date in the Jalali (Persian) calendar.
 */
public final class JalaliDate {

    public int year;

    /**
     * The number of the month within the year. This class enforces no range on it.
     */
    public int month;
}
