/*
 * Runs one of several UI updates picked by an integer code, casting target and argument to the
 * classes that code needs. Codes 2 and 3 set a step indicator from the current step of an alarm or
 * timer screen. Code 4 fills a performed-activity row with a styled duration, a suffix and an
 * icon, and for studied rows starts a background count query. Code 5 sets a picker position, code
 * 6 sizes a tab indicator from the measured tab layout, and code 7 and every other code report a
 * deletion and reload a list. If target and argument don't match the code, the cast throws
 * ClassCastException inside run.
 */
package app.tasks

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.q_2
import androidx.viewpager2.adapter.a_2
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.alarm.AlarmSaveCallback
import app.detail.DurationCallback
import app.detail.PerformedAdapter.PerformedViewHolder
import app.preferences.isLanguageApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import textstyle.TextBitmapRenderer
import app.timepicker.TimeLengthStudyDialog
import app.ui.binding.ActivityAddAlarmBinding
import app.ui.binding.AddTimerBinding
import com.vellavan.curriculumplanning.app.ui.binding.DailyHomeBinding
import app.ui.binding.DualPickerBinding
import androidx.core.content.ContextCompat as ContextColors
import app.util.DailyAlarmTimes
import joining.StringJoiner
import app.viewmodel.tablesave.ConflictCountCallback
import timer2.PerformedDailyModel
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment
import kotlin.jvm.internal.Ref

/**
 * type selects the branch in run, target is the object being updated, and argument supplies the
 * data; the classes both must have depend on type.
 */
class ActionRunnable(val target: Any, val type: Int, val argument: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Only 2 to 7 have their own branches; any other value, including 0 and 1, takes the else
        // branch and is treated as a routine-program deletion.
        when (type) {
            2 -> {
                val binding = target as ActivityAddAlarmBinding
                val activity = argument as AddAlarmActivity
                // The alarm screen passes 6 as the first setStepState argument and the timer
                // branch passes 3; in both branches the state is set before the step number, and
                // both use the activity's current step.
                binding.loadInformation.setStepState(6, activity.step)
                binding.loadInformation.setStepNumber(activity.step)
            }
            3 -> {
                val binding = target as AddTimerBinding
                val activity = argument as AddTimerActivity
                binding.loadInformation.setStepState(3, activity.stepNumber)
                binding.loadInformation.setStepNumber(activity.stepNumber)
            }
            4 -> {
                val holder = target as PerformedViewHolder
                val model = argument as PerformedDailyModel
                val binding = holder.binding
                binding.noButton.text = AlarmSaveCallback.formatName(model.nameActivity)
                binding.loadingText.visibility = View.INVISIBLE
                val isRtl = isLanguageApplication(BaseApplication.ContextProvider.currentContext)
                val textView = binding.titleText
                // The performed time is a millisecond count, narrowed to Int before it is split
                // into units.
                val millis = model.timePerformedAll.toInt()
                val isStudy = model.isStudyNotStudy
                val context = holder.context
                val numberColor = ContextColors.getColor(context, R.color.color_text_2)
                val unitColor = ContextColors.getColor(context, R.color.color_text_1)
                // Integer division splits the time and drops milliseconds below a second:
                // 5,025,000 gives hours 1, rem1 1,425,000, minutes 23, rem2 45,000 and seconds 45.
                val hours = millis / 3600000
                val rem1 = millis - hours * 3600000
                val minutes = rem1 / 60000
                val rem2 = rem1 - minutes * 60000
                val seconds = rem2 / 1000
                // The text is cleared first because the pieces below are appended, and a reused
                // row would otherwise keep its previous text.
                textView.text = ""
                // At most two units are shown, largest first. Numbers are styled with numberColor
                // at 1.2 and units with unitColor at 0.8. With no hours and no minutes only
                // seconds appear, so 45,000 shows 45 and the second string.
                if (hours == 0) {
                    if (minutes == 0) {
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                seconds.toString(), numberColor, 1.2f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                " " + q_2.c(R.string.second),
                                unitColor, 0.8f
                            )
                        )
                    } else if (seconds != 0) {
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                minutes.toString(), numberColor, 1.2f
                            )
                        )
                        // The joiner puts a space on each side of the unit, so the seconds number
                        // that follows stays separated.
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                StringJoiner.join(
                                    " ",
                                    q_2.c(R.string.minutes_and),
                                    " "
                                ),
                                unitColor, 0.8f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                seconds.toString(), numberColor, 1.2f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                " " + q_2.c(R.string.second),
                                unitColor, 0.8f
                            )
                        )
                    } else {
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                minutes.toString(), numberColor, 1.2f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                " " + q_2.c(R.string.minutes),
                                unitColor, 0.8f
                            )
                        )
                    }
                } else if (minutes == 0) {
                    // With whole hours and zero minutes, seconds are shown only when they are
                    // non-zero; 3,600,000 shows just 1 and the hour string.
                    if (seconds != 0) {
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                hours.toString(), numberColor, 1.2f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                StringJoiner.join(" ", q_2.c(R.string.hour_and), " "),
                                unitColor, 0.8f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                seconds.toString(), numberColor, 1.2f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                " " + q_2.c(R.string.second),
                                unitColor, 0.8f
                            )
                        )
                    } else {
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                hours.toString(), numberColor, 1.2f
                            )
                        )
                        textView.append(
                            TextBitmapRenderer.styledText(
                                BaseApplication.ContextProvider.currentContext,
                                " " + q_2.c(R.string.hour),
                                unitColor, 0.8f
                            )
                        )
                    }
                } else {
                    // Hours and minutes are both non-zero, so seconds are left out: 5,025,000
                    // shows 1, hour_and, 23, minutes, and its 45 seconds are not shown.
                    textView.append(
                        TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext,
                            hours.toString(), numberColor, 1.2f
                        )
                    )
                    textView.append(
                        TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext,
                            StringJoiner.join(" ", q_2.c(R.string.hour_and), " "),
                            unitColor, 0.8f
                        )
                    )
                    textView.append(
                        TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext,
                            minutes.toString(), numberColor, 1.2f
                        )
                    )
                    textView.append(
                        TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext,
                            " " + q_2.c(R.string.minutes),
                            unitColor, 0.8f
                        )
                    )
                }
                val suffix: SpannableString
                val sizeSpan: RelativeSizeSpan
                // The suffix depends on isStudy being exactly 1; any other value, including 0,
                // uses the done string. Both branches shrink the suffix to 0.8.
                if (isStudy == 1) {
                    suffix = SpannableString(
                        " " + BaseApplication.ContextProvider.currentContext.resources.getString(
                            R.string.studied
                        )
                    )
                    sizeSpan = RelativeSizeSpan(0.8f)
                } else {
                    suffix = SpannableString(
                        " " + BaseApplication.ContextProvider.currentContext.resources.getString(
                            R.string.done
                        )
                    )
                    sizeSpan = RelativeSizeSpan(0.8f)
                }
                // The span is set over the whole suffix, from 0 to its length, before the suffix
                // is appended after the duration.
                suffix.setSpan(
                    a_2.b(suffix, sizeSpan, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, unitColor),
                    0, suffix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.append(suffix)
                // loadingBar must be an AppCompatImageView, or the cast in either branch throws.
                val iconView = binding.loadingBar
                if (isStudy == 1) {
                    (iconView as AppCompatImageView).setImageResource(R.drawable.img_study)
                    // The query date is the calendar time of the DailyAlarmTimes chosen by this
                    // row's viewType.
                    val times = DailyAlarmTimes.forViewType(holder.viewType)
                    val cb = holder.tracker
                    // Without a tracker no count is requested, so the row keeps only the text and
                    // icon set above.
                    if (cb != null) {
                        val activityNumber = model.numberActivity
                        val date = times.calendar.timeInMillis
                        val cb2 = DurationCallback(holder)
                        // The timers for that day and activity are fetched on the io scheduler and
                        // reduced to their list size as a Long. The result arrives on the main
                        // thread at a ConflictCountCallback that holds both the tracker and a
                        // DurationCallback bound to this holder.
                        cb.loadDisposables.dao.getTimersByDayAndActivity(date, activityNumber).map { (it as List<*>).size.toLong() }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ConflictCountCallback(
                                    cb,
                                    cb2
                                )
                            )
                    }
                } else {
                    (iconView as AppCompatImageView).setImageResource(R.drawable.img_no_study)
                }
            }
            5 -> {
                val binding2 = target as DualPickerBinding
                // Because the IntRef is read here, the picker gets the element value at the time
                // run executes, not the value it had when the runnable was built.
                val hourSetSelect = argument as Ref.IntRef
                binding2.leftPicker.selectedItemPosition = hourSetSelect.element
            }
            6 -> {
                val fragment = target as DailyHomeFragment
                val binding3 = argument as DailyHomeBinding
                val tabLayout = binding3.tabLayout
                // The indicator spans one tab and stands indicatorMargin shorter than the layout.
                // For example, width 1080 with 3 tabs gives tabWidth 360, and height 120 with
                // margin 20 gives height 100, left margin 350 and top margin 10.
                fragment.tabWidth = tabLayout.width / tabLayout.tabCount
                fragment.indicatorOffset = tabLayout.height - fragment.indicatorMargin
                val indicator = binding3.indicator
                // The indicator must sit in a FrameLayout. Its params are changed in place, and
                // assigning them back makes the view lay out again with the new size.
                val lp = indicator.layoutParams as FrameLayout.LayoutParams
                lp.width = fragment.tabWidth
                lp.height = fragment.indicatorOffset
                lp.setMargins(
                    fragment.tabWidth - fragment.indicatorMargin / 2,
                    fragment.indicatorMargin / 2,
                    0,
                    0
                )
                indicator.layoutParams = lp
            }
            7 -> {
                val fragment2 = target as SelteTixFragment
                val sizeList = argument as List<*>
                // Tells the user the deletion succeeded before the list state is updated.
                Toast.makeText(
                    fragment2.requireActivity(),
                    fragment2.requireContext().resources.getString(R.string.data_deleted_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                // The selection is cleared only when dayOfWeek differs from the size of the passed
                // list; the history reloads in either case.
                if (fragment2.dayOfWeek != sizeList.size) fragment2.timerHelper?.clearSelection()
                fragment2.loadHistory()
            }
            else -> {
                val fragment3 = target as CreateRoutineProgramFragment
                val sizeList2 = argument as List<*>
                // If the fragment's view binding is already gone, no message is shown and nothing
                // reloads.
                val binding4 = fragment3.binding ?: return
                val message = fragment3.requireContext().resources
                    .getString(R.string.data_deleted_successfully)
                // The deletion message is rendered on the snackbarAnchor view of the fragment's
                // layout.
                com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer.renderText(binding4.snackbarAnchor, message)
                // As in the previous branch, the selection is cleared only when itemCount differs
                // from the list size, and observation then restarts from firstRoutineItems.
                if (fragment3.itemCount != sizeList2.size) fragment3.adapter?.clearSelection()
                fragment3.observeRoutineItems(fragment3.firstRoutineItems)
            }
        }
    }
}
