/*
 * Presents a bottom sheet that cannot be cancelled, with a single minute wheel for a rest length,
 * starting from a total given in minutes. onCreateView inflates the layout, checks its required
 * children and wraps the root, the minute wheel and the register view in binding. onViewCreated
 * then styles the wheel and wires it up. The wheel listener and the confirm click share one local
 * minute value. The click sends it to timeListener, together with the hour taken from the starting
 * total, and then dismisses.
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
import app.ui.binding.PickerTextBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.customview.numberPicker.WheelPicker
import views.ViewLookup

class TimeLengthRestDialog(val totalMinutes: Int) :
    BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(0) {
        recreated = true
    }

    var binding: PickerTextBinding? = null
    @JvmField var timeListener: TimeChangeListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // One language check picks both the window's layout direction and the wheel font.
        if (isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            dialog?.window?.decorView?.layoutDirection =
                android.util.LayoutDirection.RTL
            binding?.picker?.setFont("fonts/en-medium.ttf")
        } else {
            dialog?.window?.decorView?.layoutDirection =
                android.util.LayoutDirection.LTR
            binding?.picker?.setFont("fonts/font_iran_light.ttf")
        }
        // Once this is false, the confirm click shown below is the only way to dismiss the sheet.
        isCancelable = false

        // For 135 minutes this gives hour 2 and minute 15; the UI never changes the hour, and it
        // is passed back as is.
        val initialHour = totalMinutes / 60
        var selectedMinute = totalMinutes % 60

        binding?.apply {

            picker.post {
                // Posted so the index is set after the wheel is attached; minute 15 selects item
                // 15.
                picker.curItemIndex = selectedMinute
            }

            // Listen for minute selection
            picker.setOnItemSelectedListener { picker, data, position ->
                selectedMinute = position
            }

            // textView is the register view that onCreateView placed in the binding.
            textView.setOnClickListener {

                // Sends the starting hour with the latest wheel position, or with the starting
                // minute if no selection event arrived.
                timeListener?.onTimeChanged(initialHour, selectedMinute)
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
        val rootView = inflater.inflate(R.layout.dialog_time_length_rest, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View = ViewLookup.findChild(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup throws with the resource name when an id is missing, so the layout must hold
        // all these ids, even though only the root, the minute wheel and the register view go into
        // the binding.
        val guideline142 = requireChild(R.id.gl1) as Guideline
        val guideline143 = requireChild(R.id.gl2) as Guideline
        val guideline144 = requireChild(R.id.gl3) as Guideline
        val guideline145 = requireChild(R.id.gl4) as Guideline

        val lineTop = requireChild(R.id.lineTop)

        val minuteWheel = requireChild(R.id.minute_wheel) as WheelPicker

        val register = requireChild(R.id.register) as TextView
        val layout = rootView as ConstraintLayout
        val titleTime = requireChild(R.id.titleTime) as TextView

        // The root layout fills two slots; the minute wheel becomes picker and the register view
        // becomes textView.
        binding =
            PickerTextBinding(
                layout,
                minuteWheel,
                register,
                layout
            )

        return layout
    }

    companion object {
        const val DEFAULT_VALUE12 = 0
    }
}
