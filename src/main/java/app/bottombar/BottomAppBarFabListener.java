/*
 * Button callback that, when a is invoked, sets the floating action button's horizontal
 * translation to what the bar's y returns for the stored offset. It then passes the button's m a
 * nested callback of the same base type, with true, whose b only dereferences the bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomBar;
    public final int offset;

    @Override
    public final void a(final FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomBar.y(this.offset));
        floatingActionButton.m(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBarFabListener.this.bottomBar.getClass();
            }
        }, true);
    }

    public BottomAppBarFabListener(final BottomAppBar bottomBar, final int offset) {
        super();
        this.bottomBar = bottomBar;
        this.offset = offset;
    }
}
