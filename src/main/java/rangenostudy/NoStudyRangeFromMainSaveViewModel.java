/*
 * Loads no-study records for a span of weeks, Jalali months or days from repository.dao, then
 * hands the list, a date string and a timestamp to a new NoStudyDataMapper that reports through an
 * IndexedCallback. Each loader converts its bounds to epoch milliseconds, runs the Single query
 * through .e(Schedulers.b) and .c(AndroidSchedulers.a()), and adds the subscription to
 * compositeDisposable. Query errors reach the same callback as index -1 with a null item. c()
 * disposes the shared container and then the repository's own subscriptions.
 */
package rangenostudy;

import androidx.lifecycle.e0_2;

import be.AndroidSchedulers;

import app.callback.IndexedCallback;

import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import mapper.NoStudyDataMapper;

import mf.Intrinsics;

import analysis.nostudy.DataListNoStudiesAnalyseModel;

import assumption.service.CleanupRepository;

import app.util.AppUtils;
import app.util.DailyAlarmTimes;

import we.Schedulers;

import io.reactivex.rxjava3.core.SingleObserver;

public final class NoStudyRangeFromMainSaveViewModel extends e0_2 {
    /**
     * Shared by all three loaders, each of which adds its Disposable in onSubscribe so that c()
     * can dispose them with one call.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final CleanupRepository repository = new CleanupRepository();

    /**
     * Disposes the collected subscriptions first and then calls repository.disposeAll.
     */
    @Override
    public final void c() {
        this.compositeDisposable.dispose();
        this.repository.disposeAll();
    }

    public final void loadByWeeks(final String stringPersianDate,
                                  final long timesMillis,
                                  final int startDayOfWeek,
                                  final int endDayOfWeek,
                                  final IndexedCallback<DataListNoStudiesAnalyseModel> callback) {
        final NoStudyDataMapper noStudyMapper = new NoStudyDataMapper();
        // Week bounds come from DailyAlarmTimes.ofWeek calendars as milliseconds;
        // stringPersianDate and timesMillis play no part in the query and only reach the mapper.
        final long start = DailyAlarmTimes.ofWeek(startDayOfWeek).calendar.getTimeInMillis();
        final long end = DailyAlarmTimes.ofWeek(endDayOfWeek).calendar.getTimeInMillis();
        // Weeks use the week-range DAO query, while months and days both use getNoStudyDayRange.
        this.repository.dao.getNoStudyWeekRange(start, end)
                .e(Schedulers.b)
                .c(AndroidSchedulers.a())
                .a(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.f("d", d);
                        compositeDisposable.a(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List listGetDatabase = (List) o;
                        Intrinsics.f("listGetDatabase", listGetDatabase);
                        // The mapper created for this call receives the raw list as delivered and
                        // reports results through callback.
                        noStudyMapper.map(stringPersianDate, timesMillis, listGetDatabase, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.f("e", e);
                        // Failure is signalled as index -1 with a null item, so the callback
                        // cannot tell one error cause from another.
                        callback.onItemAt(-1, null);
                    }
                });
    }

    public final void loadByMonths(final String stringPersianDate,
                                   final long timesMillis,
                                   final int startMonth,
                                   final int startYear,
                                   final int endMonth,
                                   final int endYear,
                                   final IndexedCallback<DataListNoStudiesAnalyseModel> callback) {
        final NoStudyDataMapper noStudyMapper = new NoStudyDataMapper();
        // The start is day 1 of startMonth, built without zero padding; startYear 1402 and
        // startMonth 7 give "1402/7/1", which jalaliToGregorianEndOfDay then converts.
        final String startDate = AppUtils.jalaliToGregorianEndOfDay(startYear + "/" + startMonth + "/1");
        // The first six months end on day 31 and the rest on day 30; day 30 of a 29-day month
        // depends on the converter.
        final String endDate = AppUtils.jalaliToGregorianEndOfDay(endYear + "/" + endMonth + (endMonth <= 6 ? "/31" : "/30"));
        // parseDateTime reads the converted strings back into calendars so the bounds can be
        // passed as milliseconds.
        final long start = AppUtils.parseDateTime(startDate).getTimeInMillis();
        final long end = AppUtils.parseDateTime(endDate).getTimeInMillis();
        // Month spans use the same day-range query as loadByDays, with bounds taken from converted
        // calendar dates.
        this.repository.dao.getNoStudyDayRange(start, end)
                .e(Schedulers.b)
                .c(AndroidSchedulers.a())
                .a(new SingleObserver() {

                    @Override
                    public void onSubscribe(final Disposable d) {
                        Intrinsics.f("d", d);
                        compositeDisposable.a(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List listGetDatabase = (List) o;
                        Intrinsics.f("listGetDatabase", listGetDatabase);

                        noStudyMapper.map(stringPersianDate, timesMillis, listGetDatabase, callback);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.f("e", e);
                        callback.onItemAt(-1, null);
                    }
                });
    }

    /**
     * These parameters are not declared final, but they are effectively final, which lets the
     * anonymous observer capture stringPersianDate, timesMillis and callback.
     */
    public final void loadByDays(String stringPersianDate,
                                 long timesMillis,
                                 int startDayOfDay,
                                 int endDayOfDay,
                                 IndexedCallback<DataListNoStudiesAnalyseModel> callback) {

        final NoStudyDataMapper noStudyMapper = new NoStudyDataMapper();
        // The conversion matches loadByWeeks except that DailyAlarmTimes.ofDay supplies the
        // calendars.
        final long start = DailyAlarmTimes.ofDay(startDayOfDay).calendar.getTimeInMillis();
        final long end = DailyAlarmTimes.ofDay(endDayOfDay).calendar.getTimeInMillis();

        this.repository.dao.getNoStudyDayRange(start, end)
                .e(Schedulers.b)
                .c(AndroidSchedulers.a())
                .a(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.f("d", d);
                        compositeDisposable.a(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List listGetDatabase = (List) o;
                        Intrinsics.f("listGetDatabase", listGetDatabase);
                        noStudyMapper.map(stringPersianDate, timesMillis, listGetDatabase, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.f("e", e);
                        callback.onItemAt(-1, null);
                    }
                });
    }

}
