/*
 * Ties the level control to CreateAndEditStudyDialog. Each level change is stored as the fallback
 * item's skillLevel.
 */
package app.study.dialog;

import com.vellavan.customview.loadingProcess.LoadingProcess;

public final class LoadingProcessListener implements LoadingProcess.OnLevelChangeListener {
    public final CreateAndEditStudyDialog dialog;

    @Override
    public final void onLevelChanged(int value) {
        dialog.fallbackItem.skillLevel = value;
    }

    @Override
    public final void onTrackingStarted() {
        // canceledOnTouch stays false from tracking start until tracking stops, then is set back
        // to true.
        dialog.canceledOnTouch = false;
    }

    @Override
    public final void onTrackingStopped() {
        dialog.canceledOnTouch = true;
    }

    public LoadingProcessListener(CreateAndEditStudyDialog dialog) {
        this.dialog = dialog;
    }
}
