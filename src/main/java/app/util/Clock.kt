/*
 * Static helpers for four jobs: date arithmetic on "yyyy-MM-dd HH:mm:ss"-style text, styled
 * duration text for TextViews, capturing a layout as a JPEG and sending it through a share intent,
 * and numbered help text chosen by brand and version. Dates are formatted through AppUtils, cut by
 * fixed character positions (the first ten characters are the day), and parsed back, so every
 * helper assumes those formats. The date helpers build on one another: getDateWithOffset feeds
 * getDayInfo, which daysUntil steps through, and toJalaliDate feeds getMonthDate. The short
 * aliases near the end forward to the longer functions, and most date helpers are @Synchronized,
 * so they run one at a time against each other.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.countdown.DurationTextRunnable
import app.countdown.DurationTextUpdater
import app.util.AppUtils.formatDateTimeMillis
import app.util.AppUtils.formatMinuteString
import app.util.AppUtils.parseDateTime
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.yandex.metrica.YandexMetrica
import app.time.TimeValue
import dates.DateTimeFormatter
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import time.DailyTimeInfo
import ld.JalaliDate
import me.grantland.widget.AutofitTextView
import androidx.core.content.ContextCompat as ContextColors

/**
 * Clock has no instance fields, so every helper lives in the companion object and any instance
 * behaves like any other.
 */
class Clock {
    /** A DailyTimeInfo of a day counted from today (getCalendarCounterDay). */
    class CounterDay(calendar: Calendar, timeTxt: String) : DailyTimeInfo(calendar, timeTxt)

    companion object {
        /**
         * Attribute ids are kept in this fixed order; code that reads values by position from a
         * typed array built with this array depends on that order.
         */
        @JvmField
        val activityAttrs = intArrayOf(
            android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern,
            R.attr.targetPackage
        )

        /**
         * With a single attribute, index 0 of anything read through this array is the nav graph
         * attribute.
         */
        @JvmField
        val navHostAttrs = intArrayOf(R.attr.navGraph)

        /**
         * Single-attribute array, so index 0 of anything read through it is the graph attribute.
         */
        @JvmField
        val navIncludeAttrs = intArrayOf(R.attr.graph)

        /**
         * This is a separate object from sharedInstance, but since Clock holds no state the two
         * behave the same.
         */
        @JvmField
        val defaultInstance = Clock()


        /**
         * toObjectArray returns this one zero-length array for every empty input. Having no slots,
         * it cannot be altered by any caller.
         */
        @JvmField
        val emptyObjects: Array<Any?> = arrayOfNulls<Any>(0)

        /**
         * This is a second stateless instance, interchangeable with defaultInstance.
         */
        @JvmField
        val sharedInstance = Clock()

        /**
         * Single-attribute array; index 0 of anything read through it is the elevation attribute.
         */
        @JvmField
        val elevationAttrs = intArrayOf(R.attr.elevation)

        /**
         * Both colors are resolved from the caller's context before posting, so the runnable
         * receives plain color ints. View.post queues the runnable on the view's UI thread behind
         * pending work, which lets this be called from any thread. A null view makes the call do
         * nothing. duration and text pass unchanged to DurationTextRunnable, which does the
         * rendering.
         */
        @JvmStatic
        fun setAutofitText(context: Context, textView: AutofitTextView?, duration: Int, text: String) {
            // ContextColors is ContextCompat under an import alias. A missing color id throws
            // here, before anything is posted.
            val updatedTextColor: Int = ContextColors.getColor(context, R.color.color_text_2)
            val textColor: Int = ContextColors.getColor(context, R.color.color_text_1)
            if (textView != null) {
                textView.post(
                    DurationTextRunnable(
                        duration,
                        text,
                        textView,
                        context,
                        updatedTextColor,
                        textColor
                    )
                )
            }
        }

        /**
         * This appends to the view's existing text rather than replacing it, so callers wanting
         * fresh text must clear the view first. It adds two pieces: the number, scaled by sizeBig
         * and colored colorText1, then a space and the seconds label, scaled by sizeSmall and
         * colored colorText2. The label comes from BaseApplication.currentContext(); the context
         * argument is never read. RelativeSizeSpan scales the view's text size, so sizeBig 1.5 and
         * sizeSmall 0.7 on 20sp text give 30sp digits and a 14sp label.
         */
        @JvmStatic
        fun appendSeconds(context: Context?, textView: TextView, seconds: Int,sizeBig:Float,sizeSmall:Float,colorText1: Int,colorText2: Int) {
            run {
                val textBig = SpannableString(seconds.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges,
                // so the piece appended next carries only its own styling.
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                // The leading space separates the label from the number, because the number piece
                // has no trailing space of its own.
                val textSmall =
                    SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.second))
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
        }

        /**
         * This has the same two-piece layout and the same append-not-replace behavior as
         * appendSeconds, with the hour label in place of the seconds label.
         */
        @JvmStatic
        fun appendHours(context: Context?, textView: TextView, hours: Int,sizeBig:Float,sizeSmall:Float,colorText1: Int,colorText2: Int) {
            run {
                val textBig = SpannableString(hours.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall = SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.hour))
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
        }

        /**
         * Draws the layout as it currently stands into a bitmap of its laid-out size, then writes
         * it as a JPEG under filesDir/share_image and returns the path for shareFile. Any
         * exception becomes null after its stack trace is printed, so callers must treat null as
         * failure. Two cases that fail: a null layout, which hits the !! below, and a zero width
         * or height before layout, which createBitmap rejects.
         */
        @JvmStatic
        fun saveLayoutAsImage(context: Context, constraint: ConstraintLayout?): String? {
            val now = Date()
            DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)
            return try {
                // The folder sits in app-private storage, so another app can only read it through
                // a FileProvider URI, which shareFile builds.
                val mPath = context.filesDir.toString() + "/share_image"
                val imageFile = File(mPath)
                // mkdir creates just this last folder, which is enough because filesDir itself
                // already exists.
                if (!imageFile.exists()) {
                    File(mPath).mkdir()
                }
                // The name comes from Date.toString(), which has one-second precision. Two
                // captures within the same second therefore get the same name, and the second
                // overwrites the first.
                val imagePath = "$mPath/$now.jpeg"
                val width = constraint!!.width
                val height = constraint.height
                val bitmap = Bitmap.createBitmap(
                    width,
                    height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // JPEG has no alpha channel, so the canvas is filled white first; otherwise
                // transparent parts of the layout would not come out white.
                canvas.drawColor(Color.WHITE)
                constraint.draw(canvas)
                val file = File(imagePath)
                val stream = FileOutputStream(file)
                // Quality 100 asks for the least compression; the file is flushed and closed
                // before its path is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                file.path
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * The date helpers here start from this. Calendar.getInstance returns a new Calendar for
         * the current moment in the default zone and locale, so callers may change it freely.
         */
        @JvmStatic
        @Synchronized
        fun getCalendarNow(): Calendar {
            return Calendar.getInstance()
        }

        /**
         * This works like appendSeconds: the number in big size with colorText1, then a space and
         * the minutes label in small size with colorText2, appended after the current text.
         */
        @JvmStatic
        fun appendMinutes(context: Context?, textView: TextView, min: Int,sizeBig:Float,sizeSmall:Float,colorText1: Int,colorText2: Int) {
            run {
                val textBig = SpannableString(min.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall =
                    SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.minutes))
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
        }

        /**
         * This appends four pieces in order: number, connective label, number, minutes label. The
         * big size and colorText1 go to the numbers, the small size and colorText2 to the labels.
         * With hours 2 and min 30 the view gains "2", " <hour_and> ", "30", " <minutes>". The
         * spaces on both sides of the connective keep it apart from both numbers.
         */
        @JvmStatic
        fun appendHoursAndMinutes(context: Context?, textView: TextView, hours: Int,sizeBig:Float,sizeSmall:Float, min: Int,
                                          colorText1: Int, colorText2: Int) {
            run {
                val textBig = SpannableString(hours.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall =
                    SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.hour_and) + " ")
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
            run {
                val textBig = SpannableString(min.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall = SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.minutes))
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
        }

        /**
         * This has the same four-piece layout as appendHoursAndMinutes, except the second number
         * is sec and the closing label is the seconds string.
         */
        @JvmStatic
        fun appendHoursAndSeconds(context: Context?,
                                  textView: TextView, hours: Int,sizeBig:Float,sizeSmall:Float, sec: Int,
                                  colorText1: Int, colorText2: Int) {
            run {
                val textBig = SpannableString(hours.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall =
                    SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.hour_and) + " ")
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
            run {
                val textBig = SpannableString(sec.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall =
                    SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.second))
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
        }

        /**
         * This has the same four-piece layout again, using the minutes_and connective between min
         * and sec and closing with the seconds label.
         */
        @JvmStatic
        fun appendMinutesAndSeconds(context: Context?,
                                    textView: TextView, min: Int,sizeBig:Float,sizeSmall:Float, sec: Int,
                                    colorText1: Int, colorText2: Int) {
            run {
                val textBig = SpannableString(min.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall =
                    SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.minutes_and) + " ")
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
            run {
                val textBig = SpannableString(sec.toString())
                val bigSizeSpan = RelativeSizeSpan(sizeBig)
                textBig.setSpan(bigSizeSpan, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText1)
                textBig.setSpan(txtColor, 0, textBig.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textBig)
            }
            run {
                val textSmall =
                    SpannableString(" " + BaseApplication.currentContext().resources.getString(R.string.second))
                val smallSizeSpan = RelativeSizeSpan(sizeSmall)
                textSmall.setSpan(smallSizeSpan, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val txtColor = ForegroundColorSpan(colorText2)
                textSmall.setSpan(txtColor, 0, textSmall.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.append(textSmall)
            }
        }

        /**
         * It resolves colors and posts to the view's UI thread like setAutofitText, and a null
         * view also means nothing happens. Here the runnable is a DurationTextUpdater, which
         * receives two fixed float arguments along with oldText. What those values mean is set by
         * that class.
         */
        @JvmStatic
        fun animateTextColors(context: Context, textView: TextView?, duration: Int) {
            val updatedTextColor: Int = ContextColors.getColor(context, R.color.color_text_2)
            val textColor: Int = ContextColors.getColor(context, R.color.color_text_1)
            val oldText = ""
            if (textView != null) {
                textView.post(
                    DurationTextUpdater(
                        0.8f,
                        0.5f,
                        duration,
                        updatedTextColor,
                        textColor,
                        context,
                        textView,
                        oldText
                    )
                )
            }
        }

        /**
         * Sends the image at filePath through an ACTION_SEND intent with a text body. An analytics
         * event is reported first, and any Throwable from reporting is ignored, so reporting
         * cannot stop the share. A null path returns right after reporting. On any exception the
         * file is deleted, so a failed share does not leave the capture behind. A successful share
         * keeps the file, because the receiving app reads it after this call returns.
         */
        @JvmStatic
        fun shareFile(context: Context, filePath: String?) {
            try {
                BaseApplication.currentContext()
                try {
                    YandexMetrica.reportEvent("event_share_chart")
                } catch (ignored: Throwable) {
                }
                if (filePath == null) return
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                // The body text is built from this app's package name, so it follows whichever
                // build runs.
                val body = "https://myket.ir/app/" + context.packageName
                sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
                sharingIntent.type = "text/plain"
                // This second assignment replaces "text/plain", so the intent goes out with the
                // wildcard type, letting apps that take either the text or the image respond.
                sharingIntent.type = "*/*"
                val file = File(filePath)
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority, and the catch below then deletes the file.
                val photoURI = FileProvider.getUriForFile(
                    context, "com.example.curriculumplanning.provider",
                    file)
                sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                // context should be an Activity, because this intent sets no
                // FLAG_ACTIVITY_NEW_TASK; when no app can handle the intent, the thrown exception
                // also falls into the catch.
                context.startActivity(
                    sharingIntent
                )
                Log.i("share", "share: end")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("share", "share: " + e.message)
                if (filePath != null) File(filePath).delete()
            }
        }

        /**
         * Only version key 0 yields a step. Any other key leaves the steps empty, so the result is
         * just the warning text from getWarningText.
         */
        @JvmStatic
        fun getOtherBrandInstructions(context: Context, androidApi: Int): String {
            var result = ""
            when (androidApi) {
                0 -> {
                    val line1_1 = context.resources.getString(R.string.mobile_other_brand_lin1)
                    result = "1 - " + line1_1
                }
            }
            return result + getWarningText(context)
        }

        /**
         * The result is numbered steps in the form "1 - ...", separated by blank lines, chosen by
         * androidApi, followed by the warning text. The resource order does not match the step
         * order: for key 7 the steps read lin2, lin3, then lin1 as step 3. Keys outside 7 to 11
         * give only the warning text.
         */
        @JvmStatic
        fun getNokiaInstructions(context: Context, androidApi: Int): String {
            var result = ""
            when (androidApi) {
                7 -> {
                    val line2_7 = context.resources.getString(R.string.mobile_nokia_android_7_lin2)
                    val line3_7 = context.resources.getString(R.string.mobile_nokia_android_7_lin3)
                    val line1_7 = context.resources.getString(R.string.mobile_nokia_android_7_lin1)
                    result = "1 - " + line2_7 + "\n\n2 - " + line3_7 + "\n\n3 - "
                    result += line1_7
                }
                8 -> {
                    val line2_8 = context.resources.getString(R.string.mobile_nokia_android_8_lin2)
                    val line3_8 = context.resources.getString(R.string.mobile_nokia_android_8_lin3)
                    val line4_8 = context.resources.getString(R.string.mobile_nokia_android_8_lin4)
                    val line1_8 = context.resources.getString(R.string.mobile_nokia_android_8_lin1)
                    // Key 8 puts the lin1 text last, as step 4, after lin2, lin3 and lin4.
                    result = "1 - " + line2_8 + "\n\n2 - " + line3_8 + "\n\n3 - " + line4_8
                    result += "\n\n4 - "
                    result += line1_8
                }
                9 -> {
                    val line3_9 = context.resources.getString(R.string.mobile_nokia_android_9_lin3)
                    val line4_9 = context.resources.getString(R.string.mobile_nokia_android_9_lin4)
                    val line2_9 = context.resources.getString(R.string.mobile_nokia_android_9_lin2)
                    val line1_9 = context.resources.getString(R.string.mobile_nokia_android_9_lin1)
                    result = "1 - " + line3_9 + "\n\n2 - " + line4_9 + "\n\n3 - " + line2_9
                    result += "\n\n4 - "
                    result += line1_9
                }
                10 -> {
                    val line3_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin3)
                    val A_10 = context.resources.getString(R.string.a_)
                    val line4_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin4)
                    val B_10 = context.resources.getString(R.string.b_)
                    val line5_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin5)
                    val C_10 = context.resources.getString(R.string.c_)
                    val line6_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin6)
                    val D_10 = context.resources.getString(R.string.d_)
                    val line7_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin7)
                    val E_10 = context.resources.getString(R.string.e_)
                    val line8_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin8)
                    val line9_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin9)
                    val line10_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin10)
                    val line11_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin11)
                    val line1_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin1)
                    val line2_10 = context.resources.getString(R.string.mobile_nokia_android_10_lin2)
                    // Lettered sub-steps use the a_ through e_ prefix strings. Each prefix is
                    // glued straight onto its line with no space and gets its own paragraph under
                    // step 1, before numbering resumes at step 2.
                    result = "1 - " + line3_10 + "\n\n" + A_10 + line4_10 + "\n\n" + B_10
                    result += line5_10 + "\n\n" + C_10 + line6_10 + "\n\n" + D_10
                    result += line7_10 + "\n\n" + E_10 + line8_10 + "\n\n2 - " + line9_10
                    result += "\n\n3 - " + line10_10 + "\n\n4 - " + line11_10 + "\n\n5 - " + line1_10
                    result += "\n\n6 - " + line2_10
                }
                11 -> {
                    val line1_11 = context.resources.getString(R.string.mobile_nokia_android_11_lin1)
                    val A_11 = context.resources.getString(R.string.a_)
                    val line4_11 = context.resources.getString(R.string.mobile_nokia_android_11_lin4)
                    val B_11 = context.resources.getString(R.string.b_)
                    val line5_11 = context.resources.getString(R.string.mobile_nokia_android_11_lin5)
                    val C_11 = context.resources.getString(R.string.c_)
                    val line6_11 = context.resources.getString(R.string.mobile_nokia_android_11_lin6)
                    val line2_11 = context.resources.getString(R.string.mobile_nokia_android_11_lin2)
                    val line3_11 = context.resources.getString(R.string.mobile_nokia_android_11_lin3)
                    // Key 11 has three lettered sub-steps under step 1, then steps 2 and 3 from
                    // lin2 and lin3.
                    result = "1 - " + line1_11 + "\n\n" + A_11 + line4_11 + "\n\n"
                    result += B_11 + line5_11 + "\n\n" + C_11 + line6_11 + "\n\n2 - "
                    result += line2_11
                    result += "\n\n3 - " + line3_11
                }
            }
            return result + getWarningText(context)
        }

        /**
         * This builds the same numbered-step format as getNokiaInstructions, for keys 4 to 12,
         * with lettered sub-steps through the a_, b_ and c_ prefixes. The early returns in some
         * branches produce the same text as falling through to the final line would, because both
         * append the warning once. Unknown keys give only the warning text.
         */
        @JvmStatic
        fun getHuaweiInstructions(context: Context, androidApi: Int): String {
            var result = ""
            when (androidApi) {
                4 -> {
                    val line2_4 = context.resources.getString(R.string.mobile_huawei_android_4_lin2)
                    val line3_4 = context.resources.getString(R.string.mobile_huawei_android_4_lin3)
                    val line4_4 = context.resources.getString(R.string.mobile_huawei_android_4_lin4)
                    result = "1 - " + line2_4 + "\n\n2 - " + line3_4 + "\n\n3 - "
                    result += line4_4
                    return result + getWarningText(context)
                }
                5 -> {
                    val line2_5 = context.resources.getString(R.string.mobile_huawei_android_5_lin2)
                    val line1_5 = context.resources.getString(R.string.mobile_huawei_android_5_lin1)
                    val line3_5 = context.resources.getString(R.string.mobile_huawei_android_5_lin3)
                    val A_5 = context.resources.getString(R.string.a_)
                    val line4_5 = context.resources.getString(R.string.mobile_huawei_android_5_lin4)
                    val B_5 = context.resources.getString(R.string.b_)
                    val line5 = context.resources.getString(R.string.mobile_huawei_android_5_lin5)
                    result = "1 - " + line2_5 + "\n\n2 - " + line1_5 + "\n\n3 - "
                    result += line3_5 + "\n\n" + A_5 + line4_5 + "\n\n"
                    result += B_5
                    result += line5
                }
                6 -> {
                    val line1_6 = context.resources.getString(R.string.mobile_huawei_android_6_lin1)
                    val A_6 = context.resources.getString(R.string.a_)
                    val line2_6 = context.resources.getString(R.string.mobile_huawei_android_6_lin2)
                    val B_6 = context.resources.getString(R.string.b_)
                    val line3_6 = context.resources.getString(R.string.mobile_huawei_android_6_lin3)
                    val line4_6 = context.resources.getString(R.string.mobile_huawei_android_6_lin4)
                    result = "1 - " + line1_6 + "\n\n" + A_6 + line2_6
                    result += "\n\n" + B_6 + line3_6 + "\n\n2 - " + line4_6
                }
                7 -> {
                    val line1_7 = context.resources.getString(R.string.mobile_huawei_android_7_lin1)
                    val A_7 = context.resources.getString(R.string.a_)
                    val line2_7 = context.resources.getString(R.string.mobile_huawei_android_7_lin2)
                    val B_7 = context.resources.getString(R.string.b_)
                    val line3_7 = context.resources.getString(R.string.mobile_huawei_android_7_lin3)
                    val C_7 = context.resources.getString(R.string.c_)
                    val line4_7 = context.resources.getString(R.string.mobile_huawei_android_7_lin4)
                    // This branch builds with += from the empty start instead of assigning; the
                    // text comes out the same shape as the other branches.
                    result += "1 - "
                    result += line1_7
                    result += "\n\n"
                    result += A_7
                    result += line2_7 + "\n\n" + B_7 + line3_7 + "\n\n"
                    result += C_7
                    result += line4_7
                }
                8 -> {
                    val line1_8 = context.resources.getString(R.string.mobile_huawei_android_8_lin1)
                    val line2_8 = context.resources.getString(R.string.mobile_huawei_android_8_lin2)
                    val A_8 = context.resources.getString(R.string.a_)
                    val line3_8 = context.resources.getString(R.string.mobile_huawei_android_8_lin3)
                    val line4_8 = context.resources.getString(R.string.mobile_huawei_android_8_lin4)
                    val A1_8 = context.resources.getString(R.string.a_)
                    val line5_8 = context.resources.getString(R.string.mobile_huawei_android_8_lin5)
                    val B_8 = context.resources.getString(R.string.b_)
                    val line6_8 = context.resources.getString(R.string.mobile_huawei_android_8_lin6)
                    val C_8 = context.resources.getString(R.string.c_)
                    val line7_8 = context.resources.getString(R.string.mobile_huawei_android_8_lin7)
                    // Step 3 reuses the a_ prefix (A1_8) for its own sub-step, and the b_ and c_
                    // sub-steps that follow sit under step 3.
                    result = "1 - " +
                        line1_8 +
                        "\n\n2 - " +
                        line2_8 +
                        "\n\n" +
                        A_8 +
                        line3_8 +
                        "\n\n3 - " +
                        line4_8 +
                        "\n\n" +
                        A1_8 +
                        line5_8 +
                        "\n\n"
                    result += B_8 + line6_8 + "\n\n" + C_8
                    result += line7_8
                }
                9 -> {
                    val line1_9 = context.resources.getString(R.string.mobile_huawei_android_9_lin1)
                    val A_9 = context.resources.getString(R.string.a_)
                    val line2_9 = context.resources.getString(R.string.mobile_huawei_android_9_lin2)
                    val B_9 = context.resources.getString(R.string.b_)
                    val line3_9 = context.resources.getString(R.string.mobile_huawei_android_9_lin3)
                    val line7_9 = context.resources.getString(R.string.mobile_huawei_android_9_lin7)
                    // Only a single newline separates step 1 from its first sub-step here, while
                    // the other branches use a blank line.
                    result = "1 - " + line1_9 + "\n" + A_9 + line2_9
                    result += "\n\n" + B_9 + line3_9 + "\n\n2 - "
                    result += line7_9
                }
                10 -> {
                    val line1_10 = context.resources.getString(R.string.mobile_huawei_android_10_lin1)
                    val line4_10 = context.resources.getString(R.string.mobile_huawei_android_10_lin4)
                    val line3_10 = context.resources.getString(R.string.mobile_huawei_android_10_lin3)
                    result = "1 - " + line1_10 + "\n\n2 - " + line4_10 + "\n\n3 - "
                    // The trailing newline plus the warning's leading "\n\n" leaves two blank
                    // lines before the warning for this key.
                    result += line3_10 + "\n"
                    return result + getWarningText(context)
                }
                11 -> {
                    val line1_11 = context.resources.getString(R.string.mobile_huawei_android_11_lin1)
                    val line4_11 = context.resources.getString(R.string.mobile_huawei_android_11_lin4)
                    val line3_11 = context.resources.getString(R.string.mobile_huawei_android_11_lin3)
                    result = "1 - "
                    result += line1_11 + "\n\n2 - " + line4_11 + "\n\n3 - "
                    result += line3_11
                    return result + getWarningText(context)
                }
                // Key 12 reads the version 11 resources, so its text is identical to key 11.
                12 -> {
                    val line1_11 = context.resources.getString(R.string.mobile_huawei_android_11_lin1)
                    val line4_11 = context.resources.getString(R.string.mobile_huawei_android_11_lin4)
                    val line3_11 = context.resources.getString(R.string.mobile_huawei_android_11_lin3)
                    result = "1 - "
                    result += line1_11 + "\n\n2 - " + line4_11 + "\n\n3 - "
                    result += line3_11
                    return result + getWarningText(context)
                }
            }
            return result + getWarningText(context)
        }

        /**
         * The result starts with two newlines so it can be appended straight after a step list: a
         * heading line from warning1, then items 1 to 3 from warning2 to warning4, separated by
         * blank lines.
         */
        @JvmStatic
        fun getWarningText(context: Context): String {
            val warning1 = context.resources.getString(R.string.warning1)
            val warning2 = context.resources.getString(R.string.warning2)
            val warning3 = context.resources.getString(R.string.warning3)
            val warning4 = context.resources.getString(R.string.warning4)
            var warning = "\n\n$warning1\n1 - $warning2\n\n2 - "
            warning += warning3 + "\n\n3 - " + warning4
            return warning
        }

        /**
         * Keeps the first ten characters of date, the day, and fixes the time at 23:59:00, so
         * "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd 23:59:00". A null date throws at the !!, and a
         * string shorter than ten characters throws from substring.
         */
        @JvmStatic
        @Synchronized
        fun getEndOfDayDate(date: String?): DailyTimeInfo {
            val dateEndDayString = date!!.substring(0, 10) + " 23:59:00"
            val dateEndDayCalendar = parseDateTime(dateEndDayString)
            return DailyTimeInfo(dateEndDayCalendar, dateEndDayString)
        }

        /**
         * Returns one of twelve fixed labels chosen by monthNumber, then a space and day. For
         * example, monthNumber 7 with day 15 gives the seventh label followed by " 15". Any month
         * outside 1 to 12 returns the literal "no found" without the day.
         */
        @JvmStatic
        @Synchronized
        fun getPersianMonthLabel(monthNumber: Int, day: Int): String {
            var l = ""
            when (monthNumber) {
                1 -> {
                    l = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646 $day"
                }
                2 -> {
                    l = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a $day"
                }
                3 -> {
                    l = "\u062e\u0631\u062f\u0627\u062f $day"
                }
                4 -> {
                    l = "\u062a\u06cc\u0631 $day"
                }
                5 -> {
                    l = "\u0645\u0631\u062f\u0627\u062f $day"
                }
                6 -> {
                    l = "\u0634\u0647\u0631\u06cc\u0648\u0631 $day"
                }
                7 -> {
                    l = "\u0645\u0647\u0631 $day"
                }
                8 -> {
                    l = "\u0622\u0628\u0627\u0646 $day"
                }
                9 -> {
                    l = "\u0622\u0630\u0631 $day"
                }
                10 -> {
                    l = "\u062f\u06cc $day"
                }
                11 -> {
                    l = "\u0628\u0647\u0645\u0646 $day"
                }
                12 -> {
                    l = "\u0627\u0633\u0641\u0646\u062f $day"
                }
                else -> {
                    l = "no found"
                }
            }
            return l
        }

        /**
         * Counts whole days from today to the day of targetTime by stepping one day at a time.
         * Both sides are reduced to the 23:59:00 of their day through the same string-and-parse
         * path, so their millis match exactly when the days match. For a target two days ahead:
         * offset 0 differs, so step to 1; 1 differs, so step to 2; 2 matches, so it returns 2.
         * Past targets give negative counts. A target more than 4999 days away ends the loop at
         * 5000 and returns 5000 or -5000.
         */
        @JvmStatic
        @Synchronized
        fun daysUntil(targetTime: Long): Int {
            var dayCountSumPlus = 0
            var beginDateString =
                getDayInfo(dayCountSumPlus).calendar.timeInMillis
            // Only the first ten characters of the formatted target are used, so the target's time
            // of day never affects the count.
            val end = formatDateTimeMillis(targetTime)
            val dateEndDayString = end.substring(0, 10) + " 23:59:00"
            val dateEndDayCalendar = parseDateTime(dateEndDayString)
            val endDate: Long = dateEndDayCalendar.timeInMillis
            var dif = true
            // The direction is fixed once here; since each step moves toward the target, the loop
            // never has to reverse.
            if (endDate < beginDateString) {
                dif = false
            }
            var equal = false

            // step one day at a time towards the target, giving up after 5000 steps
            var counter = 0
            while (!equal && counter < 5000) {
                counter++
                if (beginDateString == endDate) {
                    equal = true
                } else {
                    if (dif) {
                        dayCountSumPlus++
                    } else {
                        dayCountSumPlus--
                    }
                    // Each step rebuilds the date from now plus the offset rather than adding a
                    // day to the previous value, so month and year changes are handled by
                    // Calendar.add.
                    beginDateString =
                        getDayInfo(dayCountSumPlus).calendar.timeInMillis
                }
            }
            return dayCountSumPlus
        }

        /**
         * The millis are formatted and the Gregorian year, month and day are cut from fixed
         * positions 0-4, 5-7 and 8-10, then converted with DateConverter. Only the converter's
         * year and month are copied into the returned JalaliDate.
         */
        @JvmStatic
        @Synchronized
        fun toJalaliDate(millis: Long): JalaliDate {
            val date: String = formatDateTimeMillis(millis)
            val converter = DateConverter()

            val year: Int = date.substring(0, 4).toInt()
            val month: Int = date.substring(5, 7).toInt()
            val day: Int = date.substring(8, 10).toInt()
            converter.fromGregorian(year, month, day)

            val jalaliDate = JalaliDate()
            jalaliDate.year = converter.jalaliYear
            jalaliDate.month = converter.jalaliMonth
            val monthString: String? = DateConverter.persianMonths[jalaliDate.month]
            val dayOfWeekString: String? = DateConverter.persianWeekdays[converter.weekday % 7]
            val time: String = date.substring(11)
            return jalaliDate
        }

        /**
         * Moves now by dayCountFromToday days, then formats and re-parses so the result's calendar
         * and text agree. Calendar.add moves across month and year edges, so -1 on the first of a
         * month lands on the last day of the month before. A null or empty timeTo keeps the
         * current time of day.
         */
        @JvmStatic
        @Synchronized
        fun getDateWithOffset(dayCountFromToday: Int, timeTo: String?): DailyTimeInfo {
            val resultDate = getCalendarNow()
            resultDate.add(Calendar.DAY_OF_MONTH, dayCountFromToday)
            var date = formatMinuteString(resultDate)
            if (timeTo != null && !timeTo.isEmpty()) {
                // With timeTo "08:30" the text becomes "yyyy-MM-dd 08:30:00"; timeTo must be
                // "HH:mm" for parseDateTime to accept the result.
                date = date.substring(0, 10) + " " + timeTo + ":00"
            }
            val newCalendar = parseDateTime(date)
            return DailyTimeInfo(newCalendar, date)
        }

        /**
         * Returns (month, year) for the Jalali month offset months before the current one;
         * TimeValue.first holds the month and second the year.
         */
        @JvmStatic
        @Synchronized
        fun getMonthDate(offset: Int): TimeValue {
            val monthDate = TimeValue()
            val jalaliDate: JalaliDate = toJalaliDate(getCalendarNow().timeInMillis)
            val currentMonth: Int = jalaliDate.month
            var month = 0
            var year = 0
            // With the current month 5 and offset 3, this branch gives month 2 of the same year.
            if (currentMonth - offset >= 1) {
                month = currentMonth - offset
                year = jalaliDate.year
            } else {
                // With the current month 3: offset 3 gives 12 - 0 = 12 of the previous year,
                // offset 4 gives 11 of the previous year, and offset 15 gives 12 - (12 % 12) = 12
                // of two years back.
                month = 12 - (((offset - currentMonth) % 12))
                year = jalaliDate.year - 1 - (((offset - currentMonth) / 12))
            }
            monthDate.first = month
            monthDate.second = year
            return TimeValue(monthDate.first, monthDate.second)
        }

        /**
         * Converts month 1 day 1 of targetYear from the converter's Jalali form to Gregorian. It
         * pads month and day to two digits, then returns the millis of 23:59:00 on that Gregorian
         * day.
         */
        @JvmStatic
        @Synchronized
        fun getYearEndMillis(targetYear: Int): Long {
            val converter = DateConverter()
            converter.fromJalali(targetYear, 1, 1)
            val date: String = converter.gregorianYear.toString() + "-" + DateTimeFormatter.padTwoDigits(converter.gregorianMonth) +
                    "-" + DateTimeFormatter.padTwoDigits(converter.gregorianDay)
            val dayCalendar = parseDateTime("$date 23:59:00")
            return dayCalendar.timeInMillis
        }

        /**
         * Keeps only the time part of the given millis and sets it on a fixed date literal.
         * Results of different calls then differ only by time of day and can be compared or sorted
         * directly.
         */
        @JvmStatic
        @Synchronized
        fun getBaseDateWithTime(calendar: Long): DailyTimeInfo {
            // substring(10) keeps everything from the space after the date, so the literal plus
            // that remainder keeps the "yyyy-MM-dd HH:mm..." shape parseDateTime reads.
            val date = "2023-02-01" + formatDateTimeMillis(calendar).substring(10)
            val dateDayCalendar = parseDateTime(date)
            return DailyTimeInfo(dateDayCalendar, date)
        }

        /**
         * This mirrors getEndOfDayDate with the time fixed at 00:00:00, and has the same null and
         * short-string failures.
         */
        @JvmStatic
        @Synchronized
        fun getStartOfDayDate(date: String?): DailyTimeInfo {
            val dateBeginDayString = date!!.substring(0, 10) + " 00:00:00"
            val dateBeginDayCalendar = parseDateTime(dateBeginDayString)
            return DailyTimeInfo(dateBeginDayCalendar, dateBeginDayString)
        }

        /**
         * Returns "weekday day month" text in either the Gregorian or the converter's Persian
         * naming. The weekday index wraps with % 7, so a weekday value of 7 reads entry 0. The
         * month number indexes the month arrays directly.
         */
        @JvmStatic
        @Synchronized
        fun formatDate(isGregorian: Boolean, calendar: Calendar): String {

            val date = formatMinuteString(calendar)
            val converter = DateConverter()
            val year: Int = date.substring(0, 4).toInt()
            val month: Int = date.substring(5, 7).toInt()
            val day: Int = date.substring(8, 10).toInt()
            converter.fromGregorian(year, month, day)
            return if (isGregorian) DateConverter.gregorianWeekdays[converter.weekday % 7] + " " +
                    converter.gregorianDay + " " + DateConverter.gregorianMonths[converter.gregorianMonth]
            else DateConverter.persianWeekdays[converter.weekday % 7] + " " + converter.jalaliDay + " " +
                    DateConverter.persianMonths[converter.jalaliMonth]
        }

        /**
         * This uses the same conversion and weekday lookup as formatDate, but follows the weekday
         * with the converter's full formatted date instead of day and month name.
         */
        @JvmStatic
        @Synchronized
        fun formatWeekdayDate(isGregorian: Boolean, calendar: Calendar): String {
            val date = formatMinuteString(calendar)
            val converter = DateConverter()
            val year: Int = date.substring(0, 4).toInt()
            val month: Int = date.substring(5, 7).toInt()
            val day: Int = date.substring(8, 10).toInt()
            converter.fromGregorian(year, month, day)
            return if (isGregorian) DateConverter.gregorianWeekdays[converter.weekday % 7] + " " + converter.formatGregorian()
            else DateConverter.persianWeekdays[converter.weekday % 7] + " " + converter.formatPersian()
        }

        /**
         * Splits "HH:mm" on ':' into (hour, minute), so "07:45" gives (7, 45). Text without a
         * colon throws IndexOutOfBoundsException, and non-numeric parts throw
         * NumberFormatException; seconds after a second colon are ignored.
         */
        @JvmStatic
        @Synchronized
        fun parseTime(time: String): TimeValue {
            val timeParts: List<String> = time.split(":")
            val timeValue = TimeValue()
            timeValue.first = timeParts[0].toInt()
            timeValue.second = timeParts[1].toInt()
            return TimeValue(timeValue.first, timeValue.second)
        }

        /**
         * The hour and minute are read from the formatted text after position 11 rather than from
         * Calendar fields, and an hour of 24 is folded to 0.
         */
        @JvmStatic
        @Synchronized
        fun getTimeOfDay(calendar: Calendar): TimeValue {
            val date: String = formatMinuteString(calendar)
            val time: String = date.substring(11)
            val timeParts: List<String> = time.split(":")
            val timeValue = TimeValue()
            val hour: Int = timeParts[0].toInt()
            timeValue.first = if (hour == 24) 0 else hour
            timeValue.second = timeParts[1].toInt()
            return TimeValue(timeValue.first, timeValue.second)
        }

        /**
         * Compares only the time of day and ignores the dates: 09:15 to 11:05 gives 2*60 + 5 - 15
         * = 110. An end earlier in the day than the begin, such as 23:00 to 01:00, gives -1320.
         */
        @JvmStatic
        @Synchronized
        fun minutesBetween(calendarBegin: Calendar, calendarEnd: Calendar): Int {
            val timeBegin: TimeValue = getTimeOfDay(calendarBegin)
            val timeEnd: TimeValue = getTimeOfDay(calendarEnd)
            return (timeEnd.first - timeBegin.first) * 60 + timeEnd.second - timeBegin.second
        }

        @JvmStatic
        fun isSameDay(millis1: Long, millis2: Long): Boolean {
            return synchronized(Clock::class.java) {
                val date1 = formatDateTimeMillis(millis1)
                val date2 = formatDateTimeMillis(millis2)
                date1.substring(0, 10) == date2.substring(0, 10)
            }
        }

        /**
         * This deletes children first because File.delete removes only empty directories. Every
         * exception is swallowed: if listFiles returns null, the !! throws, the catch ends the
         * call, and that directory and everything under it stay in place.
         */
        @JvmStatic
        fun deleteRecursively(fileOrDirectory: File) {
            try {
                if (fileOrDirectory.isDirectory) {
                    for (child in fileOrDirectory.listFiles()!!) {
                        deleteRecursively(child)
                    }
                }
                fileOrDirectory.delete()
            } catch (e: Exception) {
            }
        }

        /**
         * Matches brand against a fixed set of spellings, three or four casings per name, and
         * passes a fixed Int list to cf.g_2.f for each known group. Several groups, and any
         * unmatched brand, fall to cf.g_2.e(0). The list 7 to 11 in the branch that also lists
         * "nokia" matches the keys getNokiaInstructions handles, and 0 is the key
         * getOtherBrandInstructions handles.
         */
        @JvmStatic
        fun getBrandLevels(brand: String): List<*> {
            return if (tf.h_2.p(brand, "samsung") || tf.h_2.p(brand, "Samsung") || tf.h_2.p(brand, "SAMSUNG")) {
                cf.g_2.f(arrayOf<Int>(4, 5, 6, 7, 8, 9, 10, 11, 12))
            } else if (tf.h_2.p(brand, "huawei") || tf.h_2.p(brand, "Huawei") || tf.h_2.p(brand, "HUAWEI")) {
                cf.g_2.f(arrayOf<Int>(4, 5, 6, 7, 8, 9, 10, 11))
            } else if (tf.h_2.p(brand, "xiaomi") || tf.h_2.p(brand, "Xiaomi") || tf.h_2.p(brand, "XIAOMI")) {
                cf.g_2.f(arrayOf<Int>(8, 9, 10, 11, 12))
            } else if (tf.h_2.p(brand, "lenovo") || tf.h_2.p(brand, "Lenovo") || tf.h_2.p(brand, "LENOVO")) {
                cf.g_2.f(arrayOf<Int>(5, 6, 8))
            } else if (tf.h_2.p(brand, "lg") || tf.h_2.p(brand, "Lg") || tf.h_2.p(brand, "LG") ||
                tf.h_2.p(brand, "sony") || tf.h_2.p(brand, "Sony") || tf.h_2.p(brand, "SONY")
            ) {
                cf.g_2.e(0)
            } else if (tf.h_2.p(brand, "asus") || tf.h_2.p(brand, "Asus") || tf.h_2.p(brand, "ASUS")) {
                cf.g_2.f(arrayOf<Int>(0, 7))
            } else if (tf.h_2.p(brand, "smart") || tf.h_2.p(brand, "Smart") || tf.h_2.p(brand, "SMART")) {
                cf.g_2.e(0)
            } else if (tf.h_2.p(brand, "nokia") || tf.h_2.p(brand, "Nokia") || tf.h_2.p(brand, "NOKIA")) {
                cf.g_2.f(arrayOf<Int>(7, 8, 9, 10, 11))
            } else if (tf.h_2.p(brand, "glx") || tf.h_2.p(brand, "Glx") || tf.h_2.p(brand, "GLX")) {
                cf.g_2.f(arrayOf<Int>(0, 8))
            } else if (tf.h_2.p(brand, "techno") || tf.h_2.p(brand, "Techno") || tf.h_2.p(brand, "TECHNO")) {
                cf.g_2.f(arrayOf<Int>(6, 7))
            } else if (tf.h_2.p(brand, "infinix") || tf.h_2.p(brand, "Infinix") || tf.h_2.p(brand, "InFinix") ||
                tf.h_2.p(brand, "INFINIX") || tf.h_2.p(brand, "gplus") || tf.h_2.p(brand, "Gplus") ||
                tf.h_2.p(brand, "GPlus") || tf.h_2.p(brand, "GPLUS")
            ) {
                cf.g_2.e(0)
            } else {
                cf.g_2.e(0)
            }
        }

        /**
         * Copies a collection into a new Object array while allowing the iterator to yield more or
         * fewer items than size reported. The array starts at size, grows when more items arrive,
         * and is trimmed when fewer do. If size is nonzero but the iterator is empty at once, the
         * shared emptyObjects is returned.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result = emptyObjects
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val count = i + 1
                        result[i] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) return result
                            // Growth is about 1.5 times: with size 4 and six items, after the
                            // fourth count is 4, so newSize = 13 ushr 1 = 6, and the sixth item
                            // fills it exactly.
                            var newSize = (count * 3 + 1) ushr 1
                            // Once count*3+1 overflows Int, newSize drops to count or below, so
                            // the size is capped just under Int.MAX_VALUE. Past that cap there is
                            // no room to grow, and OutOfMemoryError is thrown.
                            if (newSize <= count) {
                                newSize = Int.MAX_VALUE - 2
                                if (count >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // With size 4 but only two items, this returns copyOf(2), so the array
                            // never carries trailing nulls.
                            return result.copyOf(count)
                        }
                        i = count
                    }
                }
            }
            return result
        }

        /**
         * This follows the toArray(T[]) rules: the given array is filled when it is large enough,
         * and otherwise a new array of the same component type is made. Extra items grow the
         * result the same way toObjectArray does.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.isNotEmpty()) {
                    // An empty collection writes null into slot 0 of a nonempty array, marking
                    // where the copied items end.
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // Creating the array by reflection keeps array's runtime component type,
                        // so a caller that passed a String[] gets a String[] back.
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val count = i + 1
                        result[i] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) return result
                            var newSize = (count * 3 + 1) ushr 1
                            if (newSize <= count) {
                                newSize = Int.MAX_VALUE - 2
                                if (count >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array was larger than the item count, the slot
                            // just after the last item is set to null to mark the end. count is
                            // below array.size here, so the write stays in range.
                            if (result === array) {
                                array[count] = null
                                return array
                            }
                            return result.copyOf(count)
                        }
                        i = count
                    }
                }
                // This is reached only when size was nonzero but the iterator was already empty,
                // and it gets the same end marker as the empty case.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        // The names below are the ones the screens call; each hands on to the function above
        // that does the work.

        @JvmStatic fun now(): Calendar = getCalendarNow()
        /**
         * The next three names all return a fresh getCalendarNow() result.
         */
        @JvmStatic fun getCalendar(): Calendar = getCalendarNow()
        @JvmStatic fun currentCalendar(): Calendar = getCalendarNow()
        @JvmStatic fun captureLayout(context: Context, constraint: ConstraintLayout?): String? = saveLayoutAsImage(context, constraint)
        @JvmStatic fun shareImage(context: Context, filePath: String?) = shareFile(context, filePath)
        @JvmStatic fun appendHoursMinutes(context: Context?, textView: TextView, hours: Int, sizeBig: Float, sizeSmall: Float, min: Int, colorText1: Int, colorText2: Int) =
            appendHoursAndMinutes(context, textView, hours, sizeBig, sizeSmall, min, colorText1, colorText2)
        @JvmStatic fun appendHoursSeconds(context: Context?, textView: TextView, hours: Int, sizeBig: Float, sizeSmall: Float, sec: Int, colorText1: Int, colorText2: Int) =
            appendHoursAndSeconds(context, textView, hours, sizeBig, sizeSmall, sec, colorText1, colorText2)
        @JvmStatic fun appendMinutesSeconds(context: Context?, textView: TextView, min: Int, sizeBig: Float, sizeSmall: Float, sec: Int, colorText1: Int, colorText2: Int) =
            appendMinutesAndSeconds(context, textView, min, sizeBig, sizeSmall, sec, colorText1, colorText2)
        @JvmStatic fun getHelpSuffix(context: Context): String = getWarningText(context)
        @JvmStatic fun delete(fileOrDirectory: File) = deleteRecursively(fileOrDirectory)
        @JvmStatic fun endOfDay(date: String?): DailyTimeInfo = getEndOfDayDate(date)
        @JvmStatic fun startOfDay(date: String?): DailyTimeInfo = getStartOfDayDate(date)
        /**
         * The DailyTimeInfo from getDateWithOffset is rebuilt as a CounterDay with the same
         * calendar and text, so callers get the subtype.
         */
        @JvmStatic fun getCalendarCounterDay(dayCountFromToday: Int, timeTo: String?): CounterDay =
            getDateWithOffset(dayCountFromToday, timeTo).let { CounterDay(it.calendar, it.timeTxt) }
        /** Today at the given "HH:mm". */
        @JvmStatic fun toCalendar(timeTo: String?): Calendar = getDateWithOffset(0, timeTo).calendar
        /**
         * This and getCalendarFromMillis both return the time-of-day value on the fixed date from
         * getBaseDateWithTime.
         */
        @JvmStatic fun toDailyTimeInfo(millis: Long): DailyTimeInfo = getBaseDateWithTime(millis)
        @JvmStatic fun getCalendarFromMillis(millis: Long): DailyTimeInfo = getBaseDateWithTime(millis)
        /**
         * These three names all return the same signed day count from daysUntil.
         */
        @JvmStatic fun dayOffset(millis: Long): Int = daysUntil(millis)
        @JvmStatic fun dayNumber(millis: Long): Int = daysUntil(millis)
        @JvmStatic fun dayIndex(millis: Long): Int = daysUntil(millis)
        @JvmStatic fun parseTimeHM(time: String): TimeValue = parseTime(time)
        @JvmStatic fun toTimeValue(calendar: Calendar): TimeValue = getTimeOfDay(calendar)
        /**
         * These three names all return the same (month, year) pair from getMonthDate.
         */
        @JvmStatic fun rangeForOffset(offset: Int): TimeValue = getMonthDate(offset)
        @JvmStatic fun getPeriod(offset: Int): TimeValue = getMonthDate(offset)
        @JvmStatic fun calculateOffset(offset: Int): TimeValue = getMonthDate(offset)
        /** Month and year, such as the (start, end) pair of getPeriod. */
        @JvmStatic fun formatPeriod(month: Int, year: Int): String = getPersianMonthLabel(month, year)
        @JvmStatic fun formatRange(month: Int, year: Int): String = getPersianMonthLabel(month, year)
        /**
         * These three names all return the same weekday, day and month-name text from formatDate;
         * none of them adds a time of day.
         */
        @JvmStatic fun format(isGregorian: Boolean, calendar: Calendar): String = formatDate(isGregorian, calendar)
        @JvmStatic fun formatDisplay(isGregorian: Boolean, calendar: Calendar): String = formatDate(isGregorian, calendar)
        @JvmStatic fun formatTime(isGregorian: Boolean, calendar: Calendar): String = formatDate(isGregorian, calendar)
        /**
         * These three names all post a DurationTextUpdater through animateTextColors.
         */
        @JvmStatic fun showTime(context: Context, textView: TextView?, duration: Int) = animateTextColors(context, textView, duration)
        @JvmStatic fun setActivityTime(context: Context, textView: TextView?, duration: Int) = animateTextColors(context, textView, duration)
        @JvmStatic fun setTimeText(context: Context, textView: TextView?, duration: Int) = animateTextColors(context, textView, duration)
        /**
         * Both names post a DurationTextRunnable through setAutofitText.
         */
        @JvmStatic fun showTimeWithLabel(context: Context, textView: AutofitTextView?, duration: Int, text: String) = setAutofitText(context, textView, duration, text)
        @JvmStatic fun setStudyTime(context: Context, textView: AutofitTextView?, duration: Int, text: String) = setAutofitText(context, textView, duration, text)

        /** 23:59:00 of the day dayCount days from today. */
        private fun getDayInfo(dayCount: Int): DailyTimeInfo = getEndOfDayDate(getDateWithOffset(dayCount, null).timeTxt)

        /**
         * Threads without a Looper get null from myLooper, so they count as not main.
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
