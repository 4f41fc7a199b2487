/*
 * Rebuilds the main-table summary for a time range from its detail rows. saveNameCorrection writes
 * a log entry, then queries the detail rows (DetailSavesObserver) and the existing main row
 * (TableSaveObserver). saveTable then updates, deletes or inserts the summary that summarize
 * builds. reportResult deletes the log entry before passing the final status and message to the
 * caller. Database writes are subscribed and observed on the io scheduler, and the instance
 * monitor serializes the synchronized steps.
 */
package curriculum.save;

import java.util.Calendar;
import java.util.List;

import app.callback.IndexedCallback;
import app.log.viewmodel.LogViewModel;
import app.util.Clock;
import assumption.service.CleanupRepository;
import assumption.service.ErrorCauseObserver;
import assumption.service.ErrorDetailObserver;
import assumption.service.ErrorTextObserver;
import ce.CompositeDisposable;
import log.LogEntry;
import save.SaveCallbacks;
import save.SaveRequest;
import mf.Intrinsics;
import app.tabledetail.ActivityEntity;
import app.format.FormatUtils;
import app.model.TmsRecord;
import we.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;
import zd.Single;

public final class TableSaver {

    public final StudyListSource repo;
    public final LogViewModel localStore;

    public final CompositeDisposable disposables = new CompositeDisposable();


    public TableSaver(StudyListSource repo, LogViewModel localStore) {

        this.repo = repo;
        this.localStore = localStore;
    }

    /**
     * Existing row with details is updated, existing row without details is deleted, and no row
     * with details gets a new insert. No row and no details reports -2 with a fixed text. The
     * saver is locked so the choice and the started write do not interleave with other
     * synchronized calls.
     */
    public static void saveTable(TableSaver saver, long recordId, TmsRecord existing,
                                 List<ActivityEntity> details, IndexedCallback<String> callback) {
        synchronized (saver) {
            if (existing != null) {
                if (!details.isEmpty()) {
                    saver.updateTable(recordId, existing, details, callback);
                } else {
                    saver.removeTable(recordId, existing, callback);
                }
            } else if (!details.isEmpty()) {
                saver.insertTable(recordId, details, callback);
            } else {
                saver.reportResult(recordId, callback, "not data for insert", -2);
            }
        }
    }

    /**
     * Records the range in a log entry first; the id that insertLog returns becomes the key every
     * later reportResult uses to delete that entry.
     */
    public synchronized void saveNameCorrection(final long startMain, final long endMain, final IndexedCallback<String> callback) {

        // the log message holds the name-correction range as JSON
        String messageTxt = null;

        // A Gson failure is swallowed and the message falls back to an empty string, so the log
        // entry is still written.
        try {
            messageTxt = new com.google.gson.Gson().toJson(new SaveRequest(startMain, endMain), SaveRequest.class);

        } catch (Exception ignored) {
        }
        if (messageTxt == null) {
            messageTxt = "";
        }
        Calendar calendar = Clock.now();
        // The timestamp is the current time in milliseconds from Clock; the other arguments are
        // passed as they stand.
        final LogEntry logEntry = new LogEntry("NAME_CORRECTION_MAIN_SAVE", 1, 4, 1, 1, messageTxt, null, calendar.getTimeInMillis(), 1282);

        localStore.insertLog(logEntry, new IndexedCallback<Long>() {
            @Override
            public void onItemAt(int i, Long aLong) {
                // Unboxing the id: a null id from insertLog would throw NullPointerException here.
                final long key = aLong;
                Single<List<ActivityEntity>> single;
                synchronized (repo) {
                    single = repo.studyRemote.findStudies(startMain, endMain);
                }
                // Unlike loadSummaries, both subscription and delivery use the io scheduler, so
                // DetailSavesObserver runs off the main thread.
                Scheduler io = Schedulers.b;
                single.e(io)
                        .c(io)
                        .a(new DetailSavesObserver(TableSaver.this, key, startMain, endMain, callback));
            }
        });

    }

    /**
     * Returns null for null or empty details. Otherwise it copies identity and period fields from
     * the first row and fills either the study or the non-study totals depending on that row's
     * isStudyNoStudy, leaving the other group at the constructor's zeros.
     */
    public synchronized TmsRecord summarize(List<ActivityEntity> details) {
        if (details == null || details.isEmpty()) return null;

        TmsRecord tableMainSave = new TmsRecord(0L, 0L, 0, "", 0L, 0, 0L, 0L, 0L, 0, 0, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0L, "", 0L, "", 0,
                0, false, "");
        {
            String strD = details.get(0).nameActivity;
            Intrinsics.f("<set-?>", strD);
            tableMainSave.nameActivity = strD;
        }
        tableMainSave.numberActivity = details.get(0).numberActivity;
        tableMainSave.timeDailyVLong = details.get(0).timeDailyVLong;
        {
            String strV = details.get(0).timeDailyVTxt;
            Intrinsics.f("<set-?>", strV);
            tableMainSave.timeDailyVTxt = strV;
        }
        tableMainSave.timeWeeklyVLong = details.get(0).timeWeeklyVLong;
        {
            String strX = details.get(0).timeWeeklyVTxt;
            Intrinsics.f("<set-?>", strX);
            tableMainSave.timeWeeklyVTxt = strX;
        }
        tableMainSave.monthV = details.get(0).monthV;
        tableMainSave.yearV = details.get(0).yearV;
        {
            String strB = details.get(0).timeZoneDevice;
            Intrinsics.f("<set-?>", strB);
            tableMainSave.timeZoneDevice = strB;
        }
        tableMainSave.isStudyNoStudy = details.get(0).isStudyNoStudy;
        tableMainSave.isPublicOrPrivate = details.get(0).isPublicOrPrivate;
        tableMainSave.isSendToServer = false;

        long durationTotal = 0;

        // The first row's flag picks the branch for the whole list; rows with a different flag are
        // summed the same way.
        if (details.get(0).isStudyNoStudy == 1) {
            long dUseTotal = 0, dNoUseTotal = 0;
            int dmbUseTotal = 0, dmUseTotal = 0, dmNoUseTotal = 0;
            int pOverTotal = 0, pTotal = 0,
                    pUseOver = 0, pUseTotal = 0,
                    pNoUseOver = 0, pNoUseTotal = 0;
            for (int i = 0, size = details.size(); i < size; i++) {
                durationTotal += details.get(i).lengthTimeRunActivity;
                // qualityStudy 0 means unrated and is left out of every average and its count.
                if (details.get(i).qualityStudy != 0) {
                    pOverTotal++;
                    pTotal += details.get(i).qualityStudy;
                }
                if (details.get(i).isTestDescription == 1) {
                    dUseTotal += details.get(i).lengthTimeRunActivity;
                    dmbUseTotal += details.get(i).numberSolvedTest;
                    dmUseTotal += details.get(i).numberSolvedTestFalse;
                    if (details.get(i).qualityStudy != 0) {
                        pUseOver++;
                        pUseTotal += details.get(i).qualityStudy;
                    }
                } else {
                    dNoUseTotal += details.get(i).lengthTimeRunActivity;
                    dmNoUseTotal += details.get(i).numberSheetDescription;
                    if (details.get(i).qualityStudy != 0) {
                        pNoUseOver++;
                        pNoUseTotal += details.get(i).qualityStudy;
                    }
                }
            }
            tableMainSave.lengthClockStudyAll = durationTotal;
            tableMainSave.lengthClockStudyTest = dUseTotal;
            tableMainSave.lengthClockStudyDescription = dNoUseTotal;
            tableMainSave.numberSolvedTest = dmbUseTotal;
            tableMainSave.numberSolvedTestFalse = dmUseTotal;
            tableMainSave.numberSheet = dmNoUseTotal;

            // Each average is set only when at least one rated row exists, which avoids dividing
            // by zero and otherwise keeps the constructor's 0.
            if (pOverTotal != 0) {
                // Averages are scaled by 100 with integer division; for example, qualities 3 and 4
                // over two rated rows give 700 / 2 = 350.
                tableMainSave.averageQualityStudyAll = pTotal * 100 / pOverTotal;//overall average
            }
            if (pUseOver != 0) {
                tableMainSave.averageQualityStudyTest = pUseTotal * 100 / pUseOver;//test average
            }
            if (pNoUseOver != 0) {
                tableMainSave.averageQualityStudyDescription = pNoUseTotal * 100 / pNoUseOver;//description average
            }

        } else {
            // Each duration is counted in two independent splits, necessary and immediate.
            // Example: 10 necessary-immediate plus 5 in neither gives necessary 10, not necessary
            // 5, immediate 10, not immediate 5, total 15.
            long usesBefore = 0, noUseBefore = 0;
            long confirm = 0, notConfirm = 0;
            for (int i2 = 0, size2 = details.size(); i2 < size2; i2++) {
                durationTotal += details.get(i2).lengthTimeRunActivity;//total
                if (details.get(i2).isNecessaryNoNecessary == 1) {
                    usesBefore += details.get(i2).lengthTimeRunActivity;//use before
                } else {
                    noUseBefore += details.get(i2).lengthTimeRunActivity;//nouse before
                }
                if (details.get(i2).isImmediateNoImmediate == 1) {
                    confirm += details.get(i2).lengthTimeRunActivity;//confirm true
                } else {
                    notConfirm += details.get(i2).lengthTimeRunActivity;//confirm false
                }
            }
            tableMainSave.lengthClockNecessary = usesBefore;
            tableMainSave.lengthClockNoNecessary = noUseBefore;
            tableMainSave.lengthClockImmediate = confirm;
            tableMainSave.lengthClockNoImmediate = notConfirm;
            tableMainSave.lengthClockNoStudyAll = durationTotal;
        }
        return tableMainSave;
    }

    /**
     * Deletes the existing main row by its id; the observer's status and message go to
     * reportResult, which deletes the log entry and then reports them.
     */
    public synchronized void removeTable(final long key, TmsRecord record, final IndexedCallback<String> callback) {
        long id = record.id;
        SaveCallbacks.CauseCallback resultCallback = new SaveCallbacks.CauseCallback() {
            @Override
            public void onItemAt(int i, String message) {
                reportResult(key, callback, message, i);
            }
        };
        CleanupRepository tableRemote = repo.tableRemote;
        zd.b_2 completable = tableRemote.dao.deleteByIdAsync(id);
        Scheduler io = Schedulers.b;
        completable.e(io).c(io).a(new ErrorCauseObserver(tableRemote, resultCallback));
    }

    /**
     * Inserts a new summary; the reported text joins the observer's id string with the summary's
     * name through FormatUtils.concat.
     */
    public synchronized void insertTable(final long key, List<ActivityEntity> details, final IndexedCallback<String> callback) {
        final TmsRecord summary = summarize(details);
        SaveCallbacks.TextCallback resultCallback = new SaveCallbacks.TextCallback() {
            @Override
            public void onItemAt(int i, String id) {
                // summary is non-null here because saveTable only inserts when details is
                // non-empty.
                Intrinsics.c(summary);
                reportResult(key, callback, FormatUtils.concat(id, summary.nameActivity), i);
            }
        };
        CleanupRepository tableRemote = repo.tableRemote;
        Intrinsics.f("tableMainSave", summary);
        zd.b_2 completable = tableRemote.dao.insertAsync(summary);
        Scheduler io = Schedulers.b;
        completable.e(io).c(io).a(new ErrorTextObserver(tableRemote, resultCallback));
    }

    /**
     * Replaces the existing row's content; the new summary takes the old row's id so updateAsync
     * targets that same row.
     */
    public synchronized void updateTable(final long key, TmsRecord existing, List<ActivityEntity> details, final IndexedCallback<String> callback) {
        final TmsRecord updated = summarize(details);
        Intrinsics.c(updated);
        updated.id = existing.id;
        SaveCallbacks.DetailCallback resultCallback = new SaveCallbacks.DetailCallback() {
            @Override
            public void onItemAt(int i, String id) {
                reportResult(key, callback, FormatUtils.concat(id, updated.nameActivity), i);
            }
        };
        CleanupRepository tableRemote = repo.tableRemote;
        zd.b_2 completable = tableRemote.dao.updateAsync(updated);
        Scheduler io = Schedulers.b;
        completable.e(io).c(io).a(new ErrorDetailObserver(tableRemote, resultCallback));
    }

    /**
     * Deletes the log entry; its result is not used, and the stored status and message are passed
     * through unchanged.
     */
    public void reportResult(long key, IndexedCallback<String> callback, String id, int status) {
        // The detail-query error path, the no-data branch and the callbacks set up in removeTable,
        // insertTable and updateTable all end here.
        localStore.deleteLog(key, new MessageCallback(callback, id, status));
    }

    /**
     * Delegates to saveNameCorrection; both are synchronized on this instance, so the nested call
     * re-enters the monitor it already holds.
     */
    public synchronized void runNameCorrection(long start, long end, IndexedCallback<String> callback) {

        saveNameCorrection(start, end, callback);

    }
}
