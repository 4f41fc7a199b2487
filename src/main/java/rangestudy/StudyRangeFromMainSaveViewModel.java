package rangestudy;

import androidx.lifecycle.e0_2;

import java.util.List;

import analysis.data.AnalyzeItem;
import app.callback.IndexedCallback;
import app.report.SummaryBuilder;
import app.util.AppUtils;
import app.util.DailyAlarmTimes;
import assumption.service.CleanupRepository;
import ce.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The study analysis of a range of days, weeks or months (AnalyzeHomeFragment and the PDF export):
 * reads the TMS study rows of the range off the main thread and has SummaryBuilder fold them into
 * one AnalyzeItem for the callback, on the main thread; on error the callback gets index -1 and
 * null. The study counterpart of rangenostudy.NoStudyRangeFromMainSaveViewModel (no-study rows),
 * with the same range bounds.
 */
public final class StudyRangeFromMainSaveViewModel extends e0_2 {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final CleanupRepository repository = new CleanupRepository();

    @Override
    public final void c() {
        // Stops loads still running, so no callback fires after the view model is cleared.
        this.disposables.dispose();
        this.repository.disposeAll();
    }

    /** Weeks startWeek to endWeek from this one (negative for past weeks). */
    public final void loadByWeeks(String name, long id, int startWeek, int endWeek, IndexedCallback<AnalyzeItem> callback) {
        long start = DailyAlarmTimes.ofWeek(startWeek).calendar.getTimeInMillis();
        long end = DailyAlarmTimes.ofWeek(endWeek).calendar.getTimeInMillis();
        load(this.repository.dao.getStudyWeekRange(start, end), name, id, callback);
    }

    /**
     * Jalali months startMonth/startYear to endMonth/endYear, each taken to its last day (31 for
     * the first six months, else 30).
     */
    public final void loadByMonths(String name, long id, int startMonth, int startYear, int endMonth, int endYear, IndexedCallback<AnalyzeItem> callback) {
        String startDate = AppUtils.jalaliToGregorianEndOfDay(startYear + "/" + startMonth + "/1");
        // With endMonth 6 the end day is 31; with endMonth 7 it is 30.
        String endDate = AppUtils.jalaliToGregorianEndOfDay(endYear + "/" + endMonth + (endMonth <= 6 ? "/31" : "/30"));
        long start = AppUtils.parseDateTime(startDate).getTimeInMillis();
        long end = AppUtils.parseDateTime(endDate).getTimeInMillis();
        load(this.repository.dao.getStudyDayRange(start, end), name, id, callback);
    }

    /** Days startDay to endDay from today (negative for past days). */
    public final void loadByDays(String name, long id, int startDay, int endDay, IndexedCallback<AnalyzeItem> callback) {
        long start = DailyAlarmTimes.ofDay(startDay).calendar.getTimeInMillis();
        long end = DailyAlarmTimes.ofDay(endDay).calendar.getTimeInMillis();
        load(this.repository.dao.getStudyDayRange(start, end), name, id, callback);
    }

    /**
     * All three loads share this; only the query and its bounds differ.
     */
    private void load(io.reactivex.rxjava3.core.Single<List> rows, final String name, final long id, final IndexedCallback<AnalyzeItem> callback) {
        // A new builder for each load, so loads in flight share no state.
        final SummaryBuilder builder = new SummaryBuilder();
        // The query runs on the IO pool and the result comes back on the main thread, where the
        // callback may update views.
        rows.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that c() can cancel this load if it is still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List list) {
                        builder.summarize(name, id, list, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped; the callback sees only index -1 and null.
                        callback.onItemAt(-1, null);
                    }
                });
    }
}
