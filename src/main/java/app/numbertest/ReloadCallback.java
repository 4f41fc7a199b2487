/*
 * Receives the result handed on after name correction and posts a b_2 task, built from 11 and the
 * edit fragment, to BaseApplication.mainHandler.
 */
package app.numbertest;

import androidx.activity.b_2;

import app.callback.IndexedCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;

public final class ReloadCallback implements IndexedCallback<String> {
    public final EditNumberFragment fragment;

    public ReloadCallback(EditNumberFragment editNumberFragment) {
        this.fragment = editNumberFragment;
    }

    @Override // IndexedCallback
    public final void onItemAt(int i, String str) {
        // The index and message are not read, so the same task is posted whatever values arrive.
        BaseApplication.mainHandler.post(new b_2(11, this.fragment));
    }
}
