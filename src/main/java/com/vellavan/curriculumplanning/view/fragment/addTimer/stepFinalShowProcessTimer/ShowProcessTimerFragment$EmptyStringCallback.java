/*
 * String-result callback that reads the value and does nothing else; saveRecord passes it for
 * inserts.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer;

import app.callback.IndexedCallback;

public final class ShowProcessTimerFragment$EmptyStringCallback implements IndexedCallback<String> {
    @Override
    public final void onItemAt(int index, String value) {
        String result = (String) value;
    }
}
