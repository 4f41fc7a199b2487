/*
 * IndexedCallback for String data that ignores every delivered index and value.
 */
package com.vellavan.curriculumplanning.view.fragment.home;

import app.callback.IndexedCallback;

public final class StringDataCallback implements IndexedCallback<String> {
    @Override
    public void onItemAt(int index, String data) {
    }
}
