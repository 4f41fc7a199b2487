package format

import dates.DateTimeFormatter

/**
 * An hour as the time pickers list it: two digits, 7 gives "07" (TimeStartEndDialog reads the
 * first item back as a number).
 */
fun formatHour(hour: Int): String = DateTimeFormatter.twoDigits(hour)
