/*
 * Shows total study time on a page with a circular progress layout. onCreateView binds the
 * progress bar and two text views, throwing with the first missing view's name. onViewCreated asks
 * the study view model for data under a fixed label and passes a StudyDataListener, which writes
 * the first result's totalStudy into the binding's text view. y() disposes the view model's and
 * both repositories' containers, then sets viewDestroyed and clears the binding.
 */
package alarm.process;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.n3_2;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;

import comparativestudy.StudyComparativeViewModel;
import app.ui.ServiceStatusFragment;
import views.ViewFinder;

public final class TotalTimeStudyFragment extends ServiceStatusFragment {
	public n3_2 binding;
	/**
	 * Read by StudyDataListener, which drops a result that arrives after y() has set it.
	 */
	public boolean viewDestroyed;
	public StudyComparativeViewModel analyseStudyComparativeViewModel;

	@Override
	public final void D() {
		mCalled = true;
		viewDestroyed = false;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Cleared so that a result for the new view can be shown.
		viewDestroyed = false;
		StudyComparativeViewModel viewModel = new ViewModelProvider(this).get(StudyComparativeViewModel.class);
		this.analyseStudyComparativeViewModel = viewModel;
		// The listener keeps a reference to this fragment and reads its binding and viewDestroyed
		// when the data arrives, not now.
		viewModel.loadByDays("همه دروس", -1L, 0, 0, new StudyDataListener(this));
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_page_total_time_study, container, false);
		// missingId is advanced before each lookup, so the exception names the first view that was
		// not found. For example, a missing txtTime reports txtTime.
		int missingId = R.id.circularProgressBar;
		CircularProgressBar bar = (CircularProgressBar) ViewFinder.findChildViewById(view, R.id.circularProgressBar);
		if (bar != null) {
			missingId = R.id.txtProgressBar;
			TextView progressText = (TextView) ViewFinder.findChildViewById(view, R.id.txtProgressBar);
			if (progressText != null) {
				missingId = R.id.txtTime;
				AutofitTextView timeText = (AutofitTextView) ViewFinder.findChildViewById(view, R.id.txtTime);
				if (timeText != null) {
					ConstraintLayout layout = (ConstraintLayout) view;
					binding = new n3_2(layout, bar, progressText, timeText, 2);
					return layout;
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public final void y() {
		super.y();
		StudyComparativeViewModel viewModel = this.analyseStudyComparativeViewModel;
		// This relies on onViewCreated having assigned the view model. The view model's container
		// is handled here, followed by the two repository containers.
		ce.a_2 disposable = viewModel.disposables;
		disposable.d();
		disposable.d();
		ce.CompositeDisposable studyDisposable = viewModel.repository.disposables;
		studyDisposable.d();
		studyDisposable.d();
		viewModel.secondaryRepository.disposables.d();
		// Set only after the containers are handled. Clearing the binding makes StudyDataListener
		// pass a null TextView if it runs afterwards.
		viewDestroyed = true;
		binding = null;
	}

	@Override
	public final void v(final Bundle savedInstanceState) {
		super.v(savedInstanceState);
	}
}
