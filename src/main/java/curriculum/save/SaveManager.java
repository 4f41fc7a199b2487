/*
 * Coordinates two flows. loadSummaries queries study rows for one id at a time, and
 * SummaryObserver calls back into it for the next index, so queries run strictly in sequence.
 * saveAlarmTable and persistTable turn an alarm snapshot into a new ActivityEntity and mark the
 * timer as saved. They then run the view model's conflict check and, on success, the
 * name-correction use case, reporting a status code and message to the caller's callback.
 */
package curriculum.save;

import java.util.List;

import app.alarm2.AlarmViewModel;
import app.callback.IndexedCallback;
import app.model.AlarmRecord;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import be.AndroidSchedulers;
import ce.CompositeDisposable;
import mf.Intrinsics;
import app.tabledetail.ActivityEntity;
import timer2.AlarmTimerSnapshot;
import timer2.PerformedDailyModel;
import we.Schedulers;
import zd.Single;

public final class SaveManager {

    public final TableDetailSaveViewModel viewModel;
    public final StudyListSource repo;
    /**
     * SummaryObserver, IdListObserver and StudyListObserver add their subscriptions here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SaveManager(TableDetailSaveViewModel saveViewModel, StudyListSource studyListSource) {
        Intrinsics.f("saveViewModel", saveViewModel);
        viewModel = saveViewModel;
        repo = studyListSource;
    }

    /**
     * Precondition: index is a valid position in ids; ChunkedListLoader starts at 0 only with a
     * non-empty list. acc is the same list throughout one run and grows by at most one entry per
     * id.
     */
    public void loadSummaries(final long key, final List<Integer> ids, final int index, final List<PerformedDailyModel> acc, final IndexedCallback<List<PerformedDailyModel>> callback) {
        // Reading each element as Number avoids a ClassCastException when an element typed Integer
        // is actually a Long at run time.
        long number = ((Number) ((List) ids).get(index)).longValue(); // Room hands the TDS numbers over as Long

        Single<List<ActivityEntity>> single;
        // Only the creation of the query holds the repository's monitor, which
        // StudyListSource.studyList also uses; the query itself runs later, outside the lock.
        synchronized (repo) {
            single = repo.studyRemote.findStudies(key, number);
        }
        // Runs on the io scheduler and delivers on the Android main thread. SummaryObserver then
        // either calls this method with index + 1 or finishes with the accumulated list.
        single.e(Schedulers.b)
                .c(AndroidSchedulers.a())
                .a(new SummaryObserver(index, key, callback, this, ids, acc));

    }

    /**
     * Only a timer not yet marked isRegisterAtSave is persisted; an already saved one reports -1
     * with a fixed message. Any exception, including a failed null check, is reported as -1 with
     * its message.
     */
    public synchronized void saveAlarmTable(AlarmTimerSnapshot tableMainAndDetailAlarmModel, AlarmViewModel alarmsViewModel, IndexedCallback<String> callback) {
        Intrinsics.f("tableMainAndDetailAlarmModel", tableMainAndDetailAlarmModel);
        Intrinsics.f("alarmsViewModel", alarmsViewModel);
        try {
            // The alarm's main record is a model.activity.ActivityEntity, a different type from
            // the imported app.tabledetail.ActivityEntity built in persistTable.
            model.activity.ActivityEntity tableMainAlarm = tableMainAndDetailAlarmModel.alarm;
            AlarmRecord tableDetailAlarm = tableMainAndDetailAlarmModel.timer;
            if (!tableDetailAlarm.isRegisterAtSave) {
                Intrinsics.e("tableMainAlarm", tableMainAlarm);
                persistTable(tableMainAlarm, tableDetailAlarm, alarmsViewModel, callback);
            } else {
                callback.onItemAt(-1, "قبلا ذخیره شده@@@@@");
            }
        } catch (Exception e) {
            e.toString();
            callback.onItemAt(-1, e.getMessage());
        }
    }

    /**
     * Marks the timer as saved, then conflict-checks and saves the entry.
     */
    public synchronized void persistTable(final model.activity.ActivityEntity tableMainAlarm, final AlarmRecord tableDetailAlarm, final AlarmViewModel alarmsViewModel, final IndexedCallback<String> callback) {
        try {
            // Checked again here so a direct call on a saved timer reports -2 instead of saving a
            // second entry.
            if (!tableDetailAlarm.isRegisterAtSave) {

                // The flag is set and passed to cancelDetailAlarm before the conflict check, so
                // later calls see the timer as saved even if the check or save then fails.
                tableDetailAlarm.isRegisterAtSave = true;
                alarmsViewModel.repository.cancelDetailAlarm(tableDetailAlarm); // store the timer as saved
                // Classification and period fields are copied from the main alarm record; the
                // start and end times come from the timer.
                ActivityEntity entity = new ActivityEntity();
                entity.isStudyNoStudy = tableMainAlarm.isStudyNoStudy;
                // isWayTimerAlarmManual 2 marks entries created by this save path (an alarm program).
                entity.isWayTimerAlarmManual = 2;
                entity.setNameActivity(tableMainAlarm.nameActivity);
                entity.numberActivity = tableMainAlarm.numberActivity;
                entity.isTestDescription = tableMainAlarm.isTestDescription;
                entity.isPublicOrPrivate = tableMainAlarm.isPublicOrPrivate;
                entity.isNecessaryNoNecessary = tableMainAlarm.isNecessaryNoNecessary;
                entity.isImmediateNoImmediate = tableMainAlarm.isImmediateNoImmediate;
                entity.timeDailyVLong = tableMainAlarm.timeDailyVLong;
                {
                    String strT = tableMainAlarm.timeDailyVTxt;
                    Intrinsics.f("<set-?>", strT);
                    entity.timeDailyVTxt = strT;
                }
                entity.timeWeeklyVLong = tableMainAlarm.timeWeeklyVLong;
                {
                    String strV = tableMainAlarm.timeWeeklyVTxt;
                    Intrinsics.f("<set-?>", strV);
                    entity.timeWeeklyVTxt = strV;
                }
                entity.monthV = tableMainAlarm.monthV;
                entity.yearV = tableMainAlarm.yearV;
                {
                    String strZ = tableMainAlarm.timeZoneDevice;
                    Intrinsics.f("<set-?>", strZ);
                    entity.timeZoneDevice = strZ;
                }
                entity.startTimeLong = tableDetailAlarm.startTimeLong;
                {
                    String strK = tableDetailAlarm.startTimeTxt;
                    Intrinsics.f("<set-?>", strK);
                    entity.startTimeTxt = strK;
                }
                entity.endTimeLong = tableDetailAlarm.endTimeLong;
                {
                    String strM = tableDetailAlarm.endTimeTxt;
                    Intrinsics.f("<set-?>", strM);
                    entity.endTimeTxt = strM;
                }
                // Quality starts at 0, which TableSaver.summarize treats as unrated and leaves out
                // of its averages.
                entity.qualityStudy = 0;
                // Duration is end minus start in the timestamps' own units; for example, start
                // 1000 and end 4000 give 3000.
                entity.lengthTimeRunActivity = tableDetailAlarm.endTimeLong - tableDetailAlarm.startTimeLong;
                // For a study alarm (isStudyNotStudy 1), only a study step (isStudyRest 1) saves; a rest step reports status 1
                // with "RUN_REST" and saves nothing.
                if (tableDetailAlarm.isStudyNotStudy == 1) {
                    entity.isPublicOrPrivate = tableMainAlarm.isPublicOrPrivate;
                    if (tableDetailAlarm.isStudyRest != 1) {
                        callback.onItemAt(1, "RUN_REST");
                    } else {
                        // Status 1 from the conflict check leads to name correction, whose result
                        // is posted to the main handler through MainThreadCallback. Any other
                        // status and text go straight to the caller.
                        viewModel.checkConflictsAndSave(entity, new IndexedCallback<String>() {
                            @Override
                            public void onItemAt(int i, String str) {
                                if (i == 1) {
                                    viewModel.conflictUseCase.runNameCorrection(entity.timeDailyVLong, entity.numberActivity, new MainThreadCallback(callback));
                                } else {
                                    callback.onItemAt(i, str);
                                }
                            }
                        });
                    }
                } else {
                    // For a non-study alarm, success runs name correction and then reports 1 with
                    // "success" through SuccessCallback. Any other status is reported as -1 with a
                    // fixed message, replacing the check's own text.
                    viewModel.checkConflictsAndSave(entity, new IndexedCallback<String>() {
                        @Override
                        public void onItemAt(int i, String str) {
                            if (i == 1) {
                                viewModel.conflictUseCase.runNameCorrection(entity.timeDailyVLong, entity.numberActivity, new SuccessCallback(callback));
                            } else {
                                callback.onItemAt(-1, "زمان اجرای فعالیت منفی یا صفر است.");
                            }
                        }
                    });
                }
            } else {
                callback.onItemAt(-2, "قبلا ذخیره شده است!!");
            }
        } catch (Exception e) {
            e.toString();
            callback.onItemAt(-1, e.getMessage());
        }
    }
}
