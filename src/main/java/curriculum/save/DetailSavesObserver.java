/*
 * Second stage of the name-correction save. Once the detail rows for a range arrive, it builds the
 * main-table query for the same start and end, subscribed on the io scheduler and observed on the
 * Android main thread. Both results then go to TableSaveObserver. A failed detail query reports
 * the throwable's message with status -1 through reportResult.
 */
package curriculum.save;

import java.util.List;

import app.callback.IndexedCallback;
import be.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import we.Schedulers;
import io.reactivex.rxjava3.core.SingleObserver;

public final class DetailSavesObserver implements SingleObserver {
    public final TableSaver saver;
    /**
     * Id of the log entry written by saveNameCorrection; reportResult deletes that entry when the
     * chain ends.
     */
    public final long key;
    /**
     * startMain and endMain bound both the detail query that fed this observer and the main-table
     * query started on success.
     */
    public final long startMain;
    public final long endMain;
    public final IndexedCallback<String> callback;

    public DetailSavesObserver(TableSaver tableSaver, long j, long j2, long j3, IndexedCallback<String> indexedCallback) {
        this.saver = tableSaver;
        this.key = j;
        this.startMain = j2;
        this.endMain = j3;
        this.callback = indexedCallback;
    }

    @Override // zd.SingleObserver
    public void onSubscribe(Disposable disposable) {
        Intrinsics.f("d", disposable);
        this.saver.disposables.a(disposable);
    }

    @Override // zd.SingleObserver
    public void onSuccess(Object obj) {
        List list = (List) obj;
        Intrinsics.f("tableDetailSaves", list);
        TableSaver tableSaver = this.saver;
        // Holds the same monitor as TableSaver's synchronized methods while the main-table query
        // is built and subscribed.
        synchronized (tableSaver) {
            tableSaver.repo.tableRemote.dao.getByDayAndActivity(this.startMain, this.endMain)
                    .e(Schedulers.b)
                    .c(AndroidSchedulers.a())
                    .a(new TableSaveObserver(tableSaver, this.key, list, this.callback));
        }
    }

    @Override // zd.SingleObserver
    public void onError(Throwable th) {
        Intrinsics.f("e", th);
        this.saver.reportResult(this.key, this.callback, th.getMessage(), -1);
    }
}
