/*
 * Posts a redraw of the wrapped check box, and postInvalidate allows this from any thread.
 */
package checkbox.listeners;

import com.vellavan.customview.CustomCheckBox;

public final class InvalidateRunnable implements Runnable {
    public final CustomCheckBox checkBox;

    public InvalidateRunnable(CustomCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void run() {
        checkBox.postInvalidate();
    }
}
