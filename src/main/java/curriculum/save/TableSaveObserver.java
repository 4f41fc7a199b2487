/*
 * Receives the main-table row found for a range and passes it, with the detail rows gathered
 * earlier, to TableSaver.saveTable. saveTable chooses update, delete, insert or a no-data report.
 * A failed lookup is treated like no existing row.
 */
package curriculum.save;

import java.util.List;

import app.callback.IndexedCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import app.tabledetail.ActivityEntity;
import app.model.TmsRecord;
import io.reactivex.rxjava3.core.SingleObserver;

public final class TableSaveObserver implements SingleObserver {
    public final TableSaver saver;
    public final long key;
    public final List<ActivityEntity> details;
    public final IndexedCallback<String> callback;

    public TableSaveObserver(TableSaver tableSaver, long j, List<ActivityEntity> list, IndexedCallback<String> indexedCallback) {
        this.saver = tableSaver;
        this.key = j;
        this.details = list;
        this.callback = indexedCallback;
    }

    @Override // zd.SingleObserver
    public void onSubscribe(Disposable disposable) {
        Intrinsics.f("d", disposable);
        this.saver.disposables.a(disposable);
    }

    @Override // zd.SingleObserver
    public void onSuccess(Object obj) {
        TmsRecord tmsRecord = (TmsRecord) obj;
        Intrinsics.f("tableMainSave", tmsRecord);
        TableSaver.saveTable(this.saver, this.key, tmsRecord, this.details, this.callback);
    }

    @Override // zd.SingleObserver
    public void onError(Throwable th) {
        Intrinsics.f("e", th);
        // Passing null sends saveTable down its no-existing-row branches: insert when details
        // exist, otherwise the -2 report.
        TableSaver.saveTable(this.saver, this.key, null, this.details, this.callback);
    }
}
