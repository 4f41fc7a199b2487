package app.util;

/**
 * Converts a day between the Gregorian and the Jalali (Persian, solar hijri) calendars and keeps
 * both forms of the last day set, with its day of the week (1 Sunday .. 7 Saturday, as in
 * java.util.Calendar; "weekday % 7" indexes the weekday names below, which start on Saturday).
 * The conversion counts days from a fixed epoch with the 33-year leap cycle of the Jalali
 * calendar (the arithmetic algorithm used by common Jalali date libraries).
 */
public final class DateConverter {

    public static final String[] persianWeekdays = {"\u0634\u0646\u0628\u0647", "\u06cc\u06a9\u0634\u0646\u0628\u0647",
            "\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647 \u0634\u0646\u0628\u0647",
            "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c \u0634\u0646\u0628\u0647",
            "\u062c\u0645\u0639\u0647"};

    /**
     * Index 0 pairs with weekday 7 (Saturday) and index 1 with weekday 1 (Sunday), as "weekday %
     * 7" gives.
     */
    public static final String[] gregorianWeekdays = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday"};

    /** Indexed by month number 1..12; index 0 is empty. */
    public static final String[] persianMonths = {"", "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
            "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f", "\u062a\u06cc\u0631",
            "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631", "\u0645\u0647\u0631",
            "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc", "\u0628\u0647\u0645\u0646",
            "\u0627\u0633\u0641\u0646\u062f"};

    /** Indexed by month number 1..12; index 0 is empty. */
    public static final String[] gregorianMonths = {"", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;
    public int jalaliYear;
    public int jalaliMonth;
    public int jalaliDay;
    public int weekday;

    public void fromGregorian(int year, int month, int day) {
        setDayNumber(gregorianToDayNumber(year, month, day));
    }

    public void setGregorianDate(int year, int month, int day) {
        fromGregorian(year, month, day);
    }

    public void fromJalali(int year, int month, int day) {
        setDayNumber(jalaliToDayNumber(year, month, day));
    }

    public void setJalaliDate(int year, int month, int day) {
        fromJalali(year, month, day);
    }

    /** For example "Saturday 21 March 2020" without the weekday: "21 March 2020". */
    public String formatGregorian() {
        return gregorianDay + " " + gregorianMonths[gregorianMonth] + " " + gregorianYear;
    }

    public String formatPersian() {
        return jalaliDay + " " + persianMonths[jalaliMonth] + " " + jalaliYear;
    }

    private void setDayNumber(int dayNumber) {
        int[] g = dayNumberToGregorian(dayNumber);
        gregorianYear = g[0];
        gregorianMonth = g[1];
        gregorianDay = g[2];
        int[] j = dayNumberToJalali(dayNumber);
        jalaliYear = j[0];
        jalaliMonth = j[1];
        jalaliDay = j[2];
        // Julian day numbers: day 0 fell on a Monday, so (day + 1) % 7 counts from Sunday.
        weekday = (int) (((long) dayNumber + 1) % 7) + 1;
    }

    // Julian day number of a Gregorian date.
    private static int gregorianToDayNumber(int gy, int gm, int gd) {
        // For 2000-01-01 these two lines give 2451545.
        int d = div((gy + div(gm - 8, 6) + 100100) * 1461, 4) + div(153 * mod(gm + 9, 12) + 2, 5) + gd - 34840408;
        d = d - div(div(gy + 100100 + div(gm - 8, 6), 100) * 3, 4) + 752;
        return d;
    }

    private static int[] dayNumberToGregorian(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + div(div(4 * jdn + 183187720, 146097) * 3, 4) * 4 - 3908;
        int i = div(mod(j, 1461), 4) * 5 + 308;
        int gd = div(mod(i, 153), 5) + 1;
        int gm = mod(div(i, 153), 12) + 1;
        int gy = div(j, 1461) - 100100 + div(8 - gm, 6);
        return new int[]{gy, gm, gd};
    }

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097,
            2192, 2262, 2324, 2394, 2456, 3178};

    // {leap (years since last leap), gregorian year, day in March of Farvardin 1}
    private static int[] jalCal(int jy) {
        // The Gregorian year in which Farvardin 1 of jy falls.
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ = leapJ + div(jump, 33) * 8 + div(mod(jump, 33), 4);
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + div(n, 33) * 8 + div(mod(n, 33) + 3, 4);
        if (mod(jump, 33) == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = div(gy, 4) - div((div(gy, 100) + 1) * 3, 4) - 150;
        // Day of March on which Farvardin 1 falls in gy.
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + div(jump + 4, 33) * 33;
        }
        // leap is 0 in a leap year and counts the years since the last one. It stays between 0 and
        // 4, since -1 is turned into 4 below.
        int leap = mod(mod(n + 1, 33) - 1, 4);
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    private static int jalaliToDayNumber(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        // Months 1..6 have 31 days and each month from 7 on has 30, so jm = 8 adds 7 * 31 - 1 =
        // 216 = 6 * 31 + 30 days.
        return gregorianToDayNumber(r[1], 3, r[2]) + (jm - 1) * 31 - div(jm, 7) * (jm - 7) + jd - 1;
    }

    private static int[] dayNumberToJalali(int jdn) {
        int gy = dayNumberToGregorian(jdn)[0];
        // The Jalali year that begins in March of gy; a day before its Farvardin 1 belongs to the
        // year before.
        int jy = gy - 621;
        int[] r = jalCal(jy);
        int jdn1f = gregorianToDayNumber(gy, 3, r[2]);
        int k = jdn - jdn1f;
        int jm;
        int jd;
        if (k >= 0) {
            // The first six months hold 186 days, so k is 0..185 there: k = 185 is month 6, day
            // 31, and 186 becomes month 7, day 1.
            if (k <= 185) {
                jm = 1 + div(k, 31);
                jd = mod(k, 31) + 1;
                return new int[]{jy, jm, jd};
            } else {
                k -= 186;
            }
        } else {
            jy -= 1;
            // The months 7..12 of the year before hold 179 days, or 180 when that year was a leap
            // year (r[0] == 1). k = -1 then gives month 12, day 29, or day 30.
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        jm = 7 + div(k, 30);
        jd = mod(k, 30) + 1;
        return new int[]{jy, jm, jd};
    }

    private static int div(int a, int b) {
        // div truncates toward zero, as Java int division does, so div(-7, 6) is -1.
        return (int) (a / b);
    }

    private static int mod(int a, int b) {
        // mod keeps the sign of a, so mod(-1, 4) is -1; jalCal depends on this.
        return a - (int) (a / b) * b;
    }
}
