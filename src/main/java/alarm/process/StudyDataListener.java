/*
 * Writes a loaded total study time into the owning TotalTimeStudyFragment. When a result with
 * status 1 and a non-empty list arrives, the first entry's totalStudy is passed to
 * Clock.setTimeText together with the fragment's context and text view.
 */
package alarm.process;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.n3_2;

import java.util.List;

import analysis.data.StudyStatistics;
import app.callback.IndexedCallback;
import app.util.Clock;

public final class StudyDataListener implements IndexedCallback<List<? extends StudyStatistics>> {
	public final TotalTimeStudyFragment fragment;

	@Override
	public final void onItemAt(final int status, List<? extends StudyStatistics> data) {
		List list = (List) data;
		// Any status other than 1, or a null list, is ignored.
		if (status == 1 && list != null) {
			final TotalTimeStudyFragment fragment = this.fragment;
			// The viewDestroyed check keeps requireContext from running after the fragment's view
			// teardown. A null binding passes a null TextView on to Clock.setTimeText.
			if (!fragment.viewDestroyed && !list.isEmpty()) {
				Context context = fragment.requireContext();
				n3_2 binding = fragment.binding;
				// Only the first entry is used, and the cast to int truncates totalStudy.
				Clock.setTimeText(
						context,
						binding != null ? (TextView) binding.c : null,
						(int) ((StudyStatistics) list.get(0)).totalStudy);
			}
		}
	}

	public StudyDataListener(TotalTimeStudyFragment fragment) {
		this.fragment = fragment;
	}
}
