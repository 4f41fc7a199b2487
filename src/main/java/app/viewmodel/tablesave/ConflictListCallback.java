/*
 * Adapts an IndexedCallback result into a ResultCallback. On error the list is kept as the
 * Resource data and the message is the index as text, for example index -1 gives "-1".
 */
package app.viewmodel.tablesave;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.countdown.Resource;
import java.util.List;
import timer2.PerformedDailyModel;

/**
 * Wraps an indexed result into a Resource: success for status 1, error otherwise.
 */
public final class ConflictListCallback implements IndexedCallback<List<? extends PerformedDailyModel>> {
	public final ResultCallback<List<PerformedDailyModel>> callback;

	public ConflictListCallback(ResultCallback<List<PerformedDailyModel>> performedListCallback) {
		this.callback = performedListCallback;
	}

	@Override
	public final void onItemAt(int i, List<? extends PerformedDailyModel> obj) {
		List<PerformedDailyModel> list = (List) obj;
		Resource resource;
		if (i == 1) {
			resource = Resource.success(list);
		} else {
			// The same index serves as both the error code and the message.
			resource = Resource.error(i, list, String.valueOf(i));
		}
		callback.onResult(resource);
	}

}
