/*
 * Navigates from a DailyDoneFragment to the detail screen of the performed item passed to onError.
 * It sends the fragment's current dayOfWeek and the item in a bundle.
 */
package app.daily;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vellavan.curriculumplanning.R;

import app.callback.ErrorCallback;

import app.navigation.AlarmSaveCallback;

import timer2.PerformedDailyModel;

/**
 * Opens the detail page of a performed daily item.
 */
public final class DailyDoneNavigator implements ErrorCallback<PerformedDailyModel> {

    public final DailyDoneFragment fragment;

    public DailyDoneNavigator(@NonNull DailyDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(PerformedDailyModel item) {
        Bundle b = new Bundle();
        // These keys must match the ones the destination reads. dayOfWeek is read when the call
        // happens, not when the navigator was built.
        b.putInt("BUNDLE_DAY_OF_WEEKLY", fragment.dayOfWeek);
        b.putParcelable("BUNDLE_PERFORMED_DAILY_MODEL", item);
        AlarmSaveCallback.findNavController(fragment).navigate(R.id.actionDaily_SelteTixFragment, b, null);
    }
}
