/*
 * Loads study or no-study statistics for a day, week or month and shows them in the views held by
 * an AnalyzeHomeBinding. onCreateView builds the binding. onViewCreated creates four
 * fragment-scoped view models, wires the buttons, resets the state fields, and then calls
 * updateTabSelection, updateDateLabel and loadAnalysis. The state fields currentAnalyzeType,
 * currentStudyType, currentComparisonType and offset are shared by these methods: updateDateLabel
 * turns them into the period label, and loadAnalysis uses them to pick the view model, load method
 * and callback. y clears the view models' disposables and nulls the binding, so any later UI step
 * that checks the binding skips its view work.
 */
package com.vellavan.curriculumplanning.view.fragment.analyze;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.analyze.NoOpClickListener;
import app.analyze.ShowDialogLambda;
import app.analyze.ShowSettingsLambda;
import app.ui.ServiceStatusFragment;
import callback.DailyStudyComparativeCallback;
import callback.MonthlyStudyComparativeCallback;
import callback.WeeklyStudyComparativeCallback;
import app.export.callback.TypefaceExportRecordListener;
import app.export.callback.TypefaceExportListener;
import app.export.callback.TypefaceRecordListenerB;
import app.export.callback.TypefaceExportPdfListenerB;
import app.export.callback.TypefaceRecordListenerA;
import app.export.callback.TypefaceExportPdfListener;
import app.ui.view.ButtonClickListener;
import clicks.PdfButtonClickListener;
import clicks.RightButtonClickListener;
import comparativenostudy.NoStudyComparativeViewModel;
import comparativestudy.StudyComparativeViewModel;
import compat.TabViewStyler;
import app.ui.binding.AnalyzeHomeBinding;
import app.alarm.ForwardingConsumer;
import app.alarm.ViewClickHandler;
import ui.clicklisteners.ClickHandler;
import com.vellavan.curriculumplanning.model.analyze.AnalyzeStudyType;
import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;
import app.preferences.SettingsKt;
import rangenostudy.NoStudyRangeFromMainSaveViewModel;
import rangestudy.StudyRangeFromMainSaveViewModel;
import app.countdown.IndexedObserver;
import app.time.TimeValue;
import app.util.Clock;

import io.reactivex.rxjava3.core.Observable;

/**
 * Implements ServiceActionListener itself and stores itself as the listener in onViewCreated; the
 * listener callbacks it overrides have empty bodies.
 */
public final class AnalyzeHomeFragment extends ServiceStatusFragment implements ServiceStatusFragment.ServiceActionListener {
    /**
     * The value offset is reset to in onViewCreated and in switchToWeeklyView, meaning the current
     * day, week or month.
     */
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Both loadAnalysis and updateDateLabel branch on its ordinal (0, 1, 2). Any other ordinal
     * makes loadAnalysis load nothing and makes updateDateLabel set an empty label.
     */
    public AnalyzeTimeRange currentAnalyzeType = AnalyzeTimeRange.DAILY;
    /**
     * Only ordinals 0 to 3 trigger a load in loadAnalysis: 0 and 2 take the comparative path, and
     * 1 and 3 take the range path.
     */
    public AnalyzeStudyType currentStudyType = AnalyzeStudyType.GENERAL_STUDY;
    // 1 = study tab, 2 = no-study tab
    public int currentComparisonType = 1;
    /**
     * Assigned in onCreateView and set back to null in y. Most UI steps test it for null, while
     * loadAnalysis passes it to its callbacks unchecked.
     */
    public AnalyzeHomeBinding binding;
    /**
     * Passed as checkedCourseId to every load. Because it is final, every request receives -1.
     */
    public final long courseId = -1;
    /**
     * Passed as filterLabel to every load; being final, every request receives this same label.
     */
    public final String courseName = "همه دروس";

    /**
     * Receives study-tab requests only when the currentStudyType ordinal is 0 or 2.
     */
    public StudyComparativeViewModel analyseStudyComparativeViewModel;
    public NoStudyComparativeViewModel analyseNoStudyComparativeViewModel;

    /**
     * Receives study-tab requests when the currentStudyType ordinal is 1 or 3.
     */
    public StudyRangeFromMainSaveViewModel analyseStudyRangeFromMainSaveViewModel;
    /**
     * Receives every no-study-tab request (currentComparisonType 2), whatever the study type.
     */
    public NoStudyRangeFromMainSaveViewModel analyseNoStudyRangeFromMainSaveViewModel;

    /**
     * Relative period count. 0 is the current day, week or month. For daily ranges, -1 is shown as
     * yesterday, because updateDateLabel adds the offset as days. Day and week loads pass this
     * value as both start and end.
     */
    public int offset;
    /**
     * Chosen once in onViewCreated and handed to every load callback together with the binding.
     */
    public Typeface font;

    /**
     * Sets the title to the weekly string, resets offset to 0, then relabels and reloads. It
     * leaves currentAnalyzeType untouched, and both updateDateLabel and loadAnalysis branch on
     * that field.
     */
    public static final void switchToWeeklyView(AnalyzeHomeFragment fragment) {
        AnalyzeHomeBinding binding = fragment.binding;
        TextView titleTimeAnalyze = binding != null ? binding.titleTimeAnalyze : null;
        if (titleTimeAnalyze != null) {
            titleTimeAnalyze.setText(fragment.O().getResources().getString(R.string.weekly));
        }
        // Resetting before updateDateLabel makes the new view start at the current period, e.g.
        // the current_week label when currentAnalyzeType is weekly.
        fragment.offset = 0;
        fragment.updateDateLabel();
        fragment.loadAnalysis();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores this fragment in the inherited listener field, which is typed by the
        // ServiceActionListener interface this class implements.
        listener = this;
        // isLanguageApplication selects the asset: true gives fonts/en-medium.ttf and false gives
        // fonts/font_iran_light.ttf. The same test decides at the end of this method whether the
        // arrow icons are mirrored.
        font = SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()) ?
                Typeface.createFromAsset(O().getAssets(), "fonts/en-medium.ttf")
                :Typeface.createFromAsset(O().getAssets(), "fonts/font_iran_light.ttf");
        //Initialize viewmodels
        analyseStudyComparativeViewModel = new ViewModelProvider(this).get(StudyComparativeViewModel.class);
        // Each ViewModelProvider(this) lookup is scoped to this fragment, so the same owner and
        // class return the same instance.
        analyseNoStudyComparativeViewModel = new ViewModelProvider(this).get(NoStudyComparativeViewModel.class);

        analyseStudyRangeFromMainSaveViewModel = new ViewModelProvider(this).get(StudyRangeFromMainSaveViewModel.class);
        analyseNoStudyRangeFromMainSaveViewModel = new ViewModelProvider(this).get(NoStudyRangeFromMainSaveViewModel.class);

        AnalyzeHomeBinding binding = this.binding;
        // The binding comes from onCreateView; if it is null, all button and picker wiring is
        // skipped.
        if (binding != null) {
            binding.imgAnalytic.setOnClickListener(new NoOpClickListener());
            binding.createPdf.setOnClickListener(new PdfButtonClickListener(10, this));
            binding.btnRight.setOnClickListener(new RightButtonClickListener(10, this));
            binding.btnLeft.setOnClickListener(new ButtonClickListener(8, this));
            binding.study.setOnClickListener(new ViewClickHandler(11, this));
            binding.noStudy.setOnClickListener(new ClickHandler(8, this));
            // Ignore repeated taps on the analysis pickers within one second
            Observable<kotlin.Unit> typeClicks = new r7.a_2(binding.btnTypeAnalyze);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // throttleFirst lets the first tap through and drops further taps for 1000 ms. For
            // example, taps at 0, 400 and 1200 ms pass at 0 and 1200 ms only.
            Observable<kotlin.Unit> throttledTypeClicks = typeClicks.throttleFirst(1000L, unit);
            // Each tap that passes the throttle reaches a ShowDialogLambda built on this fragment,
            // through a ForwardingConsumer.
            io.reactivex.rxjava3.disposables.Disposable typeSubscription = throttledTypeClicks.subscribe(
                    new ForwardingConsumer(15, new ShowDialogLambda(this)));
            ce.a_2 compositeDisposable = viewDisposables;
            compositeDisposable.a(typeSubscription);
            // The time picker gets the same 1000 ms throttle, and its passed taps reach
            // ShowSettingsLambda through an IndexedObserver.
            Observable<kotlin.Unit> throttledTimeClicks = new r7.a_2(binding.btnTimeAnalyze).throttleFirst(1000L, unit);
            compositeDisposable.a(throttledTimeClicks.subscribe(
                    new IndexedObserver(17, new ShowSettingsLambda(this))));
        }
        // Every view creation starts from the current period, the daily range, general study and
        // the study tab, whatever was selected before.
        offset = DEFAULT_OFFSET;
        currentAnalyzeType = AnalyzeTimeRange.DAILY;
        currentStudyType = AnalyzeStudyType.GENERAL_STUDY;
        currentComparisonType = 1;
        AnalyzeHomeBinding bind = binding;
        if (bind != null) {
            // The title starts as the daily string, matching the DAILY range set just above.
            bind.titleTimeAnalyze.setText(O().getResources().getString(R.string.daily));
        }
        // updateTabSelection sets currentComparisonType to 1 and calls loadAnalysis itself.
        // Together with the explicit call below, the first load runs twice, with updateDateLabel
        // in between.
        updateTabSelection();
        updateDateLabel();
        loadAnalysis();
        // When the language flag is true, both arrow icons are flipped around the vertical axis
        // (rotationY 180) so they point the other way.
        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            AnalyzeHomeBinding bind1 = binding;
            if (bind1 != null) {
                AppCompatImageView appCompatImageView = bind1.icLeft;
                if (appCompatImageView != null) {
                    appCompatImageView.setRotationY(180.0f);
                }
            }
            AnalyzeHomeBinding bind2 = binding;
            if (bind2 != null) {
                AppCompatImageView appCompatImageView2 = bind2.icRight;
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setRotationY(180.0f);
                }
            }
        }
    }

    /**
     * Picks one request from three fields. currentAnalyzeType gives day, week or month; the
     * currentStudyType ordinal gives the comparative path for 0 and 2 and the range path for 1 and
     * 3; currentComparisonType gives 1 for study and 2 for no-study. The result goes to a callback
     * built with the activity, binding, font, range type and offset. An unknown study-type ordinal
     * returns early, and a comparison type other than 1 or 2 loads nothing. Each branch copies the
     * fields into locals before the call.
     */
    public final void loadAnalysis() {
        // Time range ordinals: 0 = daily, 1 = weekly, 2 = monthly
        switch (currentAnalyzeType.ordinal()) {
            case 0:
                switch (currentStudyType.ordinal()) {
                    case 0:
                    case 2: {
                        // Show comparative view
                        FragmentActivity activity = M();
                        AnalyzeHomeBinding bindData = binding;
                        Typeface typefaceData = font;
                        int comparisonType = currentComparisonType;
                        AnalyzeTimeRange analyzeType = currentAnalyzeType;
                        String filterLabel = courseName;
                        long checkedCourseId = courseId;
                        int currentDay = offset;
                        StudyComparativeViewModel compVM = analyseStudyComparativeViewModel;
                        NoStudyRangeFromMainSaveViewModel rangeVMNoStudy = analyseNoStudyRangeFromMainSaveViewModel;
                        // Study tab: the comparative view model loads the single day at offset,
                        // passed as both start and end. For example, offset -1 gives start -1 and
                        // end -1.
                        if (comparisonType == 1) {
                            compVM.loadByDays(filterLabel, checkedCourseId, currentDay, currentDay,
                                    new DailyStudyComparativeCallback(activity, bindData, typefaceData,
                                            analyzeType, currentDay, currentDay));
                        } else if (comparisonType == 2) {
                            // The no-study tab uses the no-study range view model with
                            // TypefaceExportRecordListener, the same callback the range branch
                            // below uses for this tab.
                            rangeVMNoStudy.loadByDays(filterLabel, checkedCourseId, currentDay, currentDay,
                                    new TypefaceExportRecordListener(activity, bindData, typefaceData,
                                            analyzeType, currentDay, currentDay));
                        }
                        break;
                    }
                    case 1:
                    case 3: {
                        // Show range from main save
                        FragmentActivity activity = M();
                        AnalyzeHomeBinding bindData = binding;
                        Typeface typefaceData = font;
                        int comparisonType = currentComparisonType;
                        AnalyzeTimeRange analyzeType = currentAnalyzeType;
                        String filterLabel = courseName;
                        long checkedCourseId = courseId;
                        int currentDay = offset;
                        StudyRangeFromMainSaveViewModel rangeVM = analyseStudyRangeFromMainSaveViewModel;
                        NoStudyRangeFromMainSaveViewModel rangeVMNoStudy = analyseNoStudyRangeFromMainSaveViewModel;
                        // The study tab on the range path uses the study range view model with
                        // TypefaceExportListener.
                        if (comparisonType == 1) {
                            rangeVM.loadByDays(filterLabel, checkedCourseId, currentDay, currentDay,
                                    new TypefaceExportListener(activity, bindData, typefaceData,
                                            analyzeType, currentDay, currentDay));
                        } else if (comparisonType == 2) {
                            rangeVMNoStudy.loadByDays(filterLabel, checkedCourseId, currentDay, currentDay,
                                    new TypefaceExportRecordListener(activity, bindData, typefaceData,
                                            analyzeType, currentDay, currentDay));
                        }
                        break;
                    }
                    // A study-type ordinal outside 0 to 3 returns here and skips the outer break.
                    default:
                        return;
                }
                break;
            case 1:
                switch (currentStudyType.ordinal()) {
                    case 0:
                    case 2: {
                        // Show comparative view
                        FragmentActivity activity = M();
                        AnalyzeHomeBinding bindData = binding;
                        Typeface typefaceData = font;
                        int comparisonType = currentComparisonType;
                        AnalyzeTimeRange analyzeType = currentAnalyzeType;
                        String filterLabel = courseName;
                        long checkedCourseId = courseId;
                        int currentWeek = offset;
                        StudyComparativeViewModel compVM = analyseStudyComparativeViewModel;
                        NoStudyRangeFromMainSaveViewModel rangeVMNoStudy = analyseNoStudyRangeFromMainSaveViewModel;
                        if (comparisonType == 1) {
                            // Weekly requests follow the daily pattern with loadByWeeks and weekly
                            // callbacks, again passing offset as both start and end.
                            compVM.loadByWeeks(filterLabel, checkedCourseId, currentWeek, currentWeek,
                                    new WeeklyStudyComparativeCallback(activity, bindData, typefaceData,
                                            analyzeType, currentWeek, currentWeek));
                        } else if (comparisonType == 2) {
                            // Both weekly no-study branches share TypefaceRecordListenerA.
                            rangeVMNoStudy.loadByWeeks(filterLabel, checkedCourseId, currentWeek, currentWeek,
                                    new TypefaceRecordListenerA(activity, bindData, typefaceData,
                                            analyzeType, currentWeek, currentWeek));
                        }
                        break;
                    }
                    case 1:
                    case 3: {
                        // Show range from main save
                        FragmentActivity activity = M();
                        AnalyzeHomeBinding bindData = binding;
                        Typeface typefaceData = font;
                        int comparisonType = currentComparisonType;
                        AnalyzeTimeRange analyzeType = currentAnalyzeType;
                        String filterLabel = courseName;
                        long checkedCourseId = courseId;
                        int currentWeek = offset;
                        StudyRangeFromMainSaveViewModel rangeVM = analyseStudyRangeFromMainSaveViewModel;
                        NoStudyRangeFromMainSaveViewModel rangeVMNoStudy = analyseNoStudyRangeFromMainSaveViewModel;
                        if (comparisonType == 1) {
                            // Weekly study requests on the range path use
                            // TypefaceExportPdfListener.
                            rangeVM.loadByWeeks(filterLabel, checkedCourseId, currentWeek, currentWeek,
                                    new TypefaceExportPdfListener(activity, bindData, typefaceData,
                                            analyzeType, currentWeek, currentWeek));
                        } else if (comparisonType == 2) {
                            rangeVMNoStudy.loadByWeeks(filterLabel, checkedCourseId, currentWeek, currentWeek,
                                    new TypefaceRecordListenerA(activity, bindData, typefaceData,
                                            analyzeType, currentWeek, currentWeek));
                        }
                        break;
                    }
                    default:
                        return;
                }
                break;
            // Monthly requests other than the comparative study one convert the offset with
            // Clock.rangeForOffset before calling loadByMonths.
            case 2:
                switch (currentStudyType.ordinal()) {
                    case 0:
                    case 2: {
                        // Show comparative view
                        FragmentActivity activity = M();
                        AnalyzeHomeBinding bindData = binding;
                        Typeface typefaceData = font;
                        int comparisonType = currentComparisonType;
                        AnalyzeTimeRange analyzeType = currentAnalyzeType;
                        String filterLabel = courseName;
                        long checkedCourseId = courseId;
                        int currentMonth = offset;
                        StudyComparativeViewModel compVM = analyseStudyComparativeViewModel;
                        NoStudyRangeFromMainSaveViewModel rangeVMNoStudy = analyseNoStudyRangeFromMainSaveViewModel;
                        if (comparisonType == 1) {
                            // Only this monthly request passes offset directly, as the daily and
                            // weekly requests do.
                            compVM.loadByMonths(filterLabel, checkedCourseId, currentMonth, currentMonth,
                                    new MonthlyStudyComparativeCallback(activity, bindData, typefaceData,
                                            analyzeType, currentMonth, currentMonth));
                        } else if (comparisonType == 2) {
                            // The offset is negated before the call, e.g. offset -2 calls
                            // rangeForOffset(2). Its start and end fill the first pair. range1
                            // comes from a second call with the same argument, and its start and
                            // end fill the second pair.
                            TimeValue range = Clock.rangeForOffset(-currentMonth);
                            int rangeEnd = range.end;
                            int rangeStart = range.start;
                            TimeValue range1 = Clock.rangeForOffset(-currentMonth);
                            // TypefaceRecordListenerB serves both monthly no-study branches.
                            rangeVMNoStudy.loadByMonths(filterLabel, checkedCourseId, rangeStart, rangeEnd,
                                    range1.start, range1.end,
                                    new TypefaceRecordListenerB(activity, bindData, typefaceData,
                                            analyzeType, currentMonth, currentMonth));
                        }
                        break;
                    }
                    case 1:
                    case 3: {
                        // Show range from main save
                        FragmentActivity activity = M();
                        AnalyzeHomeBinding bindData = binding;
                        Typeface typefaceData = font;
                        int comparisonType = currentComparisonType;
                        AnalyzeTimeRange analyzeType = currentAnalyzeType;
                        String filterLabel = courseName;
                        long checkedCourseId = courseId;
                        int currentMonth = offset;
                        StudyRangeFromMainSaveViewModel rangeVM = analyseStudyRangeFromMainSaveViewModel;
                        NoStudyRangeFromMainSaveViewModel rangeVMNoStudy = analyseNoStudyRangeFromMainSaveViewModel;
                        if (comparisonType == 1) {
                            // Study requests on the range path use the same negated-offset double
                            // range as the no-study ones, with TypefaceExportPdfListenerB as the
                            // callback.
                            TimeValue range = Clock.rangeForOffset(-currentMonth);
                            int rangeEnd = range.end;
                            int rangeStart = range.start;
                            TimeValue range1 = Clock.rangeForOffset(-currentMonth);
                            rangeVM.loadByMonths(filterLabel, checkedCourseId, rangeStart, rangeEnd,
                                    range1.start, range1.end,
                                    new TypefaceExportPdfListenerB(activity, bindData, typefaceData,
                                            analyzeType, currentMonth, currentMonth));
                        } else if (comparisonType == 2) {
                            TimeValue range = Clock.rangeForOffset(-currentMonth);
                            int rangeEnd = range.end;
                            int rangeStart = range.start;
                            TimeValue range1 = Clock.rangeForOffset(-currentMonth);
                            rangeVMNoStudy.loadByMonths(filterLabel, checkedCourseId, rangeStart, rangeEnd,
                                    range1.start, range1.end,
                                    new TypefaceRecordListenerB(activity, bindData, typefaceData,
                                            analyzeType, currentMonth, currentMonth));
                        }
                        break;
                    }
                    default:
                        return;
                }
                break;
        }
    }

    /**
     * Switches to the study tab. It forces currentComparisonType to 1, styles study as selected
     * and noStudy as unselected, normalises currentStudyType and reloads.
     */
    public final void updateTabSelection() {
        currentComparisonType = 1;
        if (binding != null) {
            binding.study.setBackgroundResource(R.drawable.shape_indicator_tab_lyout);
        }
        // This extra styling runs only on API 21 (LOLLIPOP) and above. Each styling step repeats
        // its own binding check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && binding != null) {
            android.support.v4.media.a_2.A(binding.study);
        }
        if (binding != null)
        binding.study.setTextColor(z.b_2.b(O(), R.color.colorApp3));

        if (binding != null) {
            binding.noStudy.setBackgroundResource(R.drawable.shape_daily_program2_un_select);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP&& binding != null) {
            TabViewStyler.applyUnselectedStyle(binding.noStudy);
        }
        if (binding != null)
        binding.noStudy.setTextColor(z.b_2.b(O(), R.color.colorApp5));

        // Keep the general/detail choice when returning to the study tab
        int ordinal = currentStudyType.ordinal();
        AnalyzeStudyType newStudyType = AnalyzeStudyType.GENERAL_STUDY;
        if (ordinal != 0) {
            // Traced by ordinal: 0 stays GENERAL_STUDY, 1 becomes DETAIL_STUDY, 2 becomes
            // GENERAL_STUDY, and 3 or any higher ordinal becomes DETAIL_STUDY.
            if (ordinal == 1 || ordinal != 2) {
                newStudyType = AnalyzeStudyType.DETAIL_STUDY;
            }
        }
        currentStudyType=newStudyType;
        // The reload uses the study tab and the normalised study type, and keeps the current range
        // type and offset.
        loadAnalysis();
    }

    /**
     * Writes the period label for currentAnalyzeType and offset into titleTimeSelect. It returns
     * early if the binding or that view is null, and an ordinal outside 0 to 2 leaves the label
     * empty.
     */
    public final void updateDateLabel() {
        if (binding == null || binding.titleTimeSelect == null) return;
        TextView textView = binding.titleTimeSelect;
        String label = "";
        switch (currentAnalyzeType.ordinal()) {
            case 0:
                // Daily labels use the yesterday and today strings for -1 and 0; any other offset
                // becomes a formatted date.
                if (offset == -1) {
                    label = O().getResources().getString(R.string.yesterday);
                } else if (offset == 0) {
                    label = O().getResources().getString(R.string.today);
                } else {
                    Calendar cal = Calendar.getInstance();
                    // The offset is added as days to the current time, e.g. offset -3 gives the
                    // date three days back. Clock.formatDate then formats it using the language
                    // flag.
                    cal.add(Calendar.DAY_OF_MONTH, offset);
                   label = Clock.formatDate(SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()), cal);
                }
                break;
            case 1:
                if (offset == 0) {
                    label = O().getResources().getString(R.string.current_week);
                } else {
                    // Weekly labels negate the offset, e.g. offset -2 gives "2 " followed by the
                    // last_week string.
                    label = "" +  offset * -1 + " " + O().getResources().getString(R.string.last_week);
                }
                break;
            case 2:
                if (offset == 0) {
                    label = O().getResources().getString(R.string.current_month);
                } else {
                    // Uses the same negated offset as loadAnalysis, e.g. offset -1 calls
                    // rangeForOffset(1). The label joins the start from one call with the end from
                    // a second call that uses the same argument.
                    TimeValue range = Clock.rangeForOffset(-offset);
                    TimeValue rangeB = Clock.rangeForOffset(-offset);
                    label = Clock.formatRange(range.start, rangeB.end);
                }
                break;
        }
        textView.setText(label);
    }

    /**
     * Inflates fragment_analyze_home and checks each required id in turn. Every one must be found
     * before the binding is built.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analyze_home, container, false);
        // Set to each id just before its lookup, so after a failed lookup it holds that id. For
        // example, a missing rvData gives an error naming rvData's resource.
        int missingId;
        lookup:
        {
            missingId = R.id.appBarLayout;
            // Any null lookup breaks out of the labeled block. Ids that are only checked and not
            // stored still abort view creation when absent: appBarLayout, the two guidelines,
            // icLeft1, icLeft2, img_default, parentTables, parentTime and txt_default1.
            if ((AppBarLayout) cd.b_2.j(view, R.id.appBarLayout) == null) break lookup;
            missingId = R.id.btnLeft;
            View btnLeft = cd.b_2.j(view, R.id.btnLeft);
            if (btnLeft == null) break lookup;
            missingId = R.id.btnRight;
            View btnRight = cd.b_2.j(view, R.id.btnRight);
            if (btnRight == null) break lookup;
            missingId = R.id.btnTimeAnalyze;
            ConstraintLayout btnTimeAnalyze = (ConstraintLayout) cd.b_2.j(view, R.id.btnTimeAnalyze);
            if (btnTimeAnalyze == null) break lookup;
            missingId = R.id.btnTypeAnalyze;
            ConstraintLayout btnTypeAnalyze = (ConstraintLayout) cd.b_2.j(view, R.id.btnTypeAnalyze);
            if (btnTypeAnalyze == null) break lookup;
            missingId = R.id.createPdf;
            AppCompatImageView createPdf = (AppCompatImageView) cd.b_2.j(view, R.id.createPdf);
            if (createPdf == null) break lookup;
            missingId = R.id.defaultEmpty;
            ConstraintLayout defaultEmpty = (ConstraintLayout) cd.b_2.j(view, R.id.defaultEmpty);
            if (defaultEmpty == null) break lookup;
            missingId = R.id.gl1;
            if ((Guideline) cd.b_2.j(view, R.id.gl1) == null) break lookup;
            missingId = R.id.gl2;
            if ((Guideline) cd.b_2.j(view, R.id.gl2) == null) break lookup;
            missingId = R.id.icLeft;
            AppCompatImageView icLeft = (AppCompatImageView) cd.b_2.j(view, R.id.icLeft);
            if (icLeft == null) break lookup;
            missingId = R.id.icLeft1;
            if ((AppCompatImageView) cd.b_2.j(view, R.id.icLeft1) == null) break lookup;
            missingId = R.id.icLeft2;
            if ((AppCompatImageView) cd.b_2.j(view, R.id.icLeft2) == null) break lookup;
            missingId = R.id.icRight;
            AppCompatImageView icRight = (AppCompatImageView) cd.b_2.j(view, R.id.icRight);
            if (icRight == null) break lookup;
            missingId = R.id.imgAnalytic;
            AppCompatImageView imgAnalytic = (AppCompatImageView) cd.b_2.j(view, R.id.imgAnalytic);
            if (imgAnalytic == null) break lookup;
            missingId = R.id.img_default;
            if ((AppCompatImageView) cd.b_2.j(view, R.id.img_default) == null) break lookup;
            missingId = R.id.noStudy;
            TextView noStudy = (TextView) cd.b_2.j(view, R.id.noStudy);
            if (noStudy == null) break lookup;
            missingId = R.id.parentTables;
            if (cd.b_2.j(view, R.id.parentTables) == null) break lookup;
            missingId = R.id.parentTime;
            if ((ConstraintLayout) cd.b_2.j(view, R.id.parentTime) == null) break lookup;
            missingId = R.id.rvData;
            RecyclerView rvData = (RecyclerView) cd.b_2.j(view, R.id.rvData);
            if (rvData == null) break lookup;
            missingId = R.id.study;
            TextView study = (TextView) cd.b_2.j(view, R.id.study);
            if (study == null) break lookup;
            missingId = R.id.titleTimeAnalyze;
            TextView titleTimeAnalyze = (TextView) cd.b_2.j(view, R.id.titleTimeAnalyze);
            if (titleTimeAnalyze == null) break lookup;
            missingId = R.id.titleTimeSelect;
            TextView titleTimeSelect = (TextView) cd.b_2.j(view, R.id.titleTimeSelect);
            if (titleTimeSelect == null) break lookup;
            missingId = R.id.titleTypeAnalyze;
            TextView titleTypeAnalyze = (TextView) cd.b_2.j(view, R.id.titleTypeAnalyze);
            if (titleTypeAnalyze == null) break lookup;
            missingId = R.id.txt_default1;
            if ((TextView) cd.b_2.j(view, R.id.txt_default1) == null) break lookup;
            // The root is cast to CoordinatorLayout, so a layout whose root has another type fails
            // here with ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            // The binding keeps the root plus fifteen views, and the argument order must match the
            // AnalyzeHomeBinding constructor.
            binding = new AnalyzeHomeBinding(root, btnLeft, btnRight, btnTimeAnalyze, btnTypeAnalyze,
                    createPdf, defaultEmpty, icLeft, icRight, imgAnalytic, noStudy, rvData, study,
                    titleTimeAnalyze, titleTimeSelect, titleTypeAnalyze);
            return root;
        }
        // Reached only after a lookup breaks out. The failure surfaces as a NullPointerException
        // carrying the missing id's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * After super.y, calls d on every disposable holder of the four view models and their
     * repositories, then drops the binding. The comparative model's own holder and its
     * repository's holder are each called twice in a row.
     */
    @Override
    public final void y() {
        super.y();
        StudyComparativeViewModel comparativeViewModel = analyseStudyComparativeViewModel;
        ce.a_2 comparativeDisposables = comparativeViewModel.disposables;
        comparativeDisposables.d();
        comparativeDisposables.d();
        ce.CompositeDisposable repositoryDisposables = comparativeViewModel.repository.disposables;
        repositoryDisposables.d();
        repositoryDisposables.d();
        comparativeViewModel.secondaryRepository.disposables.d();
        analyseNoStudyComparativeViewModel.disposables.d();
        StudyRangeFromMainSaveViewModel studyRangeViewModel = analyseStudyRangeFromMainSaveViewModel;
        studyRangeViewModel.disposables.d();
        studyRangeViewModel.repository.disposables.d();
        NoStudyRangeFromMainSaveViewModel noStudyRangeViewModel = analyseNoStudyRangeFromMainSaveViewModel;
        noStudyRangeViewModel.compositeDisposable.d();
        noStudyRangeViewModel.repository.disposables.d();
        // From here on, updateDateLabel, updateTabSelection and switchToWeeklyView skip their view
        // work, because each tests binding for null first.
        binding = null;
    }

    /**
     * Sets E to true and, unlike G and v, does not call the super method.
     */
    @Override
    public final void D() {
        E = true;
    }

    @Override
    public final void G() {
        super.G();
    }

    /**
     * Empty body: this callback changes no state and triggers no load.
     */
    @Override
    public final void onDefault() {
    }

    @Override
    public final void onFirst() {
    }

    @Override
    public final void onSecond() {
    }

    /**
     * Delegates to super only. No analysis state is read from the bundle, and onViewCreated resets
     * that state anyway.
     */
    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
    }
}
