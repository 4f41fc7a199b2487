/*
 * Checks the study form page by page and also stores a navigation deep-link request, with kind
 * choosing which role an instance plays. The three Object fields hold either the uri, action and
 * mime type, or the view model, activity and container view. The constructors set these fields and
 * kind together, and each other method casts the fields back to the types of its role.
 * validateInput picks a check by page number and study flag and hands the schedule page to
 * validateSchedule, while toString prints the deep-link form. Each failed check shows a message on
 * the container and returns true.
 */
package app.ui.studyform;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.R;
import runtime.NullChecks;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.util.Clock;
import app.studyactivity.viewmodel.StudyActivityViewModel;

/** Handles data validation of the study form pages; the same class also
 * carries a navigation deep-link request (uri, action and mime type),
 * told apart by [kind]. */
public final class StudyFormValidator {

    /** 0 for a deep-link request, 1 for a form validator. */
    public int kind;
    /**
     * Holds the Uri when kind is 0 and the view model when kind is 1; the next two fields share
     * slots the same way.
     */
    public final Object uriOrViewModel;
    public final Object actionOrActivity;
    public final Object mimeTypeOrContainer;

    /**
     * Copies the intent's data, action and type into a deep-link request; any of them may be null,
     * and toString then leaves that part out.
     */
    public StudyFormValidator(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
    }

    public StudyFormValidator(Uri uri, String action, String mimeType) {
        kind = 0;
        this.uriOrViewModel = uri;
        this.actionOrActivity = action;
        this.mimeTypeOrContainer = mimeType;
    }

    /**
     * Only activity is null-checked here; the view model and container are stored as given.
     */
    public StudyFormValidator(StudyActivityViewModel viewModel, AppCompatActivity activity, ConstraintLayout container) {
        kind = 1;
        NullChecks.checkParameterNotNull("activity", activity);
        this.uriOrViewModel = viewModel;
        this.actionOrActivity = activity;
        this.mimeTypeOrContainer = container;
    }

    /** Branches on the current page and runs the matching check;
     * returns true when the input is invalid and a message was shown. */
    public final boolean validateInput(int current_page, boolean is_study, boolean passively) {
        // These casts expect an instance made by the view-model constructor.
        StudyActivityViewModel viewModel = (StudyActivityViewModel) uriOrViewModel;
        AppCompatActivity activity = (AppCompatActivity) actionOrActivity;
        View container = (View) mimeTypeOrContainer;

        // checking an input if it is a study
        if (is_study) {
            // Study pages: 1 needs an activity type, 3 a name, 4 a test or descriptive choice, 5 a
            // valid schedule; page 2 and any other number return false.
            switch (current_page) {
                case 1:
                    // When a type is set, control falls into case 2 and breaks, so page 1 passes.
                    if (viewModel.activity.isStudyNoStudy == 0) {
                        String please_specify_type_activity = activity.getResources().getString(R.string.please_specify_type_activity);
                        // Fails fast if the string resource lookup returned null; the first
                        // argument is only the label used in that failure.
                        NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026se_specify_type_activity)", please_specify_type_activity);
                        TextBitmapRenderer.showMessage(container, please_specify_type_activity);
                        return true;
                    }
                case 2:
                    break;
                case 3:
                    // An empty name fails; length is read directly, so nameActivity must not be
                    // null.
                    if (viewModel.activity.nameActivity.length() == 0) {
                        String please_enter_name_of_study = activity.getResources().getString(R.string.please_enter_study_name);
                        NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026.please_enter_study_name)", please_enter_name_of_study);
                        TextBitmapRenderer.showMessage(container, please_enter_name_of_study);
                        return true;
                    }
                    break;
                case 4:
                    if (viewModel.activity.isTestDescription == 0) {
                        String string = activity.getResources().getString(R.string.please_specify_study_test_descriptive);
                        NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026y_study_test_descriptive)", string);
                        TextBitmapRenderer.showMessage(container, string);
                        return true;
                    }
                    break;
                case 5:
                    // The schedule result is returned as is, so passively decides whether
                    // past-time problems are reported.
                    return validateSchedule(passively);
            }

            return false;
        } else {
            // checking an input if it is a non study
            switch (current_page) {
                case 1:
                    if (viewModel.activity.isStudyNoStudy == 0) {
                        String please_specify_type_activity = activity.getResources().getString(R.string.please_specify_type_activity);
                        NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026se_specify_type_activity)", please_specify_type_activity);
                        TextBitmapRenderer.showMessage(container, please_specify_type_activity);
                        return true;
                    }
                case 2:
                    break;
                case 3:
                    if (viewModel.activity.nameActivity.length() == 0) {
                        String please_enter_name_of_non_study_activity = activity.getResources().getString(R.string.please_enter_name_non_study_activity);
                        NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026_name_non_study_activity)", please_enter_name_of_non_study_activity);
                        TextBitmapRenderer.showMessage(container, please_enter_name_of_non_study_activity);
                        return true;
                    }
                    break;
                case 4:
                    return validateSchedule(passively);
            }
            return false;
        }
    }

    // Schedule of study.
    public final boolean validateSchedule(boolean silent) {
        StudyActivityViewModel viewModel = (StudyActivityViewModel) uriOrViewModel;
        AppCompatActivity activity = (AppCompatActivity) actionOrActivity;
        View container = (View) mimeTypeOrContainer;

        // Checks run in order and the first failing one wins: missing start, missing end, equal
        // times, start after end, end already passed, then start more than five minutes in the
        // past. The first four always show a message and return true; silent only turns the last
        // two into a quiet false.
        if (viewModel.activity.startTimeLong == 0L) {
            String enter_start_time_program = activity.getResources().getString(R.string.enter_start_time_program);
            NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026enter_start_time_program)", enter_start_time_program);
            TextBitmapRenderer.showMessage(container, enter_start_time_program);
        } else if (viewModel.activity.endTimeLong == 0L) {
            String enter_end_time_program = activity.getResources().getString(R.string.enter_end_time_program);
            NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026g.enter_end_time_program)", enter_end_time_program);
            TextBitmapRenderer.showMessage(container, enter_end_time_program);
        } else if (viewModel.activity.startTimeLong == viewModel.activity.endTimeLong) {
            String start_end_times_should_not_same = activity.getResources().getString(R.string.start_end_times_should_not_same);
            NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026nd_times_should_not_same)", start_end_times_should_not_same);
            TextBitmapRenderer.showMessage(container, start_end_times_should_not_same);
        } else if (viewModel.activity.startTimeLong > viewModel.activity.endTimeLong) {
            String start_time_program_should_not_earlier_end_time = activity.getResources().getString(R.string.start_time_program_should_not_earlier_end_time);
            NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026uld_not_earlier_end_time)", start_time_program_should_not_earlier_end_time);
            TextBitmapRenderer.showMessage(container, start_time_program_should_not_earlier_end_time);
        } else if (Clock.now().getTimeInMillis() >= viewModel.activity.endTimeLong) {
            if (!silent) {
                String end_time_program_must_not_passed = activity.getResources().getString(R.string.end_time_program_must_not_passed);
                NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026_program_must_not_passed)", end_time_program_must_not_passed);
                TextBitmapRenderer.showMessage(container, end_time_program_must_not_passed);
            } else {
                return false;
            }
        } else if ((Clock.now().getTimeInMillis() < viewModel.activity.startTimeLong) || silent || (Clock.now().getTimeInMillis() - viewModel.activity.startTimeLong) / (1000 * 60) < 5) {
            return false;
        } else {
            String set_start_time_program_current_time = activity.getResources().getString(R.string.set_start_time_program_current_time);
            NullChecks.checkExpressionNotNull("activity.resources.getSt\u2026ime_program_current_time)", set_start_time_program_current_time);
            TextBitmapRenderer.showMessage(container, set_start_time_program_current_time);
        }
        // Reached by every branch that showed a message.
        return true;
    }

    @Override
    public final String toString() {
        // Only kind 0 gets custom text; kind 1 falls back to Object's default.
        switch (kind) {
            case 0: {
                // Null parts are skipped: with only action VIEW set, the result is
                // "NavDeepLinkRequest{ action=VIEW }".
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.uriOrViewModel;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }
                String action = (String) this.actionOrActivity;
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }
                String mimeType = (String) this.mimeTypeOrContainer;
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }
                String result = builder.append(" }").toString();
                NullChecks.checkExpressionNotNull("sb.toString()", result);
                return result;
            }
            default:
                return super.toString();
        }
    }
}
