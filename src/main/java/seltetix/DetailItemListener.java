/*
 * Receives loaded results for SelteTixFragment. onListLoaded replaces the fragment's item list,
 * then reloads history when the list is empty or shows the loaded state otherwise. onParcelLoaded
 * opens an EditNumberFragment dialog for an entry whose isStudyNoStudy is 1, with a ReloadCallback
 * that reloads history when the editor reports its action. For any other value it shows the
 * no_test_descriptive_study message.
 */
package seltetix;

import android.os.Parcelable;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;

import app.callback.ListResultCallback;
import app.numbertest.EditNumberFragment;
import app.ui.binding.SelteTixBinding;
import app.tabledetail.ActivityEntity;
import mf.g_2;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

import java.util.ArrayList;

public final class DetailItemListener implements ListResultCallback<ActivityEntity> {
    public final SelteTixFragment fragment;

    public DetailItemListener(SelteTixFragment selteTixFragment) {
        this.fragment = selteTixFragment;
    }

    @Override
    public final void onListLoaded(ArrayList<ActivityEntity> items) {
        ArrayList<ActivityEntity> currentItems = this.fragment.items;

        if (currentItems != null) {
            // The old list object is emptied before the field points at the new one, so if the
            // incoming list is that same object it is emptied as well and takes the loadHistory
            // path.
            currentItems.clear();
        } else {

            this.fragment.items = new ArrayList<>();
        }

        this.fragment.items = items;

        // An empty result reloads history instead of showing an empty loaded state.
        if (items.isEmpty()) {
            this.fragment.loadHistory();
        } else {
            int size = items.size();

            SelteTixFragment.showLoadedState(this.fragment);
        }
    }

    @Override
    public final void onParcelLoaded(Parcelable saveTable) {
        ActivityEntity tableDetailSave = (ActivityEntity) saveTable;
        g_2.f("tableDetailSave", tableDetailSave);

        // Only the value 1 opens the editor; every other value shows the message.
        if (tableDetailSave.isStudyNoStudy == 1) {
            EditNumberFragment fragment = new EditNumberFragment(tableDetailSave);
            fragment.actionListener = new ReloadCallback(this.fragment);

            fragment.c0(this.fragment.h(), "dialogAddNumberTrueAndFalseTest");
        } else {
            SelteTixBinding binding = this.fragment.binding;
            // When the fragment has no binding, the message is given a null view.
            TextBitmapRenderer.showMessage((binding != null) ? binding.rootView : null, this.fragment.l(R.string.no_test_descriptive_study));
        }
    }
}
