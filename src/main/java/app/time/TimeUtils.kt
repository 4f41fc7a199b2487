/*
 * Turns millisecond spans and date-time strings into short display text. It also builds
 * ActivityEntity schedule rows from a TableMainTimer and its TimerRecord list, keeps a timer start
 * time in SharedPreferences, and checks bytes for well-formed UTF-8. Every text formatter reads
 * AppUtils.counter: the value 2 picks English wording, and any other value picks the non-English
 * wording. createInterval computes an interval from one timer record and passes it to
 * addScheduleItem, which adds at most one row to the caller's list. The companion caches one
 * SmsConfirmationView config, and its @Synchronized members lock on the companion object.
 */
package app.time

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.text.format.DateUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.callback.IndexedCallback
import app.tabledetail.ActivityEntity
import dates.DateTimeFormatter
import app.model2.TableMainTimer
import model.TimerRecord
import app.util.AppUtils
import app.util.Clock
import app.util.DailyAlarmTimes
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.vellavan.curriculumplanning.R
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import com.fraggjkee.smsconfirmationview.SymbolView as f_2
import kotlin.Pair as c_2

/**
 * Instances hold no state. Both invoke overloads always return true, and onItemAt only logs what
 * it is given.
 */
class TimeUtils() : IndexedCallback<String>, ()->Any?, (Any)->Any? {

    /**
     * mode is ignored, so the result is the same as a no-argument instance.
     */
    constructor(mode: Int) : this()

    override fun invoke(): Any? {
        return true
    }

    override fun invoke(ignored: Any): Any? {
        return true
    }

    override fun onItemAt(index: Int, item: String?) {
        Log.i("deleteMainAlarmByIdDB", "endTask: " + item + "  code = " + index + " ")
    }



    /**
     * Reads the system clock directly, while formatElapsed takes the current time from Clock.
     */
    fun getCurrentTime(): Long {
        return System.currentTimeMillis()

    }


    /**
     * Adds one manual row from timeStart to timeEnd when extraTime is positive. Zero or negative
     * extraTime leaves list untouched. The row copies the timer's name, number, id and mode, and
     * stores each bound both as millis and as AppUtils text. extraTime becomes the run length, and
     * isCalculate is false. The lock is per instance, so calls through different instances can run
     * at the same time.
     */
    @Synchronized fun addScheduleItem(information: TableMainTimer, timeStart: Long,
                                                timeEnd: Long, extraTime: Long,
                      list: ArrayList<ActivityEntity>) {

        if (extraTime > 0) {
            val tempEntity = ActivityEntity()
            tempEntity.setNameActivity(information.activityName)
            tempEntity.numberActivity = information.activityNumber
            tempEntity.idParentTimer = information.timerId
            tempEntity.isStudyNoStudy = information.studyMode


                // Only study mode 1 copies the test and public flags. Every other mode, 0
                // included, copies the necessary and immediate flags instead.
                if (tempEntity.isStudyNoStudy == 1) {
                    tempEntity.isTestDescription = information.testFlag
                    tempEntity.isPublicOrPrivate = information.isPublicOrPrivate
                } else {
                    tempEntity.isNecessaryNoNecessary = information.necessaryFlag
                    tempEntity.isImmediateNoImmediate = information.immediateFlag
                }
            tempEntity.startTimeLong = timeStart
            tempEntity.startTimeTxt = AppUtils.convertTimeMilliToTxtCalenderZero(timeStart)
            tempEntity.endTimeLong = timeEnd
            tempEntity.endTimeTxt = AppUtils.convertTimeMilliToTxtCalenderZero(timeEnd)
            tempEntity.lengthTimeRunActivity = extraTime
            tempEntity.isCalculate = false
            tempEntity.isWayTimerAlarmManual = 1
            // The daily, weekly, monthly and yearly values all come from this one index taken from
            // timeStart, so timeEnd never affects them.
            val dayIndex = Clock.dayIndex(timeStart)
            val validationDaily = DailyAlarmTimes.dailyTime(dayIndex)
            tempEntity.timeDailyVLong = validationDaily.calendar.timeInMillis
            tempEntity.timeDailyVTxt = validationDaily.timeTxt
            val weekly = DailyAlarmTimes.weeklyTime(dayIndex)
            tempEntity.timeWeeklyVLong = weekly.calendar.timeInMillis
            // The daily text is taken from its result as is, but the weekly text is built again
            // from the stored millis.
            tempEntity.timeWeeklyVTxt = AppUtils.convertTimeMilliToTxtCalenderZero(tempEntity.timeWeeklyVLong)
            tempEntity.monthV = DailyAlarmTimes.monthlyTime(dayIndex)
            tempEntity.yearV = DailyAlarmTimes.yearlyTime(dayIndex)
            list.add(tempEntity)
        }
    }


    /**
     * Reads listTimer[position] and listTimer[position + 1], so position must be at most size - 2
     * or an IndexOutOfBoundsException follows. The row runs from nextDayStartTime to the record's
     * pause time. Example: startTime 1000 with a record start of 5000 and pause of 8000 gives
     * duration 3000 and extraTime 4000. A row from nextDayStartTime to 8000 with length 4000 is
     * added, and the next record's start is returned.
     */
    @Synchronized fun createInterval(position: Int, startTime: Long, nextDayStartTime:Long, information:TableMainTimer,list: ArrayList<ActivityEntity>,listTimer:ArrayList<TimerRecord>
    ): c_2<Long, Long> {
        val startTimeInterval: Long
        val endTimeInterval: Long
        val duration = listTimer[position].pauseTimeLong-listTimer[position].startTimeLong
        startTimeInterval = 0L + startTime
        endTimeInterval = listTimer[position].pauseTimeLong

        // If startTime is at or below minus the duration, extraTime is not positive and no row is
        // added. For example, a duration of 3000 with startTime -3000 gives 0.
        val extraTime = duration +  startTimeInterval
        addScheduleItem(
            information,
            nextDayStartTime,
            endTimeInterval,
            extraTime,
            list
        )


            // The first element is always 0. The second is the start time of the following record.
            val nextPair = c_2<Long, Long>(
                0,
                listTimer[position+1].startTimeLong
            )


        return nextPair
    }


    companion object {

        @JvmField
        var instance: TimeUtils? = null

        /**
         * Filled by the first getSymbolViewConfig call. Every later call returns this same object.
         */
        @JvmField
        var symbolViewConfig: SmsConfirmationView.ViewConfig? = null

        /**
         * DEFAULT, SHARED, COMMON, PRIMARY, STANDARD and BASIC are six separate instances. The
         * instance methods lock per instance, so calls through different ones never wait for each
         * other.
         */
        @JvmField
        val DEFAULT = TimeUtils()

        @JvmField
        val SHARED = TimeUtils()

        @JvmField
        val COMMON = TimeUtils()

        // standard base64 alphabet as ASCII codes
        @JvmField
        val BASE64_ALPHABET = byteArrayOf(
            65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
            86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
            115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47
        )

        @JvmField
        val PRIMARY = TimeUtils()

        @JvmField
        val STANDARD = TimeUtils()

        @JvmField
        val BASIC = TimeUtils()

        @JvmStatic
        fun saveStartTime(context: Context, timeStart:Long) {
            // Saved under TIME_START_TIMER in the private setting file. apply changes the
            // in-memory value at once and writes to disk in the background.
            val mySettings: SharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = mySettings.edit()
            editor.putLong("TIME_START_TIMER", timeStart)
            editor.apply()
        }

        @JvmStatic
        fun getStartTime(context: Context): Long {
            val mySettings: SharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
            // Returns 0 when nothing was saved, so a missing value looks the same as a saved 0.
            return mySettings.getLong("TIME_START_TIMER", 0)
        }

        /** The stopwatch text of elapsedMillis appended to builder (see DailyAlarmTimes.formatTime). */
        @JvmStatic
        fun appendTime(elapsedMillis: Int, builder: StringBuilder): StringBuilder =
            DailyAlarmTimes.formatTime(elapsedMillis, builder)

        /**
         * Gives text for the gap between Clock.now() and startMillis, using at most two units. A
         * start in the future gives a negative gap, which is flipped and marked with a suffix.
         * Example: a gap of 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown in English
         * as 1 Hour 2 Min. A start 90,000 ms ahead gives 1 Min 30 Second until the beginning.
         */
        @JvmStatic
        @Synchronized
        fun formatElapsed(startMillis: Long): String {
            val text = StringBuilder("")
            var elapsedMillis = Clock.now().timeInMillis - startMillis
            var show_prefix = false
            if (elapsedMillis < 0) {
                elapsedMillis *= -1
                show_prefix = true
            }

            // Each unit comes from what is left after taking out the larger units, so minutes and
            // seconds both stay within 0 to 59.
            val hours = (elapsedMillis / DateUtils.HOUR_IN_MILLIS).toInt()
            val minutes =
                            ((elapsedMillis - hours * DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS).toInt()
            val seconds =
                            ((elapsedMillis - hours * DateUtils.HOUR_IN_MILLIS - minutes * DateUtils.MINUTE_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS).toInt()
            // When there are hours, seconds are dropped, and zero minutes leaves only the hours.
            // Under an hour, minutes and seconds are shown. A zero gap prints 0 seconds.
            if (hours == 0) {
                if (minutes == 0) {
                    if (seconds == 0) {
                        if (AppUtils.counter == 2) {
                            text.append("0 Second")
                        } else {
                            text.append("0 ثانیه")
                        }
                    } else {
                        if (AppUtils.counter == 2) {
                            text.append(seconds).append(" Second")
                        } else {
                            text.append(seconds).append(" ثانیه")
                        }
                    }
                } else {
                    if (seconds == 0) {
                        if (AppUtils.counter == 2) {
                            text.append(minutes).append(" Min")
                        } else {
                            text.append(minutes).append(" دقیقه")
                        }
                    } else {
                        if (AppUtils.counter == 2) {
                            text.append(minutes).append(" Min ").append(seconds).append(" Second")
                        } else {
                            text.append(minutes).append(" دقیقه و ").append(seconds).append(" ثانیه")
                        }
                    }
                }
            } else {
                if (minutes == 0) {
                    if (AppUtils.counter == 2) {
                        text.append(hours).append(" Hour")
                    } else {
                        text.append(hours).append(" ساعت")
                    }
                } else {
                    if (AppUtils.counter == 2) {
                        text.append(hours).append(" Hour ").append(minutes).append(" Min")
                    } else {
                        text.append(hours).append(" ساعت و ").append(minutes).append(" دقیقه")
                    }
                }
            }
            // The suffix goes after the unit text only when the gap was negative.
            if (show_prefix) {
                if (AppUtils.counter == 2) {
                    text.append(" until the beginning")
                } else {
                    text.append(" تا شروع")
                }
            }

            return text.toString()
        }

        @JvmStatic
        @Synchronized
        fun formatDurationHms(durationMillis: Long): String {
            var durationMillis = durationMillis
            val hours = durationMillis / DateUtils.HOUR_IN_MILLIS
            durationMillis -= hours * DateUtils.HOUR_IN_MILLIS
            val minutes = durationMillis / DateUtils.MINUTE_IN_MILLIS
            durationMillis -= minutes * DateUtils.MINUTE_IN_MILLIS
            val seconds = durationMillis / DateUtils.SECOND_IN_MILLIS

            if (hours != 0L) {
                if (minutes != 0L) {
                    if (AppUtils.counter == 2) {
                        return "$hours Hour $minutes Min"
                    } else {
                        return "$hours ساعت و $minutes دقیقه"
                    }
                } else {
                    if (AppUtils.counter == 2) {
                        return "$hours Hour"
                    } else {
                        return "$hours ساعت"
                    }
                }
            } else {
                if (minutes != 0L) {
                    if (seconds != 0L) {
                        if (AppUtils.counter == 2) {
                            return "$minutes Min $seconds Second"
                        } else {
                            return "$minutes دقیقه و $seconds ثانیه"
                        }
                    } else {
                        if (AppUtils.counter == 2) {
                            return "$minutes Min"
                        } else {
                            return "$minutes دقیقه"
                        }
                    }
                } else {
                    if (seconds == 0L) {
                        if (AppUtils.counter == 2) {
                            return "$seconds Hour"
                        } else {
                            return "$seconds ساعت"
                        }
                    } else {
                        if (AppUtils.counter == 2) {
                            return "$seconds Second"
                        } else {
                            return "$seconds ثانیه"
                        }
                    }
                }
            }
        }



        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            val lengthDiff = s1.length - s2.length
            if (lengthDiff < 0 || lengthDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val result = StringBuilder(s1.length + s2.length)
            for (i in 0 until s1.length) {
                result.append(s1[i])
                // This is false only on the last index when s1 is longer, so its last character is
                // added alone.
                if (s2.length > i) {
                    result.append(s2[i])
                }
            }
            return result.toString()
        }



        @JvmStatic
        @Synchronized fun formatTimeRange(startTime: String?, endTime: String?): String {
            var stringBuilder = StringBuilder()

            try {
                if (AppUtils.counter == 2) {
                    stringBuilder.append(startTime!!.substring(11, 16)).append(" to ").append(endTime!!.substring(11, 16))
                } else {
                    stringBuilder.append(startTime!!.substring(11, 16)).append(" الی ").append(endTime!!.substring(11, 16))
                }
            } catch (e: Exception) {
                return ""
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        @Synchronized fun formatTimeMillis(millis: Long): String {
            // Millis go to a Calendar through AppUtils and then to Clock's time value. Hour and
            // minute each go through DateTimeFormatter.twoDigits and are joined by a colon.
            var tempDateTime = Clock.toTimeValue(AppUtils.calendarFromMillis(millis))
            return DateTimeFormatter.twoDigits(tempDateTime.hour) + ":" + DateTimeFormatter.twoDigits(tempDateTime.minute)
        }

        @JvmStatic
        @Synchronized fun formatTimeString(dateTime: String?): String {
            // Gives the same output as formatTimeMillis, but the string is first parsed by
            // AppUtils.parseDateTime.
            var tempDateTime = Clock.toTimeValue(AppUtils.parseDateTime(dateTime))
            return DateTimeFormatter.twoDigits(tempDateTime.hour) + ":" + DateTimeFormatter.twoDigits(tempDateTime.minute)
        }

        @JvmStatic
        @Synchronized fun formatRange(type: String?, startDateTime: String?, endDateTime: String?): String {
            var stringBuilder = StringBuilder()

            try {
                if (AppUtils.counter == 2) {
                    stringBuilder.append(type).append(startDateTime!!.substring(11, 16)).append(" to ").append(endDateTime!!.substring(11, 16))
                } else {
                    stringBuilder.append(type).append(startDateTime!!.substring(11, 16)).append(" الی ").append(endDateTime!!.substring(11, 16))
                }
            } catch (e: Exception) {
                return ""
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        @Synchronized fun truncateTitle(title: String?): String? {
            var titleResult = ""
            if (title != null) {
                if (title.length > 14) {
                    titleResult = title.substring(0, 11) + "..."
                } else {
                    titleResult = title
                }
            } else {
                titleResult = "title"
            }


            return titleResult
        }



        @JvmStatic
        fun getSymbolViewConfig(context: Context): SmsConfirmationView.ViewConfig {
            if (symbolViewConfig == null) {
                val resources = context.resources
                val symbolWidth = resources.getDimensionPixelSize(R.dimen.symbol_view_width)
                val symbolHeight = resources.getDimensionPixelSize(R.dimen.symbol_view_height)
                val backgroundColor = cd.a_2.j(context, R.attr.colorSurface, Color.BLACK)
                // Default and highlighted borders both use colorPrimary, so a highlighted symbol's
                // border looks the same as the default.
                val defaultBorderColor = cd.a_2.j(context, R.attr.colorPrimary, Color.BLACK)
                val highlightedBorderColor = cd.a_2.j(context, R.attr.colorPrimary, Color.BLACK)
                val boarderWidth = resources.getDimensionPixelSize(R.dimen.symbol_view_stroke_width)
                val cornerRadius = resources.getDimension(R.dimen.symbol_view_corner_radius)
                val textColor = cd.a_2.j(context, R.attr.colorOnSurface, Color.BLACK)
                val textSize = resources.getDimensionPixelSize(R.dimen.symbol_view_text_size)
                val typeface = Typeface.DEFAULT_BOLD
                val template = f_2.Style(
                    true,
                    symbolWidth,
                    symbolHeight,
                    backgroundColor,
                    defaultBorderColor,
                    highlightedBorderColor,
                    boarderWidth,
                    cornerRadius,
                    textColor,
                    textSize,
                    typeface
                )
                val gap = resources.getDimensionPixelSize(R.dimen.symbols_spacing)
                val fillPolycy = SmsConfirmationView.SmsDetectionMode.AUTO
                // Passes 4, the symbols spacing, the style and automatic SMS detection.
                symbolViewConfig = SmsConfirmationView.ViewConfig(4, gap, template, fillPolycy)
            }
            return symbolViewConfig!!
        }

        @JvmStatic
        fun logBillingError(error: String?) {
            // Both billing loggers use the tag IabHelper, at error and warning level.
            Log.e("IabHelper", "In-app billing error: $error")
        }

        @JvmStatic
        fun logBillingWarning(warning: String?) {
            Log.w("IabHelper", "In-app billing warning: $warning")
        }


        @JvmStatic
        fun hideKeyboard(
                view: SmsConfirmationView,
        ) {
            // Hides the soft keyboard for the window the view is attached to. Flags 0 asks for no
            // special hide option.
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }


        /**
         * True only when the bytes from offset up to the end index length form complete, valid
         * UTF-8. length is an end position, not a count. A sequence cut off at the end gives false
         * because its state is not zero.
         */
        @JvmStatic
        fun isValidUtf8(data: ByteArray, offset: Int, length: Int): Boolean {
            // fast-path check for ascii (which is a valid utf-8 subset)
            var i = offset
            // Non-negative bytes are ASCII (0x00 to 0x7F), so the scan skips them and the full
            // check starts at the first negative byte. Input that is all ASCII reaches the check
            // with nothing left, which gives 0.
            while (i < length) {
                if (data[i] < 0) {
                    break
                }
                i++
            }

            return partialUtf8State(data, i, length) == 0
        }

        /**
         * Returns 0 when every sequence is complete and valid, and -1 at the first invalid byte. A
         * sequence cut short by length returns a non-zero state instead. Bytes are signed, so -65
         * is 0xBF, and a continuation byte is any value up to -65.
         */
        private fun partialUtf8State(
            data: ByteArray,
            start: Int,
            length: Int
        ): Int {
            var i = start
            while (i < length) {
                val c = data[i++].toInt()

                if (c < 0) {
                    if (c < -0x20) {
                        // values below 0xC2 are overlong ascii encodings.
                        if (i >= length) {
                            return c
                        }

                        // A stray continuation byte and the leads 0xC0 and 0xC1 are all below -62
                        // (0xC2), so they fail here, as does a second byte above 0xBF.
                        if (c < -62 || data[i++] > -65) {
                            return -1
                        }
                    } else if (c < -0x10) {
                        // 0xed block is surrogates (0xd800 - 0xdfff are all invalid in UTF-8). need to
                        // reject surrogates or we end up with invalid utf-16 strings containing
                        // individual surrogates.
                        if (i >= length - 1) {
                            return partialUtf8StateInt(c, data, i, length)
                        }

                        val second = data[i++].toInt()
                        // The 0xE0 lead needs a second byte of at least 0xA0 (-96) to reject
                        // overlong forms. The 0xED lead needs one below 0xA0.
                        if (second > -65 ||
                            (c == -0x20 && second < -96) ||
                            (c == -0x13 && second >= -96) ||
                            data[i++] > -65
                        ) {
                            return -1
                        }
                    } else {
                        // Leads from 0xF0 up start four-byte sequences. With fewer than three
                        // bytes left, the state comes from partialUtf8StateInt.
                        if (i >= length - 2) {
                            return partialUtf8StateInt(c, data, i, length)
                        }

                        val second = data[i++].toInt()
                        // The shifted sum is zero only for lead and second-byte pairs in U+10000
                        // to U+10FFFF, which rejects overlong forms and leads above 0xF4.
                        if (second > -65 ||
                            (((c shl 28) + (second + 112)) shr 30) != 0 ||
                            data[i++] > -65 ||
                            data[i++] > -65
                        ) {
                            return -1
                        }
                    }
                }
            }

            return 0
        }


        // state for a sequence cut off at the end of the input; lead bytes above 0xF4 are rejected
        private fun partialUtf8StateInt(
            leadByte: Int,
            data: ByteArray,
            start: Int,
            length: Int
        ): Int {
            // The callers here pass only 0 to 2 bytes after the lead, so they never reach the else
            // branch. The lead and any continuation bytes present are packed into one int with
            // xor, shifted by 8 and 16 bits, and -12 is 0xF4 as a signed byte.
            val remainingBytes = length - start
            return when (remainingBytes) {
                0 -> {
                    if (leadByte <= -12) {
                        leadByte
                    } else {
                        -1
                    }
                }
                1 -> {
                    val second = data[start].toInt()
                    if (leadByte <= -12 && second <= -65) {
                        leadByte xor (second shl 8)
                    } else {
                        -1
                    }
                }
                2 -> {
                    val second = data[start].toInt()
                    val third = data[start + 1].toInt()
                    if (leadByte <= -12 &&
                        second <= -65 &&
                        third <= -65
                    ) {
                        leadByte xor (second shl 8) xor (third shl 16)
                    } else {
                        -1
                    }
                }
                else -> throw AssertionError()
            }
        }
    }
}
