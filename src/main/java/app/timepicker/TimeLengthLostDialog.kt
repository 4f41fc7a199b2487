/*
 * Presents a bottom sheet that cannot be cancelled, with hour and minute wheels for picking a
 * study or activity length, starting from a total given in minutes. onCreateView inflates the
 * layout, checks that each required child exists and stores them in binding. onViewCreated reads
 * that binding, so it must run after onCreateView. The two selection listeners and the register
 * click share two local variables: the wheels write the chosen hour and minute, and the click
 * passes them to timeListener and closes the sheet.
 */
package app.timepicker

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import bindings.FragmentSetLostProgramLengthStudyBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.customview.numberPicker.WheelPicker
import views.ViewLookup

class TimeLengthLostDialog(val totalMinutes: Int, val isStudy: Boolean) :
    BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(0, false) {
        recreated = true
    }

    /**
     * Stays null until onCreateView builds it; every use in onViewCreated goes through a safe
     * call, so a null binding skips the whole setup.
     */
    var binding: FragmentSetLostProgramLengthStudyBinding? = null
    /**
     * Optional callback; when it is unset, the register click still dismisses the sheet but
     * reports nothing.
     */
    @JvmField var timeListener: TimeChangeListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no dialog, so this relies on the bottom sheet already being
        // created.
        val bottomSheetDialog = dialog!!
        (bottomSheetDialog.findViewById<View>(R.id.root)!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // One language check on the current application context picks both the window's layout
        // direction and the font for both wheels.
        if (isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            dialog?.window?.decorView?.layoutDirection =
                android.util.LayoutDirection.RTL
            binding?.hourWheel?.setFont("fonts/en-medium.ttf")
            binding?.minuteWheel?.setFont("fonts/en-medium.ttf")
        } else {
            dialog?.window?.decorView?.layoutDirection =
                android.util.LayoutDirection.LTR
            binding?.hourWheel?.setFont("fonts/font_iran_light.ttf")
            binding?.minuteWheel?.setFont("fonts/font_iran_light.ttf")
        }
        // Back presses and taps outside no longer close the sheet, so the register click below is
        // the only exit shown here.
        isCancelable = false

        binding?.apply {
            titleTime.text = if (isStudy) {
                requireContext().resources.getString(R.string.amount_study)
            } else {
                requireContext().resources.getString(R.string.amount_activity)
            }
            // Splits the incoming total: 135 minutes gives hour 2 and minute 15. The listeners
            // below capture and overwrite these vars.
            var selectedHour = totalMinutes / 60
            var selectedMinute = totalMinutes % 60

            // Set hour wheel
            hourWheel.post {
                // Deferred with post so the index is applied once the wheel is attached; the value
                // is used directly as an index, so hour 2 selects item 2.
                hourWheel.curItemIndex = selectedHour
            }

            // Set minute wheel
            minuteWheel.post {
                minuteWheel.curItemIndex = selectedMinute
            }

            // Listen for hour selection
            hourWheel.setOnItemSelectedListener { picker, data, position ->
                if (data is Int && data < 0) {

                } else {
                    // The wheel position becomes the hour; an item whose data is a negative Int
                    // leaves the previous hour in place.
                    selectedHour = position
                }
            }

            // Listen for minute selection
            minuteWheel.setOnItemSelectedListener { picker, data, position ->
                selectedMinute = position
            }

            register.setOnClickListener {
                // Reports the latest selection, or the initial split if neither wheel sent a
                // selection event.
                timeListener?.onTimeChanged(selectedHour, selectedMinute)
                dismiss()
            }
        }
    }

    interface TimeChangeListener {
        fun onTimeChanged(hour: Int, minute: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_time_length_lost_program, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View = ViewLookup.findChild(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup throws with the missing view's resource name, so the layout must contain
        // every id listed here.
        val guideline142 = requireChild(R.id.gl1) as Guideline
        val guideline143 = requireChild(R.id.gl2) as Guideline
        val guideline144 = requireChild(R.id.gl3) as Guideline
        val guideline145 = requireChild(R.id.gl4) as Guideline

        val hourWheel = requireChild(R.id.hour_wheel) as WheelPicker

        val lineTop = requireChild(R.id.lineTop)

        val minuteWheel = requireChild(R.id.minute_wheel) as WheelPicker

        val register = requireChild(R.id.register) as TextView
        val layout = rootView as ConstraintLayout
        val titleTime = requireChild(R.id.titleTime) as TextView

        // The root ConstraintLayout fills two constructor slots of the binding.
        binding =
            FragmentSetLostProgramLengthStudyBinding(
                layout,
                guideline142,
                guideline143,
                guideline144,
                guideline145,
                hourWheel,
                lineTop,
                minuteWheel,
                register,
                layout,
                titleTime
            )

        return layout
    }

    companion object {
        const val DEFAULT_VALUE11 = 0
    }
}
