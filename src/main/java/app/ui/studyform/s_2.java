package app.ui.studyform;

import android.app.Activity;
import android.view.View;

import app.studyactivity.viewmodel.StudyActivityViewModel;

/**
 * Step controller of AddAlarmActivity (R8 name kept): holds the shared wizard view model, the
 * activity and the root view of its layout.
 */
public final class s_2 {
    public final StudyActivityViewModel viewModel;
    public final Activity activity;
    public final View root;

    /**
     * Holds the references as given; nothing here checks them for null.
     */
    public s_2(StudyActivityViewModel viewModel, Activity activity, View root) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.root = root;
    }
}
