/*
 * Shows a bottom sheet asking whether to save a timed session from an alarm record, with how long
 * it ran and its start-to-end range. onCreateView inflates and binds the layout, onViewCreated
 * fills the texts from the record and the current minute and wires the two buttons, and
 * onDestroyView drops the binding. The end time is read once, truncated to the minute, and reused
 * for both the duration and the range, so the two agree.
 */
package com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm

import app.ui.view.ButtonClickListener
import app.alarm.ViewClickHandler
import app.alarm2.AlarmViewModel
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.ui.binding.DialogSaveBinding
import model.activity.ActivityEntity
import kotlinx.coroutines.launch
import app.model.AlarmRecord
import app.preferences.isLanguageApplication
import app.time.TimeUtils
import app.ui.BaseBottomSheetDialog
import app.util.AppUtils
import app.util.Clock
import app.viewmodel.tablesave.TableDetailSaveViewModel
import java.util.Calendar

/**
 * Both records are nullable so the no-argument constructor can pass null; with a null alarmRecord
 * the texts are not filled.
 */
class SavePerformedAlarmDialogFragment(
    @JvmField val studyRecord: ActivityEntity?,
    @JvmField val alarmRecord: AlarmRecord?,
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(null, null) {
        recreated = true
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through ?. and
     * does nothing once the view is gone.
     */
    @JvmField var binding: DialogSaveBinding? = null
    @JvmField var listener2: Callback? = null

    /** The listener for the Java callers that read it through a getter. */
    fun getListener2(): Callback? = listener2
    lateinit var saveViewModel: TableDetailSaveViewModel
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var calendarEnd: Calendar

    override fun onStart() {
        super.onStart()
        lockDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If R.id.root is not found, view is null and the cast to the non-null View throws.
        val view = t0?.findViewById<View>(R.id.root)
        val colorCodeDrawable = view?.parent as View
        colorCodeDrawable.setBackgroundColor(Color.TRANSPARENT)

        // Lays the window out right-to-left when isLanguageApplication is true for the current
        // context, otherwise left-to-right.
        if (isLanguageApplication(BaseApplication.ContextProvider.currentContext()))
            t0?.window?.getDecorView()?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        else
            t0?.window?.getDecorView()?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)

        val alarmViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        // Scoped to this fragment, so it is not shared with the hosting activity.
        saveViewModel = ViewModelProvider(this).get(TableDetailSaveViewModel::class.java)
        // Seconds and below are dropped so the elapsed time counts whole minutes.
        val cal: Calendar =
            AppUtils.truncateToMinute(Clock.getCalendar())
        calendarEnd = cal

        alarmRecord?.let { e ->
            val diff = (cal.timeInMillis - e.startTimeLong)
            // Integer division truncates: a 59,999 ms gap gives 0, so totalTime stays empty and
            // the title carries no duration.
            val minute = diff / (1000 * 60)
            var totalTime = ""
            if (minute != 0.toLong()) {

                // For 90 minutes, hour is 1 and remainder 30, giving the hour word, the and-word,
                // 30 and the minutes word; 120 gives 2 and the hour word alone; 45 takes the else
                // branch and reads 45 minutes.
                if (minute >= 60) {
                    val hour = minute / 60
                    val remainderMinute = minute % 60
                    val strHour = O().resources.getString(R.string.hour)
                    if (remainderMinute != 0.toLong()) {
                        val strAnd = O().resources.getString(R.string.and)
                        val strMinute = O().resources.getString(R.string.minutes)
                        totalTime = "$hour$strHour $strAnd $remainderMinute $strMinute"
                    } else
                        totalTime = "$hour $strHour"
                } else {
                    val strMinute = O().resources.getString(R.string.minutes)
                    val remainderMinute = minute % 60
                    totalTime = "$remainderMinute $strMinute"
                }
            }
            var title =
                O().resources.getString(R.string.question_save_activity1) + " " + totalTime + " " + O().resources.getString(
                    R.string.question_save_activity2
                ) + " "

            // When isStudyNotStudy is 1, the reading wording replaces the activity title and the
            // detail gets the test or descriptive label in front; any other value shows only the
            // run-time range.
            val detailTxt: String = if (e.isStudyNotStudy == 1) {
                // A null studyRecord counts as descriptive.
                val txtStudy = if (studyRecord != null && studyRecord.isTestDescription == 1)
                    O().resources.getString(R.string.test_study)
                else
                    O().resources.getString(R.string.descriptive_study)

                val startTimeTxt = "$txtStudy  /  "

                isLanguageApplication(BaseApplication.ContextProvider.currentContext())
                val strRuntime = O().resources.getString(R.string.run_time)
                title =
                    O().resources.getString(R.string.question_save_reading1) + " " + totalTime + " " + O().resources.getString(
                        R.string.question_save_reading2
                    ) + " "
                startTimeTxt + TimeUtils.formatRange(
                    strRuntime + ": ",
                    e.startTimeTxt,
                    AppUtils.formatTime(calendarEnd.timeInMillis)
                )
            } else {

                isLanguageApplication(BaseApplication.ContextProvider.currentContext())
                val strRuntime = O().resources.getString(R.string.run_time)
                TimeUtils.formatRange(
                    strRuntime + ": ",
                    e.startTimeTxt,
                    AppUtils.formatTime(calendarEnd.timeInMillis)
                )
            }

            binding?.title?.setText(title)
            // Blank when studyRecord is null.
            binding?.name?.setText(
                (
                    studyRecord?.nameActivity ?: ""
                )
            )

            binding?.txtDetail?.text = detailTxt
        } ?: W()

        // yes saves the performed entry (ButtonClickListener 3), no closes the sheet and tells
        // listener2 (ViewClickHandler 4).
        binding?.yes?.setOnClickListener(ButtonClickListener(3, this))
        binding?.no?.setOnClickListener(ViewClickHandler(4, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_save_alarm_performed_dialog, container, false)

        val binding_a = DialogSaveBinding.bind(view)
        this.binding = binding_a
        return binding_a.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Type of listener2, which Java callers reach through getListener2.
     */
    interface Callback {

        fun onConfirm()
        fun onCancel()
    }
}
