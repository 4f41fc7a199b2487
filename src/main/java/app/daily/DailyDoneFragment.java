/*
 * Shows a pull-to-refresh list for one day of the week, backed by a TableDetailSaveViewModel.
 * onCreateView binds the layout by hand, and onViewCreated obtains the view model and wires the
 * refresh gesture. onStart and the onFirst service action both run loadPerformedDay. That method
 * turns dayOfWeek into a timestamp and fetches the activity numbers stored for it on an IO thread.
 * On the main thread it hands them to an IdListObserver that feeds a ChunkedListLoader.
 */
package app.daily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import app.alarm.ViewCallbackAdapter;

import app.util.DailyAlarmTimes;

import me.grantland.widget.AutofitTextView;

import viewbinding.DailyDoneBinding;

import app.ui.ServiceStatusFragment;

import app.viewmodel.tablesave.ConflictListCallback;
import app.viewmodel.tablesave.TableDetailSaveViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import curriculum.save.ChunkedListLoader;
import curriculum.save.IdListObserver;
import curriculum.save.SaveManager;

import y.ReloadCallback;

public final class DailyDoneFragment extends ServiceStatusFragment
        implements ServiceStatusFragment.ServiceActionListener {

    public static final int DEFAULT_DAY = 0;
    public DailyDoneBinding binding;

    /**
     * Passed to DailyAlarmTimes.forDay each time loadPerformedDay runs, so a change takes effect
     * on the next reload; it starts at 0.
     */
    public int dayOfWeek;
    /**
     * Set false in onViewCreated and true in onDestroyView.
     */
    public boolean viewDestroyed;
    public TableDetailSaveViewModel viewModel;

    public DailyDoneFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TableDetailSaveViewModel.class);
        viewDestroyed = false;
        // Stores this fragment in the inherited listener field, so its own onFirst, onSecond and
        // onDefault overrides are the service actions that field points at.
        this.listener = this;


        if (binding != null && binding.swipeRefreshLayout != null) {

            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new ViewCallbackAdapter(5, this));

        }


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Each required child is looked up in turn, and missingId moves ahead before each lookup,
        // so the exception names the first absent view. For example, with gl1 and img_default
        // present but rv absent, missingId ends as rv.
        View root = inflater.inflate(R.layout.fragment_daily_done, container, false);
        int missingId = R.id.gl1;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.gl1);
        if (guideline != null) {
            missingId = R.id.img_default;
            AppCompatImageView imgDefault = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_default);
            if (imgDefault != null) {
                // The layout's root is itself the SwipeRefreshLayout, so it is passed to the
                // binding twice: once as the root and once as the refresh view.
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv);
                if (recyclerView != null) {
                    AutofitTextView txtDefault1 = (AutofitTextView) ViewBindings.findChildViewById(root, R.id.txt_default1);
                    if (txtDefault1 != null) {
                        AutofitTextView txtDefault2 = (AutofitTextView) ViewBindings.findChildViewById(root, R.id.txt_default2);
                        if (txtDefault2 != null) {
                            binding = new DailyDoneBinding(refreshLayout, guideline, imgDefault, refreshLayout,
                                    recyclerView, txtDefault1, txtDefault2);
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
    public void onDestroyView() {
        super.onDestroyView();
        // viewModel is null only if onViewCreated never ran.
        if (viewModel != null) viewModel.pauseTasks();
        viewDestroyed = true;
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();


        loadPerformedDay();

    }


    public void loadPerformedDay() {

        if (viewModel == null) return;

        // One timestamp, taken from the calendar DailyAlarmTimes builds for dayOfWeek, both
        // queries the DAO and seeds the loader, so both work on the same day.
        long timestamp = DailyAlarmTimes.forDay(dayOfWeek).calendar.getTimeInMillis();

        ConflictListCallback callback = new ConflictListCallback(new ReloadCallback(7, this));
        SaveManager saveManager = viewModel.conflictRepository;
        ChunkedListLoader loader = new ChunkedListLoader(saveManager, timestamp, callback);
        // The query runs on the RxJava IO scheduler and is observed on the Android main thread, so
        // the observer and loader run on the UI thread.
        saveManager.repo.studyRemote.dao.getActivityNumbersByDay(timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IdListObserver(saveManager, loader));


    }

    @Override
    public void onFirst() {


        // Reloads the day's list the same way onStart does.
        loadPerformedDay();
    }

    @Override
    public void onSecond() {
    }

    @Override
    public void onDefault() {


    }


}
