package viewstate;

import holder.ValueHolder;
import model.activity.TableActivity;

/**
 * Per-screen state held in value holders; the static instance field is not set anywhere in this
 * class.
 */
public final class ViewState {
    public static ViewState instance;
    public final ValueHolder<Boolean> loading = new ValueHolder<>();
    public final ValueHolder<Boolean> success = new ValueHolder<>();
    public final ValueHolder<Boolean> error = new ValueHolder<>();
    public final ValueHolder<Boolean> empty = new ValueHolder<>();
    public final ValueHolder<TableActivity> activityItem = new ValueHolder<>();
    public final ValueHolder<Boolean> deleteEnabled = new ValueHolder<>();
    public final ValueHolder<Integer> selectedCount = new ValueHolder<>();

}
