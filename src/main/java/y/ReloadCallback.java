package y;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ResultCallback;
import app.countdown.Resource;
import app.daily.DailyDoneFragment;
import app.daily.DailyDoneNavigator;
import app.detail.PerformedAdapter;
import timer2.PerformedDailyModel;
import viewbinding.DailyDoneBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Result callback whose kind picks the screen it serves: {@code new ReloadCallback(kind, target)}.
 * Kind 7: the performed items of DailyDoneFragment's day. A successful non-empty list is shown in a
 * PerformedAdapter (its rows open SelteTixFragment through DailyDoneNavigator) and the empty-state
 * views are hidden; an error or an empty list shows the empty state. Results that arrive after the
 * view is gone are dropped.
 */
public final class ReloadCallback implements ResultCallback<List<PerformedDailyModel>> {
    public final int kind;
    public final Object target;

    public ReloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Resource<List<PerformedDailyModel>> result) {
        switch (kind) {
            case 7: {
                // For kind 7 the target must be a DailyDoneFragment, or this cast throws.
                DailyDoneFragment fragment = (DailyDoneFragment) target;
                DailyDoneBinding binding = fragment.binding;
                // The result can arrive after the view is destroyed; the binding must not be
                // touched then.
                if (fragment.viewDestroyed || binding == null) {
                    return;
                }
                // Failure and null data both fall back to an empty list, so the empty state shows.
                List<PerformedDailyModel> items = result.status == Resource.SUCCESS && result.data != null
                        ? result.data : new ArrayList<PerformedDailyModel>();
                // INVISIBLE, not GONE, so the empty-state views keep their space while the list
                // shows.
                int emptyVisibility = items.isEmpty() ? View.VISIBLE : View.INVISIBLE;
                binding.imgDefault.setVisibility(emptyVisibility);
                binding.txtDefault1.setVisibility(emptyVisibility);
                binding.txtDefault2.setVisibility(emptyVisibility);
                // requireActivity throws when the fragment is detached; the check above runs
                // first.
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rv.setLayoutManager(layoutManager);
                // A new adapter for each result, so the list is replaced rather than updated.
                PerformedAdapter adapter = new PerformedAdapter(fragment.requireActivity());
                adapter.items = items;
                adapter.listener = new DailyDoneNavigator(fragment);
                adapter.tracker = fragment.viewModel;
                adapter.viewType = fragment.dayOfWeek;
                binding.rv.setAdapter(adapter);
                return;
            }
            default:
                // Any other kind is a caller error and fails at once.
                throw new IllegalArgumentException("ReloadCallback: no case " + kind);
        }
    }
}
