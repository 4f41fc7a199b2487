package app.time

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Thin holder under the name the app's screens use for colour look-ups: both members hand on to
 * [ContextCompat.getColor] (the callers pass a fragment's nullable context, which must be
 * attached).
 */
object ColorResolver {

    /**
     * Both members throw a NullPointerException when context is null, for example from a fragment
     * that is not attached.
     */
    @JvmStatic
    fun getColor(context: Context?, colorRes: Int): Int = ContextCompat.getColor(context!!, colorRes)

    @JvmStatic
    fun resolveColor(context: Context?, colorRes: Int): Int = ContextCompat.getColor(context!!, colorRes)
}
