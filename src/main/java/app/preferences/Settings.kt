/*
 * Reads and writes app settings kept in the private SharedPreferences file "setting", with one
 * function per key. Each getter fetches the file on every call and returns a fixed default when
 * its key is absent. The two volume getters instead take their default from AudioManager's music
 * stream. Setters go through the androidx edit extension, whose default commit = false writes with
 * apply, asynchronously.
 */
package app.preferences

import android.content.Context
import android.media.AudioManager
import androidx.core.content.edit
import com.vellavan.curriculumplanning.common.BaseActivity

/**
 * Drives the dialogs' RTL choice; it is false until the key is stored.
 */
fun isLanguageApplication(context: Context): Boolean {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getBoolean("LANGAUGE_APPLICATION", false)
}

/** The same setting, in the receiver form some screens call (`context.isLanguageApplication()`). */
@JvmName("isLanguageApplicationOf")
fun Context.isLanguageApplication(): Boolean = isLanguageApplication(this)

/**
 * Returns 0 when the key is absent.
 */
fun getFreeSwitchStudyCount(context: Context): Int {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getInt("NUMBER_OF_FREE_SWITCH_STUDY", 0)
}

fun Context.getOpenAppCount(): Int {
    val preference = getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getInt("NUMBER_OF_OPEN_APP", 0)
}

fun isPaymentChartMonthly(context: Context): Boolean {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getBoolean("PaymentChartMonthly", false)
}

fun isVibrateEnabled(context: Context): Boolean {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getBoolean("vibrate", false)
}

fun isVoiceAlarm(context: Context): Boolean {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    // Unlike the other flags here, this one defaults to true when unset.
    return preference.getBoolean("voiceAlarm", true)
}

/**
 * Reads the key written by setVoiceAlarmNoStudy; the key literal is repeated there, so both must
 * change together.
 */
fun getVoiceAlarmNoStudy(context: Context): String? {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getString("voiceAlarmNoStudy", "")
}

fun getVoiceAlarmRestWithBeen(context: Context): String? {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getString("voiceAlarmRestWithBeen", "")
}

fun getVoiceAlarmStudy(context: Context): String? {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getString("voiceAlarmStudy", "")
}

fun getAppKaraVolumeMusic(context: Context): Int {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Integer division: 3/5 of the stream maximum, rounded down. A maximum of 15 gives 45 / 5 = 9,
    // and 25 gives 15.
    val defaultVolume = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 3) / 5

    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getInt("appKaraVolumeMusic", defaultVolume)
}

fun getSystemVolumeMusic(context: Context): Int {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val currentVolumePre = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    // Until the key is stored, the fallback is the device's current music volume read on each
    // call, so it follows the system setting.
    return preference.getInt("SystemVolumeMusic", currentVolumePre)
}

fun isChangeThemeApp(context: Context): Boolean {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    return preference.getBoolean("CHANGE_THEM_APP", false)
}

/**
 * Only ever stores true; nothing in this file clears the flag.
 */
fun setBatteryOptimizationCrash(context: Context) {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    preference.edit {
        putBoolean("CrashBatteryOptimization", true)
    }
}

/**
 * The value is kept as the string passed in, without parsing, under LAST_DISCOUNT_PERCENT_APP.
 */
fun saveLastDiscountPercent(context: BaseActivity, price: String) {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    preference.edit {
        putString("LAST_DISCOUNT_PERCENT_APP", price)
    }
}

/**
 * Must use the same key literal as getVoiceAlarmNoStudy; the two setters below pair with their
 * getters the same way.
 */
fun setVoiceAlarmNoStudy(context: Context, value: String) {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    preference.edit {
        putString("voiceAlarmNoStudy", value)
    }
}

fun setVoiceAlarmRestWithBeen(context: Context, value: String) {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    preference.edit {
        putString("voiceAlarmRestWithBeen", value)
    }
}

fun setVoiceAlarmStudy(context: Context, value: String) {
    val preference = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
    preference.edit {
        putString("voiceAlarmStudy", value)
    }
}
