/*
 * Sets up process-wide state when the app starts. onCreate stores this instance in several static
 * fields, activates Yandex Metrica only in the main process, sets night mode from a stored
 * preference, picks English or Persian ("fa") and a matching default font, and installs a ViewPump
 * font interceptor before calling super. The companion, ContextProvider, Holder and
 * AppContextHolder all return the context stored in onCreate, so none of them may be read before
 * it runs. The companion also creates a shared background thread pool and a main-thread Handler
 * when the class is first loaded. Context, resource and configuration overrides go through
 * LocalizationApplicationDelegate so the chosen language applies app-wide.
 */
package com.vellavan.curriculumplanning.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication as f_2
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.vellavan.curriculumplanning.R
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import app.preferences.isChangeThemeApp
import app.preferences.isLanguageApplication
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class BaseApplication : f_2() {

    /**
     * Created with the object, so it is ready for attachBaseContext, which runs before onCreate.
     */
    val localizationDelegate: LocalizationApplicationDelegate = LocalizationApplicationDelegate()

    override fun onCreate() {
        // Each static field gets this instance first, so the companion getters and holder objects
        // work for everything that follows.
        context = this
        instance = this
        appContext = this
        Companion.applicationContext = this
        // Runs after context is set, so the next AppContextHolder.currentContext() call caches
        // this instance.
        AppContextHolder.clear()

        MultiDex.install(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Find the current process name so AppMetrica is activated only in the main process
        var processName = ""
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName
                break
            }
        }
        // If no running process has this pid, processName stays empty and activation is skipped.
        if (packageName == processName) {
            val config = YandexMetricaConfig
                .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .build()
            // Initializing the AppMetrica SDK.
            YandexMetrica.activate(applicationContext, config)
            // Automatic tracking of user activity.
            YandexMetrica.enableActivityAutoTracking(this)
        }

        // For apply theme(light&dark)
        AppCompatDelegate.setDefaultNightMode(if (isChangeThemeApp(ContextProvider.currentContext())) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

        //for apply language app
        getSharedPreferences(
            "setting",
            MODE_PRIVATE
        ).edit {
            // Writes false under this key in the "setting" file on every start, just before the
            // language is read below.
            putBoolean("LANGAUGE_APPLICATION", false)
        }

        // true selects "en" and false selects "fa"; the same check picks the font file below, so
        // language and font stay matched.
        val language = if (isLanguageApplication(this)) "en" else "fa"
        localizationDelegate.setDefaultLanguage(this, language)

        val isFontApplication =
            if (isLanguageApplication(this)) "fonts/en-medium.ttf" else "fonts/font_iran_normal.ttf"

        // Installed before super.onCreate(), so views inflated later get this default font unless
        // they set R.attr.fontPath themselves.
        ViewPump.init(
            ViewPump.builder().apply {
                addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath(isFontApplication)
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
            }.build()
        )

        super.onCreate()
    }

    companion object {

        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException, and
         * every getter below returns it.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        // A separate thread pool for submitting background tasks
        @JvmField
        val backgroundExecutor: ThreadPoolExecutor

        // A separate instance of Handler to load the results of background tasks to the interface
        @JvmField
        val mainHandler: Handler

        // The other names under which the app's classes reach the application and its context.
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: BaseApplication

        @SuppressLint("StaticFieldLeak")
        lateinit var applicationContext: Context

        @JvmField
        var appContext: Context? = null

        val currentContext: Context get() = context

        val handlerToRunTasksInMainThread: Handler get() = mainHandler

        fun currentContext(): Context = context

        @JvmStatic
        fun getAppContext(): Context = context

        @JvmStatic
        fun getContextApp(): Context = context

        init {
            val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
            val KEEP_ALIVE_TIME: Long = 60

            // On a 4-core device this gives 4 core threads and a maximum of 8; with an unbounded
            // queue, tasks arriving while the 4 are busy wait in the queue rather than starting
            // extra threads.
            backgroundExecutor = ThreadPoolExecutor(
                NUMBER_OF_CORES, NUMBER_OF_CORES * 2,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                LinkedBlockingQueue()
            )
            // Work posted here runs on the main thread's looper.
            mainHandler = Handler(Looper.getMainLooper())
        }

    }

    object ContextProvider {
        @JvmStatic
        fun currentContext(): Context {
            return context
        }

        val currentContext: Context get() = context

        val isLanguageApplication: Boolean get() = app.preferences.isLanguageApplication(context)
    }

    /** Keeps the context it hands out until [clear] drops it; the next call takes the current one again. */
    object AppContextHolder {
        private var held: Context? = null

        @JvmStatic
        fun currentContext(): Context = held ?: context.also { held = it }

        @JvmStatic
        fun clear() {
            held = null
        }
    }

    object Holder {
        @JvmStatic
        fun getContext(): Context = context
    }

    fun currentContext(): Context = context

    fun isLanguageApplication(): Boolean = app.preferences.isLanguageApplication(this)


    override fun attachBaseContext(base: Context) {
        // Wraps the base context so the stored language's locale is in place before anything in
        // the app reads resources.
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(baseContext, super.getResources())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the chosen language after super has handled the new configuration.
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onTerminate() {
        super.onTerminate()
    }


}
