package comparativestudy;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;
import java.util.List;

import analysis.data.StudyStatistics;
import app.callback.IndexedCallback;
import app.model.DataRow;
import app.time.TimeValue;
import app.util.AppUtils;
import app.util.Clock;
import app.util.DailyAlarmTimes;
import assumption.service.CleanupRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The general study analysis of a day, week or month (AnalyzeHomeFragment, study tab): reads the
 * TMS study rows of the period off the main thread and sums them into one StudyStatistics (whole,
 * public and private study time, each split into test and descriptive time, and the solved and
 * wrong tests), delivered as a one-element list on the main thread with code 1; on error the
 * callback gets -1 and null. Periods are counted from the current one (0) backwards (negative),
 * with the same bounds as rangestudy.StudyRangeFromMainSaveViewModel.
 */
public final class StudyComparativeViewModel extends e0_2 {
    /**
     * Every load's Disposable goes in here through onSubscribe.
     */
    public final ce.a_2 disposables = new ce.a_2();

    /** The TMS rows the sums are read from. */
    public final CleanupRepository repository = new CleanupRepository();

    /** A second TMS source whose subscriptions are released with the first. */
    public final CleanupRepository secondaryRepository = new CleanupRepository();

    @Override
    public final void c() {
        this.disposables.d();
        this.repository.disposeAll();
        this.secondaryRepository.disposeAll();
    }

    /**
     * The range runs between the instants DailyAlarmTimes gives for the two day offsets.
     */
    public final void loadByDays(String name, long id, int startDay, int endDay, IndexedCallback<List<? extends StudyStatistics>> callback) {
        long start = DailyAlarmTimes.ofDay(startDay).calendar.getTimeInMillis();
        long end = DailyAlarmTimes.ofDay(endDay).calendar.getTimeInMillis();
        load(this.repository.dao.getStudyDayRange(start, end), callback);
    }

    public final void loadByWeeks(String name, long id, int startWeek, int endWeek, IndexedCallback<List<? extends StudyStatistics>> callback) {
        long start = DailyAlarmTimes.ofWeek(startWeek).calendar.getTimeInMillis();
        long end = DailyAlarmTimes.ofWeek(endWeek).calendar.getTimeInMillis();
        load(this.repository.dao.getStudyWeekRange(start, end), callback);
    }

    /**
     * Months startMonth to endMonth from this one; each Jalali month is taken to its last day (31
     * for the first six months, else 30).
     */
    public final void loadByMonths(String name, long id, int startMonth, int endMonth, IndexedCallback<List<? extends StudyStatistics>> callback) {
        // Offsets are negated before the lookup: a month offset of -2 is passed as 2.
        TimeValue from = Clock.rangeForOffset(-startMonth);
        TimeValue to = Clock.rangeForOffset(-endMonth);
        // Built as end/start/day from the TimeValue, then turned into Gregorian text that
        // parseDateTime reads.
        String startDate = AppUtils.jalaliToGregorianEndOfDay(from.end + "/" + from.start + "/1");
        // Months 1..6 end on day 31 and later ones on 30: month 6 gives "/31", month 7 gives
        // "/30".
        String endDate = AppUtils.jalaliToGregorianEndOfDay(to.end + "/" + to.start + (to.start <= 6 ? "/31" : "/30"));
        long start = AppUtils.parseDateTime(startDate).getTimeInMillis();
        long end = AppUtils.parseDateTime(endDate).getTimeInMillis();
        load(this.repository.dao.getStudyDayRange(start, end), callback);
    }

    private void load(Single<List> rows, final IndexedCallback<List<? extends StudyStatistics>> callback) {
        // The query runs on an io thread and the callback always on the main thread, so the
        // callback may touch views.
        rows.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.a(d);
                    }

                    @Override
                    public void onSuccess(List list) {
                        ArrayList<StudyStatistics> result = new ArrayList<>();
                        // Always a one-element list, even when the period has no rows.
                        result.add(sum(list));
                        callback.onItemAt(1, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onItemAt(-1, null);
                    }
                });
    }

    /** Public rows are type 1, every other type counts as private. */
    public static StudyStatistics sum(List rows) {
        // Every row counts in the whole figures and in exactly one of public or private, so each
        // whole field equals public plus private. Example: a type-1 row with studyHours 2 and a
        // type-3 row with 1 give totalStudy 3, totalPublic 2 and totalPrivate 1.
        StudyStatistics stats = new StudyStatistics();
        for (Object o : rows) {
            // A list element that is not a DataRow throws ClassCastException.
            DataRow row = (DataRow) o;
            stats.totalStudy += row.studyHours;
            stats.testWhole += row.testHours;
            stats.descriptiveWhole += row.descriptionHours;
            stats.allTests += row.solved;
            stats.wrongAllTests += row.unsolved;
            if (row.type == 1) {
                stats.totalPublic += row.studyHours;
                stats.testPublic += row.testHours;
                stats.descriptivePublic += row.descriptionHours;
                stats.publicTests += row.solved;
                stats.wrongPublicTests += row.unsolved;
            } else {
                stats.totalPrivate += row.studyHours;
                stats.testPrivate += row.testHours;
                stats.descriptivePrivate += row.descriptionHours;
                stats.privateTests += row.solved;
                stats.wrongPrivateTests += row.unsolved;
            }
        }
        return stats;
    }
}
