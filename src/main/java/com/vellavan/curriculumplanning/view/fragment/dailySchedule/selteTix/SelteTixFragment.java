/*
 * Lists one activity's recorded entries for a day, taking a PerformedDailyModel from the fragment
 * arguments. It titles the screen as study or running hours and loads matching rows from the DAO.
 * Data is queried on an io thread and handed to a CallbackDispatcher on the main thread. The trash
 * bar starts a chain of deletions by tableId through deleteItemAt and NextDeleteCallback.
 * onCreateView must have built binding, and onViewCreated must have set detailViewModel and
 * performedDailyModel; without them, loadHistory and deleteItemAt return silently.
 */
package com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;

import app.detail.DetailAdapter;
import app.ui.binding.SelteTixBinding;
import app.callback.IndexedCallback;
import seltetix.BackPressCallback;
import seltetix.DetailDeleteCallback;
import seltetix.NextDeleteCallback;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import ui.callback.CallbackDispatcher;
import app.tabledetail.ActivityEntity;
import app.preferences.SettingsKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import timer2.PerformedDailyModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import assumption.service.AssumptionRepository;
import assumption.service.SaveCompletionObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import curriculum.save.SaveManager;
import curriculum.save.StudyListObserver;
import curriculum.save.StudyListSource;
import app.ui.ServiceStatusFragment;
import views.ViewLookup;

import java.util.ArrayList;
import java.util.List;

public final class SelteTixFragment extends ServiceStatusFragment {
    public static final int defaultValue = 0;
    public SelteTixBinding binding;
    public int dayOfWeek;
    public PerformedDailyModel performedDailyModel;
    public TableDetailSaveViewModel detailViewModel;
    public ArrayList<ActivityEntity> items;
    public DetailAdapter timerHelper;
    public NavController navController;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When isLanguageApplication is true, the back icon is mirrored about its vertical axis
        // with a 180 degree Y rotation.
        if (SettingsKt.isLanguageApplication(BaseApplication.Companion.getAppContext())) {
            if (binding != null && binding.back != null) {
                binding.back.setRotationY(180f);
            }
        }
        // This static flag on HomeFragment is set every time this view is created, before any
        // argument check.
        HomeFragment.pendingTestDialog = true;
        // Scoped to this fragment, so each instance of the screen gets its own
        // TableDetailSaveViewModel.
        detailViewModel = new ViewModelProvider(this).get(TableDetailSaveViewModel.class);
        navController = NavHostFragment.findNavController(this);
        // When g is null, no arguments are read and the back stack is popped. If
        // performedDailyModel is still null, the whole setup block below is skipped.
        if (g != null) {
            N().getInt("BUNDLE_DAY_OF_WEEKLY", defaultValue);
            // The bundle keys here must match the ones used by whoever navigates to this screen; a
            // missing parcelable leaves performedDailyModel null.
            performedDailyModel = N().getParcelable("BUNDLE_PERFORMED_DAILY_MODEL");
        } else {
            navController.popBackStack();
        }
        // Title example: isStudyNotStudy 1 with nameActivity "Math" gives the hours_of_studying
        // string, a space, then "Math". Any other value uses running_hours instead.
        if (binding != null && performedDailyModel != null) {
            String titleText;
            if (performedDailyModel.isStudyNotStudy == 1) {
                titleText = O().getResources().getString(R.string.hours_of_studying) + " " +
                        performedDailyModel.nameActivity;
            } else {
                titleText = O().getResources().getString(R.string.running_hours) + " " +
                        performedDailyModel.nameActivity;
            }
            binding.textTitle.setText(titleText);
            // The screen opens in title mode; the trash bar stays hidden until showLoadedState
            // makes it visible.
            binding.parentTrash.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            if (performedDailyModel.isStudyNotStudy == 1) {
                binding.timeLabel.setText(O().getResources().getString(R.string.time));
                binding.valueLabel.setText(O().getResources().getString(R.string.length_study));
            } else {
                binding.timeLabel.setText(O().getResources().getString(R.string.time));
                binding.valueLabel.setText(O().getResources().getString(R.string.run_time));
            }
            // Pull-to-refresh simply reruns the same day-and-activity query.
            binding.refresh.setOnRefreshListener(() -> {
                loadHistory();
            });

            // Tapping the trash bar swaps back to the title and deletes the selected entries one by
            // one (NextDeleteCallback); DetailDeleteCallback then recomputes the day's summary.
            binding.parentTrash.setOnClickListener(v -> {
                binding.parentTrash.setVisibility(View.GONE);
                binding.title.setVisibility(View.VISIBLE);
                // Deletion starts at index 0 and only when the list has entries, since
                // itemList.get(0) on an empty list would throw.
                if (items != null && !items.isEmpty()) deleteItemAt(0, new DetailDeleteCallback(this, items), items);
            });
            // First load of the list; after this, later reloads come only from the refresh
            // gesture.
            loadHistory();
        }

        if (binding != null && binding.back != null) {
            binding.back.setOnClickListener(v -> navController.popBackStack());
        }
        // A new BackPressCallback is added on each onViewCreated, registered with the dispatcher
        // from M() and tied to m().
        BackPressCallback backPressCallback = new BackPressCallback(this);
        M().getOnBackPressedDispatcher().addCallback(m(), backPressCallback);
    }

    /**
     * Static, so the fragment is passed in explicitly. It shows the trash bar and disables swipe
     * refresh, and each step checks binding so it does nothing after y().
     */
    public static final void showLoadedState(SelteTixFragment fragment) {
        if (fragment.binding != null && fragment.binding.parentTrash != null) {
            fragment.binding.parentTrash.setVisibility(View.VISIBLE);
        }
        if (fragment.binding != null && fragment.binding.refresh != null) {
            fragment.binding.refresh.setEnabled(false);
        }
    }

    /**
     * index must be within itemList, and each element must be an ActivityEntity or the cast fails.
     * The row is deleted by its tableId.
     */
    public final void deleteItemAt(int index, IndexedCallback callback, List itemList) {
        // With no ViewModel the method returns without invoking callback, so a deletion chain
        // stops silently here.
        if (detailViewModel == null) return;
        ActivityEntity item = (ActivityEntity) itemList.get(index);
        long activityId = item.tableId;
        // NextDeleteCallback carries the current index, the final callback, this fragment and the
        // list, which is what it needs to carry the chain past this item.
        NextDeleteCallback forwardCallback = new NextDeleteCallback(index, callback, this, itemList);
        AssumptionRepository repository = detailViewModel.tableDetailRepository.studyRemote;
        Completable deletion = repository.dao.tdsFlowById(activityId);
        Scheduler io = Schedulers.io();
        // Both the delete and its completion run on io threads, so SaveCompletionObserver, and
        // anything it triggers, runs off the main thread.
        deletion.subscribeOn(io).observeOn(io).subscribe(new SaveCompletionObserver(repository, forwardCallback));
    }

    public final void loadHistory() {
        // Both fields come from onViewCreated; if either is missing the list is simply not loaded.
        if (performedDailyModel == null || detailViewModel == null) return;
        long numberActivity = performedDailyModel.numberActivity;
        long timeDailyV = performedDailyModel.timeDailyVLong;
        CallbackDispatcher callback = new CallbackDispatcher(4, this);
        StudyListSource source = detailViewModel.tableDetailRepository;
        SaveManager saveManager = detailViewModel.conflictRepository;
        Single<List<ActivityEntity>> history;
        // Only building the Single happens under the saveManager lock; the query itself executes
        // later at subscribe time, outside the lock.
        synchronized (saveManager) {
            history = source.studyRemote.dao.getTimersByDayAndActivity(timeDailyV, numberActivity);
        }
        // The query runs on io and the list is delivered on the main thread to StudyListObserver,
        // which gets saveManager and the dispatcher.
        history.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StudyListObserver(saveManager, callback));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Besides the three text views and back, the binding keeps only parentTrash, refresh, rv
        // and title. The border, c0, guidelines and image are checked but not stored.
        View view = inflater.inflate(R.layout.fragment_detail_done, container, false);
        // Each required view is checked in turn; the id of the first missing one is reported.
        int missingId = R.id.back;
        AppCompatImageView back = ViewLookup.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.border;
            if (ViewLookup.findChildViewById(view, R.id.border) != null) {
                missingId = R.id.c0;
                if (ViewLookup.findChildViewById(view, R.id.c0) != null) {
                    missingId = R.id.c1;
                    TextView timeLabel = ViewLookup.findChildViewById(view, R.id.c1);
                    if (timeLabel != null) {
                        missingId = R.id.c2;
                        TextView valueLabel = ViewLookup.findChildViewById(view, R.id.c2);
                        if (valueLabel != null) {
                            missingId = R.id.gl1;
                            if (ViewLookup.findChildViewById(view, R.id.gl1) != null) {
                                missingId = R.id.gl2;
                                if (ViewLookup.findChildViewById(view, R.id.gl2) != null) {
                                    missingId = R.id.gl3;
                                    if (ViewLookup.findChildViewById(view, R.id.gl3) != null) {
                                        missingId = R.id.gl4;
                                        if (ViewLookup.findChildViewById(view, R.id.gl4) != null) {
                                            missingId = R.id.glr1;
                                            if (ViewLookup.findChildViewById(view, R.id.glr1) != null) {
                                                missingId = R.id.glr2;
                                                if (ViewLookup.findChildViewById(view, R.id.glr2) != null) {
                                                    missingId = R.id.image;
                                                    if (ViewLookup.findChildViewById(view, R.id.image) != null) {
                                                        missingId = R.id.parentTrash;
                                                        ConstraintLayout parentTrash = ViewLookup.findChildViewById(view,
                                                                R.id.parentTrash);
                                                        if (parentTrash != null) {
                                                            missingId = R.id.refresh;
                                                            SwipeRefreshLayout refresh = ViewLookup.findChildViewById(view,
                                                                    R.id.refresh);
                                                            if (refresh != null) {
                                                                missingId = R.id.rv;
                                                                RecyclerView rv = ViewLookup.findChildViewById(view, R.id.rv);
                                                                if (rv != null) {
                                                                    missingId = R.id.textTitle;
                                                                    TextView textTitle = ViewLookup.findChildViewById(view,
                                                                            R.id.textTitle);
                                                                    if (textTitle != null) {
                                                                        missingId = R.id.title;
                                                                        ConstraintLayout title = ViewLookup.findChildViewById(view,
                                                                                R.id.title);
                                                                        if (title != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            binding = new SelteTixBinding(root, back, timeLabel,
                                                                                    valueLabel, parentTrash, refresh, rv, textTitle,
                                                                                    title);
                                                                            return root;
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
        // The message has the same form as the other screens', so a missing view is named by its
        // qualified resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void D() {
        // D only sets E and does not call a super implementation.
        E = true;
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }

    @Override
    public final void y() {
        super.y();
        // After this, loadHistory, the refresh and trash listeners and showLoadedState must not
        // touch binding; showLoadedState checks for null, and the setup in onViewCreated checks it
        // too.
        binding = null;
    }
}
