package com.vellavan.curriculumplanning.common

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import ce.CompositeDisposable
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale

/**
 * Base of the app's activities: the chosen language and the Calligraphy fonts reach every screen,
 * and [compositeDisposable] holds the subscriptions that end with the activity.
 */
open class BaseActivity : AppCompatActivity() {

    @JvmField
    val compositeDisposable = CompositeDisposable()

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump handle every inflation of the activity, which is
        // how the fonts reach every view.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        /** Applies [language] ("en" or "fa") to the resources of [context] and to the default locale. */
        fun setLanguage(context: Context, language: String) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            // The layout direction follows the locale: fa lays out right to left, en left to
            // right.
            configuration.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
