/*
 * Edit screen for one daily program entry of the study kind. The ActivityEntity from the "data"
 * argument fills the name, start and end times, study and rest lengths, and a two-way test or
 * description selector. Taps on the name, time and register views pass a one-second throttle
 * before reaching handler objects, while the selector buttons, the close button and the study and
 * rest rows use plain click listeners. Every handler receives this fragment and works through its
 * public fields. Two shared ViewState streams are observed on the main thread: activityItem, whose
 * TableActivity values applyAlarmUpdate can copy into alarmData, and empty. observeAlarm moves a
 * past start time to the current minute before handing the entry to AlarmViewModel.
 */
package com.vellavan.curriculumplanning.view.fragment.sysaTec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import app.alarm2.AlarmViewModel;

import app.ui.ServiceStatusFragment;

import callbacks.FragmentCallback;

import listeners.ClickListener2;

import compat.ContextColors;

import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.countdown.IndexedObserver;
import app.countdown.TimerTextUpdater;

import app.ui.binding.EditItemProgramDailyStudyBinding;

import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;

import model.activity.ActivityEntity;

import app.alarm.AlarmSaveCallback;

import app.sysatec.listeners.EndTimePickerHandler;
import app.sysatec.listeners.NavigateToStudyListHandler;
import app.sysatec.listeners.NoStudyClickListener;
import app.sysatec.listeners.ProgramStudyClickListener;
import app.sysatec.listeners.RefreshOnToggleLambda;
import app.sysatec.listeners.SaveActivityLambda;
import app.sysatec.listeners.SaveProgramAction;
import app.sysatec.listeners.StartTimePickerHandler;
import app.sysatec.listeners.StudyDurationTextUpdater;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import model.activity.TableActivity;

import app.preferences.SettingsKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.time.TimeUtils;

import app.activity.update.ActivityCorrectionViewModel;

import app.util.AppUtils;
import app.util.Clock;

import app.viewmodel.TimerViewModel;

import viewstate.ViewState;

import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;

public final class EditItemProgramDailyStudyFragment extends ServiceStatusFragment {
    /**
     * Zero marks an unset start or end time, and it is also the base for the 0 and 1 indexes given
     * to the selector listeners.
     */
    public static final int DEFAULT_INT = 0;


    /**
     * Set in onCreateView and cleared in onDestroyView, so the highlight methods and
     * applyAlarmUpdate check it for null first.
     */
    public EditItemProgramDailyStudyBinding binding;
    public TimerViewModel viewModel;
    public ActivityEntity alarmData;
    public String startTime = "";
    public String endTime = "";
    /**
     * Read from the arguments in onCreate; Bundle.getInt yields 0 when the key is absent.
     */
    public Integer sender;
    public int countDay;
    public AlarmViewModel alarmsViewModel;
    public androidx.navigation.NavController navigator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 33 the typed getParcelable overload is used, and older releases fall back to
        // the untyped one; a missing "data" entry gives null and leaves the fields unfilled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            alarmData = requireArguments().getParcelable("data", ActivityEntity.class);
        } else {
            alarmData = requireArguments().getParcelable("data");
        }
        sender = requireArguments().getInt("sender");
        countDay = requireArguments().getInt("COUNT_DAY");
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = EditItemProgramDailyStudyBinding.inflate(inflater, container);
        return binding.rootView;
    }
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When isLanguageApplication reports false, the close button is mirrored by a 180-degree
        // turn about its Y axis.
        if (!SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            if (binding != null) {
                binding.btnClose.setRotationY(180.0F);
            }
        }
        // The TimerViewModel is obtained only here, so viewModel stays null until the view has
        // been created.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(TimerViewModel.class);
        ActivityCorrectionViewModel layoutConstraintsViewModel = new androidx.lifecycle.ViewModelProvider(this).get(ActivityCorrectionViewModel.class);
        alarmsViewModel = new androidx.lifecycle.ViewModelProvider(this).get(AlarmViewModel.class);
        navigator = app.navigation.AlarmSaveCallback.getNavigator(this);

        if (alarmData != null && binding != null) {
            String formattedNumber = AlarmSaveCallback.formatName(alarmData.nameActivity);
            binding.nameStudy.setText(formattedNumber);

            
            // A value of 2 selects the description button; any other value, including 0 or 1,
            // selects the test button.
            if (alarmData.isTestDescription == 2) {
                highlightLeftButton();
            } else {
                highlightRightButton();
            }

            // A time of zero is treated as unset, so the matching field keeps its layout text and
            // its string stays empty.
            if (alarmData.startTimeLong != DEFAULT_INT) {
                startTime = TimeUtils.formatTimeMillis(alarmData.startTimeLong);
                binding.timeStart.setText(startTime);
            }

            if (alarmData.endTimeLong != DEFAULT_INT) {
                this.endTime = TimeUtils.formatTimeMillis(alarmData.endTimeLong);
                binding.timeEnd.setText(this.endTime);
            }

            // lengthStudy holds minutes; for example, 135 splits into 2 hours and 15 minutes
            // through integer division and remainder.
            int studyMinutes = alarmData.lengthStudy;
            int studyHour = studyMinutes / 60;
            int studyMinute = studyMinutes % 60;

            if (binding != null) {
                StudyDurationTextUpdater task = new StudyDurationTextUpdater(binding, this, studyHour, studyMinute);
                // Posting queues the text update on the view, so it runs on the main thread after
                // onViewCreated has returned.
                binding.timeStudy.post(task);
            }

            // The rest length is passed to TimerTextUpdater as whole minutes, not split into
            // hours.
            int restMinutes = alarmData.lengthRest;

            if (binding != null) {
                TimerTextUpdater runnable = new TimerTextUpdater(binding, this, restMinutes);
                binding.timeRest.post(runnable);
            }
        }

        ce.a_2 disposables = viewDisposables;
        if (binding != null) {
            r7.a_2 btnNameClick = new r7.a_2(binding.btnNameStudy);
            // throttleFirst keeps the first event and drops any others within 1000 ms, so a quick
            // double tap reaches NavigateToStudyListHandler only once.
            disposables.a(btnNameClick.throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new IndexedConsumer(19, new NavigateToStudyListHandler(this))));
            
            // The selector buttons reuse the two listener classes with index 0, while the study
            // and rest rows below use index 1; that int alone tells the cases apart.
            binding.typeTest.setOnClickListener(new ProgramStudyClickListener(this, DEFAULT_INT + 0));
            binding.typeDescription.setOnClickListener(new NoStudyClickListener(this, DEFAULT_INT + 0));

            r7.a_2 timeEndClick = new r7.a_2(binding.timeEnd);
            // The end and start time fields share the same one-second throttle, so each burst
            // opens its picker handler once.
            disposables.a(timeEndClick.throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new ForwardingConsumer(20, new EndTimePickerHandler(this))));
            
            r7.a_2 timeStartClick = new r7.a_2(binding.timeStart);
            disposables.a(timeStartClick.throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new LambdaDispatchConsumer(17, new StartTimePickerHandler(this))));
            
            // The boxing chain reduces to the int 13, which is handed to ClickListener2 with this
            // fragment; this click is not throttled.
            binding.btnClose.setOnClickListener(new ClickListener2(Integer.valueOf(Byte.valueOf((byte)0b1101).intValue()).intValue(),this));

            binding.parentStudy.setOnClickListener(new ProgramStudyClickListener(this,  DEFAULT_INT + 0b1));
            binding.parentRest.setOnClickListener(new NoStudyClickListener(this, DEFAULT_INT + 0b1));

            r7.a_2 registerClick = new r7.a_2(binding.register);
            // Presses within a second of the first are dropped, so SaveProgramAction runs once for
            // each burst.
            disposables.a(registerClick.throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new ForwardingConsumer(21, new SaveProgramAction(this))));
        }

        // ViewState.instance is created on first use and then shared, so both edit screens read
        // the same streams.
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }

        ViewState viewState = ViewState.instance;
        Observable<TableActivity> activityObservable =
                viewState != null ? viewState.activityItem : null;
        // Subscription work runs on the io scheduler, and values are delivered on the main thread
        // so the handler may touch views.
        Observable<TableActivity> activityStream = activityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        disposables.a(activityStream.subscribe(new IndexedObserver(17, new SaveActivityLambda(this))));

        ViewState emptyState;
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }

        emptyState = ViewState.instance;
        Observable emptyObservable =
                emptyState != null ? emptyState.empty : null;
        // The same shared ViewState supplies the empty stream, which is also delivered on the main
        // thread to RefreshOnToggleLambda.
        disposables.a(emptyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FunctionWrapper(20, new RefreshOnToggleLambda(this))));
    }

    /**
     * Copies the name, number, study flag and public or private flag of the emitted TableActivity
     * into alarmData, then refreshes the name label. It does nothing without alarmData, and it
     * skips the label after the view is destroyed.
     */
    public static void applyAlarmUpdate(EditItemProgramDailyStudyFragment fragment,
                                 TableActivity health) {
        ActivityEntity alarm = fragment.alarmData;
        if (alarm != null) {
            alarm.nameActivity = health.nameActivity;
            alarm.numberActivity = health.numberActivity;
            alarm.isStudyNoStudy = health.isStudyNoStudy;
            alarm.isPublicOrPrivate = health.isPublicOrPrivate;
            EditItemProgramDailyStudyBinding binding = fragment.binding;
            TextView nameView = binding != null
                    ? binding.nameStudy
                    : null;
            if (nameView != null) {
                nameView.setText(AlarmSaveCallback.formatName(health.nameActivity));
            }
        }
    }

    public static void observeAlarm(ActivityEntity data,
                             EditItemProgramDailyStudyFragment fragment) {
        if (data != null) {
            // Example: a start 120,000 ms ago gives 2 minutes and is reset to the current minute,
            // while 30,000 ms ago gives 0 and is kept, as is any future start.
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
            // The possibly adjusted entry goes to AlarmViewModel with a FragmentCallback built
            // from 8 and this fragment; requireActivity throws if the fragment is detached.
            alarmsViewModel.loadAlarmForEdit(context,
                    data,
                    new FragmentCallback(8,  fragment));
        }
    }

    /**
     * Gives typeTest the select drawable and select text colour and typeDescription the unselected
     * ones; it has no effect once binding is null.
     */
    public final void highlightRightButton() {
        if (binding != null) {
            Drawable drawableTest = ContextColors.getDrawable(requireContext(),
                    R.drawable.shape_button_test_description_select);
            binding.typeTest.setBackground(drawableTest);
            Drawable drawableDescription = ContextColors.getDrawable(requireContext(),
                    R.drawable.shape_button_test_description_un_select);
            binding.typeDescription.setBackground(drawableDescription);

            binding.typeTest.setTextColor(
                    ContextColors.getColor(requireContext(),
                            R.color.color_text_button_type2_select));
            binding.typeDescription.setTextColor(
                    ContextColors.getColor(requireContext(),
                            R.color.color_text_button_type2_default));
        }
    }

    /**
     * Mirror of highlightRightButton. The select drawable goes to typeDescription even though its
     * local is named drawableTest, so follow the drawable ids, not the variable names.
     */
    public final void highlightLeftButton() {
        if (binding != null) {
            Drawable drawableTest = ContextColors.getDrawable(requireContext(),
                    R.drawable.shape_button_test_description_select);
            binding.typeDescription.setBackground(drawableTest);
            Drawable drawableDescription = ContextColors.getDrawable(requireContext(),
                    R.drawable.shape_button_test_description_un_select);
            binding.typeTest.setBackground(drawableDescription);
            binding.typeDescription.setTextColor(
                    ContextColors.getColor(requireContext(),
                            R.color.color_text_button_type2_select));
            binding.typeTest.setTextColor(
                    ContextColors.getColor(requireContext(),
                            R.color.color_text_button_type2_default));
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
        // Clearing the binding lets the views be released, and later stream callbacks then skip
        // their view updates.
        binding = null;
    }

}
