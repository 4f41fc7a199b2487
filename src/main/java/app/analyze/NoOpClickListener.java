package app.analyze;

import android.view.View;

/**
 * Click listener that consumes clicks without any action.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Заглушка: ничего не делаем
    }
}
