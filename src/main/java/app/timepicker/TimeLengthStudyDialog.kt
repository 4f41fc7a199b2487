/*
 * Lets the user pick a study length in hours and minutes in a bottom sheet that cannot be
 * cancelled, starting from a total in minutes. onCreateView inflates the layout, checks the
 * required children and binds the hour wheel as leftPicker and the minute wheel as rightPicker.
 * onViewCreated depends on that binding to set fonts, initial positions and listeners. Both wheel
 * listeners update local hour and minute variables, which the confirm click reads, passes to
 * timeListener and follows by closing the sheet.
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
import app.ui.binding.DualPickerBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.customview.numberPicker.WheelPicker
import views.ViewLookup

/**
 * Shows an hour/minute picker bottom sheet.
 */
class TimeLengthStudyDialog(
    val totalMinutes: Int,
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(0) {
        recreated = true
    }

    /**
     * Null until onCreateView assigns it; the safe calls in onViewCreated skip setup without error
     * when it is null.
     */
    var binding: DualPickerBinding? = null
    /**
     * If no listener is set, confirming only closes the sheet.
     */
    @JvmField var timeListener: TimeChangeListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // The same check sets both the layout direction and the font on both wheels.
        if (isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            dialog?.window?.decorView?.layoutDirection =
                android.util.LayoutDirection.RTL
            binding?.leftPicker?.setFont("fonts/en-medium.ttf")
            binding?.rightPicker?.setFont("fonts/en-medium.ttf")
        } else {
            dialog?.window?.decorView?.layoutDirection =
                android.util.LayoutDirection.LTR
            binding?.leftPicker?.setFont("fonts/font_iran_light.ttf")
            binding?.rightPicker?.setFont("fonts/font_iran_light.ttf")
        }
        // With cancelling disabled, the labelText click is the only way shown here to close the
        // sheet.
        isCancelable = false

        // For example, 135 minutes splits into hour 2 and minute 15; the listeners below overwrite
        // these captured vars.
        var selectedHour = totalMinutes / 60
        var selectedMinute = totalMinutes % 60

        // Setup wheels
        binding?.apply {

            // Set hour wheel
            leftPicker.post {
                // Posted to run after the wheel is attached; the hour value is used directly as
                // the item index.
                leftPicker.curItemIndex = selectedHour
            }

            // Set minute wheel
            rightPicker.post {
                rightPicker.curItemIndex = selectedMinute
            }

            // Listen for hour selection
            leftPicker.setOnItemSelectedListener { picker, data, position ->
                if (data is Int && data < 0) {

                } else {
                    // A negative Int item is ignored and the previous hour is kept; for any other
                    // item, its position becomes the hour.
                    selectedHour = position
                }
            }

            // Listen for minute selection
            rightPicker.setOnItemSelectedListener { picker, data, position ->
                selectedMinute = position
            }

            labelText.setOnClickListener {
                // Without any selection event, this reports the initial split unchanged.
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
        val rootView = inflater.inflate(R.layout.dialog_time_length_study, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View = ViewLookup.findChild(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Every lookup throws with the missing id's resource name, so the layout must contain all
        // of these ids.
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

        // labelText in the binding is the register view, which acts as the confirm button.
        binding =
            DualPickerBinding(
                hourWheel,
                minuteWheel,
                register,
                layout
            )

        return layout
    }

    companion object {
        const val DEFAULT_VALUE13 = 0
    }
}
