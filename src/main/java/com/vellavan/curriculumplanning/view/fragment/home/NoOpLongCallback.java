/*
 * IndexedCallback for Long values that ignores every delivered index and value.
 */
package com.vellavan.curriculumplanning.view.fragment.home;

import app.callback.IndexedCallback;

public final class NoOpLongCallback implements IndexedCallback<Long> {
    @Override
    public void onItemAt(int index, Long value) {
    }
}
