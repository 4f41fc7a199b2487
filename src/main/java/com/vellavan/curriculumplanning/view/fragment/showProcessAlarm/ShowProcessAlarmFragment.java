/*
 * Shows an alarm or activity with its time range and a circular LoadingProcess indicator, and
 * keeps it current from a background timer. onCreateView builds the binding; onViewCreated styles
 * the indicator, wires the close button and a throttled study-type switch, then calls loadAlarms,
 * which queries alarms between now and the end-of-day time from DailyAlarmTimes and hands the
 * result to the main handler through RoutineTaskRunnable. updateViews writes the alarm and process
 * fields into the binding. startTimer runs ProgressTask every 500 ms on one scheduler thread; it
 * reads alarm, process, isAlarmPhase and running, posts UI work to the main looper, and calls
 * loadAlarms again once the relevant end time has passed. y stops the timer and drops the binding,
 * after which every step guarded by a binding null check does nothing.
 */
package com.vellavan.curriculumplanning.view.fragment.showProcessAlarm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.customview.loadingProcess.LoadingProcess;

import alarmview.BackPressCallback;
import alarmview.ChangeTypeAction;
import alarmview.ProgressUpdate;

import app.ui.ServiceStatusFragment;

import app.callback.IndexedCallback;

import ui.clicklisteners.ClickHandler;

import app.util.AppUtils;
import app.util.Clock;
import app.util.DailyAlarmTimes;

import app.alarm.ForwardingConsumer;

import app.ui.binding.ShowProcessAlarmBinding;

import model.activity.ActivityEntity;

import app.alarm.AlarmSaveCallback;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.preferences.SettingsKt;

import me.grantland.widget.AutofitTextView;

import app.model.AlarmRecord;

import app.routine.edit.RoutineTaskRunnable;

import app.viewmodel.tablesave.TableDetailSaveViewModel;

import app.time.TimeUtils;

import app.alarm2.AlarmViewModel;
import viewmodel.AlarmsObserver;

import io.reactivex.rxjava3.core.Observable;

public final class ShowProcessAlarmFragment extends ServiceStatusFragment {
    /**
     * Set by onCreateView and set to null in y, so code running after y must check it for null
     * before use.
     */
    public ShowProcessAlarmBinding binding;
    /**
     * The activity being shown; updateViews does nothing while it is null, and ProgressTask reads
     * its endTimeLong and id in the alarm phase.
     */
    public ActivityEntity alarm;
    /**
     * The current study or rest interval; when present, its start and end times replace the
     * alarm's own times in the display and in the progress percent.
     */
    public AlarmRecord process;
    /**
     * Counts 500 per ProgressTask run rather than measuring real time, so it advances by the
     * schedule period even if a run is late.
     */
    public int elapsedMillis;
    /**
     * Volatile because the main thread writes it through startTimer and stopTimer while the
     * scheduler thread reads it in ProgressTask.
     */
    public volatile boolean running;
    /**
     * Null whenever no timer is active; startTimer creates it only when it is null, so a second
     * startTimer call does not add a second task.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Volatile flag read on both threads: it picks the alarm-countdown branch in ProgressTask and
     * hides the indicator in updateViews.
     */
    public volatile boolean isAlarmPhase;
    public AlarmViewModel alarmsViewModel;

    public static final int DEFAULT_VALUE = 0;

    public ShowProcessAlarmFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BackPressCallback backCallback = new BackPressCallback(this);
        // Back presses go to a BackPressCallback bound to this fragment; the owner-taking form of
        // addCallback removes the callback when that owner is destroyed.
        M().getOnBackPressedDispatcher().addCallback(m(), backCallback);

        // When isLanguageApplication returns false the close icon is mirrored horizontally by a
        // 180 degree Y rotation.
        if(!SettingsKt.isLanguageApplication(BaseApplication.Companion.getContext())) {
            if (this.binding != null) {
                AppCompatImageView ap = this.binding.btnClose;
                if(ap != null)
                {
                    ap.setRotationY(180f);
                }
            }
        }

        TableDetailSaveViewModel tableDetailViewModel = new ViewModelProvider(this).get(TableDetailSaveViewModel.class);
        // Must be assigned before loadAlarms runs at the end of this method, since loadAlarms
        // reads alarmsViewModel without a null check.
        alarmsViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);

        // Any exception thrown while styling the indicator is swallowed, so the click wiring and
        // loadAlarms below still run.
        try
        {
            if (this.binding != null) {
                LoadingProcess loadingProcess = this.binding.loadingProcess;
                if (loadingProcess != null) {

                    int colorInside = z.b_2
                            .b(O(), R.color.color_background_page_app);


                    int colorOutsideFill = z.b_2
                            .b(O(), R.color.seekbar_determine_level_color_back_ground_seek_bar);


                    int colorOutsideStrokeAndMark = z.b_2
                            .b(O(), R.color.seekbar_determine_level_color_select);


                    // The inner and outer fill take their own colors, while stroke, mark, thumb
                    // and progress all share the single select color.
                    loadingProcess.insideColor = colorInside;
                    loadingProcess.outsideFillColor = colorOutsideFill;
                    loadingProcess.outsideStrokeColor = colorOutsideStrokeAndMark;
                    loadingProcess.markColor = colorOutsideStrokeAndMark;
                    loadingProcess.thumbColor = colorOutsideStrokeAndMark;
                    loadingProcess.progressColor = colorOutsideStrokeAndMark;
                }
            }

            if (this.binding != null) {
                LoadingProcess loadingProcess = this.binding.loadingProcess;
                if (loadingProcess != null) {
                    // A maximum of 100 matches the percent scale that ProgressTask computes from
                    // the interval times.
                    loadingProcess.setMax(100);
                }
            }

            if (this.binding != null) {
                LoadingProcess loadingProcess = this.binding.loadingProcess;
                if (loadingProcess != null) {
                    loadingProcess.setVolume(0);
                }
            }

            if (this.binding != null) {
                LoadingProcess loadingProcess = this.binding.loadingProcess;
                if (loadingProcess != null) {
                    loadingProcess.setSeekBarForUser(false);
                }
            }

            if (this.binding != null) {
                LoadingProcess loadingProcess = this.binding.loadingProcess;
                if (loadingProcess != null) {
                    loadingProcess.setOnSeekBarChangeListener(new AppUtils());
                }
            }

        }catch (Exception e){}

        app.navigation.AlarmSaveCallback.prepareFragment(this);

        if (this.binding != null) {
            ClickHandler clickHandler = new ClickHandler(15, this);
            this.binding.btnClose.setOnClickListener(clickHandler);

            AutofitTextView changeTypeStudy = this.binding.changeTypeStudy;

            // Ignore repeated taps on the study type switch within half a second
            Observable clickObservable = new r7.a_2(changeTypeStudy).throttleFirst(500L, TimeUnit.MILLISECONDS);

            ChangeTypeAction action = new ChangeTypeAction(this, binding);
            io.reactivex.rxjava3.disposables.Disposable disposable = clickObservable.subscribe(new ForwardingConsumer(25, action));

            // Kept in the inherited viewDisposables container so the subscription is held together
            // with the fragment's other subscriptions.
            viewDisposables.a(disposable);
        }

        loadAlarms();
    }

    /**
     * Looks up the alarms between the current time and the end-of-day time and hands the list to
     * the main handler; it is called from onViewCreated on the main thread and from ProgressTask
     * on the scheduler thread.
     */
    public final void loadAlarms() {

        AlarmViewModel alarmViewModel = alarmsViewModel;
        IndexedCallback<List<? extends ActivityEntity>> callback = new IndexedCallback<List<? extends ActivityEntity>>() {
            @Override
            public final void onItemAt(int position, List<? extends ActivityEntity> list) {
                // Post to UI thread
                BaseApplication.mainHandler.post(new RoutineTaskRunnable(position, ShowProcessAlarmFragment.this, list, 2));
            }
        };

        long now = Clock.now().getTimeInMillis();
        // The upper bound comes from the calendar that DailyAlarmTimes builds for day 0; the lower
        // bound is the current clock time in milliseconds.
        long endOfDay = DailyAlarmTimes.forDay(0).calendar.getTimeInMillis();

        // The DAO query result goes to an AlarmsObserver built with the view model and the
        // callback above, so each result reaches the UI by the main-handler post in onItemAt.
        alarmViewModel.repository.mainAlarmRepository.dao.findBetween(now, endOfDay)
                .e(we.a_2.b)
                .c(be.a_2.a())
                .a(new AlarmsObserver(alarmViewModel, callback));
    }

    /**
     * Renders alarm and process into the binding in four passes: the name and study-type line, the
     * typeElapsed label, the timeActivity label with its time range, and the indicator visibility;
     * it does nothing while alarm is null.
     */
    public final void updateViews() {

        if(this.alarm != null) {

            ActivityEntity alarm = this.alarm;
            // A value of 1 marks a study activity, which gets the study-type line; any other value
            // shows only the name and hides the study controls.
            if (alarm.isStudyNoStudy == 1) {
                AutofitTextView nameActivity = this.binding != null ? this.binding.nameActivity : null;
                TextView textView = this.binding != null ? this.binding.typeStudy : null;

                // The only difference between the two branches is the second word of the
                // study-type line: test when isTestDescription is 1, descriptive otherwise.
                if(alarm.isTestDescription == 1){
                    if(this.binding != null) {
                        if(nameActivity != null)
                        {
                            nameActivity.setText(AlarmSaveCallback.formatTitle(alarm.nameActivity));
                        }

                    }

                    if(this.binding != null) {
                        if(textView != null)
                        {
                            String typeStudy = O().getResources().getString(R.string.type_study);
                            String test = O().getResources().getString(R.string.test);
                            // The label and its value are joined with a colon and two spaces, for
                            // example the type_study string followed by ":  " and the test string.
                            textView.setText(typeStudy + ":  " + test);
                        }
                    }

                }else{
                    if(this.binding != null) {
                        if(nameActivity != null)
                        {
                            nameActivity.setText(AlarmSaveCallback.formatTitle(alarm.nameActivity));
                        }

                    }

                    if(this.binding != null) {
                        if(textView != null)
                        {
                            String typeStudy = O().getResources().getString(R.string.type_study);
                            String test = O().getResources().getString(R.string.descriptive);
                            textView.setText(typeStudy + ":  " + test);
                        }
                    }
                }

                // The study type controls only appear during a study interval, that is when
                // process.isStudyRest is 1.
                if(this.process != null && this.process.isStudyRest == 1) {
                    if(this.binding != null) {
                        this.binding.changeTypeStudy.setVisibility(View.VISIBLE);
                        this.binding.typeStudy.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(this.binding != null) {
                        this.binding.changeTypeStudy.setVisibility(View.GONE);
                        this.binding.typeStudy.setVisibility(View.GONE);
                    }
                }
            } else {
                // For a non-study activity the name is set directly on the binding and both
                // study-type views are hidden.
                if(this.binding != null) {
                    this.binding.nameActivity.setText(AlarmSaveCallback.formatTitle(this.alarm.nameActivity));

                    this.binding.changeTypeStudy.setVisibility(View.GONE);
                    this.binding.typeStudy.setVisibility(View.GONE);

                    if(this.binding != null) {
                        this.binding.changeTypeStudy.setVisibility(View.GONE);
                        this.binding.typeStudy.setVisibility(View.GONE);
                    }
                }

            }

            if(this.binding != null) {
                AutofitTextView ap = this.binding.typeElapsed;
                if(ap != null) {
                    String txt = "";
                    // For a study activity the label follows the interval: study when isStudyRest
                    // is 1, break otherwise, and null text when no process is set; non-study
                    // activities always get the performed label.
                    if (alarm.isStudyNoStudy == 1) {
                        if (this.process == null) {
                            txt = null;
                        } else if (this.process.isStudyRest == 1) {
                            txt = O().getResources().getString(R.string.study);
                        } else {
                            txt = O().getResources().getString(R.string.break_between_study);
                        }
                    } else {
                        txt = O().getResources().getString(R.string.performed);
                    }

                    ap.setText(txt);
                }
            }

            // With a process the range comes from the process start and end text; without one it
            // comes from the alarm's own start and end text, through a different formatter.
            if(this.process != null) {

                SettingsKt.isLanguageApplication(O());
                // This range is built before the label is written so it can be appended right
                // after the label below.
                String timeOutAlarmStudy = TimeUtils.formatRange(""
                        , this.process != null ? this.process.startTimeTxt : null
                        , this.process != null ? this.process.endTimeTxt : null) ;


                if (alarm != null && alarm.isStudyNoStudy == 1) {

                    if (this.process != null && this.process.isStudyRest == 1) {

                        if(this.binding != null) {
                            TextView baseTxt = this.binding.timeActivity;
                            if(baseTxt != null) {
                                // The prefix names the interval type (study or rest) and ends with
                                // a colon and two spaces, ahead of the appended range.
                                String baseTxt04 = O().getResources().getString(R.string.study) + ":  ";
                                int color = z.b_2.b(O(), R.color.color_text_2);
                                SpannableString spannableFirst = new SpannableString(baseTxt04);
                                RelativeSizeSpan spanRelativeSizeFirst = new RelativeSizeSpan(1.0f);

                                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; both spans cover the whole
                                // prefix, and a relative size of 1.0 leaves the text size as it
                                // was.
                                spannableFirst.setSpan(spanRelativeSizeFirst, 0, spannableFirst.length(), 33);
                                spannableFirst.setSpan(new ForegroundColorSpan(color), 0, spannableFirst.length(), 33);
                                baseTxt.setText(spannableFirst);
                            }
                        }

                    } else {
                        if(this.binding != null) {
                            TextView baseTxt = this.binding.timeActivity;
                            if(baseTxt != null) {
                                String baseTxt04 = O().getResources().getString(R.string.rest) + ":  ";
                                int color = z.b_2.b(O(), R.color.color_text_2);
                                SpannableString spannableFirst = new SpannableString(baseTxt04);
                                RelativeSizeSpan spanRelativeSizeFirst = new RelativeSizeSpan(1.0f);

                                spannableFirst.setSpan(spanRelativeSizeFirst, 0, spannableFirst.length(), 33);
                                spannableFirst.setSpan(new ForegroundColorSpan(color), 0, spannableFirst.length(), 33);
                                baseTxt.setText(spannableFirst);
                            }

                        }
                    }

                } else {
                    // Non-study activities that have a process use the run_time prefix, the same
                    // one used when there is no process at all.
                    if(this.binding != null) {
                        TextView baseTxt = this.binding.timeActivity;
                        if(baseTxt != null) {
                            String baseTxt04 = O().getResources().getString(R.string.run_time) + ":  ";
                            int color = z.b_2.b(O(), R.color.color_text_2);
                            SpannableString spannableFirst = new SpannableString(baseTxt04);
                            RelativeSizeSpan spanRelativeSizeFirst = new RelativeSizeSpan(1.0f);

                            spannableFirst.setSpan(spanRelativeSizeFirst, 0, spannableFirst.length(), 33);
                            spannableFirst.setSpan(new ForegroundColorSpan(color), 0, spannableFirst.length(), 33);
                            baseTxt.setText(spannableFirst);
                        }
                    }
                }

                // The prefix must be set with setText before this append; the append adds the
                // range in the second color, so timeActivity reads prefix then range.
                if(this.binding != null) {
                    TextView text = this.binding.timeActivity;
                    if(text != null) {
                        int color = z.b_2.b(O(), R.color.color_text_3);
                        SpannableString spannableSecond = new SpannableString(timeOutAlarmStudy);
                        RelativeSizeSpan spanRelativeSizeSecond = new RelativeSizeSpan(1.0f);

                        spannableSecond.setSpan(spanRelativeSizeSecond, 0, spannableSecond.length(), 33);
                        spannableSecond.setSpan(new ForegroundColorSpan(color), 0, spannableSecond.length(), 33);
                        text.append(spannableSecond);

                    }
                }

                if(this.binding != null) {

                    if(this.binding.timeFuture != null) {
                        // INVISIBLE rather than GONE keeps the view's layout space, so the
                        // surrounding layout does not shift when typeElapsed and timeFuture swap.
                        this.binding.timeFuture.setVisibility(View.INVISIBLE);
                    }

                    if(this.binding.typeElapsed != null) {
                        this.binding.typeElapsed.setVisibility(View.VISIBLE);
                    }
                }

            }else {
                // Without a process, the range is built from the alarm's own start and end text
                // and shown under the run_time prefix.
                String timeOutAlarmStudy = TimeUtils.formatTimeRange(alarm != null ? alarm.startTimeTxt : null, alarm != null ? alarm.endTimeTxt : null);

                if(this.binding != null) {
                    TextView baseTxt = this.binding.timeActivity;
                    if(baseTxt != null) {
                        String baseTxt04 = O().getResources().getString(R.string.run_time) + ":  ";
                        int color = z.b_2.b(O(), R.color.color_text_2);
                        SpannableString spannableFirst = new SpannableString(baseTxt04);
                        RelativeSizeSpan spanRelativeSizeFirst = new RelativeSizeSpan(1.0f);

                        spannableFirst.setSpan(spanRelativeSizeFirst, 0, spannableFirst.length(), 33);
                        spannableFirst.setSpan(new ForegroundColorSpan(color), 0, spannableFirst.length(), 33);
                        baseTxt.setText(spannableFirst);
                    }
                }

                if(this.binding != null) {
                    TextView text = this.binding.timeActivity;
                    if(text != null) {
                        int color = z.b_2.b(O(), R.color.color_text_3);
                        SpannableString spannableSecond = new SpannableString(timeOutAlarmStudy);
                        RelativeSizeSpan spanRelativeSizeSecond = new RelativeSizeSpan(1.0f);

                        spannableSecond.setSpan(spanRelativeSizeSecond, 0, spannableSecond.length(), 33);
                        spannableSecond.setSpan(new ForegroundColorSpan(color), 0, spannableSecond.length(), 33);
                        text.append(spannableSecond);
                    }
                }

                // The reverse of the process case: timeFuture is shown and typeElapsed is hidden,
                // both keeping their space.
                if(this.binding != null) {

                    if(this.binding.timeFuture != null) {
                        this.binding.timeFuture.setVisibility(View.VISIBLE);
                    }

                    if(this.binding.typeElapsed != null) {
                        this.binding.typeElapsed.setVisibility(View.INVISIBLE);
                    }
                }

            }

            // During the alarm phase the indicator is hidden but keeps its space; in every other
            // phase it is shown.
            if(this.isAlarmPhase) {
                if(this.binding != null) {
                    View v2 = this.binding.loadingProcess;
                    if(v2 != null) {
                        v2.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if(this.binding != null) {
                    View v3 = this.binding.loadingProcess;
                    if(v3 != null) {
                        v3.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public final void D() {
        E = true;
    }

    @Override
    public final void G() {
        super.G();

    }

    @Override
    public final void x() {
        super.x();
    }
    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);

    }

    @Override
    public final void y() {
        super.y();

        // The timer is stopped before the binding is cleared, and the flag is cleared first, so a
        // run already in progress sees running false.
        running = false;
        stopTimer();
        binding = null;
    }

    /**
     * Clears running, shuts the executor down and forgets it, so a later startTimer creates a new
     * executor; calling it with no timer only clears the flag.
     */
    public final void stopTimer() {

        running = false;
        ExecutorService scheduler = this.scheduler;
        if (scheduler != null) {
            if (scheduler != null) {
                // shutdown lets a run already in progress finish but cancels the later runs of the
                // fixed-rate task.
                scheduler.shutdown();
            }
            this.scheduler = null;
        }
    }

    /**
     * Starts MainApp and then finishes the activity returned by M(), so back navigation does not
     * return to it.
     */
    public final void openMainApp() {

        Intent mainIntent = new Intent(M(), MainApp.class);
        startActivity(mainIntent);

        M().finish(); // Finish the current Activity
    }

    /**
     * Inflates the layout and fetches each required view in a fixed order; id always holds the id
     * of the last lookup tried, so the exception below names the first view that came back null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_process_alarm, container, false);
        int id = R.id.btnClose;
        AppCompatImageView btnClose = (AppCompatImageView) cd.b_2.j(view, R.id.btnClose);
        if (btnClose != null) {
            id = R.id.changeTypeStudy;
            AutofitTextView changeTypeStudy = (AutofitTextView) cd.b_2.j(view, R.id.changeTypeStudy);
            if (changeTypeStudy != null) {
                id = R.id.gl1;
                Guideline gl1 = (Guideline) cd.b_2.j(view, R.id.gl1);
                if (gl1 != null) {
                    id = R.id.gl2;
                    Guideline gl2 = (Guideline) cd.b_2.j(view, R.id.gl2);
                    if (gl2 != null) {
                        id = R.id.gl3;
                        Guideline gl3 = (Guideline) cd.b_2.j(view, R.id.gl3);
                        if (gl3 != null) {
                            id = R.id.gl4;
                            Guideline gl4 = (Guideline) cd.b_2.j(view, R.id.gl4);
                            if (gl4 != null) {
                                id = R.id.gl5;
                                Guideline gl5 = (Guideline) cd.b_2.j(view, R.id.gl5);
                                if (gl5 != null) {
                                    id = R.id.gl6;
                                    Guideline gl6 = (Guideline) cd.b_2.j(view, R.id.gl6);
                                    if (gl6 != null) {
                                        id = R.id.gl7;
                                        Guideline gl7 = (Guideline) cd.b_2.j(view, R.id.gl7);
                                        if (gl7 != null) {
                                            id = R.id.image;
                                            AppCompatImageView image = (AppCompatImageView) cd.b_2.j(view, R.id.image);
                                            if (image != null) {
                                                id = R.id.loadingProcess;
                                                LoadingProcess loadingProcess = (LoadingProcess) cd.b_2.j(view, R.id.loadingProcess);
                                                if (loadingProcess != null) {
                                                    id = R.id.nameActivity;
                                                    AutofitTextView nameActivity = (AutofitTextView) cd.b_2.j(view, R.id.nameActivity);
                                                    if (nameActivity != null) {
                                                        id = R.id.timeActivity;
                                                        TextView timeActivity = (TextView) cd.b_2.j(view, R.id.timeActivity);
                                                        if (timeActivity != null) {
                                                            id = R.id.timeElapsed;
                                                            AutofitTextView timeElapsed = (AutofitTextView) cd.b_2.j(view, R.id.timeElapsed);
                                                            if (timeElapsed != null) {
                                                                id = R.id.timeFuture;
                                                                AutofitTextView timeFuture = (AutofitTextView) cd.b_2.j(view, R.id.timeFuture);
                                                                if (timeFuture != null) {
                                                                    id = R.id.typeElapsed;
                                                                    AutofitTextView typeElapsed = (AutofitTextView) cd.b_2.j(view, R.id.typeElapsed);
                                                                    if (typeElapsed != null) {
                                                                        id = R.id.typeStudy;
                                                                        TextView typeStudy = (TextView) cd.b_2.j(view, R.id.typeStudy);
                                                                        if (typeStudy != null) {
                                                                            // The layout root is cast to ConstraintLayout, so a
                                                                            // root of another type throws ClassCastException
                                                                            // here.
                                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                                            binding = new ShowProcessAlarmBinding(layout, btnClose, changeTypeStudy, loadingProcess, nameActivity, timeActivity, timeElapsed, timeFuture, typeElapsed, typeStudy);
                                                                            return layout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing timeFuture leaves id
        // equal to R.id.timeFuture, and its resource name goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Sets running first so ProgressTask does not stop itself, then schedules it at a fixed rate
     * with no initial delay and a 500 ms period on a single thread.
     */
    public final void startTimer() {

        running = true;
        if (this.scheduler == null) {
            ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
            this.scheduler = service;
            if(service!=null) {

                service.scheduleAtFixedRate(new ProgressTask(), 0L, 500L, TimeUnit.MILLISECONDS);

            }
        }
    }

    /**
     * One timer run: advances elapsedMillis, then either posts alarm work while the alarm is still
     * before its end time, or posts a progress percent while the process interval is not over; in
     * both cases, once the end time has passed it falls through to reload the alarms.
     */
    public final class ProgressTask extends TimerTask {
        @Override
        public final void run() {

            elapsedMillis += 500;
            // The check happens only on every sixth run, when elapsedMillis reaches a multiple of
            // 3000; for example, at 500, 1000 and up to 2500 it is skipped, and at 3000 it stops
            // the timer if running is false.
            if (elapsedMillis % 3000 == 0 && running == false) {
                // Every 3 seconds: shut down once the timer is no longer running
                stopTimer();
            }

            ShowProcessAlarmFragment instance;
            if (isAlarmPhase) {
                instance = ShowProcessAlarmFragment.this;

                ActivityEntity alarm = instance.alarm;
                // With no alarm set there is nothing to count down, so the run ends without
                // reloading.
                if (alarm == null) {
                    return;
                }

                long alarmTime = alarm.endTimeLong;
                long now = Clock.now().getTimeInMillis();

                // Before the end time, an alarm with id 0 or below ends the run with nothing
                // posted; after the end time, any alarm falls through to loadAlarms.
                if (now < alarmTime) {
                    if (alarm.id <= 0L) return;

                    try {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // The UI work is posted to the main looper because this run executes on
                        // the scheduler thread.
                        mainHandler.post(new n_2(15, instance));

                    } catch (Exception e) {
                    }

                    return;
                }
            } else {
                instance = ShowProcessAlarmFragment.this;
                AlarmRecord process = instance.process;
                if (process == null) {
                    return;
                }

                long start = process.startTimeLong;
                long end = process.endTimeLong;

                long now = Clock.now().getTimeInMillis();

                // Integer percent of the interval elapsed: with start 0, end 60000 and now 15000
                // it is 15000 * 100 / 60000 = 25; end must differ from start, because equal times
                // make the long division throw.
                int percent = (int) ((now - start) * 100L / (end - start));

                // A time before start gives a negative percent, which still passes this check and
                // is posted; only a time past the end (above 100) falls through to the reload.
                if (percent <= 100) {

                    try {
                        Handler mainHandler2 = new Handler(Looper.getMainLooper());
                        mainHandler2.post(new ProgressUpdate(instance, percent));

                    } catch (Exception e2) {
                    }

                    return;
                }
            }

            // Runs on the scheduler thread once the end time has passed, so the next alarm or
            // interval is queried; it repeats on each later run until the fields change or the
            // timer stops.
            instance.loadAlarms();
        }
    }
}
