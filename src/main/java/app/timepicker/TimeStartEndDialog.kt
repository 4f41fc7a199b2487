/*
 * Bottom-sheet dialog for picking a start or end time: the left wheel lists hours and the right
 * wheel minutes. onViewCreated sets layout direction and wheel fonts from isLanguageApplication
 * and seeds selectedHour and selectedMinute from timeValue. It then fills the hour wheel and posts
 * the initial wheel selections to run later. Wheel selections and subtitle clicks go to handler
 * objects that each hold this dialog. A host registers an OnTimeSelectListener through
 * setOnTimeSelectListener.
 */
package app.timepicker

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.alarm.ViewCallbackAdapter
import app.alarm.ViewClickHandler
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.ListScreenBinding
import app.util.Clock
import app.util.DailyAlarmTimes
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.customview.numberPicker.WheelPicker
import format.formatHour
import listener.WheelSelectListener
import app.time.TimeValue
import deferred.DeferredUpdate

/**
 * isStartTime picks the action label, and initialValue picks the day shown in the footer. When
 * useCurrentTime is false and initialValue is 0, the hour wheel is limited to hours from the
 * current one. timeValue gives the starting hour and minute.
 */
class TimeStartEndDialog(
    @JvmField val isStartTime: Boolean,
    val initialValue: Int,
    val useCurrentTime: Boolean,
    val timeValue: TimeValue
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(false, 0, false, TimeValue()) {
        recreated = true
    }

        interface OnTimeSelectListener {
            fun onTimeSelected(time: String, fromUser: Boolean)
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }

        var binding: ListScreenBinding? = null
        /**
         * Null until a host calls setOnTimeSelectListener.
         */
        @JvmField var listener: OnTimeSelectListener? = null
        /**
         * Both stay -1 until onViewCreated copies timeValue into them, with hour 24 stored as 0.
         */
        @JvmField var selectedHour = -1
        @JvmField var selectedMinute = -1

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = ListScreenBinding.inflate(inflater, container, false)
            // binding was assigned just above, so the !! holds here.
            return binding?.root!!
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // رفع مشکل رنگ پس‌زمینه
            val root = dialog?.findViewById<View>(R.id.root)
            (root?.parent as View).setBackgroundColor(Color.TRANSPARENT)

            //set type view base on locale language
            if (BaseApplication.ContextProvider.currentContext().isLanguageApplication()) {
                // In this branch the window turns RTL while listContainer is forced to LTR, so the
                // hour and minute wheels keep left-to-right order. The other branch only sets the
                // window to LTR.
                requireActivity().window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                binding?.listContainer?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                (binding?.leftPicker as WheelPicker?)?.setFont("fonts/en-medium.ttf")
                (binding?.rightPicker as WheelPicker?)?.setFont("fonts/en-medium.ttf")
            } else {
                requireActivity().window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                (binding?.leftPicker as WheelPicker?)?.setFont("fonts/font_iran_light.ttf")
                (binding?.rightPicker as WheelPicker?)?.setFont("fonts/font_iran_light.ttf")
            }

            canceledOnTouch = false

            binding?.let {
                it.actionButton.text = requireContext().resources.getString(if (isStartTime) R.string.start_time else R.string.end_time)
                selectedHour = if (timeValue.hour == 24) 0 else timeValue.hour
                selectedMinute = timeValue.minute
                (it.footerText as TextView).text =
                    Clock.formatDisplay(
                        BaseApplication.ContextProvider.currentContext().isLanguageApplication(),
                        DailyAlarmTimes.forDay(initialValue).calendar
                    )

                val hourPicker = it.leftPicker as WheelPicker
                val hourPosition: Int
                // Without useCurrentTime and with initialValue 0, the hour wheel starts at the
                // current hour (24 read as 0) and runs to 23. Otherwise it lists all 24 hours, and
                // the position equals the hour. Example: at 14 with selectedHour 16, the items
                // cover 14..23 and the position is 2. With selectedHour 9, which is not listed,
                // the position is 10.
                if (!useCurrentTime && initialValue == DEFAULT_INDEX) {
                    var hour = Clock.toTimeValue(Clock.now()).hour
                    if (hour == 24) hour = 0
                    val hours = ArrayList<Int>()
                    val items = ArrayList<String>()
                    val indices = ArrayList<Int>()
                    var index = 0
                    while (hour < 24) {
                        hours.add(index)
                        items.add(formatHour(hour))
                        indices.add(hour)
                        hour++
                        index++
                    }
                    hourPicker.setValue(items)
                    // position of the selected hour, or the list size when it is not listed
                    var position = 0
                    for (value in indices) {
                        if (value == selectedHour) break
                        position++
                    }
                    hourPosition = position
                } else {
                    hourPicker.setValue((0..23).map { hour -> formatHour(hour) })
                    hourPosition = selectedHour
                }
                // Same condition as above, so this only runs for the shortened list. With position
                // 10 from that example, the index clamps to 9, which is the item for hour 23.
                if (!useCurrentTime && initialValue == DEFAULT_INDEX) {
                    try {
                        // The selection is the hour the wheel shows at that position (the wheel
                        // stops at its last item), when the text parses as a number.
                        selectedHour = hourPicker.data[minOf(hourPosition, hourPicker.data.size - 1)].toString().toInt()
                    } catch (e: Exception) {
                        // the hour stays unchanged when the item is not a number
                    }
                }
                // Runs on the UI thread after the current message, once the wheel holds its new
                // items.
                hourPicker.post(SelectItemRunnable(it, hourPosition))
                val minutePicker = it.rightPicker as WheelPicker
                // The minute wheel's initial update is deferred to the UI queue in the same way,
                // with this dialog passed in.
                minutePicker.post(DeferredUpdate(it, 9, this))
                run {
                    val data = it.leftPicker as WheelPicker
                    // Each handler object gets a fixed code and this dialog, so hour selections,
                    // minute selections and subtitle clicks are all routed back to this dialog.
                    data.setOnItemSelectedListener(
                        ViewCallbackAdapter(
                            4,
                            this@TimeStartEndDialog
                        )
                    )
                }
                run {
                    val data = it.rightPicker as WheelPicker
                    data.setOnItemSelectedListener(
                        WheelSelectListener(
                            7,
                            this@TimeStartEndDialog
                        )
                    )
                }
                run {
                    val data = it.subtitleText
                    data.setOnClickListener(
                        ViewClickHandler(
                            5,
                            this@TimeStartEndDialog
                        )
                    )
                }
            }
        }

        fun setOnTimeSelectListener(listener: OnTimeSelectListener) {
            this.listener = listener
        }
    }
