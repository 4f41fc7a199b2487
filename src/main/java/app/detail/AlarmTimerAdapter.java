/*
 * Binds a list of DataAlarmTimer rows into RecyclerView items. Rows whose typeModel is 2 are drawn
 * from their ActivityEntity as alarms with an on/off switch, and every other row is drawn from its
 * TableMainTimer as a timer with a play/pause icon. Study rows get their truncated name followed
 * by a small test or descriptive suffix, then a labelled time line is written. The shadow view and
 * the optional PulseAnimator follow each item's state. Binding position 0 also queries the
 * schedule for the current time, and each bind subscribes four throttled click streams whose
 * subscriptions go into the shared disposables field.
 */
package app.detail;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e1;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm2.AlarmViewModel;
import model.activity.ActivityEntity;
import app.callback.ItemEventListener;
import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.countdown.PulseAnimator;
import app.model.AlarmRecord;
import app.model2.TableMainTimer;
import textstyle.TextBitmapRenderer;
import app.time.TimeUtils;
import app.util.Clock;
import app.ui.binding.AlarmItemBinding;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.switchIos.SwitchButton;

import alarm.reminder.AlarmRepository;
import kotlin.Unit;
import timer2.DataAlarmTimer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AlarmTimerAdapter extends RecyclerView.Adapter {
    /**
     * Null until assigned; while null, getItemCount reports 0 and onBindViewHolder does nothing.
     * Each entry's typeModel picks the alarm path (2, using mainAlarm) or the timer path (any
     * other value, using mainTimer).
     */
    public List<DataAlarmTimer> items;
    public final Context context;
    public final AlarmViewModel component;
    /**
     * Optional; every pulse and d() step in onBindViewHolder is skipped while this is null.
     */
    public PulseAnimator timerCallback;
    /**
     * Each bind with a non-null list adds four click subscriptions here, one per stream, including
     * rebinds of a recycled holder.
     */
    public final ce.a_2 disposables;
    public ItemEventListener listener;
    public LayoutInflater inflater;
    /**
     * Starts as an AlarmRecord built from default values, so it is non-null before anything
     * assigns it.
     */
    public AlarmRecord settings;

    public static final class AlarmViewHolder extends RecyclerView.ViewHolder {
        public final AlarmItemBinding binding;

        public AlarmViewHolder(AlarmItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public AlarmTimerAdapter(Context context, AlarmViewModel component) {
        this.context = context;
        this.component = component;
        this.disposables = new ce.a_2();
        this.settings = new AlarmRecord(0L, 0L, 0L, false, false, false, 0, 0, true, 0L, "", 0L, "", 0, 0, false);
    }

    @Override
    public final int getItemCount() {
        List<DataAlarmTimer> it = this.items;
        return it == null ? 0 : it.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the adapter's context on the first create call and reused for every
        // later row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(context);
        }
        LayoutInflater current = this.inflater;
        // attachToRoot is false: the parent supplies layout params, while RecyclerView attaches
        // the row itself.
        AlarmItemBinding binding = AlarmItemBinding.bind(current.inflate(R.layout.item_alarm_timer, parent, false));
        return new AlarmViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only AlarmViewHolder instances.
        AlarmViewHolder viewHolder = (AlarmViewHolder) holder;
        List<DataAlarmTimer> list = this.items;
        if (list != null) {
            DataAlarmTimer mainItem = list.get(position);
            int typeModel = mainItem.typeModel;
            AlarmItemBinding binding = viewHolder.binding;
            // The visibility of the switch and its click area is set here and again inside each
            // branch below; the two settings agree and must be changed together.
            if (typeModel == 2) {
                binding.clickSwitch.setVisibility(View.VISIBLE);
                binding.switchStatusActiveAlarm.setVisibility(View.VISIBLE);
            } else {
                binding.clickSwitch.setVisibility(View.INVISIBLE);
                binding.switchStatusActiveAlarm.setVisibility(View.INVISIBLE);
            }
            Context context = this.context;
            // Type 2 rows show an alarm with an on/off switch, the others a timer with play/pause.
            if (mainItem.typeModel == 2) {
                binding.root.setVisibility(View.VISIBLE);
                binding.clickSwitch.setVisibility(View.VISIBLE);
                SwitchButton switchButton = binding.switchStatusActiveAlarm;
                switchButton.setVisibility(View.VISIBLE);
                binding.iconPausePlay.setVisibility(View.INVISIBLE);
                // With a null mainAlarm only visibility changes, so the name, time text, icon,
                // shadow and switch keep whatever a recycled holder showed for its previous row.
                ActivityEntity alarm = mainItem.mainAlarm;
                if (alarm != null) {
                    AppCompatImageView iconImage = binding.iconImage;
                    TextView nameActive = binding.nameActive;
                    // An isStudyNoStudy of 1 selects the study icon and a suffix after the name;
                    // any other value shows the no-study icon and the bare name.
                    if (alarm.isStudyNoStudy == 1) {
                        SpannableString suffix;
                        ForegroundColorSpan span;
                        // An isTestDescription of 1 picks the test string for the suffix and any
                        // other value picks the descriptive string; both use color_text_3 and a
                        // 0.7 RelativeSizeSpan.
                        if (alarm.isTestDescription == 1) {
                            nameActive.setText(TimeUtils.truncateTitle(alarm.nameActivity));
                            BaseApplication.ContextProvider.currentContext();
                            String label = b0.e_2.a(" ( ", context.getResources().getString(R.string.test), " ) ");
                            int color = z.b_2.b(context, R.color.color_text_3);
                            suffix = e1.e("txt", label, label);
                            span = androidx.viewpager2.adapter.a_2.b(suffix, new RelativeSizeSpan(0.7F), 0, 33, color);
                        } else {
                            nameActive.setText(TimeUtils.truncateTitle(alarm.nameActivity));
                            BaseApplication.ContextProvider.currentContext();
                            String label = b0.e_2.a(" ( ", context.getResources().getString(R.string.descriptive), " ) ");
                            int color = z.b_2.b(context, R.color.color_text_3);
                            suffix = e1.e("txt", label, label);
                            span = androidx.viewpager2.adapter.a_2.b(suffix, new RelativeSizeSpan(0.7F), 0, 33, color);
                        }
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly
                        // the suffix's current length, and text inserted at either edge is not
                        // styled by it.
                        suffix.setSpan(span, 0, suffix.length(), 33);
                        nameActive.append(suffix);
                        iconImage.setImageResource(R.drawable.img_study);
                    } else {
                        iconImage.setImageResource(R.drawable.img_no_study);
                        nameActive.setText(TimeUtils.truncateTitle(alarm.nameActivity));
                    }
                    String timeRange = TimeUtils.formatTimeRange(alarm.startTimeTxt, alarm.endTimeTxt);
                    // The time line is the run_time label in color_text_2, with the formatted
                    // start–end range appended in color_text_3.
                    SpannableString runTimeLabel = TextBitmapRenderer.styledText(BaseApplication.ContextProvider.currentContext(),
                            p.g_2.b(context.getResources().getString(R.string.run_time), "  "),
                            z.b_2.b(context, R.color.color_text_2), 1.0F);
                    TextView timeActive = binding.timeActive;
                    timeActive.setText(runTimeLabel);
                    Context currentContext = BaseApplication.ContextProvider.currentContext();
                    timeActive.append(TextBitmapRenderer.styledText(currentContext, timeRange, z.b_2.b(context, R.color.color_text_3), 1.0F));
                    // Now is compared with endTimeLong. Up to and including the end, the switch
                    // mirrors statusActive and the shadow hides for active alarms; after it, the
                    // switch is forced off and the shadow is shown. For example, an active alarm
                    // ending at 10:00 that is bound at 10:05 shows unchecked with its shadow.
                    long timeInMillis = Clock.now().getTimeInMillis();
                    long endMillis = alarm.endTimeLong;
                    View shadow = binding.shadow;
                    if (timeInMillis <= endMillis) {
                        // 4 and 0 are View.INVISIBLE and View.VISIBLE.
                        shadow.setVisibility(alarm.statusActive ? 4 : 0);
                        switchButton.setChecked(alarm.statusActive);
                    } else {
                        switchButton.setChecked(false);
                        shadow.setVisibility(View.VISIBLE);
                    }
                    // Both bounds are strict, so at exactly startTimeLong or endTimeLong, or
                    // outside that window, neither pulse nor d() is called.
                    if (timeInMillis > alarm.startTimeLong && timeInMillis < alarm.endTimeLong) {
                        if (alarm.statusActive) {
                            PulseAnimator animator = this.timerCallback;
                            if (animator != null) {
                                animator.pulse(binding.animate);
                            }
                        } else {
                            PulseAnimator animator = this.timerCallback;
                            if (animator != null) {
                                // An inactive alarm inside its window calls d() on the animator's
                                // disposables; this is skipped if the animator or that field is
                                // null.
                                ce.CompositeDisposable animatorDisposables = animator.disposables;
                                if (animatorDisposables != null) {
                                    animatorDisposables.d();
                                }
                            }
                        }
                    }
                }
            } else {
                binding.root.setVisibility(View.VISIBLE);
                binding.clickSwitch.setVisibility(View.INVISIBLE);
                binding.switchStatusActiveAlarm.setVisibility(View.INVISIBLE);
                AppCompatImageView iconPausePlay = binding.iconPausePlay;
                iconPausePlay.setVisibility(View.VISIBLE);
                // With a null mainTimer only the visibility above changes, as in the null-alarm
                // case.
                TableMainTimer timer = mainItem.mainTimer;
                if (timer != null) {
                    TextView nameActive = binding.nameActive;
                    // A studyMode of 1 adds the same test or descriptive suffix as alarm rows,
                    // chosen here by testFlag; the span is built after the branch with the same
                    // arguments.
                    if (timer.studyMode == 1) {
                        int color;
                        SpannableString suffix;
                        RelativeSizeSpan span;
                        if (timer.testFlag == 1) {
                            nameActive.setText(TimeUtils.truncateTitle(timer.activityName));
                            BaseApplication.ContextProvider.currentContext();
                            String label = b0.e_2.a(" ( ", context.getResources().getString(R.string.test), " ) ");
                            color = z.b_2.b(context, R.color.color_text_3);
                            suffix = e1.e("txt", label, label);
                            span = new RelativeSizeSpan(0.7F);
                        } else {
                            nameActive.setText(TimeUtils.truncateTitle(timer.activityName));
                            BaseApplication.ContextProvider.currentContext();
                            String label = b0.e_2.a(" ( ", context.getResources().getString(R.string.descriptive), " ) ");
                            color = z.b_2.b(context, R.color.color_text_3);
                            suffix = e1.e("txt", label, label);
                            span = new RelativeSizeSpan(0.7F);
                        }
                        suffix.setSpan(androidx.viewpager2.adapter.a_2.b(suffix, span, 0, 33, color), 0, suffix.length(),
                                33);
                        nameActive.append(suffix);
                    } else {
                        nameActive.setText(TimeUtils.truncateTitle(timer.activityName));
                    }
                    String startTimeText = timer.startTimeText;
                    String startTime;
                    // substring(11, 16) takes the five characters at indices 11 to 15, so
                    // startTimeText must be at least 16 characters long or
                    // StringIndexOutOfBoundsException is thrown; a null value throws
                    // NullPointerException. The block holds the TimeUtils class lock.
                    synchronized (TimeUtils.class) {
                        startTime = startTimeText.substring(11, 16);
                    }
                    SpannableString startLabel = TextBitmapRenderer.styledText(BaseApplication.ContextProvider.currentContext(),
                            p.g_2.b(context.getResources().getString(R.string.timer_start_time), ":  "),
                            z.b_2.b(context, R.color.color_text_2), 1.0F);
                    TextView timeActive = binding.timeActive;
                    timeActive.setText(startLabel);
                    Context currentContext = BaseApplication.ContextProvider.currentContext();
                    timeActive.append(TextBitmapRenderer.styledText(currentContext, startTime, z.b_2.b(context, R.color.color_text_3), 1.0F));
                    binding.iconImage.setImageResource(R.drawable.img_timer);
                    // A serviceStatus of 1 hides the shadow, shows the pause icon and pulses the
                    // animator; any other value shows the play icon and the shadow and calls d()
                    // on the animator's disposables.
                    int serviceStatus = timer.serviceStatus;
                    View shadow = binding.shadow;
                    if (serviceStatus == 1) {
                        shadow.setVisibility(View.INVISIBLE);
                        iconPausePlay.setImageResource(R.drawable.ic_pause);
                        PulseAnimator animator = this.timerCallback;
                        if (animator != null) {
                            animator.pulse(binding.animate);
                        }
                    } else {
                        iconPausePlay.setImageResource(R.drawable.ic_play);
                        shadow.setVisibility(View.VISIBLE);
                        PulseAnimator animator = this.timerCallback;
                        if (animator != null) {
                            ce.CompositeDisposable animatorDisposables = animator.disposables;
                            if (animatorDisposables != null) {
                                animatorDisposables.d();
                            }
                        }
                    }
                }
            }

            // Loads the alarm details from the current time when the first row is bound.
            if (position == 0) {
                AlarmRepository repository = this.component.repository;
                long timeInMillis = Clock.now().getTimeInMillis();
                // Issued on every bind of position 0, including rebinds after scrolling back or
                // after a refresh, each time with the current clock; the result reaches a new
                // TableDetailObserver holding this adapter.
                repository.detailAlarmRepository.dao.findSchedule(timeInMillis).e(we.a_2.b).c(be.a_2.a()).a(new TableDetailObserver(this));
            }

            ConstraintLayout itemClickView = binding.root;
            io.reactivex.rxjava3.core.Observable<Unit> clicks = new r7.a_2(itemClickView);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // throttleFirst passes the first click and drops the rest for 1000 ms, so a quick
            // double tap reaches ExpiredEditGuard once; the other three streams use the same
            // window.
            io.reactivex.rxjava3.core.Observable throttledClicks = clicks.throttleFirst(1000L, unit);
            // The handlers capture mainItem and position as of this bind, so a row whose data
            // changes without a rebind still acts on the captured values.
            ExpiredEditGuard expiredEditGuard = new ExpiredEditGuard(mainItem, this, position);
            io.reactivex.rxjava3.disposables.Disposable disposable = throttledClicks.subscribe(new IndexedConsumer(0, expiredEditGuard));
            ce.a_2 disposables = this.disposables;
            disposables.a(disposable);
            ConstraintLayout itemLongClickView = binding.root;
            io.reactivex.rxjava3.core.Observable itemLongClicks = cd.a_2.t(itemLongClickView).throttleFirst(1000L, unit);
            ActivityStateLambda activityStateLambda = new ActivityStateLambda(mainItem, this, position);
            disposables.a(itemLongClicks.subscribe(new IndexedConsumer(8, activityStateLambda)));
            View clickSwitch = binding.clickSwitch;
            io.reactivex.rxjava3.core.Observable switchClicks = new r7.a_2(clickSwitch).throttleFirst(1000L, unit);
            // The switch area feeds two streams: this one goes through FunctionWrapper to
            // ProgramTimeCheckLambda, the next to ActivitySelectLambda, and both also receive the
            // holder.
            ProgramTimeCheckLambda programTimeCheckLambda = new ProgramTimeCheckLambda(mainItem, this, position, viewHolder);
            disposables.a(switchClicks.subscribe(new FunctionWrapper(6, programTimeCheckLambda)));
            io.reactivex.rxjava3.core.Observable switchLongClicks = cd.a_2.t(clickSwitch).throttleFirst(1000L, unit);
            ActivitySelectLambda activitySelectLambda = new ActivitySelectLambda(mainItem, this, position, viewHolder);
            disposables.a(switchLongClicks.subscribe(new IndexedConsumer(0, activitySelectLambda)));
        }

    }

}
