/*
 * Shows the list of routine programs and wires up its controls. onCreateView inflates the layout
 * and builds the binding. onViewCreated then obtains both view models, registers a back-press
 * callback, subscribes throttled click streams and starts observeRoutines. It also runs a repair
 * of routine times from the logs unless a saved flag says it is done. Reads and deletes go through
 * RoutineProgramViewModel's repository on RxJava schedulers, and results go to callback objects
 * that hold this fragment. The view models, adapter and binding are shared fields that y()
 * releases, so onViewCreated must run before any method that dereferences a view model.
 */
package com.vellavan.curriculumplanning.view.fragment.programRoutine;

import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.alarm.ViewClickHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.callback.IndexedCallback;
import app.routine.conflict.LogObserver;
import app.routine.conflict.RoutineProgramViewModel;
import app.routine.conflict.ScheduleConflictViewModel;
import app.countdown.IndexedObserver;
import observer.TableUpdateObserver;
import observer.TableRepository;
import app.ui.binding.ListScreenBinding;
import app.detail.RoutineAdapter;
import mf.Intrinsics;
import app.preferences.SettingsKt;
import app.routine.BackPressCallback;
import app.routine.DeleteAllRoutinesLambda;
import app.routine.DeleteNextRoutineCallback;
import app.routine.FixRoutineTimesCallback;
import app.routine.RoutineListUpdateCallback;
import app.routine.ShowRoutineNameDialog;
import app.routine.ShowRoutineNameDialogCopy;
import io.reactivex.rxjava3.core.Scheduler;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.routine.table.TableMainRoutineProgram;
import app.ui.ServiceStatusFragment;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RoutineProgramFragment extends ServiceStatusFragment {
    public static final int DEFAULT_INDEX = 0;
    @Nullable
    public RoutineProgramViewModel mainRoutineViewModel;
    @Nullable
    public ScheduleConflictViewModel detailRoutineViewModel;
    @Nullable
    public RoutineAdapter routineAdapter;
    @Nullable
    public ListScreenBinding binding;
    public ArrayList<TableMainRoutineProgram> firstRoutineItems;
    public int secondRoutineItems = DEFAULT_INDEX;

    /**
     * Deletes the routine at [index] from the database in the background and hands the
     * result to a {@link DeleteNextRoutineCallback}.
     */
    public static void deleteRoutineAt(int index, @NotNull final IndexedCallback callback, @NotNull final RoutineProgramFragment fragment, @NotNull final List<TableMainRoutineProgram> routinesSnapshot) {
        // The view model is read from the fragment passed in, since the method is static. Calling
        // this before onViewCreated has set the field ends in an exception.
        RoutineProgramViewModel localMainRoutineViewModel = fragment.mainRoutineViewModel;
        if (localMainRoutineViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainRoutineViewModel");
            // throw null makes the branch end in an exception even if the call above returned, and
            // tells the compiler that control stops here; the same pattern recurs below.
            throw null;
        }
        // The id is copied out of the snapshot before the asynchronous delete starts, so later
        // changes to the list cannot change which row is removed. index must be in range: index 3
        // on a 3-item list throws IndexOutOfBoundsException before anything is deleted.
        final long routineId = routinesSnapshot.get(index).id;
        // Carries the index, the caller's callback, the fragment and the snapshot, so the code
        // that runs after the delete has the same context as this call.
        final DeleteNextRoutineCallback deleteCallback = new DeleteNextRoutineCallback(
                index,
                callback,
                fragment,
                routinesSnapshot
        );

        TableRepository repository = localMainRoutineViewModel.programRepository;
        Scheduler io = Schedulers.io();
        // Both subscription and delivery use the io scheduler, so TableUpdateObserver and the
        // callback it wraps do not run on the main thread.
        repository.dao.deleteRoutineById(routineId).subscribeOn(io).observeOn(io).subscribe(new TableUpdateObserver(repository, deleteCallback));
    }


    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);

        // Both view models are created before observeRoutines and the repair below, which read
        // these fields and throw if they are still null.
        this.mainRoutineViewModel = new ViewModelProvider(this).get(RoutineProgramViewModel.class);
        this.detailRoutineViewModel = new ViewModelProvider(this).get(ScheduleConflictViewModel.class);

        BackPressCallback callback = new BackPressCallback(this);
        M().getOnBackPressedDispatcher().addCallback(m(), callback);

        // When isLanguageApplication is false, the picker is mirrored by rotating it 180 degrees
        // around its vertical axis.
        if (binding != null && !SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            binding.leftPicker.setRotationY(180f);
        }
        if(binding != null) {
            binding.leftPicker.setOnClickListener(new ViewClickHandler(16, this));

            // Each click stream keeps only the first click in every 1000 ms window: taps at 0 ms
            // and 400 ms open one dialog, and a tap at 1200 ms is handled again. The subscriptions
            // are kept in viewDisposables.
            viewDisposables.add(androidx.fragment.app.q_2.g("createRoutine", binding.actionButton, binding.actionButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new LambdaDispatchConsumer(26, new ShowRoutineNameDialog(this))));
            viewDisposables.add(RxView.clicks(binding.toolbarLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ForwardingConsumer(23, new ShowRoutineNameDialogCopy(this))));
            // The subtitle click runs DeleteAllRoutinesLambda under the same one-second throttle.
            viewDisposables.add(RxView.clicks(binding.subtitleText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe( new IndexedObserver(24, new DeleteAllRoutinesLambda(this))));

        }

        // Starts loading the routine list now that the view model exists; the result arrives
        // through RoutineListUpdateCallback, which holds this fragment.
        observeRoutines();

        // Runs the routine repair unless the settings mark it as already done
        SharedPreferences sharedPref = O().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The flag reads as false when the key has never been written, so in that case the repair
        // runs.
        boolean routineBug = sharedPref.getBoolean("FIX_BUG_ROUTINE_PROGRAM", false);
        if (!routineBug) {
             ScheduleConflictViewModel actualDetailViewModel = this.detailRoutineViewModel;
             if (actualDetailViewModel != null) {
                 FixRoutineTimesCallback fixCallback = new FixRoutineTimesCallback(this);
                 // All log rows are read on the io scheduler and delivered on the main thread to
                 // LogObserver, which is given the view model and FixRoutineTimesCallback.
                 actualDetailViewModel.logRepository.dao.getAllTdr().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogObserver(actualDetailViewModel, fixCallback));
             } else {
                 Intrinsics.throwUninitializedPropertyAccessException("detailRoutineViewModel");
                 throw null;
             }
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Each required child is looked up in turn, and i is set to the id of each view just
        // before it is looked up, so the exception names the first one missing. For example, a
        // layout without deleteRoutine fails with i set to R.id.deleteRoutine.
        View inflate = inflater.inflate((int) R.layout.fragment_routine_program, container, false);
        int i = R.id.createRoutine;
        TextView createRoutine = (TextView) ViewBindings.findChildViewById(inflate, R.id.createRoutine);
        if (createRoutine != null) {
            i = R.id.deleteRoutine;
            AppCompatImageView deleteRoutine = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.deleteRoutine);
            if (deleteRoutine != null) {
                i = R.id.emptyLayout;
                ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.emptyLayout);
                if (emptyLayout != null) {
                    i = R.id.fab;
                    FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fab);
                    if (fab != null) {
                        // gl1, gl2, image and txtTitleSetting are only checked for presence; they
                        // are not passed to the binding.
                        i = R.id.gl1;
                        Guideline gl1 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl1);
                        if (gl1 != null) {
                            i = R.id.gl2;
                            Guideline gl2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.gl2);
                            if (gl2 != null) {
                                i = R.id.image;
                                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                                if (image != null) {
                                    i = R.id.img_default;
                                    AppCompatImageView img_default = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_default);
                                    if (img_default != null) {
                                        i = R.id.imgMenu;
                                        AppCompatImageView imgMenu = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgMenu);
                                        if (imgMenu != null) {
                                            i = R.id.parentTrash;
                                            ConstraintLayout parentTrash = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.parentTrash);
                                            if (parentTrash != null) {
                                                i = R.id.parentTrash1;
                                                ConstraintLayout parentTrash1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.parentTrash1);
                                                if (parentTrash1 != null) {
                                                    i = R.id.rv;
                                                    RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv);
                                                    if (rv != null) {
                                                        i = R.id.txtTitleSetting;
                                                        TextView txtTitleSetting = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitleSetting);
                                                        if (txtTitleSetting != null) {
                                                            // The root is cast to CoordinatorLayout, so the
                                                            // layout's root must be of that type or a
                                                            // ClassCastException is thrown.
                                                            binding = new ListScreenBinding((CoordinatorLayout) inflate, createRoutine, deleteRoutine, emptyLayout, fab, img_default, imgMenu, parentTrash, parentTrash1, rv);
                                                            return inflate;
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
        // Reached only when a lookup returned null; getResourceName turns i into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void y() {
        // The superclass runs first, then this fragment's resources are released. The view model
        // is checked before the adapter, so a missing view model throws and leaves the adapter and
        // binding set.
        super.y();
        // Reset ViewModels
        if (mainRoutineViewModel != null) {
            mainRoutineViewModel.clearRequests();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainRoutineViewModel");
            throw null;
        }

        // Clear UI resources
        if (routineAdapter != null) {
            // The image loader and the disposables are checked separately, so a null image loader
            // does not stop the adapter's subscriptions from being disposed.
            if(routineAdapter.imageLoader != null) {
                routineAdapter.imageLoader.clearRequests();
            }
        }
        if(routineAdapter != null) {
            if(routineAdapter.disposables != null) {
                routineAdapter.disposables.dispose();
            }
        }

        // Nulling the adapter and binding drops this fragment's references to them; code that
        // reads binding afterwards must handle null.
        routineAdapter = null;
        binding = null;
    }

    @Override
    public void D() {
        // Marks the lifecycle callback as handled without running the base implementation
        E = true;
    }

    /**
     * Must run after onViewCreated has created mainRoutineViewModel, or it throws. The callback
     * keeps a reference to this fragment.
     */
    public void observeRoutines() {
        if (mainRoutineViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainRoutineViewModel");
            throw null;
        }
        mainRoutineViewModel.loadAllRoutines(new RoutineListUpdateCallback(RoutineProgramFragment.this));
    }

    @Override
    public void v(@Nullable Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }
}
