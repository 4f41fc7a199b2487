/*
 * Shows a bottom sheet that asks whether study should switch from the current mode to the other
 * one, and reports the answer through OnStudyChangeListener. onCreateView inflates the binding,
 * then onViewCreated styles the window, fills the title texts and wires the yes and no buttons,
 * and onDestroyView clears the binding so any later binding?.let block does nothing. Every text is
 * assembled from colored SpannableString pieces, with one of two wordings chosen by the
 * application language setting. finishWithSelection is the shared closing step: it shows the
 * loading state, locks and dismisses the dialog, and then calls onConfirm.
 */
package app.dialog.numbertest

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellavan.curriculumplanning.app.BaseApplication
import app.alarm.ForwardingConsumer
import app.countdown.IndexedObserver
import app.model2.TableMainTimer
import app.preferences.isLanguageApplication
import app.time.ColorResolver
import app.time.TimeUtils
import app.ui.BaseBottomSheetDialog
import app.ui.binding.AlarmTimerSwitchTestDialogBinding
import app.util.AppUtils
import app.util.Clock
import timer2.GetNumberTrueAndFalseTestModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Only mode == 1 counts as test; any other value, including DEFAULT_MODE 0, takes the descriptive
 * labels. durationMillis decides whether the first and second titles are shown at all.
 */
class StudyChangeDialog(
    val mode: Int,           // 1: test, otherwise descriptive
    val durationMillis: Long,
    @JvmField val callback: TableMainTimer
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(
        0, 0L, TableMainTimer(0L, 0L, "", 0L, 0, 0, 0, 0L, 0, 0, 0, 0, 0, 0, 0L, "", 0L, "", 0L, "",
        0L, "", 0, 0, 0L, "", false)
    ) {
        recreated = true
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: AlarmTimerSwitchTestDialogBinding? = null
    /**
     * Must be assigned by the caller before confirmation; if it is null, finishWithSelection still
     * dismisses but notifies nobody.
     */
    var listener: OnStudyChangeListener? = null
    /**
     * Stays false until onViewCreated computes it, and is then passed to the yes-button handler.
     */
    var hasDuration = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent of the layout's root view is made transparent so that only the inflated
        // layout's own background shows.
        val contentView = dialog?.findViewById<View>(com.vellavan.curriculumplanning.R.id.root)?.parent as View
        contentView.setBackgroundColor(Color.TRANSPARENT)

        // Layout direction follows the application language setting
        if (isLanguageApplication(BaseApplication.instance.currentContext())) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // minuteNow is taken once, when the view is created, so the yes handler works with the
        // minute the dialog opened and not the minute of the click.
        val nowTime = Clock.now()
        val minuteNow = AppUtils.truncateToMinute(nowTime)


        // Durations under one second count as none: 999 gives false and hides the first two
        // titles, while 1000 gives true.
        hasDuration = durationMillis >= 1000L
        binding?.let { b ->
            if (hasDuration) {
                // This reads the same setting as the layout direction above; when true, the
                // English wording is used here.
                val isRtl = isLanguageApplication(BaseApplication.instance.currentContext())
                val durationStr = TimeUtils.formatDurationHms(durationMillis)

                if (isRtl) {
                    // Duration followed by " of "
                    val span1 = SpannableString(durationStr).apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // Assigning text first replaces any earlier content, and the appends that
                    // follow add pieces in reading order. Plain connecting words use color_text_1,
                    // while the duration and mode label use color_text_10.
                    b.firstTitle.text = span1

                    val span2 = SpannableString(" of ").apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    b.firstTitle.append(span2)

                    // Mode label, then " study will be saved for you"
                    val descLabel = if (mode == 1) "test" else "descriptive"
                    val span3 = SpannableString(descLabel).apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    b.firstTitle.append(span3)

                    val span4 = SpannableString(" study will be saved for you").apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    b.firstTitle.append(span4)
                    // Each wording branch fills thirdTitle with the change sentence that matches
                    // its own language.
                    setChangeText(mode)

                } else {

                    // Duration followed by " مطالعه "
                    val durationSpan = SpannableString(durationStr).apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // Same four-piece sequence as the other branch: duration, connector, mode
                    // label, closing phrase, with the same color pattern.
                    b.firstTitle.text = durationSpan

                    val infoSpan = SpannableString(" \u0645\u0637\u0627\u0644\u0639\u0647 ").apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    b.firstTitle.append(infoSpan)

                    // Mode label, then " برای شما ذخیره شود"
                    val descLabel = if (mode == 1) "\u062a\u0633\u062a\u06cc" else "\u062a\u0634\u0631\u06cc\u062d\u06cc"
                    val descSpan = SpannableString(descLabel).apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    b.firstTitle.append(descSpan)

                    val savedSpan = SpannableString(" \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0634\u0648\u062f").apply {
                        setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    b.firstTitle.append(savedSpan)

                    setOtherChangeText(mode)

                }


            } else {
                // Without a duration only the change question in thirdTitle remains visible.
                b.firstTitle.visibility = View.GONE
                b.secondTitle.visibility = View.GONE

                // The same language check picks which builder fills thirdTitle.
                if (isLanguageApplication(BaseApplication.instance.currentContext())){
                    setChangeText(mode)
                }else{
                    setOtherChangeText(mode)
                }

            }
        }

        // Yes and No buttons
        binding?.let { b ->
            r7.a_2(b.yesButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ForwardingConsumer(8,CheckDateAndAddTestLambda(mode,b,this,minuteNow,hasDuration)))
                .let { disposables.add(it) }
            // throttleFirst keeps the first emission in each 500 ms window, so a quick double tap
            // produces one handler call. Each subscription is added to disposables along with the
            // yes button's.
            r7.a_2(b.noButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(IndexedObserver(12, OnSaveCancelSimpleLambda(this)))
                .let { disposables.add(it) }

        }
    }

    /**
     * Builds the sentence "Study changes from X to Y ." from string resources. The current label
     * comes first and the opposite label second, so mode 1 gives test to descriptive, and any
     * other mode gives descriptive to test.
     */
    private fun setChangeText(mode: Int) {
        binding?.let { b ->
            val fromSpan = SpannableString("Study changes from ").apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.text = fromSpan

            val currentModeLabel = if (mode == 1) requireActivity().resources.getString(com.vellavan.curriculumplanning.R.string.test) else requireActivity().resources.getString(
                com.vellavan.curriculumplanning.R.string.descriptive)
            val modeSpan = SpannableString(currentModeLabel).apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(modeSpan)

            val toSpan = SpannableString(" to ").apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(toSpan)

            val targetModeLabel = if (mode == 1) requireActivity().resources.getString(com.vellavan.curriculumplanning.R.string.descriptive) else requireActivity().resources.getString(
                com.vellavan.curriculumplanning.R.string.test)
            val targetSpan = SpannableString(targetModeLabel).apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(targetSpan)

            val dotSpan = SpannableString(" .").apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(dotSpan)
        }
    }

    /**
     * Same five-part layout as setChangeText, built from literal strings, with the same swap of
     * current and target labels by mode.
     */
    private fun setOtherChangeText(mode: Int) {
        binding?.let { b ->
            // Part 1: " مطالعه از " (before the current mode)
            val s = SpannableString(" \u0645\u0637\u0627\u0644\u0639\u0647 \u0627\u0632 ").apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.text = s

            // Part 2: current mode
            val currentModeLabel = if (mode == 1) " \u062a\u0633\u062a\u06cc " else " \u062a\u0634\u0631\u06cc\u062d\u06cc "
            val modeSpan = SpannableString(currentModeLabel).apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(modeSpan)

            // Part 3: " به " (to)
            val toSpan = SpannableString(" \u0628\u0647 ").apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(toSpan)

            // Part 4: target mode
            val targetModeLabel = if (mode == 1) " \u062a\u0634\u0631\u06cc\u062d\u06cc " else " \u062a\u0633\u062a\u06cc "
            val targetSpan = SpannableString(targetModeLabel).apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_10)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(targetSpan)

            // Part 5: " تغییر کند؟ " (end)
            val endSpan = SpannableString(" \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0646\u062f\u061f ").apply {
                setSpan(ForegroundColorSpan(ColorResolver.resolveColor(requireContext(),com.vellavan.curriculumplanning.R.color.color_text_1)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            b.thirdTitle.append(endSpan)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before onViewCreated, so binding is set by the time the texts and buttons are
        // wired; the !! cannot fail right after the assignment.
        binding = AlarmTimerSwitchTestDialogBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy go once the view is destroyed; callbacks
        // arriving later see null and skip their work.
        binding = null
    }

    interface OnStudyChangeListener {
        /**
         * saveDuration and changeTest receive what finishWithSelection passes; changeTest may be
         * null.
         */
        fun onConfirm(
            mode: Int,
            saveDuration: Boolean,
            changeDateTime: Calendar,
            changeTest: GetNumberTrueAndFalseTestModel?,
        )
        fun onCancel()
    }

    companion object {
        /**
         * The order is: show the loading bar and message, hide the content (INVISIBLE keeps its
         * space), lock, dismiss, and only then notify the listener. The isRTL value is passed as
         * saveDuration, and final_test is forwarded only when isRTL is true; otherwise changeTest
         * is null.
         */
        fun finishWithSelection(
            dialog: StudyChangeDialog,
            b: AlarmTimerSwitchTestDialogBinding,
            isRTL: Boolean,
            mode: Int,
            final_cal: Calendar,
            final_test: GetNumberTrueAndFalseTestModel?,
        ) {

            b.loadingBar.visibility = View.VISIBLE
            b.pleaseWaitText.visibility = View.VISIBLE
            b.programLayout.visibility = View.INVISIBLE
            dialog.lockDialog()
            dialog.dismiss()

            dialog.listener?.onConfirm(
                mode,
                isRTL,
                final_cal,
                if (isRTL) final_test else null)
        }

        /**
         * Matches the mode the no-argument constructor uses; since it is not 1, it selects the
         * descriptive labels.
         */
        const val DEFAULT_MODE = 0
    }
}
