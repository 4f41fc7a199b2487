/*
 * Shows a bottom-sheet dialog that asks whether to switch the running study between its test and
 * descriptive kinds, and saves the finished part as an activity record once at least a minute has
 * passed. onCreateView inflates the binding. onViewCreated measures the time since the previous
 * record started, fills the title texts in the language picked by isLanguageApplication, and wires
 * throttled Yes and No buttons. Yes leads to submitSwitch, which either reports straight to
 * switchListener or builds an ActivityEntity from the pending and previous studies and passes it
 * to the view model. The binding and the view model are shared by these steps and released in
 * onDestroyView.
 */
package app.dialog.numbertest

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.vellavan.curriculumplanning.app.BaseApplication
import r7.a_2 as ViewClickObservable
import app.tabledetail.ActivityEntity
import app.model.AlarmRecord
import timer2.GetNumberTrueAndFalseTestModel
import model.activity.ActivityEntity as PlannedStudy
import app.dialog.numbertest.NumberTestResultCallback as SwitchCallback
import app.preferences.isLanguageApplication
import app.time.ColorResolver
import app.time.TimeUtils
import app.ui.BaseBottomSheetDialog
import app.ui.binding.AlarmTimerSwitchTestDialogBinding
import app.util.AppUtils
import app.util.minutesUntil
import app.util.now
import app.viewmodel.tablesave.TableDetailSaveViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Takes the study kind, the record of the study now running and the planned study to switch to;
 * without a previous record the dialog closes as soon as its view is created.
 */
class StudySwitchFragment(
    private val studyType: Int,  // 1 for test, otherwise descriptive
    private val previousStudy: AlarmRecord?,
    private val pendingStudy: PlannedStudy?
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(0, null, null) {
        recreated = true
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through a null
     * check.
     */
    private var binding: AlarmTimerSwitchTestDialogBinding? = null
    /**
     * Assigned in onViewCreated; submitSwitch reads it to save the record, and onDestroyView
     * clears its tasks.
     */
    lateinit var saveViewModel: TableDetailSaveViewModel
    /**
     * Set by the caller before showing the dialog; it receives either the switch result or the
     * cancel event.
     */
    @JvmField var switchListener: SwitchListener? = null
    /**
     * True when at least one whole minute separates the previous record's start from the dialog's
     * opening; it decides whether anything is saved.
     */
    private var hasElapsedMinute = false


    /**
     * Callback for the host; onSwitchResult carries the kind, a result code, a message, the switch
     * time and whether a record was meant to be saved.
     */
    interface SwitchListener {
        fun onSwitchResult(
            studyType: Int,
            resultCode: Int,
            message: String,
            saveTime: Calendar,
            shouldSaveToDb: Boolean
        )

        /**
         * Sent when No is tapped, just before the dialog dismisses itself.
         */
        fun onCancel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog?.findViewById<View>(com.vellavan.curriculumplanning.R.id.root)?.parent as View)
            .setBackgroundColor(Color.TRANSPARENT)

        // The layout direction follows the boolean from isLanguageApplication; the same check
        // later picks the English or the Persian wording.
        val isLtr = isLanguageApplication(BaseApplication.context)
        if (isLtr) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        saveViewModel = ViewModelProvider(this)[TableDetailSaveViewModel::class.java]

        // Everything below needs the running record; when it is null the run branch at the end
        // dismisses the dialog.
        previousStudy?.let { prev ->
            val currentTime = AppUtils.truncateToMinute(now())
            val elapsed = currentTime.timeInMillis - prev.startTimeLong
            // Integer division: 59,999 ms gives 0 and no save, while 60,000 ms gives 1 and a save.
            hasElapsedMinute = elapsed / 60000 >= 1

            binding?.let { binding ->
                if (hasElapsedMinute) {
                    val bool =
                        isLanguageApplication(BaseApplication.context)

                    // The elapsed time is shown in hours, minutes and seconds as the leading part
                    // of the first title.
                    val value = TimeUtils.formatDurationHms(elapsed)
                    if (bool) {
                        // Each piece gets its own colour span: color_text_10 marks the duration
                        // and the kind, and color_text_1 marks the linking words.
                        val spannable1 = SpannableString(value)
                        spannable1.setSpan(
                            ForegroundColorSpan(
                                ColorResolver.getColor(
                                    context,
                                    com.vellavan.curriculumplanning.R.color.color_text_10
                                )
                            ), 0, spannable1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Setting text first replaces any earlier content; the pieces after it are
                        // appended in reading order.
                        binding.firstTitle.text = spannable1

                        val spannable3 = SpannableString(" of ")
                        spannable3.setSpan(
                            ForegroundColorSpan(
                                ColorResolver.getColor(
                                    context,
                                    com.vellavan.curriculumplanning.R.color.color_text_1
                                )
                            ), 0, spannable3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.firstTitle.append(spannable3)

                        // studyType 1 names the test kind; any other value names the descriptive
                        // kind.
                        val spannable4 = if (studyType == 1) {
                            val tmp = SpannableString("test")
                            tmp.setSpan(
                                ForegroundColorSpan(
                                    ColorResolver.getColor(
                                        context,
                                        com.vellavan.curriculumplanning.R.color.color_text_10
                                    )
                                ), 0, tmp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tmp
                        } else {
                            val tmp = SpannableString("descriptive")
                            tmp.setSpan(
                                ForegroundColorSpan(
                                    ColorResolver.getColor(
                                        context,
                                        com.vellavan.curriculumplanning.R.color.color_text_10
                                    )
                                ), 0, tmp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tmp
                        }

                        binding.firstTitle.append(spannable4)

                        val spannable5 = SpannableString(" study will be saved for you")
                        spannable5.setSpan(
                            ForegroundColorSpan(
                                ColorResolver.getColor(
                                    context,
                                    com.vellavan.curriculumplanning.R.color.color_text_1
                                )
                            ), 0, spannable5.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.firstTitle.append(spannable5)

                        showChangeSummaryLtr(studyType)
                    } else {
                        // Same layout as the English branch, built from fixed Persian strings
                        // instead.
                        val spannable1 = SpannableString(value)
                        spannable1.setSpan(
                            ForegroundColorSpan(
                                ColorResolver.getColor(
                                    context,
                                    com.vellavan.curriculumplanning.R.color.color_text_10
                                )
                            ), 0, spannable1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.firstTitle.text = spannable1

                        val spannable3 = SpannableString(" مطالعه ")
                        spannable3.setSpan(
                            ForegroundColorSpan(
                                ColorResolver.getColor(
                                    context,
                                    com.vellavan.curriculumplanning.R.color.color_text_1
                                )
                            ), 0, spannable3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.firstTitle.append(spannable3)

                        val spannable4 = if (studyType == 1) {
                            val tmp = SpannableString("تستی")
                            tmp.setSpan(
                                ForegroundColorSpan(
                                    ColorResolver.getColor(
                                        context,
                                        com.vellavan.curriculumplanning.R.color.color_text_10
                                    )
                                ), 0, tmp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tmp
                        } else {
                            val tmp = SpannableString("تشریحی")
                            tmp.setSpan(
                                ForegroundColorSpan(
                                    ColorResolver.getColor(
                                        context,
                                        com.vellavan.curriculumplanning.R.color.color_text_10
                                    )
                                ), 0, tmp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tmp
                        }

                        binding.firstTitle.append(spannable4)

                        val spannable5 = SpannableString(" برای شما ذخیره شود")
                        spannable5.setSpan(
                            ForegroundColorSpan(
                                ColorResolver.getColor(
                                    context,
                                    com.vellavan.curriculumplanning.R.color.color_text_1
                                )
                            ), 0, spannable5.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.firstTitle.append(spannable5)

                        showChangeSummaryRtl(studyType)
                    }
                } else {
                    // With under a minute nothing is saved, so the duration titles are hidden and
                    // only the change summary remains.
                    binding.firstTitle.visibility = View.GONE
                    binding.secondTitle.visibility = View.GONE

                    if (isLanguageApplication(BaseApplication.context)) {
                        showChangeSummaryLtr(studyType)
                    } else {
                        showChangeSummaryRtl(studyType)
                    }
                }
            }

            binding?.let { binding ->
                val clicks =
                    ViewClickObservable(binding.yesButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)

                clicks.subscribe {
                    // currentTime was captured when the view was created, so the saved end time is
                    // the moment the dialog opened, not the moment Yes is tapped; testResult is
                    // null, so no test counts are copied.
                    submitSwitch(
                        this@StudySwitchFragment,
                        binding,
                        hasElapsedMinute,
                        currentTime,
                        pendingStudy,
                        previousStudy,
                        studyType,
                        null
                    )
                }.also(disposables::add)

                // No is throttled in the same way, and its subscription is also kept in
                // disposables.
                ViewClickObservable(binding.noButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        switchListener?.onCancel()
                        dismiss()
                    }.also(disposables::add)
            }
            // An explicit Unit keeps the let result non-null even when binding is null, so the
            // elvis branch runs only for a null previous record.
            Unit
        } ?: run {
            dismiss()
        }
    }

    /**
     * Builds "Study changes from X to Y" in thirdTitle, where X is the current kind and Y the
     * other one; for example, studyType 1 gives test, then descriptive.
     */
    fun showChangeSummaryLtr(studyType: Int) = binding?.apply {

        val spannable1 =
            SpannableString("Study changes from ")
        spannable1.setSpan(
            ForegroundColorSpan(
                ColorResolver.getColor(
                    context,
                    com.vellavan.curriculumplanning.R.color.color_text_1
                )
            ), 0, spannable1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.thirdTitle?.text = spannable1

        // requireActivity throws if the fragment is no longer attached, so this must run while the
        // dialog is shown.
        val resources: Resources = requireActivity().resources
        val type = if (studyType == 1) {
            val spannable2 =
                SpannableString(resources.getString(com.vellavan.curriculumplanning.R.string.test))
            spannable2.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable2
        } else {
            val spannable2 =
                SpannableString(resources.getString(com.vellavan.curriculumplanning.R.string.descriptive))
            spannable2.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable2
        }


        binding?.thirdTitle?.append(type)


        val spannable3 =
            SpannableString(" to ")
        spannable3.setSpan(
            ForegroundColorSpan(
                ColorResolver.getColor(
                    context,
                    com.vellavan.curriculumplanning.R.color.color_text_1
                )
            ), 0, spannable3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.thirdTitle?.append(spannable3)

        // The second kind is the reverse of the first, so the two appended words always differ.
        val type2 = if (studyType == 1) {
            val spannable4 =
                SpannableString(requireActivity().resources.getString(com.vellavan.curriculumplanning.R.string.descriptive))
            spannable4.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable4
        } else {
            val spannable4 =
                SpannableString(requireActivity().resources.getString(com.vellavan.curriculumplanning.R.string.test))
            spannable4.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable4
        }
        binding?.thirdTitle?.append(type2)

        val spannable5 =
            SpannableString(" .")
        spannable5.setSpan(
            ForegroundColorSpan(
                ColorResolver.getColor(
                    context,
                    com.vellavan.curriculumplanning.R.color.color_text_1
                )
            ), 0, spannable5.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.thirdTitle?.append(spannable5)
    }

    /**
     * Persian counterpart of showChangeSummaryLtr, using fixed strings rather than string
     * resources; the same studyType 1 rule picks the order of the two kinds.
     */
    fun showChangeSummaryRtl(studyType: Int) = binding?.apply {

        val spannable1 =
            SpannableString(" مطالعه از ")
        spannable1.setSpan(
            ForegroundColorSpan(
                ColorResolver.getColor(
                    context,
                    com.vellavan.curriculumplanning.R.color.color_text_1
                )
            ), 0, spannable1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.thirdTitle?.text = spannable1

        val type = if (studyType == 1) {
            val spannable2 = SpannableString(" تستی ")
            spannable2.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable2
        } else {
            val spannable2 = SpannableString(" تشریحی ")
            spannable2.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable2
        }

        binding?.thirdTitle?.append(type)

        val spannable3 =
            SpannableString(" به ")
        spannable3.setSpan(
            ForegroundColorSpan(
                ColorResolver.getColor(
                    context,
                    com.vellavan.curriculumplanning.R.color.color_text_1
                )
            ), 0, spannable3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.thirdTitle?.append(spannable3)

        val type2 = if (studyType == 1) {
            val spannable4 = SpannableString(" تشریحی ")
            spannable4.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable4
        } else {
            val spannable4 =
                SpannableString(" تستی ")
            spannable4.setSpan(
                ForegroundColorSpan(
                    ColorResolver.getColor(
                        context,
                        com.vellavan.curriculumplanning.R.color.color_text_10
                    )
                ), 0, spannable4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable4
        }
        binding?.thirdTitle?.append(type2)


        val spannable5 =
            SpannableString(" تغییر کند؟ ")
        spannable5.setSpan(
            ForegroundColorSpan(
                ColorResolver.getColor(
                    context,
                    com.vellavan.curriculumplanning.R.color.color_text_1
                )
            ), 0, spannable5.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.thirdTitle?.append(spannable5)
    }

    companion object {
        const val MODE_DESCRIPTIVE = 0

        /**
         * Static, with the fragment passed in, so the Yes handler can call it with the state it
         * captured.
         */
        @JvmStatic
        fun submitSwitch(
            switchTestFragment: StudySwitchFragment, binding: AlarmTimerSwitchTestDialogBinding,
            hasElapsedMinute: Boolean, calendarStartNew: Calendar, pendingStudy: PlannedStudy?,
            previousStudy: AlarmRecord?, studyType: Int, testResult: GetNumberTrueAndFalseTestModel?
        ) {
            // Shows the progress views and hides the form while the save runs; lockDialog is
            // called next, before any branch is taken.
            binding.loadingBar.visibility = View.VISIBLE
            binding.pleaseWaitText.visibility = View.VISIBLE
            binding.programLayout.visibility = View.INVISIBLE

            switchTestFragment.lockDialog()

            // Only a study that ran at least a minute is saved; otherwise the switch is reported
            // at once.
            if (hasElapsedMinute) {
                val saveCallback = SwitchCallback(
                    switchTestFragment,
                    studyType,
                    hasElapsedMinute,
                    calendarStartNew
                )
                // Both studies are needed to build the record; if either is missing, the callback
                // gets code -1 with "error1 Switch".
                if ((pendingStudy != null) && (previousStudy != null)) {
                    val record = ActivityEntity()

                    // Test counts are copied only when a result is given, and the Yes button
                    // always passes null.
                    testResult?.let {
                        record.numberSolvedTest = it.numberSolvedTest
                        record.numberSolvedTestFalse = it.numberSolvedTestFalse
                        record.isTypeTest = it.isTypeTest
                        record.isRegisterTest = it.isRegisterTest
                    }

                    record.setNameActivity(pendingStudy.nameActivity)
                    record.numberActivity = pendingStudy.numberActivity
                    // Every record made here is tagged with mode 2 and starts with isCalculate set
                    // to false.
                    record.isWayTimerAlarmManual = 2
                    record.isCalculate = false

                    record.timeDailyVLong = pendingStudy.timeDailyVLong
                    record.timeDailyVTxt = pendingStudy.timeDailyVTxt
                    record.timeWeeklyVLong = pendingStudy.timeWeeklyVLong
                    record.timeWeeklyVTxt = pendingStudy.timeWeeklyVTxt
                    record.monthV = pendingStudy.monthV
                    record.yearV = pendingStudy.yearV
                    // The record spans from the previous study's start to the switch time, while
                    // its name, number and period fields come from the pending study.
                    record.startTimeLong = previousStudy.startTimeLong
                    record.startTimeTxt = previousStudy.startTimeTxt

                    record.endTimeLong = calendarStartNew.timeInMillis
                    record.endTimeTxt = AppUtils.formatDateTimeMillis(calendarStartNew.timeInMillis)


                    // Minutes are counted from the parsed start text, not from startTimeLong, up
                    // to the switch time.
                    val realStudyDuration =
                        AppUtils.parseDateTime(record.startTimeTxt).minutesUntil(calendarStartNew)

                    // Minutes are turned back into milliseconds; for example, 25 minutes gives
                    // 1,500,000.
                    record.lengthTimeRunActivity = realStudyDuration.toLong() * 60000


                    // A value of 1 copies the public and test flags; any other value marks the
                    // record as 2 and copies the immediate and necessary flags.
                    if (pendingStudy.isStudyNoStudy == 1) {
                        record.isStudyNoStudy = 1
                        record.isPublicOrPrivate = pendingStudy.isPublicOrPrivate
                        record.isTestDescription = pendingStudy.isTestDescription
                    } else {
                        record.isStudyNoStudy = 2
                        record.isImmediateNoImmediate = pendingStudy.isImmediateNoImmediate
                        record.isNecessaryNoNecessary = pendingStudy.isNecessaryNoNecessary
                    }

                    // A duration of zero or less is not saved and is reported as code -1 with
                    // "error2 Switch".
                    if (realStudyDuration > 0) {
                        // The view model checks for overlapping records before it writes; its
                        // result comes back through SaveResultCallback, which wraps saveCallback.
                        switchTestFragment.saveViewModel.checkConflictsAndSave(
                            record,
                            SaveResultCallback(switchTestFragment, record, saveCallback)
                        )
                    } else {
                        saveCallback.onItemAt(-1, "error2 Switch")
                    }
                } else {
                    saveCallback.onItemAt(-1, "error1 Switch")
                }
            } else {
                // The dialog dismisses before the listener is told; resultCode 1 with
                // shouldSaveToDb false tells the host that no record was saved.
                switchTestFragment.dismiss()
                switchTestFragment.switchListener?.onSwitchResult(
                    studyType,
                    1,
                    "Success",
                    calendarStartNew,
                    hasElapsedMinute
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated here, and onViewCreated and the summary builders read it
        // afterwards.
        binding = AlarmTimerSwitchTestDialogBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's pending work when the view goes away, and the binding is dropped
        // after that so later callbacks find it null.
        saveViewModel.clearTasks()
        binding = null
    }
}
