/*
 * Decides whether a routine may be loaded by checking a free-run counter kept in the setting
 * preferences against the premium flag. An allowed run first increments the counter, then on newer
 * Android versions checks the battery-optimization exemption before calling the fragment's
 * loadRoutine or asking for the exemption. A run past the free limit without premium only shows a
 * message on the given binding.
 */
package app.routine

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.ui.binding.CalendarOneSelectItemBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer
import app.preferences.isPaymentChartMonthly
import app.preferences.setBatteryOptimizationCrash

class FreeRunRoutineCheck(val fragment: SetRoutineDateFragment, val view: CalendarOneSelectItemBinding) :
    (Unit) -> Unit {

    override fun invoke(emptyResult: Unit): Unit {
        val preferences =
            fragment.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE)
        val freeRunRoutine = preferences.getInt("NUMBER_OF_FREE_RUN_ROUTINE", 0)
        // Counts 0 through 10 pass, so 11 runs are free; when isPaymentChartMonthly is true the
        // limit is ignored, but the counter still grows.
        if (freeRunRoutine <= 10 ||
                isPaymentChartMonthly(fragment.requireContext().applicationContext)
        ) {
            val editor =
                fragment.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE)
                    .edit()
            editor.putInt("NUMBER_OF_FREE_RUN_ROUTINE", freeRunRoutine + 1)
            editor.apply()

            // The exemption is checked only on API 23 (M) and up, where
            // isIgnoringBatteryOptimizations exists; older versions load directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val pm = BaseApplication.ContextProvider.currentContext()
                        .getSystemService(Context.POWER_SERVICE) as PowerManager

                    // The routine loads when the app is exempt or a CrashBatteryOptimization flag
                    // is stored; otherwise the exemption is requested instead of loading here.
                    if (pm.isIgnoringBatteryOptimizations(
                            BaseApplication.ContextProvider.currentContext()
                                .packageName
                        )
                        || fragment.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE)
                            .getBoolean("CrashBatteryOptimization", false)
                    ) {
                        fragment.loadRoutine()
                    } else {
                        fragment.requestBatteryOptimizationExemption()
                    }
                } catch (e: Exception) {
                    // If the check throws, the failure is recorded through
                    // setBatteryOptimizationCrash and the routine loads anyway.
                    setBatteryOptimizationCrash(fragment.requireContext())
                    fragment.loadRoutine()
                }
            } else {
                fragment.loadRoutine()
            }
        } else {
            // Past the free limit without premium, nothing is counted and the premium message
            // shows on the binding's root layout.
            TextBitmapRenderer.showMessage(
                view.rootLayout,
                fragment.requireContext().resources.getString(R.string.active_premium_version)
            )
        }

        return Unit
    }
}
