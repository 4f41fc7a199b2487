/*
 * Advances the add-timer wizard one step after checking the current one, picking the next screen
 * from the timer's study mode in the shared view model and from the app language setting. It reads
 * and writes the activity's stepNumber, the same counter AddTimerBackAction lowers, so forward and
 * back moves stay matched with the step indicator and back stack. Mode 1 runs a four-step flow and
 * mode 2 a three-step one; any other mode only runs the check. The argument is ignored and Unit is
 * returned.
 */
package app.alarm;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;

import app.preferences.SettingsKt;
import app.timer.viewmodel.SetTimerShareViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helper.SharedHelper;
import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class AddTimerNavigationAction extends Lambda implements Function1 {
    private final AddTimerActivity activity;

    public AddTimerNavigationAction(AddTimerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        AddTimerActivity host = this.activity;
        // shareViewModel is read straight from the activity; the Intrinsics helper throws while it
        // is still null, so throw null is never reached.
        SetTimerShareViewModel viewModel = host.shareViewModel;
        NavController controller = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
            throw null;
        }
        // studyMode picks the flow: modes 1 and 2 differ in the check flag, the step cap and the
        // screens used for steps 2 and 3.
        int mode = viewModel.mainTimer.studyMode;
        if (mode == 1) {
            SharedHelper helper = host.sharedHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("managerErrorEnterTimer");
                throw null;
            }
            // The step advances only when checkStepError returns false; otherwise stepNumber and
            // the current screen stay unchanged.
            if (!helper.checkStepError(host.stepNumber, true)) {
                host.stepNumber++;
                int p = host.stepNumber;
                int adress;
                // The cap keeps a press on the last step from running past it: from 4 the
                // increment gives 5, which is pulled back to 4, and the process screen is
                // requested again.
                if (p > 4) {
                    host.stepNumber = 4;
                }
                int p2 = host.stepNumber;
                // Step 1 is reached here only if stepNumber was 0 or less before the increment.
                if (p2 == 1) {
                    // Exceptions from navigate, such as an action not defined from the current
                    // destination, are swallowed; by then stepNumber has already been advanced.
                    try {
                        // isLanguageApplication returning true selects the English navigation
                        // action and false the Farsi one; every step below repeats this choice.
                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                            host.getNavController().navigate(R.id.actionTimer_SetTypeActivityTimerFragmentEnglish, null, null);
                        } else {
                            host.getNavController().navigate(R.id.actionTimer_SetTypeActivityTimerFragmentFarsi, null, null);
                        }
                    } catch (Exception exception) {
                    }
                } else if (p2 == 2) {
                    try {
                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                            adress = R.id.actionTimer_SetNameStudyTimerFragmentEnglish;
                            controller = host.getNavController();
                        } else {
                            adress = R.id.actionTimer_SetNameStudyTimerFragmentFarsi;
                            controller = host.getNavController();
                        }
                        // Steps 2 and 3 choose the action id and controller inside the branch,
                        // then navigate once.
                        controller.navigate(adress, null, null);
                    } catch (Exception exception2) {
                    }
                } else if (p2 == 3) {
                    try {
                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                            adress = R.id.actionTimer_SetTypeStudyTimerFragmentEnglish;
                            controller = host.getNavController();
                        } else {
                            adress = R.id.actionTimer_SetTypeStudyTimerFragmentFarsi;
                            controller = host.getNavController();
                        }
                        controller.navigate(adress, null, null);
                    } catch (Exception exception3) {
                    }
                } else if (p2 == 4) {
                    try {
                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                            host.getNavController().navigate(R.id.actionTimer_ProcessShowTimerFragmentEnglish, null, null);
                        } else {
                            host.getNavController().navigate(R.id.actionTimer_ProcessShowTimerFragmentFarsi, null, null);
                        }
                    } catch (Exception exception4) {
                    }
                }
                // Runs after the step switch whether or not navigation succeeded; the flag matches
                // the flow, true for mode 1 and false for mode 2.
                host.postLayoutDirection(true);
            }
        } else if (mode == 2) {
            SharedHelper helper = host.sharedHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("managerErrorEnterTimer");
                throw null;
            }
            // Mode 2 passes false to the check and caps the flow at three steps, so step 3 goes
            // straight to the process screen instead of a study-type screen.
            if (!helper.checkStepError(host.stepNumber, false)) {
                host.stepNumber++;
                int p = host.stepNumber;
                int adress;
                if (p > 3) {
                    host.stepNumber = 3;
                }
                int p2 = host.stepNumber;
                if (p2 == 1) {
                    try {
                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                            host.getNavController().navigate(R.id.actionTimer_SetTypeActivityTimerFragmentEnglish, null, null);
                        } else {
                            host.getNavController().navigate(R.id.actionTimer_SetTypeActivityTimerFragmentFarsi, null, null);
                        }
                    } catch (Exception exception) {
                    }
                } else if (p2 == 2) {
                    try {
                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                            // In this flow step 2 uses the no-study name screen.
                            adress = R.id.actionTimer_SetNameNoStudyTimerFragmentEnglish;
                            controller = host.getNavController();
                        } else {
                            adress = R.id.actionTimer_SetNameNoStudyTimerFragmentFarsi;
                            controller = host.getNavController();
                        }
                        controller.navigate(adress, null, null);
                    } catch (Exception exception3) {
                    }
                } else if (p2 == 3) {
                    try {
                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                            host.getNavController().navigate(R.id.actionTimer_ProcessShowTimerFragmentEnglish, null, null);
                        } else {
                            host.getNavController().navigate(R.id.actionTimer_ProcessShowTimerFragmentFarsi, null, null);
                        }
                    } catch (Exception exception4) {
                    }
                }
                host.postLayoutDirection(false);
            }
        } else {
            SharedHelper helper = host.sharedHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("managerErrorEnterTimer");
                throw null;
            }
            // For any other mode the check still runs, but its result is ignored and neither the
            // step nor navigation changes.
            helper.checkStepError(host.stepNumber, true);
        }
        return Unit.INSTANCE;
    }
}
