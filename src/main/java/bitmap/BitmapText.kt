package bitmap

import android.graphics.Bitmap
import android.graphics.Typeface
import render.TextBitmapRenderer

/**
 * A line of text drawn into a bitmap for notification views, under the name and parameter names
 * AlarmNotifier calls it by; hands on to [TextBitmapRenderer.render].
 */
fun convertStringToBitmap(string: String, typeface: Typeface?, textSize: Float, colorText: Int): Bitmap =
    TextBitmapRenderer.render(string, typeface, textSize, colorText)
