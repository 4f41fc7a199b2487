/*
 * Shows one routine program and lets the user edit it. onCreateView inflates a layout and checks
 * its required views one at a time; onViewCreated wires the buttons and throttled Rx clicks. The
 * routine id comes from the BUNDLE_ID_MAIN_ROUTINE entry. Two fragment-scoped view models,
 * obtained in onViewCreated, do the loading: D() asks RoutineProgramViewModel for the main
 * routine, and observeRoutineItems asks ScheduleConflictViewModel for that routine's detail rows,
 * then rebuilds the list, the empty state and the buttons from the result. Click subscriptions are
 * collected in viewDisposables, and y() drops the adapter and the binding so that late results
 * skip all view work.
 */
package com.vellavan.curriculumplanning.view.fragment.programRoutine;

import routine.RoutineBackCallback;
import app.routine.RoutineDataCallback;
import routine.RoutineItemListener;
import routine.SelectDayAction;
import routine.TrashClickAction;

import app.routine.conflict.RoutineProgramViewModel;
import app.routine.conflict.ScheduleConflictViewModel;

import app.routine.table.TableDetailRoutineProgram;
import app.routine.table.TableMainRoutineProgram;

import app.detail.RoutineDetailAdapter;

import app.callback.IndexedCallback;

import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;

import app.ui.ServiceStatusFragment;

import bindings.CreateRoutineProgramBinding;

import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mf.TypeIntrinsics;

import listeners.ClickListener;
import listeners.DispatchClickListener;

import io.reactivex.rxjava3.core.Observable;

public final class CreateRoutineProgramFragment extends ServiceStatusFragment {

    public CreateRoutineProgramBinding binding;


    public RoutineProgramViewModel mainRoutineViewModel;
    public ScheduleConflictViewModel detailRoutineViewModel;
    /**
     * Read from BUNDLE_ID_MAIN_ROUTINE in onViewCreated. A value of 0, which getLong also returns
     * when the key is missing, makes the screen pop back.
     */
    public long routineId;

    public TableMainRoutineProgram firstRoutineItems;
    public TableMainRoutineProgram secondRoutineItems;

    public RoutineDetailAdapter adapter;
    /**
     * Cleared whenever a detail result arrives. The adapter takes its list from the loaded result,
     * not from this field.
     */
    public ArrayList<TableDetailRoutineProgram> items;
    /**
     * Size of the last loaded detail list, or 0 when the result is null; it decides whether the
     * empty-state layout is shown.
     */
    public int itemCount;

    public boolean hasLoaded;

    /**
     * Emptied each time D() starts a reload.
     */
    public final ArrayList pendingItems = new ArrayList<>();

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        mf.g_2.f("inflater", inflater);

        View inflate = inflater.inflate(
            R.layout.fragment_create_routine_program,
            container,
            false
        );

        // checkedId is advanced before each lookup, so the exception at the end names the first
        // required view that is missing. Several views are only checked for presence and are not
        // kept in the binding.
        int checkedId = R.id.addRoutine;
        FloatingActionButton floatingActionButton = (FloatingActionButton) cd.b_2.j(
            inflate,
            checkedId
        );

        if (floatingActionButton != null) {
            checkedId = R.id.clickEdit;
            View clickEdit = cd.b_2.j(inflate, checkedId);
            if (clickEdit != null) {
                checkedId = R.id.gl_end;
                if ((Guideline) cd.b_2.j(inflate, checkedId) != null) {
                    checkedId = R.id.gl_start;
                    if ((Guideline) cd.b_2.j(inflate, checkedId) != null) {
                        checkedId = R.id.iconAvatarDaily;
                        if ((AppCompatImageView) cd.b_2.j(inflate, checkedId) != null) {
                            checkedId = R.id.image;
                            if ((AppCompatImageView) cd.b_2.j(inflate, checkedId) != null) {
                                checkedId = R.id.img;
                                if ((AppCompatImageView) cd.b_2.j(inflate, checkedId) != null) {
                                    checkedId = R.id.img_default;
                                    if ((AppCompatImageView) cd.b_2.j(inflate, checkedId) != null) {
                                        checkedId = R.id.nameRoutine;
                                        TextView nameRoutine = (TextView) cd.b_2.j(inflate, checkedId);
                                        if (nameRoutine != null) {
                                            checkedId = R.id.parentDefault;
                                            ConstraintLayout parentDefault = (ConstraintLayout) cd.b_2.j(
                                                inflate,
                                                checkedId
                                            );
                                            if (parentDefault != null) {
                                                checkedId = R.id.parentTrash;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) cd.b_2.j(
                                                    inflate,
                                                    checkedId
                                                );
                                                if (constraintLayout != null) {
                                                    checkedId = R.id.parentTrash1;
                                                    ConstraintLayout constraintLayout1 = (ConstraintLayout) cd.b_2.j(
                                                        inflate,
                                                        checkedId
                                                    );
                                                    if (constraintLayout1 != null) {
                                                        // The inflated root itself is the CoordinatorLayout,
                                                        // and it is returned as the fragment's view.
                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                        checkedId = R.id.rv;
                                                        RecyclerView recyclerView = (RecyclerView) cd.b_2.j(
                                                            inflate,
                                                            checkedId
                                                        );
                                                        if (recyclerView != null) {
                                                            checkedId = R.id.selectDay;
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) cd.b_2.j(
                                                                inflate,
                                                                checkedId
                                                            );
                                                            if (appCompatImageView != null) {
                                                                checkedId = R.id.txt_default1;
                                                                if ((TextView) cd.b_2.j(inflate, checkedId) != null) {
                                                                    checkedId = R.id.txt_default2;
                                                                    if ((TextView) cd.b_2.j(inflate, checkedId) != null) {
                                                                        binding = new CreateRoutineProgramBinding(
                                                                            floatingActionButton,
                                                                            clickEdit,
                                                                            nameRoutine,
                                                                            parentDefault,
                                                                            constraintLayout,
                                                                            constraintLayout1,
                                                                            coordinatorLayout,
                                                                            recyclerView,
                                                                            appCompatImageView
                                                                        );

                                                                        return coordinatorLayout;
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

        String resourceName = inflate.getResources().getResourceName(checkedId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        mf.g_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment. They must be assigned here before D() or
        // observeRoutineItems runs, because those methods use them.
        mainRoutineViewModel = new ViewModelProvider(
                this).get(RoutineProgramViewModel.class);
        detailRoutineViewModel = new ViewModelProvider(
                this).get(ScheduleConflictViewModel.class);
        routineId = N().getLong("BUNDLE_ID_MAIN_ROUTINE");
        RoutineBackCallback backCallback = new RoutineBackCallback(CreateRoutineProgramFragment.this);
        // The back callback is registered with the dispatcher using m() as its lifecycle owner.
        M().getOnBackPressedDispatcher().addCallback(m(), backCallback);
        // A missing or zero id pops this screen, but the rest of the method still runs and wires
        // the views.
        if (routineId == 0L) {
            qc.a_2.j(CreateRoutineProgramFragment.this)
                    .popBackStack();
        }
        CreateRoutineProgramBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.clickEdit.setOnClickListener(
                    new ClickListener(13, CreateRoutineProgramFragment.this));
            currentBinding.addRoutine.setOnClickListener(
                    new DispatchClickListener(14, CreateRoutineProgramFragment.this));
            ConstraintLayout parentTrash = currentBinding.parentTrash;
            mf.g_2.e("parentTrash", parentTrash);
            // Clicks on parentTrash are turned into an Observable. With the one-second throttle
            // below, taps at 0, 400 and 1200 ms let only the taps at 0 and 1200 through.
            Observable<kotlin.Unit> trashClicks = new r7.a_2(parentTrash);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Ignore repeated taps within one second
            Observable throttledTrashClicks = trashClicks.throttleFirst(1000L, unit);
            TrashClickAction trashClickAction = new TrashClickAction(CreateRoutineProgramFragment.this);
            io.reactivex.rxjava3.disposables.Disposable trashDisposable = throttledTrashClicks.subscribe(new IndexedConsumer(21, trashClickAction));
            ce.a_2 compositeDisposable = viewDisposables;
            // Both click subscriptions are added to viewDisposables through a.
            compositeDisposable.a(trashDisposable);
            AppCompatImageView selectDay = currentBinding.selectDay;
            mf.g_2.e("selectDay", selectDay);
            // selectDay gets the same one-second throttle as the trash area.
            Observable throttledSelectDayClicks = new r7.a_2(selectDay).throttleFirst(1000L, unit);
            SelectDayAction selectDayAction = new SelectDayAction(CreateRoutineProgramFragment.this);
            compositeDisposable.a(throttledSelectDayClicks.subscribe(new FunctionWrapper(27, selectDayAction)));
        }
        // The b_2 runnable tagged 14 runs on the main handler after a 200 ms delay, once all the
        // listeners above are set.
        BaseApplication.mainHandler.postDelayed(new androidx.activity.b_2(14, CreateRoutineProgramFragment.this), 200L);
    }

    /**
     * Each call empties pendingItems and reloads the routine for routineId, with
     * RoutineDataCallback receiving the result. mainRoutineViewModel must already have been set by
     * onViewCreated; if it has not, the method ends in an exception instead of loading.
     */
    @Override
    public final void D() {
        this.E = true;
        pendingItems.clear();
        RoutineProgramViewModel routineProgramViewModel = mainRoutineViewModel;
        if (routineProgramViewModel != null) {
            routineProgramViewModel.loadRoutine(routineId, new RoutineDataCallback
                    (CreateRoutineProgramFragment.this));
        } else {
            mf.g_2.j("mainRoutineViewModel");
            throw null;
        }
    }

    /**
     * Loads the detail rows of a main routine by its id and rebuilds the list when they arrive; a
     * null routine does nothing. It needs detailRoutineViewModel, which onViewCreated sets.
     */
    public final void observeRoutineItems(TableMainRoutineProgram tableMainRoutine) {
        if (tableMainRoutine != null) {
            ScheduleConflictViewModel detailViewModel = detailRoutineViewModel;
            if (detailViewModel == null) {
                mf.g_2.j("detailRoutineViewModel");
                throw null;
            }
            IndexedCallback callback = new IndexedCallback<List<? extends TableDetailRoutineProgram>>() {
                @Override
                public final void onItemAt(int position, List<? extends TableDetailRoutineProgram> result) {
                    List loadedItems = (List) result;
                    if (loadedItems != null) {
                        Iterator iterator = loadedItems.iterator();
                        while (iterator.hasNext()) {
                            // Each loaded row is logged under TAGRoutine before the UI is rebuilt.
                            Log.i("TAGRoutine", "item: " + (TableDetailRoutineProgram) iterator.next() + " ");
                        }
                    }
                    CreateRoutineProgramFragment fragment = CreateRoutineProgramFragment.this;
                    ArrayList<TableDetailRoutineProgram> arrayList = fragment.items;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    // Every view access checks binding, which y() sets to null, so a result that
                    // arrives after y() only updates fields.
                    CreateRoutineProgramBinding binding_ = fragment.binding;
                    View parentTrash1 = binding_ != null ? binding_.parentTrash1 : null;
                    if (parentTrash1 != null) {
                        // Each load resets the controls: parentTrash1 is hidden and addRoutine is
                        // shown.
                        parentTrash1.setVisibility(View.GONE);
                    }
                    CreateRoutineProgramBinding binding_1 = fragment.binding;
                    FloatingActionButton floatingActionButton = binding_1 != null ? binding_1.addRoutine : null;
                    if (floatingActionButton != null) {
                        floatingActionButton.setVisibility(View.VISIBLE);
                    }
                    // Example: a null result leaves itemCount at 0 and shows parentDefault, while
                    // three rows set it to 3 and make parentDefault INVISIBLE, which hides it but
                    // keeps its space in the layout.
                    fragment.itemCount = 0;
                    if (loadedItems != null) {
                        fragment.itemCount = loadedItems.size();
                    }
                    // Show the empty-state layout only when there are no items
                    if (fragment.itemCount == 0) {
                        CreateRoutineProgramBinding binding_2 = fragment.binding;
                        View parentDefault = binding_2 != null ? binding_2.parentDefault : null;
                        if (parentDefault != null) {
                            parentDefault.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CreateRoutineProgramBinding binding_3 = fragment.binding;
                        View parentDefault2 = binding_3 != null ? binding_3.parentDefault : null;
                        if (parentDefault2 != null) {
                            parentDefault2.setVisibility(View.INVISIBLE);
                        }
                    }
                    // setOrientation(1) is LinearLayoutManager.VERTICAL. A new manager and a new
                    // adapter are built for every result rather than the old ones being updated.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.M());
                    linearLayoutManager.setOrientation(1);
                    CreateRoutineProgramBinding binding_4 = fragment.binding;
                    RecyclerView recyclerView = binding_4 != null ? binding_4.rv : null;
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(linearLayoutManager);
                    }
                    FragmentActivity activity = fragment.M();
                    fragment.adapter = new RoutineDetailAdapter(activity);
                    // The adapter is assigned just above, so it is non-null here. Its list comes
                    // from TypeIntrinsics.b applied to the loaded result.
                    fragment.adapter.items = TypeIntrinsics.b(loadedItems);
                    RoutineDetailAdapter routineAdapter = fragment.adapter;
                    if (routineAdapter != null) {
                        // Item events from the adapter go to a RoutineItemListener bound to this
                        // fragment.
                        routineAdapter.listener = new RoutineItemListener(fragment);
                    }
                    CreateRoutineProgramBinding binding_5 = fragment.binding;
                    RecyclerView adapterTarget = binding_5 != null ? binding_5.rv : null;
                    if (adapterTarget != null) {
                        adapterTarget.setAdapter(routineAdapter);
                    }
                }
            };
            // tableMainRoutine.id selects which routine's rows are loaded.
            detailViewModel.loadLogs(tableMainRoutine.id, (IndexedCallback) callback);
        }
    }

    /**
     * Drops the adapter and binding references; callbacks that arrive later then skip view updates
     * because of their binding checks.
     */
    @Override
    public final void y() {
        super.y();
        adapter = null;
        binding = null;
    }
}
