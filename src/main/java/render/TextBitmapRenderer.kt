package render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import app.callback.IndexedCallback
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.data.remote.response.log.install.InstallAppPojo

/**
 * Draws a line of text into a bitmap, so that notification views (RemoteViews) can show the app's
 * own font; and, as an instance, receives the answer to the install log that MainApp sends at
 * start (index 1 with the answer, -1 on error), which it only logs.
 */
class TextBitmapRenderer : IndexedCallback<InstallAppPojo> {

    /**
     * Logging is the only effect; the install log's answer changes no state here.
     */
    override fun onItemAt(position: Int, item: InstallAppPojo?) {
        Log.i("logInstall", "result: $position $item")
    }

    companion object {

        /**
         * The text size is in sp, turned into pixels with the app's display metrics; the bitmap
         * is just wide and tall enough for the text.
         */
        @JvmStatic
        fun render(text: String, typeface: Typeface?, textSizeSp: Float, textColor: Int): Bitmap {
            val metrics = BaseApplication.currentContext().resources.displayMetrics
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
            paint.typeface = typeface
            // Sp become pixels through the scaled density, e.g. 14 sp at a scaled density of 2.0
            // is 28 px.
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, metrics)
            paint.color = textColor
            paint.textAlign = Paint.Align.LEFT
            // Rounded up and at least 1, because createBitmap throws on a zero width, as empty
            // text would give.
            val width = Math.max(1, Math.ceil(paint.measureText(text).toDouble()).toInt())
            val fontMetrics = paint.fontMetrics
            // Ascent is negative, so this is the full line height: ascent -28.1 and descent 7.4
            // give ceil(35.5) = 36.
            val height = Math.max(1, Math.ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toInt())
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The baseline sits at -ascent, so the tallest glyphs touch the top edge and
            // descenders the bottom.
            Canvas(bitmap).drawText(text, 0f, -fontMetrics.ascent, paint)
            return bitmap
        }
    }
}
