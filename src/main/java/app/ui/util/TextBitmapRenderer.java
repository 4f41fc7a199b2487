package app.ui.util;

/**
 * The calendar's language mode, shared by every calendar view: the date screens set it before
 * they inflate the calendar (2 when the app-language setting is on, 1 otherwise), and the calendar
 * views read it for their font, month titles, direction and messages.
 */
public final class TextBitmapRenderer {

    /**
     * Holds 0 until a date screen first sets it to 1 or 2.
     */
    public static int calendarMode;

    private TextBitmapRenderer() {
    }
}
