/*
 * Wraps an indexed callback so that any delivery is passed to the delegate as index 1 with the
 * text "success"; the incoming index and item are ignored.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer;

import app.callback.IndexedCallback;

public final class SuccessForwarder implements IndexedCallback<String> {
    public final IndexedCallback<String> delegate;

    // Whatever item arrives, the delegate is told of success.
    @Override
    public final void onItemAt(int index, String item) {
        delegate.onItemAt(1, "success");
    }

    public SuccessForwarder(IndexedCallback<String> delegate) {
        this.delegate = delegate;
    }
}
