package click;

import android.view.View;

/**
 * Click listener whose kind picks the screen it serves; DailyHomeFragment's previous-day button
 * (one-argument constructor) hands on to app.ui.view.ButtonClickListener case 9.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener2(Object target) {
        // -1 matches no case, so this constructor always reaches the default branch.
        this(-1, target);
    }

    public ClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                // Every kind falls through to here, and the target is passed on unchanged.
                new app.ui.view.ButtonClickListener(9, target).onClick(view);
                return;
        }
    }
}
