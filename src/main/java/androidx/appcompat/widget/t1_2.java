package androidx.appcompat.widget;

import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import app.callback.IndexedCallback;

/**
 * The app's R8-merged lambda Runnable (not an appcompat class): {@code new t1_2(kind, captured)}
 * runs the case that kind picks with the captured value, on the thread it is posted to.
 */
public final class t1_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public t1_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                // curriculum.save.MainThreadCallback: the TMS summary of a saved alarm entry was
                // written; the caller hears success on the main thread.
                ((IndexedCallback<String>) captured).onItemAt(1, "success");
                return;
            case 6: {
                // AddBraveZaCallback: the lost program is saved and that day's TMS summary
                // recomputed; the loading dialog closes and so does the wizard.
                AddBraveZaActivity activity = (AddBraveZaActivity) captured;
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                }
                activity.finish();
                return;
            }
            default:
                throw new IllegalArgumentException("t1_2: no case " + kind);
        }
    }
}
