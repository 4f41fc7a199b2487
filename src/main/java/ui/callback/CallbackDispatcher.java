/*
 * Bundles several unrelated UI callbacks into one class, choosing behaviour from the kind code and
 * casting target to whatever object that path needs. onValueSelected writes a picked wheel value
 * into an IntRef. onResult handles a Resource for AddAlarmActivity when kind is 2, and for
 * SelteTixFragment otherwise. d handles a result for SetRoutineDateFragment when kind is 5, and
 * for SetAudioFragment otherwise. onDayClick updates a CalendarAdapter's date selection. Every
 * path casts target without checking it, so an instance whose kind and target don't match the
 * callback invoked fails with ClassCastException.
 */
package ui.callback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alarm.AddAlarmErrorCallback;
import app.alarm2.AlarmViewModel;
import app.calendar.CalendarAdapter;
import app.calendar.SelectionState;
import app.callback.ResultCallback;
import app.countdown.Resource;
import app.detail.DetailAdapter;
import app.preferences.SettingsKt;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.tabledetail.ActivityEntity;
import app.ui.binding.SelteTixBinding;
import app.ui.util.TextBitmapRenderer;
import app.util.AppUtils;
import app.util.DailyAlarmTimes;
import seltetix.DetailItemListener;
import model.InfoItemAssumption;
import model.TableInfoAssumption;
import timer2.AlarmEntry;
import timer2.TimerDetailList;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;
import com.vellavan.customview.numberPicker.WheelPicker;
import com.yandex.metrica.YandexMetrica;

import assumptions.AssumptionViewModel;
import assumptions.InsertAssumptionTask;

import calendar.DayClickListener;

import callbacks.DialogListener;
import app.alarm.task.MultiCallback;

import androidx.navigation.NavController;

import dialogs.LoadingDialog;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import messages.MessageHelper;

import kotlin.jvm.internal.Ref;

import tasks.ActivityRunnable;

public final class CallbackDispatcher implements ResultCallback, WheelPicker.OnValueSelectedListener, androidx.activity.result.b_2, DayClickListener {

    /**
     * A branch selector read only by onResult and d; onValueSelected and onDayClick ignore it.
     */
    public final int kind;
    /**
     * The object each callback acts on; it is cast to the expected type on every call and is not
     * null-checked before use.
     */
    public final Object target;

    @Override
    public final void onValueSelected(Object value) {
        // Ignores kind and stores the picked value through the IntRef: a value whose text is "7"
        // sets element to 7, and non-numeric text throws NumberFormatException.
        Ref.IntRef hour = (Ref.IntRef) this.target;
        hour.element = Integer.parseInt(value.toString());

    }

    @Override
    public final void onResult(Resource response) {
        // Status and payload are read once here; status 3, status 1 and every other status take
        // separate paths below.
        Object data = response.data;
        int status = response.status;

        switch (this.kind) {
            case 2: {
                AddAlarmActivity activity = (AddAlarmActivity) this.target;
                // Status 3 opens a loading dialog only if none is currently showing, so repeated
                // status-3 results don't stack dialogs.
                if (status == 3) {
                    Dialog dialog = activity.loadingDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        LoadingDialog loadingDialog = new LoadingDialog(activity);
                        // Stored on the activity before show() so that later results on this path
                        // can dismiss the same dialog.
                        activity.loadingDialog = loadingDialog;
                        loadingDialog.listener = new DialogListener(3);
                        // Not cancelable, so the dialog stays up until a later result dismisses
                        // it.
                        loadingDialog.cancelable = false;
                        loadingDialog.layoutId = R.layout.loading;
                        loadingDialog.dimAmount = 0.0F;
                        // 17 is Gravity.CENTER, and a dimAmount of 0 leaves the background
                        // undimmed.
                        loadingDialog.gravity = 17;
                        loadingDialog.fullWidth = true;
                        loadingDialog.fullHeight = false;
                        loadingDialog.show();
                    }
                } else {
                    Dialog dialog;
                    if (status == 1) {
                        List<AlarmEntry> detailTimers;
                        // Status 1 with a TimerDetailList schedules one alarm per AlarmEntry; null
                        // data or a null list skips all of this and only dismisses the dialog.
                        if (data != null && (detailTimers = ((TimerDetailList) data).detailTimers) != null) {
                            for (AlarmEntry timer : detailTimers) {
                                AlarmViewModel alarmViewModel = activity.alarmsViewModel;
                                // Each alarm is set with the current context and the entry's time,
                                // request code, both data ids and completion flag.
                                alarmViewModel.repository.setAlarm(BaseApplication.ContextProvider.currentContext(), timer.time, timer.requestCode, timer.dataId, timer.dataIdParent, timer.isCompleted);
                            }

                            BaseApplication.ContextProvider.currentContext();
                            // Any failure from metrics reporting is swallowed so that it can't
                            // stop the rest of the setup.
                            try {
                                YandexMetrica.reportEvent("event_set_program_with_alarm");
                            } catch (Throwable unused) {
                            }

                            StudyActivityViewModel studyActivityViewModel = activity.shareViewModel;

                            // When isStudyNoStudy is 1, the study and rest lengths are saved as an
                            // assumption record; otherwise finishSetup runs at once.
                            if (studyActivityViewModel.activity.isStudyNoStudy == 1) {

                                ArrayList<InfoItemAssumption> listAssumption = new ArrayList<>();
                                // Created with zero ids and an empty name; the list passed in here
                                // is replaced by list2 further down.
                                TableInfoAssumption assumption = new TableInfoAssumption(0L, 0L, 0L, 0, 0L, "", listAssumption, false, 0L);
                                assumption.typeAssumption = 1;

                                ArrayList<InfoItemAssumption> list2 = new ArrayList<>();

                                InfoItemAssumption infoItemAssumption = new InfoItemAssumption(0);
                                infoItemAssumption.name = "lengthStudy";
                                infoItemAssumption.typeProperty = "int";

                                StudyActivityViewModel studyActivityViewModel1 = activity.shareViewModel;

                                // Lengths are stored as strings tagged with typeProperty "int";
                                // for example, a lengthStudy of 25 becomes "25".
                                String lengthStudy = String.valueOf(studyActivityViewModel1.activity.lengthStudy);
                                infoItemAssumption.value = lengthStudy;


                                InfoItemAssumption infoItemAssumption2 = new InfoItemAssumption(0);
                                infoItemAssumption2.name = "lengthRest";
                                infoItemAssumption2.typeProperty = "int";
                                StudyActivityViewModel studyActivityViewModel2 = activity.shareViewModel;
                                String lengthRest = String.valueOf(studyActivityViewModel2.activity.lengthRest);

                                infoItemAssumption2.value = lengthRest;

                                list2.add(infoItemAssumption);
                                list2.add(infoItemAssumption2);
                                assumption.infoAssumptionList = list2;

                                AssumptionViewModel assumptionViewModel = activity.assumptionViewModel;
                                AddAlarmErrorCallback addAlarmErrorCallback = new AddAlarmErrorCallback(activity);
                                // typeAssumption was set to 1 above, so the insert task is the one
                                // that runs, with AddAlarmErrorCallback passed to it.
                                if (assumption.typeAssumption == 1) {
                                    assumptionViewModel.execute(new InsertAssumptionTask(assumptionViewModel, assumption, addAlarmErrorCallback));
                                } else {
                                    addAlarmErrorCallback.onItemAt(-1, "error!!!");
                                }
                            } else {
                                activity.finishSetup();
                            }
                            // Within kind 2, every status other than 3 ends by dismissing the
                            // loading dialog, or returns early if no dialog was ever created.
                            dialog = activity.loadingDialog;
                            if (dialog == null) {
                                return;
                            }
                        } else {
                            dialog = activity.loadingDialog;
                            if (dialog == null) {
                                return;
                            }
                        }
                    } else {
                        // Any status other than 1 or 3 posts an ActivityRunnable, built with kind
                        // 4 and the whole response, to the main handler.
                        BaseApplication.mainHandler.post(new ActivityRunnable(activity, 4, response));
                        dialog = activity.loadingDialog;
                        if (dialog == null) {
                            return;
                        }
                    }
                    dialog.dismiss();
                }
                return;
            }


            default: {
                // Default kind: target is SelteTixFragment. binding may be null, so every view
                // access below is guarded.
                SelteTixFragment fragment = (SelteTixFragment) this.target;
                SelteTixBinding binding = fragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = null;
                if (binding != null) {
                    swipeRefreshLayout = binding.swipeRefreshLayout;
                }
                // The refresh spinner is stopped first, whatever the outcome; null data does
                // nothing beyond this.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                List<ActivityEntity> list4 = (List<ActivityEntity>) data;
                if (list4 != null) {

                    // A status other than 1 with non-null data pops the back stack, as an empty
                    // list does below.
                    if (status != 1) {
                        NavController navController = fragment.navController;
                        navController.popBackStack();
                        return;
                    } else {

                        // dayOfWeek ends up as the list size: three entities set it to 3, it is
                        // reset to 0 below, and then set back to 3.
                        fragment.dayOfWeek = list4.size();
                        if (!list4.isEmpty()) {
                            // The adapter gets a new ArrayList holding the same entity objects,
                            // not the list from the response.
                            ArrayList<ActivityEntity> listTasks = new ArrayList<>();
                            for (ActivityEntity entity : list4) {
                                listTasks.add(entity);
                            }

                            SelteTixBinding binding2 = fragment.binding;
                            SwipeRefreshLayout swipeRefreshLayout2 = null;
                            if (binding2 != null) {
                                swipeRefreshLayout2 = binding2.swipeRefreshLayout;
                            }
                            if (swipeRefreshLayout2 != null) {
                                swipeRefreshLayout2.setEnabled(true);
                            }
                            SelteTixBinding binding3 = fragment.binding;
                            View emptyView = null;
                            if (binding3 != null) {
                                emptyView = binding3.emptyView;
                            }
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                            // Clears the fragment's items list; the adapter below is given
                            // listTasks instead.
                            ArrayList<ActivityEntity> arrayList = fragment.items;
                            if (arrayList != null) {
                                arrayList.clear();
                            }
                            fragment.dayOfWeek = 0;

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.M());
                            // 1 is the vertical orientation.
                            linearLayoutManager.setOrientation(1);
                            SelteTixBinding binding4 = fragment.binding;

                            RecyclerView recyclerView = null;
                            if (binding4 != null) {
                                recyclerView = binding4.recyclerView;
                            }
                            if (recyclerView != null) {
                                recyclerView.setLayoutManager(linearLayoutManager);
                            }
                            fragment.dayOfWeek = listTasks.size();
                            FragmentActivity requireActivity = fragment.M();
                            // A new adapter is built on every result that reaches here, with items
                            // and listener set before notifyDataSetChanged.
                            DetailAdapter timerHelper = new DetailAdapter(requireActivity);
                            fragment.timerHelper = timerHelper;
                            DetailItemListener detailItemListener = new DetailItemListener(fragment);
                            timerHelper.items = listTasks;
                            timerHelper.listener = detailItemListener;
                            timerHelper.notifyDataSetChanged();

                            SelteTixBinding binding5 = fragment.binding;
                            RecyclerView listView = null;
                            if (binding5 != null) {
                                listView = binding5.recyclerView;
                            }
                            // If the binding is gone, the adapter stays on the fragment but is
                            // never attached to a view.
                            if (listView == null) {

                                return;
                            }
                            listView.setAdapter(fragment.timerHelper);


                        } else {
                            // An empty list pops the back stack.
                            NavController navController2 = fragment.navController;
                            navController2.popBackStack();
                            return;
                        }
                    }
                }


                return;
            }

        }
    }

    /**
     * With kind 5, the routine is reloaded and result is ignored; any other kind treats result as
     * an a_2 for SetAudioFragment.
     */
    @Override
    public final void d(Object result) {

        switch (this.kind) {
            case 5: {
                SetRoutineDateFragment fragment = (SetRoutineDateFragment) this.target;
                fragment.loadRoutine();

                return;
            }

            default: {
                SetAudioFragment fragment = (SetAudioFragment) this.target;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                // Proceeds only when field a equals -1 and the Intent in b carries a data Uri;
                // otherwise nothing changes.
                if (activityResult.a == -1) {
                    Intent intent = activityResult.b;
                    Uri uri = null;

                    if (intent != null) {
                        uri = intent.getData();
                    }
                    if (uri != null) {
                        // The Uri is resolved to a path and saved as the study alarm voice
                        // setting, and then the fragment refreshes its audio name.
                        String path = SetAudioFragment.getPathFromUri(BaseApplication.ContextProvider.currentContext(), uri);
                        SettingsKt.setVoiceAlarmStudy(BaseApplication.ContextProvider.currentContext(), path);
                        fragment.refreshAudioName();
                    }
                }

                return;
            }
        }
    }

    @Override
    public final void onDayClick(long millis) {
        // Ignores kind; each click rewrites the adapter's SelectionState before the day is
        // checked.
        CalendarAdapter calendarAdapter = (CalendarAdapter) this.target;
        SelectionState selectionManager = calendarAdapter.state;
        selectionManager.context = calendarAdapter.context;
        // The clicked time becomes startMillis, and the limit in endMillis comes from
        // DailyAlarmTimes.ofDay(0).
        selectionManager.startMillis = millis;
        selectionManager.endMillis = DailyAlarmTimes.ofDay(0).calendar.getTimeInMillis();
        MultiCallback callback = new MultiCallback(calendarAdapter);
        // A fresh MultiCallback for the adapter is stored in the textView field, so that field is
        // non-null for every check below.
        selectionManager.textView = callback;


        // These lines only log; nothing here feeds the selection logic.
        Calendar c = Calendar.getInstance();
        c.set(2022, 8, 21, 23, 59, 0);
        Log.i("Kian", "timeClicked: " + c.getTimeInMillis() + "/" + AppUtils.formatDateTimeMillis(c.getTimeInMillis()));
        Log.i("Kian", "timeClicked: " + c.getTime());

        boolean selectable = selectionManager.selectable;
        long selected = selectionManager.startMillis;
        long limit = selectionManager.endMillis;

        // When selectable is true, days before the limit are rejected; when it is false, days
        // after the limit are rejected. With a limit of 1000 and selectable true, a click at 500
        // shows the message, calls the callback with 1000, sets position to 1 and sets startMillis
        // to 1000. A click at 1500 calls the callback with 1500 and sets position to 1.
        if (selectable) {
            if (selected < limit) {
                Context context;
                String text;
                // calendarMode 2 picks the English message; any other mode shows the Persian one.
                if (TextBitmapRenderer.calendarMode == 2) {
                    context = selectionManager.context;
                    text = "Past days cannot be selected.";
                } else {
                    context = selectionManager.context;
                    text = "روزهای  گذشته قابل انتخاب نیست";
                }
                MessageHelper.create(context, text).show();
                DayClickListener listener;
                // startMillis was set to millis above and textView is non-null, so the reset
                // branch below runs only when the clicked millis is 0.
                if (selectionManager.startMillis != 0L && (listener = selectionManager.textView) != null) {
                    listener.onDayClick(selectionManager.endMillis);
                    selectionManager.position = 1;
                    selectionManager.startMillis = selectionManager.endMillis;
                } else {
                    selectionManager.startMillis = 0L;
                    selectionManager.position = 0;
                }
            } else if (selected != 0L) {
                DayClickListener dateSelectionCallback = selectionManager.textView;
                if (dateSelectionCallback != null) {
                    dateSelectionCallback.onDayClick(selected);
                    selectionManager.position = 1;
                }
            }
        } else if (selected > limit) {
            Context context2;
            String text2;
            if (TextBitmapRenderer.calendarMode == 2) {
                context2 = selectionManager.context;
                text2 = "Future days cannot be selected";
            } else {
                context2 = selectionManager.context;
                text2 = "روزهای آینده قابل انتخاب نیست";
            }
            MessageHelper.create(context2, text2).show();
            DayClickListener listener2;
            if (selectionManager.startMillis != 0L && (listener2 = selectionManager.textView) != null) {
                listener2.onDayClick(selectionManager.endMillis);
                selectionManager.position = 1;
                selectionManager.startMillis = selectionManager.endMillis;
            } else {
                selectionManager.startMillis = 0L;
                selectionManager.position = 0;
            }
        } else if (selected != 0L) {
            DayClickListener dateSelectionCallback2 = selectionManager.textView;
            if (dateSelectionCallback2 != null) {
                dateSelectionCallback2.onDayClick(selected);
                selectionManager.position = 1;
            }
        }


        // Runs on every path, after the selection state has been updated.
        calendarAdapter.f();
    }

    /**
     * kind and target stay fixed for the instance's life; target's runtime type has to match the
     * cast used by whichever callback is invoked.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
