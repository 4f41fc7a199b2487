/*
 * Edit screen for one daily program entry that is not a study item. The ActivityEntity passed in
 * the "data" argument fills the name and the start and end time fields. The name, time, register
 * and close views each get a handler object that receives this fragment and works through its
 * public fields. A shared ViewState stream of TableActivity values is observed on the main thread
 * and handed to ActivitySaveHandler, and applyAlarmUpdate copies such a value into alarmData.
 * observeAlarm moves a past start time to the current minute and then hands the entry to
 * AlarmViewModel.
 */
package com.vellavan.curriculumplanning.view.fragment.sysaTec;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.alarm2.AlarmViewModel;

import app.ui.ServiceStatusFragment;

import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.countdown.IndexedObserver;

import app.ui.binding.EditItemProgramDailyNoStudyBinding;

import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.alarm.ViewClickHandler;

import model.activity.ActivityEntity;

import app.alarm.AlarmSaveCallback;

import app.sysatec.listeners.ActivitySaveHandler;
import app.sysatec.listeners.NavigateToActivitiesLambda;
import app.sysatec.listeners.OpenEndTimePickerLambda;
import app.sysatec.listeners.OpenStartTimePickerLambda;
import app.sysatec.listeners.SaveProgramHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import model.activity.TableActivity;

import app.preferences.SettingsKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.alarm.task.MultiCallback;

import app.time.TimeUtils;

import app.activity.update.ActivityCorrectionViewModel;

import app.util.AppUtils;
import app.util.Clock;

import app.viewmodel.TimerViewModel;

import viewstate.ViewState;

import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;

public final class EditItemProgramDailyNoStudyFragment extends ServiceStatusFragment {
    /**
     * Zero marks a start or end time as not set, so onViewCreated formats and shows only times
     * that differ from it.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so code outside onCreateView checks it for
     * null before touching views.
     */
    public EditItemProgramDailyNoStudyBinding binding;
    public ActivityEntity alarmData;
    /**
     * Formatted start and end times; each stays empty when the entry has no time of that kind.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Read from the arguments in onCreate; Bundle.getInt yields 0 when the key is absent.
     */
    public Integer sender;
    public int countDay;
    public androidx.navigation.NavController navigator;
    public TimerViewModel viewModel;

    public AlarmViewModel alarmsViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this fragment returns the same TimerViewModel across
        // configuration changes.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(TimerViewModel.class);
        
        // From API 33 the typed getParcelable overload is used, and older releases fall back to
        // the untyped one; a missing "data" entry gives null, which leaves the fields unfilled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            alarmData =  requireArguments().getParcelable("data", ActivityEntity.class);
        } else {
            alarmData =  requireArguments().getParcelable("data");
        }
        sender = requireArguments().getInt("sender");
        countDay = requireArguments().getInt("COUNT_DAY");
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = EditItemProgramDailyNoStudyBinding.inflate(inflater,container);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When isLanguageApplication reports false, the close button is mirrored by a 180-degree
        // turn about its Y axis.
        if (!SettingsKt.isLanguageApplication(com.vellavan.curriculumplanning.app.BaseApplication.ContextProvider.currentContext())) {
            if (binding != null) {
                binding.btnClose.setRotationY(180.0F);
            }
        }
        ActivityCorrectionViewModel layoutConstraintsViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ActivityCorrectionViewModel.class);
        alarmsViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AlarmViewModel.class);
        navigator = app.navigation.AlarmSaveCallback.getNavigator(this);

        if (this.alarmData != null && binding != null) {
            String formattedNumber = AlarmSaveCallback.formatName(this.alarmData.nameActivity);
            binding.nameStudy.setText(formattedNumber);

            // Example: a startTimeLong of 0 leaves timeStart untouched and startTime empty, while
            // any other value is formatted by TimeUtils.
            if (this.alarmData.startTimeLong != DEFAULT_INT) {
                this.startTime = TimeUtils.formatTimeMillis(this.alarmData.startTimeLong);
                binding.timeStart.setText(this.startTime);
            }
            if (this.alarmData.endTimeLong != DEFAULT_INT) {
                this.endTime = TimeUtils.formatTimeMillis(this.alarmData.endTimeLong);
                binding.timeEnd.setText(this.endTime);
            }
        }
        
        ce.a_2 disposables = viewDisposables;
        
        if (binding != null) {
            r7.a_2 clickObs = new r7.a_2(binding.btnNameStudy);
            // throttleFirst keeps the first event and drops any others within the next 1000 ms, so
            // a quick double tap reaches NavigateToActivitiesLambda only once.
            disposables.a(clickObs.throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new ForwardingConsumer(19, new NavigateToActivitiesLambda(this))));

            r7.a_2 timeEndClick = new r7.a_2(binding.timeEnd);
            // The end and start time fields use the same one-second throttle, so each burst runs
            // its picker handler once.
            disposables.a(timeEndClick.throttleFirst(1000,  java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new LambdaDispatchConsumer(16, new OpenEndTimePickerLambda(this))));

            r7.a_2 timeStartClick = new r7.a_2(binding.timeStart);
            disposables.a(timeStartClick.throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new IndexedConsumer(18, new OpenStartTimePickerLambda(this))));

            r7.a_2 registerClick = new r7.a_2(binding.register);
            // A second press within a second of the first is dropped, so SaveProgramHandler runs
            // once for the burst.
            disposables.a(registerClick.throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new IndexedObserver(16, new SaveProgramHandler(this))));

            // The boxing chain reduces to the int 14, which is given to ViewClickHandler along
            // with this fragment; unlike the other views, this click is not throttled.
            binding.btnClose.setOnClickListener(new ViewClickHandler(Integer.valueOf(Byte.valueOf((byte)0b1110).intValue()).intValue(),this));
        }

        ViewState viewState;
        // ViewState.instance is created on first use and then shared, so both edit screens observe
        // the same activityItem stream.
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }

        viewState = ViewState.instance;
        // Subscription work runs on the io scheduler, while values arrive on the main thread so
        // the handler may update views.
        Observable<TableActivity> activityObservable =
                viewState.activityItem
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        disposables.a(activityObservable.subscribe(new FunctionWrapper(19, new ActivitySaveHandler(this))));
    }

    /**
     * Copies the name, number and study flag of the emitted TableActivity into alarmData and
     * refreshes the name label. It does nothing when alarmData is null, and it skips the label
     * once the view is destroyed.
     */
    public static void applyAlarmUpdate(EditItemProgramDailyNoStudyFragment fragment, TableActivity activity) {
        ActivityEntity alarm = fragment.alarmData;
        if (alarm != null) {
            alarm.nameActivity = activity.nameActivity;
            alarm.numberActivity = activity.numberActivity;
            alarm.isStudyNoStudy = activity.isStudyNoStudy;
            EditItemProgramDailyNoStudyBinding binding = fragment.binding;
            TextView nameView = binding != null
                    ? binding.nameStudy
                    : null;
            if (nameView != null) {
                nameView.setText(AlarmSaveCallback.formatName(activity.nameActivity));
            }
        }
    }

    public static void observeAlarm(EditItemProgramDailyNoStudyFragment fragment, ActivityEntity data) {
        if (data != null) {
            // Example: a start 90,000 ms ago gives one whole minute, so it is reset to the current
            // minute. A start 59,999 ms ago gives 0 and a future start gives a negative count, and
            // both are kept.
            long alreadyMin = Clock.now().getTimeInMillis() - data.startTimeLong;
            // A start time at least a minute in the past is moved to the current minute
            if ((int) (alreadyMin / 60000) > 0) {
                Calendar calendar = AppUtils.truncateToMinute(Clock.now());
                data.startTimeLong = calendar.getTimeInMillis();
                String dateTime =
                        AppUtils.formatDateTimeMillis(calendar.getTimeInMillis());
                data.startTimeTxt = dateTime;
            }
            AlarmViewModel alarmsViewModel = fragment.alarmsViewModel;
            androidx.fragment.app.FragmentActivity context = fragment.requireActivity();
            // The entry, adjusted or not, goes to AlarmViewModel with a MultiCallback bound to
            // this fragment; requireActivity throws if the fragment is not attached.
            alarmsViewModel.loadAlarmForEdit(context,
                    data,
                    new MultiCallback(fragment));
        }
    }

    /** Shows the loading dialog while the edited alarm is stored (one at a time; not cancelable). */
    public final void showLoading() {
        // A dialog that is absent or already dismissed is replaced by a fresh instance.
        if (ld == null || !ld.isShowing()) {
            ld = new dialogs.LoadingDialog(requireContext());
            ld.cancelable = false;
            ld.layoutId = com.vellavan.curriculumplanning.R.layout.loading;
            ld.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the view hierarchy be released, and later callbacks then see
        // null and skip their view updates.
        binding = null;
    }
}
