/*
 * Switches the timer add screen's button area between register mode and type-selection mode when
 * run. Register mode shows the cancel, save and register buttons and the register container, and
 * hides both type views. The other mode shows both type views and hides the register button. The
 * container stays visible in both modes, and its background drawable is chosen by the mode.
 */
package app.alarm;

import android.view.View;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;

import app.ui.binding.AddTimerBinding;
import mf.Intrinsics;

public final class RegisterButtonsVisibilityTask implements Runnable {
    /**
     * Fixed at construction, so each instance always applies the same mode.
     */
    public final boolean registerMode;
    public final AddTimerBinding binding;

    @Override
    public final void run() {
        AddTimerBinding addTimerBinding = this.binding;
        Intrinsics.f("$this_apply", addTimerBinding);
        boolean registerMode = this.registerMode;
        View registerButton = addTimerBinding.registerButton;
        View typeViewAlt = addTimerBinding.typeViewAlt;
        View typeView = addTimerBinding.typeView;
        View registerContainer = addTimerBinding.registerContainer;
        // Chosen before the branches and applied after both, for example true gives the
        // register-at-add shape and false the type3 shape.
        int background = registerMode ? R.drawable.shape_button_register_at_add : R.drawable.shape_button_type3;
        if (registerMode) {
            addTimerBinding.cancelButton.setVisibility(View.VISIBLE);
            addTimerBinding.saveButton.setVisibility(View.VISIBLE);
            typeView.setVisibility(View.GONE);
            typeViewAlt.setVisibility(View.GONE);
            registerButton.setVisibility(View.VISIBLE);
            registerContainer.setVisibility(View.VISIBLE);
        } else {
            typeView.setVisibility(View.VISIBLE);
            typeViewAlt.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.GONE);
            registerContainer.setVisibility(View.VISIBLE);
        }
        registerContainer.setBackgroundResource(background);
    }

    public RegisterButtonsVisibilityTask(boolean registerMode, AddTimerBinding addTimerBinding) {
        this.registerMode = registerMode;
        this.binding = addTimerBinding;
    }
}
