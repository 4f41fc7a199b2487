/*
 * Runs one of two jobs, chosen by which constructor built the task. One renders a time-analysis
 * report for a list of ids. The other deletes detail rows by id and then posts a follow-up
 * runnable to the main handler. The three Object fields hold different types in each mode, and run
 * casts them back according to mode.
 */
package app.task;

import android.app.Activity;

import com.vellavan.curriculumplanning.app.BaseApplication;

import analysis.data.AnalyzeItem;

import app.activity.update.ActivityAlarmManager;

import app.callback.IndexedCallback;

import app.detail.ActionRunnable;

import report.TextBitmapRenderer;

import h7.b_2;

import java.util.Iterator;
import java.util.List;

import model.activity.TableActivity;

import mf.g_2;

public final class ReportTask implements Runnable {
    // 0: renders the time analysis for the given ids, 1: processes the ids and then posts the follow-up task
    public final int mode;
    /**
     * Holds an Activity in mode 0 and an ActivityAlarmManager in mode 1; payload is then the
     * analysis text or the TableActivity, and callback the AnalyzeItem or IndexedCallback. The
     * casts in run rely on this pairing.
     */
    public final Object context;
    public final Object payload;
    public final List ids;
    public final Object callback;

    public ReportTask(Activity context, String payload, List ids, AnalyzeItem callback) {
        this.mode = 0;
        this.context = context;
        this.payload = payload;
        this.ids = ids;
        this.callback = callback;
    }

    public ReportTask(List ids, ActivityAlarmManager context, TableActivity payload, IndexedCallback callback) {
        this.mode = 1;
        this.ids = ids;
        this.context = context;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final List ids = this.ids;
        final int mode = this.mode;
        final Object callback = this.callback;
        final Object payload = this.payload;
        final Object context = this.context;
        switch (mode) {
            case 0: {
                    Activity activity = (Activity) context;
                    String timeAnalise = (String) payload;
                    AnalyzeItem analyzeItem = (AnalyzeItem) callback;
                    g_2.f("$activity", activity);
                    g_2.f("$timeAnalise", timeAnalise);
                    // Any Exception from loading the font or generating the report is printed and
                    // swallowed, so run returns normally and the caller sees no error.
                    try {
                        b_2 fontText = b_2.d("assets/fonts/font_iran_light.ttf", "Identity-H", true, false);
                        g_2.e("fontText", fontText);
                        TextBitmapRenderer.generateReport(activity, timeAnalise, fontText, ids, analyzeItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            // Every mode other than 0 lands here; only the second constructor sets mode 1.
            default: {
                    ActivityAlarmManager alarmManager = (ActivityAlarmManager) context;
                    TableActivity tableActivityNew = (TableActivity) payload;
                    IndexedCallback onEndTaskListener = (IndexedCallback) callback;
                    g_2.f("$listId", ids);
                    g_2.f("this$0", alarmManager);
                    g_2.f("$tableActivityNew", tableActivityNew);
                    g_2.f("$onEndTaskListener", onEndTaskListener);
                    // Each element of ids is cast to Number and unboxed to a long, so a non-Number
                    // element throws ClassCastException and stops the loop before the follow-up is
                    // posted.
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        alarmManager.tableManager.tableDetailRepository.tableRemote.dao.deleteById(((Number) it.next()).longValue());
                    }
                    // Posted only after deleteById has been called for every id, so the
                    // ActionRunnable starts after all deletions were issued; the code 2 is passed
                    // through unchanged.
                    BaseApplication.mainHandler.post(new ActionRunnable(alarmManager, tableActivityNew, onEndTaskListener, 2));
                }
        }
    }
}
