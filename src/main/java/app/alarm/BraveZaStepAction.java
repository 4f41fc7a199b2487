/*
 * Moves the add wizard forward one step each time it is triggered, using the program type from the
 * shared view model. Type 1 (study) and type 2 (non-study) each run validation for the current
 * step; if validation returns false they either finish the flow on the last step or increment
 * stepNumber, cap it, and navigate to the fragment for the new step. The English or Farsi
 * navigation action is chosen by SettingsKt.isLanguageApplication. Any other type only shows the
 * validation error and never advances. The study path ends at step 6 when isTestDescription is 1
 * and at step 5 otherwise; the non-study path ends at step 4.
 */
package app.alarm;

import android.content.Context;

import androidx.navigation.NavController;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;

import app.preferences.SettingsKt;
import app.braveza.viewmodel.ShareViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.ValidationFeedback;

public final class BraveZaStepAction extends Lambda implements Function1 {
    public final AddBraveZaActivity activity;

    @Override
    public final Object invoke(Object object) {
        // The argument only needs to be Unit; any other type fails this cast with
        // ClassCastException.
        Unit unit = (Unit) object;
        AddBraveZaActivity activity = this.activity;
        ShareViewModel shareViewModel = activity.shareViewModel;
        if (shareViewModel == null) {
            Intrinsics.j("shareViewModel");
            throw null;
        }
        int programType = shareViewModel.braveZa.isStudyNoStudy;
        // Starting value for actionId, which the study path's step 2 case relies on when the
        // English branch is taken.
        int actionId = R.id.action_SetBraveZaDateFragmentEnglish;
        // Stays false on the non-study path; only the study path sets it to true before calling
        // setStudyLayout.
        boolean studyLayout = false;
        if (programType != 1) {
            if (programType != 2) {
                ValidationFeedback validation = activity.managerErrorEnterAlarm;
                if (validation == null) {
                    Intrinsics.j("managerErrorEnterAlarm");
                    throw null;
                }
                // Unknown program types only show the validation error, passing true as the second
                // argument, and the step number never changes.
                validation.showValidationError(activity.stepNumber, true);
            } else {
                ValidationFeedback validation = activity.managerErrorEnterAlarm;
                if (validation == null) {
                    Intrinsics.j("managerErrorEnterAlarm");
                    throw null;
                }
                // If validation returns true, nothing else happens and the wizard stays on the
                // same step.
                if (!validation.showValidationError(activity.stepNumber, false)) {
                    // Step 4 is the last non-study step, so a passing step 4 finishes the flow
                    // instead of advancing.
                    if (activity.stepNumber == 4) {
                        activity.finishFlow();
                    } else {
                        // Advance to the next step, never past the last one
                        int step = activity.stepNumber + 1;
                        activity.stepNumber = step;
                        if (step > 4) {
                            activity.stepNumber = 4;
                        }
                        // The capped step picks the screen, for example 1 becomes 2 and opens the
                        // date fragment, 2 becomes 3 and opens the name fragment, and 3 becomes 4
                        // and opens the length fragment.
                        step = activity.stepNumber;
                        if (step != 2) {
                            NavController controller;
                            if (step != 3) {
                                if (step != 4) {
                                    if (step == 5) {
                                        activity.finishFlow();
                                    }
                                } else {
                                    try {
                                        // A true language setting selects the English action and
                                        // false selects the Farsi one.
                                        if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                            controller = activity.getNavController();
                                            actionId = R.id.action_SetBraveZaLengthNoStudyFragmentEnglish;
                                        } else {
                                            controller = activity.getNavController();
                                            actionId = R.id.action_SetBraveZaLengthNoStudyFragmentFarsi;
                                        }
                                        // Any exception from the context lookup or from navigate
                                        // is caught and ignored.
                                        controller.navigate(actionId, null, null);
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                try {
                                    if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                        controller = activity.getNavController();
                                        actionId = R.id.action_SetBraveZaNameNoStudyFragmentEnglish;
                                    } else {
                                        controller = activity.getNavController();
                                        actionId = R.id.action_SetBraveZaNameNoStudyFragmentFarsi;
                                    }
                                    controller.navigate(actionId, null, null);
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            try {
                                // This condition is negated, so false selects Farsi here, unlike
                                // the branches above.
                                if (!SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                    activity.getNavController().navigate(R.id.action_SetBraveZaDateFragmentFarsi, null, null);
                                } else {
                                    activity.getNavController().navigate(R.id.action_SetBraveZaDateFragmentEnglish, null, null);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Runs after every non-study advance, always passing false.
                        activity.setStudyLayout(studyLayout);
                    }
                }
            }
        } else {
            ValidationFeedback validation = activity.managerErrorEnterAlarm;
            if (validation == null) {
                Intrinsics.j("managerErrorEnterAlarm");
                throw null;
            }
            // The study path passes true as the second argument to validation.
            if (!validation.showValidationError(activity.stepNumber, true)) {
                ShareViewModel shareViewModel2 = activity.shareViewModel;
                if (shareViewModel2 == null) {
                    Intrinsics.j("shareViewModel");
                    throw null;
                }
                int studyMode = shareViewModel2.braveZa.isTestDescription;
                // For example, with isTestDescription 1 a passing step 6 finishes the flow; with
                // any other value a passing step 5 finishes it.
                boolean lastStep = studyMode == 1 ? activity.stepNumber == 6 : activity.stepNumber == 5;
                if (lastStep) {
                    activity.finishFlow();
                } else {
                    studyLayout = true;
                    // The increment comes before the cap, so the step never goes past the last
                    // step of the current mode.
                    activity.stepNumber = activity.stepNumber + 1;
                    if (shareViewModel2 == null) {
                        Intrinsics.j("shareViewModel");
                        throw null;
                    }
                    // Study mode 1 has one step more than the other modes
                    if (studyMode == 1) {
                        if (activity.stepNumber > 6) {
                            activity.stepNumber = 6;
                        }
                    } else {
                        if (activity.stepNumber > 5) {
                            activity.stepNumber = 5;
                        }
                    }
                    int step = activity.stepNumber;
                    NavController controller;
                    // Steps map to screens as 2 date, 3 name, 4 type, 5 length, 6 number test.
                    // With isTestDescription 1, step 5 becomes 6 and opens the number-test
                    // fragment; with 0, step 4 becomes 5 and opens the length fragment, and the
                    // next passing trigger finishes.
                    switch (step) {
                        // Any step value outside 2 to 7 navigates nothing, but setStudyLayout
                        // still runs below.
                        default: {
                            break;
                        }
                        case 7: {
                            activity.finishFlow();
                            break;
                        }
                        case 6: {
                            try {
                                if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaNumberTestStudyFragmentEnglish;
                                } else {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaNumberTestStudyFragmentFarsi;
                                }
                                controller.navigate(actionId, null, null);
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 5: {
                            try {
                                if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaLengthStudyFragmentEnglish;
                                } else {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaLengthStudyFragmentFarsi;
                                }
                                controller.navigate(actionId, null, null);
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 4: {
                            try {
                                if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaTypeStudyFragmentEnglish;
                                } else {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaTypeStudyFragmentFarsi;
                                }
                                controller.navigate(actionId, null, null);
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 3: {
                            try {
                                if (SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaNameStudyFragmentEnglish;
                                } else {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaNameStudyFragmentFarsi;
                                }
                                controller.navigate(actionId, null, null);
                            } catch (Exception e) {
                            }
                            break;
                        }
                        case 2: {
                            try {
                                // When the language setting is true, actionId still holds the
                                // English date action it was given at the start.
                                if (!SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
                                    controller = activity.getNavController();
                                    actionId = R.id.action_SetBraveZaDateFragmentFarsi;
                                } else {
                                    controller = activity.getNavController();
                                }
                                controller.navigate(actionId, null, null);
                            } catch (Exception e) {
                            }
                            break;
                        }
                    }
                    // Runs after every study-path advance, passing true.
                    activity.setStudyLayout(studyLayout);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares a one-argument function; the activity is the only state held.
     */
    public BraveZaStepAction(AddBraveZaActivity addBraveZaActivity) {
        super(1);
        this.activity = addBraveZaActivity;
    }
}
