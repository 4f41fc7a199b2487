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

/**
 * Runs the save of a timer entry and the chained per-id summary loading.
 */
public final class SaveManager {

    public final TableDetailSaveViewModel viewModel;
    public final StudyListSource repo;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SaveManager(TableDetailSaveViewModel saveViewModel, StudyListSource studyListSource) {
        Intrinsics.f("saveViewModel", saveViewModel);
        viewModel = saveViewModel;
        repo = studyListSource;
    }

    /**
     * Recursive step: queries studies for ids[index], then SummaryObserver either calls this again
     * with index + 1 or finishes. Index must be within ids.
     */
    public void loadSummaries(final long key, final List<Integer> ids, final int index, final List<PerformedDailyModel> acc, final IndexedCallback<List<PerformedDailyModel>> callback) {
        long number = ids.get(index).intValue();

        Single<List<ActivityEntity>> single;
        // Locks the shared source only while the query is built; the subscription runs on the IO
        // scheduler and results arrive on the main thread.
        synchronized (repo) {
            single = repo.studyRemote.findStudies(key, number);
        }
        single.e(Schedulers.b)
                .c(AndroidSchedulers.a())
                .a(new SummaryObserver(index, key, callback, this, ids, acc));

    }

    /**
     * Entry point: rejects a timer already marked saved, otherwise delegates to persistTable. Any
     * exception becomes status -1 with its message.
     */
    public synchronized void saveAlarmTable(AlarmTimerSnapshot tableMainAndDetailAlarmModel, AlarmViewModel alarmsViewModel, IndexedCallback<String> callback) {
        Intrinsics.f("tableMainAndDetailAlarmModel", tableMainAndDetailAlarmModel);
        Intrinsics.f("alarmsViewModel", alarmsViewModel);
        try {
            model.activity.ActivityEntity tableMainAlarm = tableMainAndDetailAlarmModel.alarm;
            AlarmRecord tableDetailAlarm = tableMainAndDetailAlarmModel.timer;
            // Checked again inside persistTable, which returns -2 instead of -1 for the same case.
            if (!tableDetailAlarm.saved) {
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
            if (!tableDetailAlarm.saved) {

                // Set and stored before the conflict check, so a failed check still leaves the
                // timer marked saved.
                tableDetailAlarm.saved = true;
                alarmsViewModel.timerRepository.update(tableDetailAlarm); // store the timer as saved
                ActivityEntity entity = new ActivityEntity();
                entity.isStudyNotStudy = tableMainAlarm.isStudyNotStudy;
                entity.isSynced = false;
                // saveType 2 marks entries created by this save path.
                entity.saveType = 2;
                entity.setNameActivity(tableMainAlarm.nameActivity);
                entity.numberActivity = tableMainAlarm.numberActivity;
                entity.isTest = tableMainAlarm.isTest;
                entity.category = tableMainAlarm.category;
                entity.stage = tableMainAlarm.stage;
                entity.usedBefore = tableMainAlarm.usedBefore;
                entity.confirmed = tableMainAlarm.confirmed;
                entity.timeDaily = tableMainAlarm.timeDaily;
                {
                    String strT = tableMainAlarm.dailyText;
                    Intrinsics.f("<set-?>", strT);
                    entity.dailyText = strT;
                }
                entity.planTime = tableMainAlarm.planTime;
                {
                    String strV = tableMainAlarm.planText;
                    Intrinsics.f("<set-?>", strV);
                    entity.planText = strV;
                }
                entity.planType = tableMainAlarm.planType;
                entity.planState = tableMainAlarm.planState;
                {
                    String strZ = tableMainAlarm.note;
                    Intrinsics.f("<set-?>", strZ);
                    entity.note = strZ;
                }
                entity.startTime = tableDetailAlarm.startTime;
                {
                    String strK = tableDetailAlarm.startText;
                    Intrinsics.f("<set-?>", strK);
                    entity.startText = strK;
                }
                entity.endTime = tableDetailAlarm.endTime;
                {
                    String strM = tableDetailAlarm.endText;
                    Intrinsics.f("<set-?>", strM);
                    entity.endText = strM;
                }
                entity.percent = 0;
                // Example: start 1000 and end 4000 give a duration of 3000, in the same units as
                // the timer's times.
                entity.duration = tableDetailAlarm.endTime - tableDetailAlarm.startTime;
                // For timerType 1, only runState 1 saves; any other run state reports status 1
                // with "RUN_REST" and saves nothing.
                if (tableDetailAlarm.timerType == 1) {
                    entity.category = tableMainAlarm.category;
                    if (tableDetailAlarm.runState != 1) {
                        callback.onItemAt(1, "RUN_REST");
                    } else {
                        viewModel.checkConflictsAndSave(entity, new IndexedCallback<String>() {
                            @Override
                            public void onItemAt(int i, String str) {
                                if (i == 1) {
                                    // On success the outcome is posted to the main thread, and the
                                    // inner status and text are not passed on.
                                    viewModel.conflictUseCase.runNameCorrection(entity.timeDaily, entity.numberActivity, new MainThreadCallback(callback));
                                } else {
                                    callback.onItemAt(i, str);
                                }
                            }
                        });
                    }
                } else {
                    // Any non-1 result from the conflict check is reported as -1 with a fixed
                    // message, whatever the check returned.
                    viewModel.checkConflictsAndSave(entity, new IndexedCallback<String>() {
                        @Override
                        public void onItemAt(int i, String str) {
                            if (i == 1) {
                                viewModel.conflictUseCase.runNameCorrection(entity.timeDaily, entity.numberActivity, new SuccessCallback(callback));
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
