/*
 * Drives the home screen. w inflates the layout and gathers its required views into binding. H
 * then gets the three view models, wires throttled click streams and the shared ViewState error
 * stream, and shows or hides the store views from a settings flag. On API 33 and later, H also
 * handles the notification permission. Every other method reads binding behind a null check,
 * because y sets it to null after tearing down the pager, the two x()-cleared fields and the view
 * model work. refreshData, checkPendingDialog and showActiveTimer fill the screen from today's
 * repository queries and from testItem.
 */
package com.vellavan.curriculumplanning.view.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.dotsindicator.SpringDotsIndicator;

import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.alarm.ViewCallbackAdapter;
import app.alarm.ViewClickHandler;
import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.timer.callbacks.SaveObserver;
import com.jakewharton.rxbinding4.view.RxView;
import ui.clicklisteners.ClickHandler;
import compat.ContextColors;
import androidx.activity.result.contract.ActivityResultContracts;
import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.countdown.IndexedObserver;
import app.countdown.PulseAnimator;
import app.ui.binding.AlarmItemBinding;
import app.ui.binding.OnboardingPagerBinding;
import app.util.DailyAlarmTimes;
import app.di.ServiceProvider;
import app.dialog.PermissionNotificationsDialog;
import app.tabledetail.ActivityEntity;
import app.time.TimeUtils;
import home.CheckTimerActiveLambda;
import home.HomeTaskRunnable;
import home.HomeUpdateRunnable;
import home.LoadAlarmsCallback;
import home.NotificationPermissionCallback;
import home.OpenAddAlarmLambda;
import home.OpenEditAlarmLambda;
import home.PostAlarmStatusLambda;
import home.ReloadLambda;
import home.ShowAlarmDialogLambda;
import home.ShowBazaarDialogLambda;
import home.ShowDeleteAlarmLambda;
import home.ViewClickListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.model2.TableMainTimer;
import app.navigation.AlarmSaveCallback;
import androidx.navigation.NavDestination;
import app.numbertest.EditNumberFragment;
import app.preferences.SettingsKt;
import alarm.process.TimerFragment;
import alarm.process.TotalTimeStudyFragment;
import app.model.AlarmRecord;
import app.startup.StartupChecker;
import app.viewmodel.tablesave.ConflictCountObserver;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import time.DailyTimeInfo;
import app.viewmodel.TimerViewModel;
import app.ui.ServiceStatusFragment;
import viewstate.ViewState;
import views.ViewLookup;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class HomeFragment extends ServiceStatusFragment implements ServiceStatusFragment.ServiceActionListener {
    /**
     * Static, so it is shared by every instance; checkPendingDialog sets it to true when it runs
     * while the current destination is HomeFragment and showTimerResult is false.
     */
    public static boolean pendingTestDialog = false;
    /**
     * Set only by w once every required view is found, and set back to null at the end of y; every
     * reader checks it for null first.
     */
    public OnboardingPagerBinding binding;
    public AlarmViewModel alarmsViewModel;
    public TimerViewModel timerTaskViewModel;
    /**
     * Built from stopDisposables; showActiveTimer calls pulse on it for a running timer and calls
     * stopDisposables.d() when the timer is not running.
     */
    public final PulseAnimator timerAnimator = new PulseAnimator(stopDisposables);
    /**
     * Together with timerDisposable, y calls x() on it when non-null and then drops the reference.
     */
    public TotalTimeStudyFragment pollingDisposable;
    public TimerFragment timerDisposable;

    public model.activity.ActivityEntity preferenceStore;
    public AlarmRecord premiumManager;
    public boolean timerVisible;
    /**
     * Source of the name, mode, start time and serviceStatus that showActiveTimer renders; when it
     * is null only the visibility changes run.
     */
    public TableMainTimer testItem;
    /**
     * Null until H runs; fetchTimerValue and checkPendingDialog do nothing while it is null.
     */
    public TableDetailSaveViewModel timeTaskRepository;
    public StartupChecker utilManageTimerActive;
    public boolean badgeVisible;

    /**
     * Cleared by onDefault before it refreshes.
     */
    public boolean shouldRefresh = false;

    /**
     * Chooses the branch in checkPendingDialog: true queries today's first unsolved test, false
     * only flags the dialog as pending.
     */
    public boolean showTimerResult = false;
    /**
     * Launcher built from the RequestPermission contract with a ViewCallbackAdapter; H hands it
     * the POST_NOTIFICATIONS permission when no rationale is due.
     */
    public final o_2 permissionLauncher = (o_2) L(
            new ActivityResultContracts.RequestPermission(),
            new ViewCallbackAdapter(6, this)
    );

    @Override
    public final void H(View mainView, Bundle savedInstanceState) {
        super.H(mainView, savedInstanceState);

        // When isLanguageApplication returns false, imageLeft is mirrored by a 180 degree Y
        // rotation; otherwise it keeps its default orientation.
        final boolean isRtlMode = !SettingsKt.isLanguageApplication(BaseApplication.Companion.getContext());
        if (isRtlMode) {
            if (binding != null) {
                binding.imageLeft.setRotationY(180.0f); // چرخش افقی
            }
        }

        // These view models are scoped to this fragment. They must exist before y runs, because y
        // uses alarmsViewModel and timerTaskViewModel without null checks.
        alarmsViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        timerTaskViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        timeTaskRepository = new ViewModelProvider(this).get(TableDetailSaveViewModel.class);

        utilManageTimerActive = new StartupChecker(timerTaskViewModel, O());

        // Each subscription below keeps only the first event in a 1000 ms window (taps at 0, 400
        // and 1200 ms trigger twice, at 0 and 1200). Each Disposable goes to viewDisposables.
        // imageRight, contentViewA and contentViewB use plain listeners with no throttling.
        if (binding != null) {
            viewDisposables.a(
                    RxView.clicks(binding.imageCenter)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new LambdaDispatchConsumer(24, new ShowBazaarDialogLambda(this)))
            );

            viewDisposables.a(
                    RxView.clicks(binding.headerView)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new ForwardingConsumer(21, PostAlarmStatusLambda.INSTANCE))
            );

            viewDisposables.a(
                    RxView.clicks((View) binding.secondaryBinding.storeProvider)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new IndexedObserver(22, new OpenAddAlarmLambda(this))));

            binding.imageRight.setOnClickListener(new ViewClickListener(0));
            binding.contentViewA.setOnClickListener(new ViewClickHandler(15, this));
            binding.contentViewB.setOnClickListener(new ClickHandler(11, this));

            viewDisposables.a(RxView.clicks(binding.contentViewC)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new ForwardingConsumer(22, new CheckTimerActiveLambda(this))));

            viewDisposables.a(RxView.clicks(binding.itemBinding.switchContainer)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new IndexedObserver(23, new OpenEditAlarmLambda(this))));

            // Long clicks on switchContainer form a separate stream from its plain clicks, so
            // opening the edit screen and showing the delete prompt have their own throttle
            // windows.
            viewDisposables.a(
                    RxView.longClicks(binding.itemBinding.switchContainer)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new IndexedConsumer(20, new ShowDeleteAlarmLambda(this)))
            );

            viewDisposables.a(
                    RxView.clicks(binding.itemBinding.clickSwitch)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new FunctionWrapper(25, new ShowAlarmDialogLambda(this)))
            );

        }

        // Supplies this fragment as the listener; its ServiceActionListener methods are onDefault,
        // onFirst and onSecond below.
        listener = this;

        // ViewState.instance is created lazily and shared, so this fragment and checkPendingDialog
        // talk through the same object.
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }
        ViewState viewState = ViewState.instance;

        // The error stream is subscribed on the io scheduler and observed on the Android main
        // thread, so ReloadLambda can touch views.
        viewDisposables.a(
                viewState.error
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new FunctionWrapper(24, new ReloadLambda(this))
                        )
        );

        // INVISIBLE keeps the space of imageCenter and textThree in the layout, so surrounding
        // views do not move when the flag changes.
        if (SettingsKt.isPaymentChartMonthly(O().getApplicationContext())) {
            if (binding != null) {
                binding.imageCenter.setVisibility(View.INVISIBLE);
                binding.textThree.setVisibility(View.INVISIBLE);
            }
        } else {
            if (binding != null) {
                binding.imageCenter.setVisibility(View.VISIBLE);
                binding.textThree.setVisibility(View.VISIBLE);
            }
        }


        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so the one-time
        // reset and the permission request are skipped on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The CLEAR_AUDIO_SELECTED flag is written before the three voice settings are reset.
            // The reset runs once per install; after that the flag reads true and the block is
            // skipped.
            if (!O().getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("CLEAR_AUDIO_SELECTED", false)) {
                SharedPreferences.Editor editor = O().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                editor.putBoolean("CLEAR_AUDIO_SELECTED", true);
                editor.apply();

                SettingsKt.setVoiceAlarmStudy(BaseApplication.Companion.getContext(), "");
                SettingsKt.setVoiceAlarmNoStudy(BaseApplication.Companion.getContext(), "");
                SettingsKt.setVoiceAlarmRestWithBeen(BaseApplication.Companion.getContext(), "");

            }
            // If the permission is not granted and a rationale is due, the explanation dialog
            // comes first with NotificationPermissionCallback as its listener; otherwise the
            // request goes straight to permissionLauncher.
            if (ContextColors.checkPermission(O(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    PermissionNotificationsDialog dialog = new PermissionNotificationsDialog();
                    dialog.listener =  new NotificationPermissionCallback(this);
                    dialog.c0(h(), "dialogPermissionNotificationFragment");
                } else {
                    permissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }

    }


    /**
     * Defers the refresh: the HomeUpdateRunnable with all five flags runs later on
     * BaseApplication.mainHandler, not inside this call.
     */
    public static final void postRefresh(HomeFragment fragment, boolean keepSwitches, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        BaseApplication.mainHandler.post(new HomeUpdateRunnable(fragment, keepSwitches, flag1, flag2, flag3, flag4));
    }

    /**
     * Counts today's unsolved tests, using the calendar millis for day offset 0 as the key. If
     * timeTaskRepository is null, callback is never invoked.
     */
    public final void fetchTimerValue(IndexedCallback<Long> callback) {
        DailyTimeInfo dailyTime = DailyAlarmTimes.forDayOffset(0);
        if (timeTaskRepository != null) {
            long targetTime = dailyTime.calendar.getTimeInMillis();
            // Handed to ConflictCountObserver; each delivery is re-posted to mainHandler as a
            // HomeTaskRunnable carrying the index, this fragment, the caller's callback and the
            // count.
            IndexedCallback<Long> repoCallback = new IndexedCallback<Long>() {
                @Override
                public void onItemAt(int index, Long value) {
                    BaseApplication.mainHandler.post(new HomeTaskRunnable(index, HomeFragment.this, callback, value));
                }
            };
            timeTaskRepository.tableDetailRepository.studyRemote.dao.countUnsolvedTests(targetTime)
                    .e(Schedulers.io())
                    .c(AndroidSchedulers.mainThread())
                    .a(new ConflictCountObserver(timeTaskRepository, repoCallback));
        }
    }

    /**
     * Navigates only when the current destination is HomeFragment; a null destination or any other
     * screen makes this a no-op. isSplash=true is passed as the argument.
     */
    public static final void navigateToProcessTimer(HomeFragment fragment) {
        NavDestination currentDest = AlarmSaveCallback.findNavController(fragment).getCurrentDestination();
        boolean isOnHome = currentDest != null && currentDest.getId() == R.id.HomeFragment;
        if (isOnHome) {
            Bundle args = new Bundle();
            args.putBoolean("isSplash", true);
            AlarmSaveCallback.findNavController(fragment).navigate(R.id.action_ShowProcessTimerFragment, args, null);
        }
    }
    /**
     * With showTimerResult true, loads today's first unsolved test and opens an EditNumberFragment
     * for it. Otherwise, and only while on HomeFragment, it marks the dialog as pending.
     */
    public final void checkPendingDialog() {
        if (showTimerResult) {
            DailyTimeInfo dailyTime = DailyAlarmTimes.forDayOffset(0);
            if (timeTaskRepository != null) {
                long targetTime = dailyTime.calendar.getTimeInMillis();
                IndexedCallback<ActivityEntity> callback = new IndexedCallback<ActivityEntity>() {
                    @Override
                    public void onItemAt(int index, ActivityEntity value) {
                        ActivityEntity pendingTimer = value;
                        HomeFragment fragment = HomeFragment.this;
                        EditNumberFragment dialog = new EditNumberFragment(pendingTimer);
                        // LoadAlarmsCallback gets this fragment, so the dialog's action calls back
                        // into the same instance that opened it.
                        dialog.actionListener = new LoadAlarmsCallback(fragment);
                        dialog.c0(fragment.h(), "dialogAddNumberTrueAndFalseTest");
                    }
                };
                timeTaskRepository.tableDetailRepository.studyRemote.dao.getFirstUnsolvedTest(targetTime)
                        .e(Schedulers.io())
                        .c(AndroidSchedulers.mainThread())
                        .a(new SaveObserver(timeTaskRepository, callback));
            }
        } else {
            NavDestination currentDest = AlarmSaveCallback.findNavController(this).getCurrentDestination();
            boolean isOnHome = currentDest != null && currentDest.getId() == R.id.HomeFragment;
            if (isOnHome) {
                // The static flag and the selectedCount emission of 2 go out together, so whoever
                // observes ViewState sees the pending state.
                pendingTestDialog = true;
                if (ViewState.instance == null) {
                    ViewState.instance = new ViewState();
                }
                ViewState viewState = ViewState.instance;
                if (viewState != null && viewState.selectedCount != null) {
                    viewState.selectedCount.onNext(2);
                }
            }
        }
    }

    /**
     * Posts an n_2 runnable to mainHandler, then starts the unsolved-test count. NoOpLongCallback
     * drops the count at the last step, so the refresh relies only on the repository and observer
     * side effects.
     */
    public final void refreshData() {
        BaseApplication.mainHandler.post(new n_2(12, this));
        fetchTimerValue(new NoOpLongCallback());
    }

    /**
     * Always switches the card to its timer layout first: switchContainer and iconPausePlay
     * visible, clickSwitch and the status switch invisible. The rest needs a non-null testItem.
     */
    public final void showActiveTimer() {
        timerVisible = false;
        if (binding != null) {
            binding.itemBinding.switchContainer.setVisibility(View.VISIBLE);
            binding.itemBinding.clickSwitch.setVisibility(View.INVISIBLE);
            binding.itemBinding.switchStatusActiveAlarm.setVisibility(View.INVISIBLE);
            binding.itemBinding.iconPausePlay.setVisibility(View.VISIBLE);
        }
        if (testItem != null) {
            // Only studyMode 1 gets a bracketed mode label after the name: the test string when
            // testFlag is 1, the descriptive string for any other value.
            if (testItem.studyMode == 1) {
                if (testItem.testFlag == 1) {
                    if (binding != null) {
                        // setText must come before append, because setText replaces the whole
                        // text; reversing them would drop the truncated name.
                        binding.itemBinding.nameActive.setText(TimeUtils.truncateTitle(testItem.activityName));
                    }
                    if (binding != null) {
                        BaseApplication.Companion.getContext();
                        String mode = " ( " + O().getResources().getString(R.string.test) + " ) ";
                        int color= ContextColors.getColor(O(),R.color.color_text_3);
                        SpannableString textMode = new SpannableString(mode);
                        int startMode = 0;
                        int endMode = textMode.length();
                        // RelativeSizeSpan(0.7f) draws the label at 70% of the text size, so for a
                        // 20sp name the label is 14sp.
                        RelativeSizeSpan sizeMode = new RelativeSizeSpan(0.7f);
                        textMode.setSpan(sizeMode,startMode,endMode,33);
                        int flagMode = 33;
                        SpannableString style = textMode;
                        style.setSpan(new ForegroundColorSpan(color),startMode,endMode,flagMode);
                        binding.itemBinding.nameActive.append(textMode);
                    }
                } else {
                    if (binding != null) {
                        binding.itemBinding.nameActive.setText(TimeUtils.truncateTitle(testItem.activityName));
                    }
                    if (binding != null) {
                        BaseApplication.Companion.getContext();
                        String mode2 = " ( " + O().getResources().getString(R.string.descriptive) + " ) ";
                        int color2= ContextColors.getColor(O(),R.color.color_text_3);
                        SpannableString textMode2 = new SpannableString(mode2);
                        int startMode2 = 0;
                        int endMode2 = textMode2.length();
                        RelativeSizeSpan sizeMode2 = new RelativeSizeSpan(0.7f);
                        textMode2.setSpan(sizeMode2,startMode2,endMode2,33);
                        int flagMode2 = 33;
                        SpannableString style2 = textMode2;
                        style2.setSpan(new ForegroundColorSpan(color2),startMode2,endMode2,flagMode2);
                        binding.itemBinding.nameActive.append(textMode2);
                    }
                }
            } else {
                if (binding != null) {
                    binding.itemBinding.nameActive.setText(TimeUtils.truncateTitle(testItem.activityName));
                }
            }
            final String startTimeText = testItem.startTimeText;
            String timeActive;
            Class<TimeUtils> tz = TimeUtils.class;
            synchronized (tz) {
                int start = 11;
                int end = 16;
                // Takes the five characters at indexes 11 through 15 of startTimeText. The text
                // must be at least 16 characters long, or substring throws
                // StringIndexOutOfBoundsException.
                timeActive = startTimeText.substring(start,end);
            }
            if (binding != null) {
                BaseApplication.Companion.getContext();
                // timeActive is built in two spans: the start-time title in color_text_2 is set
                // first, then the extracted time in color_text_3 is appended to it.
                String title = O().getResources().getString(R.string.timer_start_time) + ":  ";
                int color= ContextColors.getColor(O(),R.color.color_text_2);
                SpannableString textTitle = new SpannableString(title);
                int startTitle = 0;
                int endTitle = textTitle.length();
                RelativeSizeSpan sizeTitle = new RelativeSizeSpan(1.0f);
                int flags = 33;
                textTitle.setSpan(sizeTitle,startTitle,endTitle,flags);
                textTitle.setSpan(new ForegroundColorSpan(color),startTitle,endTitle,flags);
                binding.itemBinding.timeActive.setText(textTitle);
            }
            if (binding != null) {
                BaseApplication.Companion.getContext();
                int colorTime= ContextColors.getColor(O(),R.color.color_text_3);
                SpannableString time = new SpannableString(timeActive);
                RelativeSizeSpan sizeTime = new RelativeSizeSpan(1.0f);
                int startTime = 0;
                int endTime = time.length();
                int flagsTime = 33;
                time.setSpan(sizeTime,startTime,endTime,flagsTime);
                time.setSpan(new ForegroundColorSpan(colorTime),startTime,endTime,flagsTime);
                binding.itemBinding.timeActive.append(time);
            }
            if (binding != null) {
                binding.itemBinding.iconImage.setImageResource(R.drawable.img_timer);
            }
            // serviceStatus 1 is the only value that gets the pause icon, no shadow and the pulse
            // animation; any other value gets the shadow, the play icon and stopDisposables.d().
            if (testItem.serviceStatus != 1) {
                if (binding != null) {
                    binding.itemBinding.shadow.setVisibility(View.VISIBLE);
                }
                if (binding != null) {
                    binding.itemBinding.iconPausePlay.setImageResource(R.drawable.ic_play);
                }
                stopDisposables.d();
            } else {
                if (binding != null) {
                    binding.itemBinding.shadow.setVisibility(View.INVISIBLE);
                }
                if (binding != null) {
                    binding.itemBinding.iconPausePlay.setImageResource(R.drawable.ic_pause);
                }
                // With binding null, pulse receives null instead of the animate view.
                timerAnimator.pulse(binding != null ? binding.itemBinding.animate : null);
            }
        }
    }

    /**
     * The two groups are mutually exclusive. true hides headerView, textOne and imageLeft and
     * shows storeProvider; false does the opposite.
     */
    public final void setLoadingState(boolean clearInputs) {
        if (clearInputs) {
            if (binding != null) {
                binding.headerView.setVisibility(View.INVISIBLE);
            }
            if (binding != null) {
                binding.textOne.setVisibility(View.INVISIBLE);
            }
            if (binding != null) {
                binding.imageLeft.setVisibility(View.INVISIBLE);
            }
            if (binding != null) {
                ((View) binding.secondaryBinding.storeProvider).setVisibility(View.VISIBLE);
            }
        } else {
            if (binding != null) {
                binding.headerView.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                binding.textOne.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                binding.imageLeft.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                ((View) binding.secondaryBinding.storeProvider).setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Inflates fragment_home without attaching it, then finds each required view in a fixed order.
     * Only when all are present is binding built and the view returned. The layout root must be a
     * ScrollView, or the cast at construction fails.
     */
    @Override
    public final View w(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View mainView = inflater.inflate(R.layout.fragment_home, container, false);
        // id always holds the last looked-up id. If R.id.item2 is missing, control falls past the
        // nested ifs with id = item2, and the final throw names item2's resource.
        int id = R.id.dots_indicator;
        SpringDotsIndicator viewId = (SpringDotsIndicator) ViewLookup.findChild(mainView, id);
        if (viewId != null) {
            id = R.id.goToItemDaily;
            View viewId2 = ViewLookup.findChild(mainView, id);
            if (viewId2 != null) {
                id = R.id.iconTextAll;
                AppCompatImageView viewId3 = (AppCompatImageView) ViewLookup.findChild(mainView, id);
                if (viewId3 != null) {
                    id = R.id.imgMenu;
                    AppCompatImageView viewId4 = (AppCompatImageView) ViewLookup.findChild(mainView, id);
                    if (viewId4 != null) {
                        id = R.id.imgPremium;
                        AppCompatImageView viewId5 = (AppCompatImageView) ViewLookup.findChild(mainView, id);
                        if (viewId5 != null) {
                            id = R.id.infoStopWatch;
                            TextView viewId6 = (TextView) ViewLookup.findChild(mainView, id);
                            if (viewId6 != null) {
                                id = R.id.item1;
                                View viewId7 = ViewLookup.findChild(mainView, id);
                                if (viewId7 != null) {
                                    id = R.id.item2;
                                    View viewId8 = ViewLookup.findChild(mainView, id);
                                    if (viewId8 != null) {
                                        id = R.id.item3;
                                        View viewId9 = ViewLookup.findChild(mainView, id);
                                        if (viewId9 != null) {
                                            id = R.id.itemAlarmTimer;
                                            View viewId10 = ViewLookup.findChild(mainView, id);
                                            if (viewId10 != null) {
                                                // itemAlarmTimer gets its own AlarmItemBinding;
                                                // binding.itemBinding is what showActiveTimer and
                                                // the click wiring use.
                                                AlarmItemBinding bindItem = AlarmItemBinding.bind(viewId10);
                                                id = R.id.item_default;
                                                View viewId11 = ViewLookup.findChild(mainView, id);
                                                if (viewId11 != null) {
                                                    int id2 = R.id.default_image;
                                                    ImageView innerView = (ImageView) ViewLookup.findChild(viewId11, id2);
                                                    // A missing default_image inside item_default throws
                                                    // right here and names that inner id, not the outer
                                                    // one.
                                                    if (innerView == null) {
                                                        // the nested layout reports its own missing child
                                                        String innerName = viewId11.getResources().getResourceName(id2);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(innerName));
                                                    }
                                                    // item_default is cast to ConstraintLayout and
                                                    // passed to ServiceProvider twice, with
                                                    // default_image between.
                                                    ConstraintLayout vl = (ConstraintLayout) viewId11;
                                                    ServiceProvider bindDefault = new ServiceProvider(
                                                            vl, innerView, vl);
                                                    id = R.id.itemImage1;
                                                    // itemImage1 to itemImage3, itemTxt1 to itemTxt3 and
                                                    // titleDaily must exist, but they are only checked
                                                    // and are not kept in binding.
                                                    if ((AppCompatImageView) ViewLookup.findChild(mainView, id) != null) {
                                                        id = R.id.itemImage2;
                                                        if ((AppCompatImageView) ViewLookup.findChild(mainView, id) != null) {
                                                            id = R.id.itemImage3;
                                                            if ((AppCompatImageView) ViewLookup.findChild(mainView, id) != null) {
                                                                id = R.id.itemTxt1;
                                                                if ((TextView) ViewLookup.findChild(mainView, id) != null) {
                                                                    id = R.id.itemTxt2;
                                                                    if ((TextView) ViewLookup.findChild(mainView, id) != null) {
                                                                        id = R.id.itemTxt3;
                                                                        if ((TextView) ViewLookup.findChild(mainView, id) != null) {
                                                                            id = R.id.numberTest;
                                                                            TextView viewId18 = (TextView) ViewLookup.findChild(mainView, id);
                                                                            if (viewId18 != null) {
                                                                                id = R.id.textView;
                                                                                TextView viewId19 = (TextView) ViewLookup.findChild(mainView, id);
                                                                                if (viewId19 != null) {
                                                                                    id = R.id.titleDaily;
                                                                                    if ((TextView) ViewLookup.findChild(mainView, id) != null) {
                                                                                        id = R.id.txtPremium;
                                                                                        TextView viewId21 = (TextView) ViewLookup.findChild(mainView, id);
                                                                                        if (viewId21 != null) {
                                                                                            id = R.id.viewPager;
                                                                                            ViewPager2 viewId22 = (ViewPager2) ViewLookup.findChild(mainView, id);
                                                                                            if (viewId22 != null) {
                                                                                                binding = new OnboardingPagerBinding(
                                                                                                        (ScrollView) mainView,
                                                                                                        viewId,
                                                                                                        viewId2,
                                                                                                        viewId3,
                                                                                                        viewId4,
                                                                                                        viewId5,
                                                                                                        viewId6,
                                                                                                        viewId7,
                                                                                                        viewId8,
                                                                                                        viewId9,
                                                                                                        bindItem,
                                                                                                        bindDefault,
                                                                                                        viewId18,
                                                                                                        viewId19,
                                                                                                        viewId21,
                                                                                                        viewId22);
                                                                                                return mainView;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name for the exception.
        String resName = mainView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(resName));
    }


    /**
     * Teardown order matters: the adapter is removed and the pager emptied while binding is still
     * set. binding becomes null last, so later calls from click or stream callbacks skip the view
     * code.
     */
    @Override
    public final void y() {
        super.y();
        // x() runs only on non-null references, and both fields are then cleared so a second
        // teardown calls nothing.
        if (timerDisposable != null) {
            timerDisposable.x();
        }
        if (pollingDisposable != null) {
            pollingDisposable.x();
        }
        timerDisposable = null;
        pollingDisposable = null;
        if (binding != null) {
            ViewPager2 pager = binding.viewPager;
            if (pager != null) {
                pager.setAdapter(null);
            }
        }
        if (binding != null) {
            binding.viewPager.removeAllViews();
        }
        alarmsViewModel.clearSubscriptions();
        timerTaskViewModel.cancelAll();
        binding = null;
    }

    /**
     * Sets E and refreshes the data each time it runs.
     */
    @Override
    public final void D() {
        E = true;
        refreshData();
    }

    /**
     * Sets E only; no refresh here.
     */
    @Override
    public final void F() {
        E = true;
    }

    @Override
    public final void G() {
        super.G();
    }


    /**
     * Resets shouldRefresh before refreshing.
     */
    @Override
    public final void onDefault() {
        shouldRefresh = false;
        refreshData();
    }

    @Override
    public final void onFirst() {
        refreshData();
    }

    /**
     * Intentionally does nothing; unlike onDefault and onFirst, it triggers no refresh.
     */
    @Override
    public final void onSecond() {
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }

}
