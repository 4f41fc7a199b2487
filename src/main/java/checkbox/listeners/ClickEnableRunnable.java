/*
 * Runs after the check animation's delay, making the tick visible again and posting a redraw,
 * which undoes the hiding done on click.
 */
package checkbox.listeners;

import com.vellavan.customview.CustomCheckBox;

public final class ClickEnableRunnable implements Runnable {
    public final CustomCheckBox checkBox;

    public ClickEnableRunnable(CustomCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void run() {
        checkBox.tickVisible = true;
        checkBox.postInvalidate();
    }
}
