/*
 * Wraps the result of one study-list query in a Resource for a ResultCallback. Success passes the
 * list through Resource.success, and failure passes Resource.error with code -1, no data and a
 * message. The subscription is handed to the manager's disposables.
 */
package curriculum.save;

import java.util.List;

import app.callback.ResultCallback;
import app.countdown.Resource;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.Intrinsics;
import app.tabledetail.ActivityEntity;
import io.reactivex.rxjava3.core.SingleObserver;

public final class StudyListObserver implements SingleObserver {
    public final SaveManager manager;
    public final ResultCallback<List<ActivityEntity>> callback;

    public StudyListObserver(SaveManager saveManager, ResultCallback<List<ActivityEntity>> resultSink) {
        this.manager = saveManager;
        this.callback = resultSink;
    }

    @Override // zd.SingleObserver
    public void onSubscribe(Disposable disposable) {
        Intrinsics.f("d", disposable);
        this.manager.disposables.a(disposable);
    }

    @Override // zd.SingleObserver
    public void onSuccess(Object obj) {
        List list = (List) obj;
        Intrinsics.f("studyNoStudyList", list);
        this.callback.onResult(Resource.success(list));
    }

    @Override // zd.SingleObserver
    public void onError(Throwable th) {
        Intrinsics.f("e", th);
        String message = th.getMessage() != null ? th.getMessage() : th.toString();
        // Falls back to the throwable's description when it has no message, so the error
        // still reaches the callback.
        Intrinsics.c(message);
        // Code -1 with null data matches the failure status the IndexedCallback users in this
        // package send.
        this.callback.onResult(Resource.error(-1, null, message));
    }
}
