/*
 * Coordinates saving of table entries. checkConflictsAndSave wraps the caller's callback in a
 * TableDetailSaveCallback and passes it to checkConflicts. checkConflicts loads matching entries
 * from StudyListSource and delivers them through ConflictDetailObserver, and that callback either
 * reports a problem or saves. saveData forwards alarm tables to SaveManager. The helpers built in
 * the constructor all share one StudyListSource, and pauseTasks, clearTasks and c() release the
 * disposable containers of this object and those helpers.
 */
package app.viewmodel.tablesave;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.MutableLiveData;
import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.log.viewmodel.LogViewModel;
import assumption.service.AssumptionRepository;
import assumption.service.CleanupRepository;
import conflict.RoomStatement;
import curriculum.save.SaveManager;
import curriculum.save.StudyListSource;
import curriculum.save.TableSaver;
import mf.g_2;
import app.tabledetail.ActivityEntity;
import timer2.AlarmTimerSnapshot;

/**
 * ViewModel that checks table details for conflicts before saving them and
 * owns the disposables of the repositories it uses.
 */
public final class TableDetailSaveViewModel extends e0_2 {
	/**
	 * Container that ConflictDetailObserver and the conflict count observers add their
	 * subscriptions to.
	 */
	public final ce.a_2 disposables = new ce.a_2();
	public final AssumptionRepository loadDisposables = new AssumptionRepository();
	public final CleanupRepository saveState = new CleanupRepository();
	/**
	 * Shared instance: conflictRepository, conflictService and conflictUseCase each receive it in
	 * the constructor.
	 */
	public final StudyListSource tableDetailRepository;
	public final SaveManager conflictRepository;
	public final RoomStatement conflictService;
	/**
	 * Its repo and localStore hold their own disposables, which the release methods below reach
	 * through this field.
	 */
	public final TableSaver conflictUseCase;

	/**
	 * Loads the entries that conflict with the given table detail and passes them to the callback.
	 */
	public final synchronized void checkConflicts(ActivityEntity activityEntity, TableDetailSaveCallback resultCallback) {
		g_2.f("tableDetailSave", activityEntity);
		// ConflictDetailObserver adds the subscription to disposables, so a pending lookup falls
		// under the d() and dispose() calls below.
		tableDetailRepository.studyList(activityEntity)
				.e(we.a_2.b)
				.c(be.a_2.a())
				.a(new ConflictDetailObserver(this, resultCallback));
	}

	/**
	 * Calls d() on the containers where clearTasks and c() call dispose(). For localStore it goes
	 * through clearDisposables(), and it leaves localStore.repository alone.
	 */
	public final void pauseTasks() {
		disposables.d();
		loadDisposables.disposables.d();
		loadDisposables.disposables.d();
		saveState.disposables.d();
		((ce.a_2) conflictService.disposables).d();
		tableDetailRepository.disposables.d();
		tableDetailRepository.studyRemote.disposables.d();
		tableDetailRepository.studyRemote.disposables.d();
		tableDetailRepository.tableRemote.disposables.d();
		conflictRepository.disposables.d();
		conflictUseCase.disposables.d();
		conflictUseCase.repo.disposables.d();
		conflictUseCase.repo.studyRemote.disposables.d();
		conflictUseCase.repo.studyRemote.disposables.d();
		conflictUseCase.repo.tableRemote.disposables.d();
		conflictUseCase.localStore.clearDisposables();
	}

	/**
	 * Performs the same releases as c(), in the same order. Most containers get dispose(), while
	 * saveState and tableRemote go through disposeAll().
	 */
	public final void clearTasks() {
		disposables.dispose();
		disposables.dispose();
		loadDisposables.disposables.dispose();
		loadDisposables.disposables.dispose();
		saveState.disposeAll();
		((ce.a_2) conflictService.disposables).dispose();
		tableDetailRepository.disposables.dispose();
		tableDetailRepository.studyRemote.disposables.dispose();
		tableDetailRepository.studyRemote.disposables.dispose();
		tableDetailRepository.tableRemote.disposeAll();
		conflictRepository.disposables.dispose();
		conflictUseCase.disposables.d();
		conflictUseCase.disposables.dispose();
		conflictUseCase.repo.disposables.dispose();
		conflictUseCase.repo.studyRemote.disposables.dispose();
		conflictUseCase.repo.studyRemote.disposables.dispose();
		conflictUseCase.repo.tableRemote.disposeAll();
		conflictUseCase.localStore.disposables.dispose();
		conflictUseCase.localStore.repository.disposables.dispose();
	}

	/**
	 * Saves the alarm table through the SaveManager. Nothing happens without a view model;
	 * a missing snapshot is reported as an error.
	 */
	public final synchronized void saveData(AlarmTimerSnapshot alarmTimerSnapshot, AlarmViewModel alarmViewModel, IndexedCallback indexedCallback) {
		// The view model is checked before the snapshot, so when both are null the callback is not
		// called either.
		if (alarmViewModel != null) {
			if (alarmTimerSnapshot != null) {
				conflictRepository.saveAlarmTable(alarmTimerSnapshot, alarmViewModel, indexedCallback);
			} else {
				indexedCallback.onItemAt(-1, "error data save null");
			}
		}
	}

	/**
	 * Checks the table detail for conflicts and saves it when none are found.
	 */
	public final synchronized void checkConflictsAndSave(ActivityEntity activityEntity, IndexedCallback<String> callback) {
		g_2.f("tableDetailSave", activityEntity);
		// The entity is passed twice: checkConflicts uses it for the lookup, and
		// TableDetailSaveCallback keeps it for the duplicate check, the duration check and the
		// save.
		checkConflicts(activityEntity, new TableDetailSaveCallback(activityEntity, this, callback));
	}

	@Override
	public final void c() {
		disposables.dispose();
		disposables.dispose();
		loadDisposables.disposables.dispose();
		loadDisposables.disposables.dispose();
		saveState.disposeAll();
		((ce.a_2) conflictService.disposables).dispose();
		tableDetailRepository.disposables.dispose();
		tableDetailRepository.studyRemote.disposables.dispose();
		tableDetailRepository.studyRemote.disposables.dispose();
		tableDetailRepository.tableRemote.disposeAll();
		conflictRepository.disposables.dispose();
		conflictUseCase.disposables.d();
		conflictUseCase.disposables.dispose();
		conflictUseCase.repo.disposables.dispose();
		conflictUseCase.repo.studyRemote.disposables.dispose();
		conflictUseCase.repo.studyRemote.disposables.dispose();
		conflictUseCase.repo.tableRemote.disposeAll();
		conflictUseCase.localStore.disposables.dispose();
		conflictUseCase.localStore.repository.disposables.dispose();
	}

	public TableDetailSaveViewModel() {
		// This LogViewModel is handed only to TableSaver.
		LogViewModel logViewModel = new LogViewModel();
		new MutableLiveData<>();
		// StudyListSource is built first from loadDisposables and saveState, because each of the
		// three following helpers takes it as an argument.
		this.tableDetailRepository = new StudyListSource(loadDisposables, saveState);
		this.conflictRepository = new SaveManager(this, tableDetailRepository);
		this.conflictService = new RoomStatement(tableDetailRepository);
		this.conflictUseCase = new TableSaver(tableDetailRepository, logViewModel);
	}
}
