package alarm.process;

import android.widget.TextView;

import app.ui.binding.TitleValueRowBinding;

import app.ui.ElapsedTimer;

import ui.ValidationFeedback;

/**
 * Pushes elapsed-time text into the title row and skips the update once the fragment is destroyed.
 */
public final class TitleUpdateListener implements ElapsedTimer.ElapsedListener {
    public final TimerFragment fragment;

    // Öffentlicher Konstruktor: Erstellt ein neues TitleUpdateListener Objekt
    public TitleUpdateListener(TimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    // Wird aufgerufen wenn der Titel aktualisiert werden muss
    public void onText(String text) {
        if (fragment.viewDestroyed) {
            // Wenn der Bildschirm zerstört wurde
            // Aktualisiert nicht
            return;
        }

        // Setzt den neuen Text auf das Titel-TextView
        TextView titleText = null;
        ValidationFeedback binding = fragment.binding;
        if (binding != null) {
            // The cast assumes this binding's view is a TitleValueRowBinding; any other type
            // throws ClassCastException.
            TitleValueRowBinding row =
                    (TitleValueRowBinding) binding.view;
            if (row != null) {
                titleText = row.titleText;
            }
        }

        if (titleText != null) {
            titleText.setText(text);
        }
    }
}
