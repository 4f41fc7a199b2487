package com.vellavan.curriculumplanning.view.activity;

import androidx.appcompat.widget.t1_2;

import app.callback.IndexedCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;

/**
 * Posts a task for AddBraveZaActivity on the main handler, whatever index or value the
 * callback receives.
 */
public final class AddBraveZaCallback implements IndexedCallback<String> {

    public final AddBraveZaActivity activity;

    @Override
    public final void onItemAt(int index, String value) {
        // Posted so the work runs on the main thread even if the callback fires on a background
        // thread.
        BaseApplication.mainHandler.post(new t1_2(6, activity));
    }

    public AddBraveZaCallback(AddBraveZaActivity activity) {
        this.activity = activity;
    }
}
