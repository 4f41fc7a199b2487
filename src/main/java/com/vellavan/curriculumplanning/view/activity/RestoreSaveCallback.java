/*
 * Continues startup after a replayed SaveRequest log entry is saved, calling registerAlarm on the
 * splash activity whatever index or value arrives.
 */
package com.vellavan.curriculumplanning.view.activity;

import app.callback.IndexedCallback;

public final class RestoreSaveCallback implements IndexedCallback<String> {

    public final SplashActivity activity;

    @Override
    public final void onItemAt(int index, String value) {
        activity.registerAlarm();
    }

    public RestoreSaveCallback(SplashActivity activity) {
        this.activity = activity;
    }

}
