/*
 * Lists the entries for one day, dayCount, in a pull-to-refresh RecyclerView, and routes row
 * events to edit screens and alarm dialogs. loadPrograms picks a path. For day 0, a StartupChecker
 * first reports the performed timer, then TimerLoadCallback and ProgramsLoadCallback load the
 * entries. Any other day goes through ProgramsAccumulator. Both paths end in showPrograms, which
 * toggles an empty-state placeholder and installs a freshly built AlarmTimerAdapter. The dialog
 * callbacks in this package call loadPrograms again when a dialog is confirmed. viewDestroyed, set
 * by onStop and onDestroyView, makes results that arrive late be dropped.
 */
package app.daily;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.AlarmRecord;

import app.countdown.PulseAnimator;

import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import androidx.navigation.NavDestination;

import model.activity.ActivityEntity;

import app.viewmodel.TimerViewModel;

import app.detail.AlarmTimerAdapter;

import app.alarm.dialog.AlarmDialog;
import app.alarm.dialog.CancelAlarmDialog;
import app.alarm.dialog.RestartAlarmDialog;

import app.alarm2.AlarmViewModel;

import listener.WheelSelectListener;

import app.ui.binding.ProgramListBinding;

import app.callback.ItemEventListener;

import app.startup.StartupChecker;

import app.navigation.AlarmSaveCallback;

import app.ui.ServiceStatusFragment;

import app.viewmodel.tablesave.TableDetailSaveViewModel;

import timer2.DataAlarmTimer;

import java.util.ArrayList;
import java.util.List;

public final class ProgramListFragment extends ServiceStatusFragment
        implements ServiceStatusFragment.ServiceActionListener {
    public static final int DEFAULT_DAY = 0;
    public ProgramListBinding binding;

    /**
     * A value of 0 (DEFAULT_DAY) takes the startup-check path in loadPrograms, and other values
     * load that day's alarms. A negative value switches the empty-state text to the
     * no-program-found message.
     */
    public int dayCount;
    /**
     * True from onStop or onDestroyView until the next onStart or onViewCreated. showPrograms
     * checks it because a load can finish after the view is gone.
     */
    public boolean viewDestroyed;
    public AlarmViewModel programViewModel;
    public TableDetailSaveViewModel viewModel;
    public TimerViewModel alarmViewModel;
    /**
     * Null before the first result arrives and again after onDestroyView.
     */
    public AlarmTimerAdapter adapter;
    /**
     * Created in onViewCreated and used without a null check in loadPrograms, so a day-0 load must
     * not start before the view exists.
     */
    public StartupChecker timerManager;
    /**
     * Optional observer, notified at the end of every loadPrograms call on either branch.
     */
    public OnProgramsChangedListener programsChangedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View root = inflater.inflate(R.layout.fragment_daily_program, container, false);
        // Each required child is looked up in order, and missingId moves ahead before each lookup,
        // so the exception names the first absent view. gl1 is only checked for presence and is
        // not kept in the binding.
        int missingId = R.id.gl1;
        if ((Guideline) ViewBindings.findChildViewById(root, R.id.gl1) != null) {
            missingId = R.id.img_default;
            AppCompatImageView imgDefault = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_default);
            if (imgDefault != null) {
                // The root is the SwipeRefreshLayout itself, passed both as the binding root and
                // as the refresh view.
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv);
                if (recyclerView != null) {
                    TextView txtDefault1 = (TextView) ViewBindings.findChildViewById(root, R.id.txt_default1);
                    if (txtDefault1 != null) {
                        TextView txtDefault2 = (TextView) ViewBindings.findChildViewById(root, R.id.txt_default2);
                        if (txtDefault2 != null) {
                            binding = new ProgramListBinding(refreshLayout, imgDefault, refreshLayout, recyclerView,
                                    txtDefault1, txtDefault2);
                            return refreshLayout;
                        }
                        missingId = R.id.txt_default2;
                    } else {
                        missingId = R.id.txt_default1;
                    }
                } else {
                    missingId = R.id.rv;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These view models are scoped to the fragment, not its view, so onDestroyView only clears
        // their subscriptions and tasks and keeps the instances.
        programViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        viewModel = new ViewModelProvider(this).get(TableDetailSaveViewModel.class);
        alarmViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        viewDestroyed = false;
        this.listener = this;


        if (binding != null && binding.swipeRefreshLayout != null) {

            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new WheelSelectListener(10, this));

        }

        // Needs requireContext, so it is built here while the fragment is attached; loadPrograms
        // relies on it for day 0.
        timerManager = new StartupChecker(alarmViewModel, requireContext());


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases, in order, the alarm view model's subscriptions, the save view model's tasks
        // and whatever alarmViewModel.cancelAll stops. It then releases the adapter's component
        // subscriptions and disposables before dropping the view references.
        if (programViewModel != null) programViewModel.clearSubscriptions();
        if (viewModel != null) viewModel.pauseTasks();
        if (alarmViewModel != null) alarmViewModel.cancelAll();

        if (adapter != null) {

            adapter.component.releaseSubscriptions();
            adapter.disposables.dispose();
        }
        viewDestroyed = true;
        adapter = null;
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared before the reload below so its results are displayed; onStop sets it again.
        viewDestroyed = false;

        loadPrograms();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Results that arrive while the fragment is stopped are discarded by showPrograms, and
        // onStart reloads anyway.
        viewDestroyed = true;
    }


    public void loadPrograms() {

        // For example, a dayCount of 0 runs the startup check, whose TimerLoadCallback then loads
        // through ProgramsLoadCallback. A dayCount of 3 asks programViewModel for day 3 and
        // collects into a fresh list through ProgramsAccumulator.
        if (dayCount == DEFAULT_DAY) {


            timerManager.checkStartup(new TimerLoadCallback(this));



        } else {
            // A new list on each call, so a reload does not append to rows shown before; the
            // adapter later holds this same list.
            ArrayList<DataAlarmTimer> items = new ArrayList<>();
            if (programViewModel != null)
                programViewModel.loadAlarmsForDay(dayCount, new ProgramsAccumulator(this, items));

        }

        if (programsChangedListener != null) {
            programsChangedListener.onProgramsChanged();
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    public void showPrograms(List<DataAlarmTimer> items) {
        // Checked first because a load started before onStop or onDestroyView can finish
        // afterwards.
        if (viewDestroyed) return;
        // An empty list shows the placeholder image and two texts. A non-empty list hides them
        // with INVISIBLE, which keeps their layout space.
        if (items.size() > 0) {
            if (binding != null && !viewDestroyed) {
                binding.imgDefault.setVisibility(View.INVISIBLE);
                binding.txtDefault1.setVisibility(View.INVISIBLE);
                binding.txtDefault2.setVisibility(View.INVISIBLE);
            }

        } else {
            if (binding != null && !viewDestroyed) {
                binding.imgDefault.setVisibility(View.VISIBLE);
                binding.txtDefault1.setVisibility(View.VISIBLE);
                binding.txtDefault2.setVisibility(View.VISIBLE);

                // With dayCount 0 or above, the texts prompt the user to create a program. A
                // negative dayCount shows the no-program-found text and blanks the second line.
                if (dayCount >= DEFAULT_DAY) {

                    binding.txtDefault1.setText(getString(R.string.not_created_program_yet));
                    ((TextView) binding.txtDefault2).setText(getString(R.string.Click_add_below_start));
                } else {
                    binding.txtDefault1.setText(getString(R.string.no_program_found));
                    ((TextView) binding.txtDefault2).setText("");
                }

            }

        }


        // Fails fast when the fragment is no longer attached to an activity
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (viewDestroyed) return;
        RecyclerView listView = null;
        if (binding != null) listView = (RecyclerView) binding.recyclerView;
        if (listView != null) listView.setLayoutManager(linearLayoutManager);
        // The animator takes the inherited stopDisposables and becomes the new adapter's
        // timerCallback further down.
        final PulseAnimator pulseAnimator = new PulseAnimator(stopDisposables);

        // A new adapter is built on every call, so the one it replaces has its own subscriptions
        // disposed here. Its component is this fragment's view model, which goes on serving the
        // new adapter and is released in onDestroyView.
        if (adapter != null) {
            adapter.disposables.dispose();
        }
        adapter = new AlarmTimerAdapter(requireContext(), programViewModel);

        adapter.listener = new ItemEventListener() {
            @Override
            public void onReset() {
                // Navigates only while the current destination is DailyHomeFragment. A tap
                // delivered after navigation has moved on therefore does not fire this action from
                // another destination.
                NavDestination nd = AlarmSaveCallback.findNavController(ProgramListFragment.this).getCurrentDestination();
                if (nd != null && nd.getId() == R.id.DailyHomeFragment) {
                    Bundle b = new Bundle();
                    b.putBoolean("isSplash", true);
                    AlarmSaveCallback.findNavController(ProgramListFragment.this)
                            .navigate(R.id.action_ShowProcessTimerFragment, b, null);
                }


            }

            @Override
            public void onItemSelected(@Nullable ActivityEntity itemModel) {


                NavDestination nd = AlarmSaveCallback.findNavController(ProgramListFragment.this).getCurrentDestination();
                if (nd != null && nd.getId() == R.id.DailyHomeFragment && itemModel != null) {

                    Bundle b = new Bundle();
                    b.putParcelable("data", itemModel);
                    b.putInt("COUNT_DAY", dayCount);
                    // An isStudyNoStudy of 1 opens the study edit screen, and any other value
                    // opens the no-study one; both receive the entry and dayCount.
                    if (itemModel.isStudyNoStudy == 1) {
                        AlarmSaveCallback.findNavController(ProgramListFragment.this)
                                .navigate(R.id.actionDaily_EditItemProgramDailyStudyFragment, b, null);
                    } else {
                        AlarmSaveCallback.findNavController(ProgramListFragment.this)
                                .navigate(R.id.actionDaily_EditItemProgramDailyNoStudyFragment, b, null);

                    }
                }


            }

            @Override
            public void onItemUpdated(@Nullable AlarmRecord alarmItem, @Nullable ActivityEntity itemModel, boolean isCancel) {
                // isCancel chooses the dialog. True opens a cancel dialog whose callback can
                // reload or retry; false opens a restart dialog. Without an alarm record, neither
                // dialog opens, while itemModel may still be null.
                if (isCancel) {
                    if (alarmItem != null) {

                        CancelAlarmDialog cancelAlarmDialog = new CancelAlarmDialog(itemModel, alarmItem);
                        cancelAlarmDialog.listener = new AlarmCancelCallback(ProgramListFragment.this, itemModel, alarmItem);

                        cancelAlarmDialog.show(getChildFragmentManager(), "CancelAlarmDialogFragment");


                    }


                } else {

                    if (alarmItem != null) {

                        // The restart dialog receives only the activity entry, not the alarm
                        // record.
                        RestartAlarmDialog reStartAlarmDialog = new RestartAlarmDialog(itemModel);
                        reStartAlarmDialog.listener = new AlarmRestartCallback(ProgramListFragment.this);

                        reStartAlarmDialog.show(getChildFragmentManager(), "ReStartAlarmDialogFragment");


                    }

                }

            }

            // Insert and remove events both open the delete dialog for the row's entry and alarm.
            @Override
            public void onItemInserted(int position, @Nullable AlarmRecord alarmItem, @Nullable ActivityEntity itemModel) {
                showDeleteDialog(ProgramListFragment.this, itemModel, alarmItem);
            }

            @Override
            public void onItemRemoved(int position, @Nullable AlarmRecord alarmItem, @Nullable ActivityEntity itemModel) {

                showDeleteDialog(ProgramListFragment.this, itemModel, alarmItem);


            }
        };

        adapter.timerCallback = pulseAnimator;


        if (viewDestroyed) return;
        RecyclerView listView1 = null;
        if (binding != null) listView1 = (RecyclerView) binding.recyclerView;
        if (listView1 != null) listView1.setAdapter(adapter);

        // The field is assigned the caller's list itself, so later appends to it, as
        // ProgramsAccumulator makes, show up on the next notify.
        adapter.items = items;
        // A full refresh, because the whole list may differ from what the adapter held before;
        // this is why the NotifyDataSetChanged lint warning is suppressed.
        adapter.notifyDataSetChanged();


    }

    /**
     * Opens the delete-alarm dialog on the fragment's child fragment manager with an
     * AlarmDeleteCallback for the same entry and alarm. It does nothing when alarm is null;
     * performed may be null.
     */
    public static void showDeleteDialog(ProgramListFragment fragment, ActivityEntity performed, AlarmRecord alarm) {
        if (alarm != null) {

            AlarmDialog cancelAlarmDialog = new AlarmDialog(performed, alarm);
            cancelAlarmDialog.listener = new AlarmDeleteCallback(fragment, performed, alarm);

            cancelAlarmDialog.show(fragment.getChildFragmentManager(), "DeleteAlarmDialogFragment");


        }

    }

    @Override
    public void onFirst() {


        // Reloads the list the same way onStart does.
        loadPrograms();
    }

    @Override
    public void onSecond() {
    }

    @Override
    public void onDefault() {


    }

    /**
     * Notified each time the program list is reloaded.
     */
    public interface OnProgramsChangedListener {
        void onProgramsChanged();
    }


}
