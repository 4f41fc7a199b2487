/*
 * Advances the per-activity update chain after applyChange has finished for one index. It moves on
 * to the next activity, or after the last one writes a flag to the "setting" preferences and
 * reports success with code 1.
 */
package app.activity.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.List;

import app.callback.IndexedCallback;
import model.activity.TableActivity;

public final class ChainEndListener implements IndexedCallback {
    public final List<TableActivity> activities;
    public final int index;
    public final IndexedCallback<String> listener;
    public final ActivityUpdater updater;

    public ChainEndListener(int index, IndexedCallback listener, ActivityUpdater updater, List activities) {
        this.activities = activities;
        this.index = index;
        this.listener = listener;
        this.updater = updater;
    }

    @Override
    public final void onItemAt(int index, Object arg) {
        String result = (String) arg;
        List list = this.activities;
        if (list.size() - 1 == this.index) {
            Context context = BaseApplication.AppContextHolder.currentContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("BUG_IS_PRIVATE_PUBLIC", true);
            edit.apply();
            this.listener.onItemAt(1, "success");
        } else {
            ActivityUpdater activityUpdater = this.updater;
            int n = this.index + 1;
            IndexedCallback indexedCallback = this.listener;
            List list2 = this.activities;
            activityUpdater.updateActivityAt(n, indexedCallback, list2);
        }
    }
}
