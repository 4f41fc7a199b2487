package app.util

import java.util.Calendar

/**
 * The top-level forms of two Clock helpers that Kotlin screens import from app.util: the current
 * time and the whole minutes from this clock time to another (Clock.minutesBetween).
 */
fun now(): Calendar = Clock.now()

/**
 * The receiver is the start: a.minutesUntil(b) is Clock.minutesBetween(a, b).
 */
fun Calendar.minutesUntil(end: Calendar): Int = Clock.minutesBetween(this, end)
