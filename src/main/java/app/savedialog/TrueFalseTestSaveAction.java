package app.savedialog;

import android.view.View;

import androidx.annotation.NonNull;

import app.numbertest.AddNumberFragment;
import app.ui.binding.DeleteConflictAlarmDialogBinding;
import app.util.AppUtils;
import app.util.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timer2.TimeAndNameModel;

/**
 * A function that handles the save action of the {@link SaveDetailDialog}.
 *
 * @param loadingBinding The binding to the loading layout to manage its visibility during save.
 * @param fragment       The parent SaveDetailDialog.
 */
public record TrueFalseTestSaveAction(@NonNull DeleteConflictAlarmDialogBinding loadingBinding,
                                      @NonNull SaveDetailDialog fragment) implements Function1<Unit, Unit> {

    /**
     * Handles the save action. If there is a single item of type 1, it shows a dialog
     * to add number test details. Otherwise, it shows the loading indicator and notifies
     * the listener, or dismisses the dialog when there are no items.
     *
     * @param unit The unit passed by the trigger.
     * @return {@link Unit#INSTANCE}.
     */
    @NonNull
    @Override
    public Unit invoke(@NonNull final Unit unit) {
        // Only a single item of type 1 asks for test details first; zero items, several items or
        // any other type go straight to the save path below.
        if (!fragment.getItems().isEmpty() && fragment.getItems().size() == 1 && fragment.getItems().get(0).isStudyNoStudy == 1) {
            String name = fragment.getItems().get(0).getNameActivity();
            String startTime = fragment.getItems().get(0).getStartTimeTxt();
            // The end time is the moment the user presses save, formatted the same way as the
            // stored start time is expected to be.
            String endTime = AppUtils.formatDateTime(Clock.now().getTimeInMillis());
            AddNumberFragment addNumberFragment = new AddNumberFragment(new TimeAndNameModel(name, startTime, endTime));
            // The add listener repeats the else branch below once the details are entered, passing
            // the entered model instead of null.
            addNumberFragment.resultListener = new TrueFalseTestAddListener(loadingBinding, fragment);
            // The tag lets the fragment manager find this dialog; a second press while it is
            // showing adds another instance.
            addNumberFragment.show(fragment.getParentFragmentManager(), "dialogAddNumberTrueAndFalseTest");
        } else {
            loadingBinding.loading.setVisibility(View.VISIBLE);
            loadingBinding.root.setVisibility(View.INVISIBLE);

            fragment.showResults();
            final SaveDetailDialog.Listener listener = fragment.getListener();

            // With items present the listener gets null, because no test details were collected on
            // this path.
            if(!fragment.getItems().isEmpty()){
                if ((listener) != null)
                    listener.onItemSelected(null);
            } else {
                fragment.dismissDialog();
            }
        }
        return Unit.INSTANCE;
    }
}
