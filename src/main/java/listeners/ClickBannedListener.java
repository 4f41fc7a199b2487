package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.FragmentCreateAndEditStudyBinding;

/**
 * Click listener whose kind picks the screen it serves: {@code new ClickBannedListener(kind, target)}.
 * Kind 11: a tap on the study dialog's background (CreateAndEditStudyDialog) hides the keyboard and
 * takes the focus off the name field, as ViewClickHandler kind 12 does for the non-study dialog.
 */
public final class ClickBannedListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickBannedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11: {
                FragmentCreateAndEditStudyBinding binding = (FragmentCreateAndEditStudyBinding) target;
                // The manager comes from the root's context, and the root's window token names the
                // window whose keyboard is hidden.
                InputMethodManager manager = (InputMethodManager) binding.root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    // Flag 0 hides the keyboard however it was opened.
                    manager.hideSoftInputFromWindow(binding.root.getWindowToken(), 0);
                }
                // Hiding alone leaves the name field focused; clearing the focus also removes its
                // cursor.
                binding.edNameStudy.clearFocus();
                return;
            }
            default:
                throw new IllegalArgumentException("ClickBannedListener: no case " + kind);
        }
    }
}
