/*
 * Shows a page with two panels, a study timer and an alarm progress ring, and keeps exactly one of
 * them visible. onCreateView inflates the layout, builds the bindings for both panels and throws
 * if any required child view is missing. onViewCreated gets the view models, routes elapsed-time
 * text to a TitleUpdateListener and alarm progress to a ProgressCallback, runs a startup check
 * with an AlarmStateListener, and subscribes throttled clicks on both panels. updateTimerState
 * picks a panel from the timer and alarm flags, stops the other panel's ticker and starts its own.
 * y() sets viewDestroyed, stops both tickers, cancels view-model work and drops the binding, and
 * updateTimerState checks that flag before touching views.
 */
package alarm.process;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.alarm.LambdaDispatchConsumer;
import app.alarm2.AlarmViewModel;
import app.model2.TableMainTimer;
import app.startup.StartupChecker;
import app.state.TimerStateStore;
import app.util.Clock;
import app.time.TimeUtils;
import app.timer.TableDetailTimer;
import app.ui.ElapsedTimer;
// The base class is app.ui.TimerFragment, named in full below (same simple name as this class).
import app.ui.TimerController;
import app.ui.binding.CircularProgressItemBinding;
import app.ui.binding.TitleValueRowBinding;
import app.viewmodel.TimerViewModel;
import app.countdown.FunctionWrapper;
import model.activity.ActivityEntity;
import ui.ValidationFeedback;
import views.ViewFinder;

public final class TimerFragment extends app.ui.TimerFragment {
	public static final int PAGE_INDEX = 0;
	public ValidationFeedback binding;
	public ActivityEntity activityEntity;
	public TableMainTimer timerClock;
	public ArrayList<TableDetailTimer> timerTaskItems;
	public TimerViewModel timerTaskViewModel;
	/**
	 * Set to true in y() and back to false in D() and onViewCreated. Both updateTimerState and the
	 * panel switch read it to avoid touching views after teardown.
	 */
	public boolean viewDestroyed;
	public AlarmViewModel alarmsViewModel;
	public StartupChecker utilManageTimerActive;
	/**
	 * Records which panel updateTimerState last chose. It is true for the alarm panel and false
	 * for the timer panel, and it is updated even when the view is already destroyed.
	 */
	public boolean alarmShown = true;

	// Shows either the running/paused timer or the alarm progress, depending on which one is active.
	public static final void updateTimerState(final TimerFragment fragment,
			final boolean hasTimer,
			final boolean timerPaused,
			final boolean hasAlarm,
			final boolean alarmOn,
			final boolean alarmDue) {
		// Breaking out of this block selects the alarm panel, and falling to its end selects the
		// timer panel. With hasTimer and hasAlarm both true, the alarm wins only if alarmOn and
		// alarmDue are both true; for example, alarmOn=true and alarmDue=false shows the timer.
		// With a timer and no alarm, the timer is shown. With no timer, an alarm that is on and
		// due is shown, and any other alarm state returns with nothing changed.
		showAlarm:
		{
			if (hasTimer && hasAlarm) {
				if (alarmOn && alarmDue) {
					break showAlarm;
				}
			} else if (!hasTimer) {
				if (hasAlarm) {
					if (alarmDue && alarmOn) {
						break showAlarm;
					}
					return;
				}
				// With neither a timer nor an alarm, both tickers are stopped and the panel
				// visibility is left as it was.
				fragment.elapsedTimer.shutdownExecutor();
				fragment.timer.shutdownExecutor();
				return;
			}
			fragment.alarmShown = false;
			if (fragment.viewDestroyed) {
				return;
			}
			// The alarm ticker is stopped first so that only the elapsed timer keeps updating.
			fragment.timer.shutdownExecutor();
			ValidationFeedback timerBindingHolder = fragment.binding;
			TitleValueRowBinding timerBinding;
			View timerRoot;
			// The binding's view field holds the timer panel, as built in onCreateView. A null
			// binding after y() leaves the view reference null, so visibility changes are skipped.
			if (timerBindingHolder != null && (timerBinding = (TitleValueRowBinding) timerBindingHolder.view) != null) {
				timerRoot = timerBinding.rootLayout;
			} else {
				timerRoot = null;
			}
			if (timerRoot != null)
				timerRoot.setVisibility(View.VISIBLE);
			ValidationFeedback alarmBindingHolder = fragment.binding;
			CircularProgressItemBinding alarmBinding;
			View alarmRoot;
			if (alarmBindingHolder != null && (alarmBinding = (CircularProgressItemBinding) alarmBindingHolder.context) != null) {
				alarmRoot = alarmBinding.rootLayout;
			} else {
				alarmRoot = null;
			}
			if (alarmRoot != null)
				alarmRoot.setVisibility(View.INVISIBLE);
			// 1 = running, 2 = paused
			int mode = timerPaused ? 2 : 1;
			TextView textView = null;
			ValidationFeedback statusBindingHolder = fragment.binding;
			if (statusBindingHolder != null) {
				TitleValueRowBinding statusBinding = (TitleValueRowBinding) statusBindingHolder.view;
				if (statusBinding != null)
					textView = statusBinding.valueText;
			}
			if (timerPaused) {
				if (textView != null)
					textView.setText(fragment.requireContext().getResources().getString(R.string.timer_is_paused));
			} else {
				if (textView != null)
					textView.setText(fragment.requireContext().getResources().getString(R.string.timer_running));
			}
			TableMainTimer timerClock = fragment.timerClock;
			// Both checks throw NullPointerException if the timer data has not been assigned yet.
			// timerTaskItems is only checked, never read here.
			Objects.requireNonNull(timerClock);
			Objects.requireNonNull(fragment.timerTaskItems);
			ElapsedTimer elapsedTimer = fragment.elapsedTimer;
			// The session is assigned from the non-null timerClock and then read back, so the
			// branch below always runs. The displayed text starts from the stored totalTimeCounter
			// before any ticking begins.
			elapsedTimer.session = timerClock;
			elapsedTimer.mode = mode;
			TableMainTimer current = elapsedTimer.session;
			if (current != null) {
				elapsedTimer.elapsedMillis = current.totalTimeCounter;
				TimeUtils.appendTime(elapsedTimer.elapsedMillis, elapsedTimer.text);
				ElapsedTimer.ElapsedListener listener = elapsedTimer.listener;
				if (listener != null)
					listener.onText(elapsedTimer.text.toString());
				int currentMode = elapsedTimer.mode;
				// In running mode, the stored start time is synced and the offset is set from the
				// counter. A scheduler is created only when none exists, so repeated calls do not
				// stack tickers. Once created, it runs an ElapsedTickTask immediately and then
				// every 100 ms on a pool of two threads.
				if (currentMode == 1) {
					TableMainTimer running = elapsedTimer.session;
					if (running != null) {
						TimerStateStore.sync(BaseApplication.Companion.getContext(), running.startTimeTimer);
						elapsedTimer.offsetMillis = running.totalTimeCounter;
						elapsedTimer.updateElapsed();
					}
					if (elapsedTimer.executor == null) {
						elapsedTimer.mode = 1;
						ScheduledExecutorService service = Executors.newScheduledThreadPool(2);
						elapsedTimer.executor = service;
						if (service != null) {
							service.scheduleAtFixedRate(elapsedTimer.new ElapsedTickTask(), 0L, 100L, TimeUnit.MILLISECONDS);
						}
					}
					return;
				}
				// In paused mode, the ticker is stopped and the frozen total is shown again. The
				// text buffer is cleared first so the old value is replaced, not appended to.
				if (currentMode == 2) {
					elapsedTimer.shutdownExecutor();
					TableMainTimer paused = elapsedTimer.session;
					if (paused != null) {
						TimerStateStore.sync(BaseApplication.Companion.getContext(), paused.startTimeTimer);
						elapsedTimer.elapsedMillis = paused.totalTimeCounter;
						elapsedTimer.text.delete(0, elapsedTimer.text.length());
						TimeUtils.appendTime(elapsedTimer.elapsedMillis, elapsedTimer.text);
						ElapsedTimer.ElapsedListener pausedListener = elapsedTimer.listener;
						if (pausedListener != null)
							pausedListener.onText(elapsedTimer.text.toString());
					}
				}
			}
			return;
		}
		// The alarm branch marks the alarm as shown, stops the elapsed ticker, hides the timer
		// panel and shows the alarm panel. It then starts the alarm controller from the current
		// wall-clock time in milliseconds.
		fragment.alarmShown = true;
		if (!fragment.viewDestroyed) {
			fragment.elapsedTimer.shutdownExecutor();
			ValidationFeedback timerBindingHolder = fragment.binding;
			TitleValueRowBinding timerBinding;
			View timerRoot;
			if (timerBindingHolder != null && (timerBinding = (TitleValueRowBinding) timerBindingHolder.view) != null) {
				timerRoot = timerBinding.rootLayout;
			} else {
				timerRoot = null;
			}
			if (timerRoot != null)
				timerRoot.setVisibility(View.INVISIBLE);
			View alarmRoot = null;
			ValidationFeedback alarmBindingHolder = fragment.binding;
			if (alarmBindingHolder != null) {
				CircularProgressItemBinding alarmBinding = (CircularProgressItemBinding) alarmBindingHolder.context;
				if (alarmBinding != null)
					alarmRoot = alarmBinding.rootLayout;
			}
			if (alarmRoot != null)
				alarmRoot.setVisibility(View.VISIBLE);
			long timeInMillis = Clock.now().getTimeInMillis();
			fragment.timer.start(timeInMillis);
		}
	}

	@Override
	public final void D() {
		mCalled = true;
		viewDestroyed = false;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Cleared again here so that updateTimerState may update views for the new view hierarchy.
		viewDestroyed = false;
		// Both view models are scoped to this fragment through ViewModelProvider(this).
		this.timerTaskViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
		this.alarmsViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
		Context context = requireContext();
		// The checker keeps the timer view model as its client, which y() later cancels if it is
		// non-null.
		this.utilManageTimerActive = new StartupChecker(this.timerTaskViewModel, context);
		final TitleUpdateListener titleUpdateListener = new TitleUpdateListener(this);
		ElapsedTimer elapsedTimer = this.elapsedTimer;
		elapsedTimer.listener = titleUpdateListener;
		final ProgressCallback progressCallback = new ProgressCallback(this);
		TimerController timer = this.timer;
		ce.a_2 compositeDisposable = this.viewDisposables;
		// The alarm controller gets the progress listener, the alarm view model and the fragment's
		// viewDisposables. Its subscriptions therefore go into the same container as the click
		// subscriptions below.
		timer.listener = progressCallback;
		timer.alarmViewModel = this.alarmsViewModel;
		timer.disposables = compositeDisposable;
		this.utilManageTimerActive.checkStartup(new AlarmStateListener(this));
		ValidationFeedback binding = this.binding;
		// Clicks are wired only when onCreateView has set a binding. The two casts rely on view
		// holding the timer panel and context holding the alarm panel.
		if (binding != null) {
			ConstraintLayout parentTimer = ((TitleValueRowBinding) binding.view).rootLayout;
			io.reactivex.rxjava3.core.Observable timerClicks = new r7.a_2(parentTimer);
			TimeUnit unit = TimeUnit.MILLISECONDS;
			// throttleFirst passes the first click and then drops further clicks for 1000 ms. For
			// example, taps at 0, 400 and 1200 ms let through the ones at 0 and 1200.
			io.reactivex.rxjava3.core.Observable throttledTimerClicks = timerClicks.throttleFirst(1000L, unit);
			final OpenProcessTimerAction openTimerAction = new OpenProcessTimerAction(this);
			// Each click subscription is added to viewDisposables, the same container handed to
			// the timer controller.
			compositeDisposable.a(throttledTimerClicks.subscribe(new FunctionWrapper(26, openTimerAction)));
			ConstraintLayout parentAlarm = ((CircularProgressItemBinding) binding.context).rootLayout;
			io.reactivex.rxjava3.core.Observable throttledAlarmClicks = new r7.a_2(parentAlarm).throttleFirst(1000L, unit);
			final OpenProcessAlarmAction openProcessAlarmAction = new OpenProcessAlarmAction(this);
			compositeDisposable.a(throttledAlarmClicks.subscribe(new LambdaDispatchConsumer(25, openProcessAlarmAction)));
		}
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_page_alarm_timer, container, false);
		// missingId names the view reported by the final throw. It stays parentAlarm until the
		// alarm panel is fully bound, then becomes parentTimer.
		int missingId = R.id.parentAlarm;
		View parentAlarm = ViewFinder.findChildViewById(view, R.id.parentAlarm);
		// A missing top-level panel reaches the last throw, which uses the root's resources. A
		// missing child throws with the name of that child, taken from the panel's resources. For
		// example, a null circularProgressBar keeps missingAlarmId at its first value.
		missing:
		{
			if (parentAlarm != null) {
				int missingAlarmId = R.id.circularProgressBar;
				CircularProgressBar bar = (CircularProgressBar) ViewFinder.findChildViewById(parentAlarm,
						R.id.circularProgressBar);
				if (bar != null) {
					ConstraintLayout alarmLayout = (ConstraintLayout) parentAlarm;
					int missingChildId = R.id.txtProgressBar;
					TextView alarmProgressText = (TextView) ViewFinder.findChildViewById(parentAlarm, R.id.txtProgressBar);
					if (alarmProgressText != null) {
						TextView alarmTimeText = (TextView) ViewFinder.findChildViewById(parentAlarm, R.id.txtTime);
						if (alarmTimeText != null) {
							CircularProgressItemBinding alarmBinding = new CircularProgressItemBinding(bar, alarmLayout,
									alarmProgressText, alarmTimeText);
							missingId = R.id.parentTimer;
							View parentTimer = ViewFinder.findChildViewById(view, R.id.parentTimer);
							if (parentTimer != null) {
								// The timer panel must contain a parentTxt image, even though that
								// image is not kept in the binding.
								if ((AppCompatImageView) ViewFinder.findChildViewById(parentTimer, R.id.parentTxt) != null) {
									ConstraintLayout timerLayout = (ConstraintLayout) parentTimer;
									TextView timerProgressText = (TextView) ViewFinder.findChildViewById(parentTimer,
											R.id.txtProgressBar);
									if (timerProgressText != null) {
										TextView timerTimeText = (TextView) ViewFinder.findChildViewById(parentTimer,
												R.id.txtTime);
										if (timerTimeText != null) {
											TitleValueRowBinding timerBinding = new TitleValueRowBinding(timerLayout,
													timerProgressText, timerTimeText);
											ConstraintLayout root = (ConstraintLayout) view;
											// The alarm binding is stored second and the timer
											// binding third. updateTimerState and onViewCreated
											// read them back as the context and view fields with
											// matching casts.
											binding = new ValidationFeedback(root, alarmBinding, timerBinding);
											return root;
										}
										missingChildId = R.id.txtTime;
									}
								} else {
									missingChildId = R.id.parentTxt;
								}
								throw new NullPointerException("Missing required view with ID: ".concat(
										parentTimer.getResources().getResourceName(missingChildId)));
							}
							break missing;
						}
						missingAlarmId = R.id.txtTime;
					} else {
						missingAlarmId = R.id.txtProgressBar;
					}
				}
				throw new NullPointerException("Missing required view with ID: ".concat(
						parentAlarm.getResources().getResourceName(missingAlarmId)));
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public final void y() {
		super.y();
		// The flag is set before the tickers stop, so later callbacks skip view work.
		viewDestroyed = true;
		elapsedTimer.shutdownExecutor();
		timer.shutdownExecutor();
		// Both view models and the checker's client are cancelled. The client may be null, so it
		// is checked first.
		this.alarmsViewModel.clearSubscriptions();
		this.timerTaskViewModel.cancelAll();
		TimerViewModel viewModel = this.utilManageTimerActive.client;
		if (viewModel != null) {
			viewModel.cancelAll();
		}
		// Clearing the binding releases the views. Code reading the binding afterwards null-checks
		// it.
		binding = null;
	}

	@Override
	public final void v(final Bundle savedInstanceState) {
		super.v(savedInstanceState);
	}
}
