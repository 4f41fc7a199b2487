/*
 * Click handler that stores a destination code on the MainApp activity and closes the drawer. Mode
 * 0 stores 12; any other mode stores 8.
 */
package app.alarm;

import android.view.View;

import com.vellavan.curriculumplanning.view.activity.MainApp;
import mf.Intrinsics;

public final class MainAppDrawerClickListener implements View.OnClickListener {
    public final MainApp activity;
    /**
     * Only 0 selects 12; every other int, including negatives, selects 8.
     */
    public final int mode;

    public MainAppDrawerClickListener(MainApp mainApp, int i10) {
        this.mode = i10;
        this.activity = mainApp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Setting the field before closeDrawer means whatever closeDrawer triggers already sees
        // the chosen code.
        switch (this.mode) {
            case 0:
                Intrinsics.f("this$0", this.activity);
                this.activity.previousDestinationId = 12;
                this.activity.closeDrawer();
                return;
            default:
                Intrinsics.f("this$0", this.activity);
                this.activity.previousDestinationId = 8;
                this.activity.closeDrawer();
                return;
        }
    }
}
