/*
 * Click handler that writes a destination code to the MainApp activity and closes its drawer. Mode
 * 0 writes 11; any other mode writes 7.
 */
package app.alarm;

import android.view.View;

import com.vellavan.curriculumplanning.view.activity.MainApp;
import mf.Intrinsics;

public final class MainAppMenuClickListener implements View.OnClickListener {
    public final MainApp activity;
    /**
     * Only 0 selects 11; any other value falls to the default and gives 7.
     */
    public final int mode;

    public MainAppMenuClickListener(MainApp mainApp, int i10) {
        this.mode = i10;
        this.activity = mainApp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The code is stored before closeDrawer runs, so anything closeDrawer triggers reads the
        // updated previousDestinationId.
        switch (this.mode) {
            case 0:
                Intrinsics.f("this$0", this.activity);
                this.activity.previousDestinationId = 11;
                this.activity.closeDrawer();
                return;
            default:
                Intrinsics.f("this$0", this.activity);
                this.activity.previousDestinationId = 7;
                this.activity.closeDrawer();
                return;
        }
    }
}
