package alarmview;

import app.dialog.numbertest.StudySwitchFragment;
import app.ui.binding.ShowProcessAlarmBinding;

import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on "change study type" of a running study alarm: opens StudySwitchFragment for the current
 * study interval (process) of the alarm; after a successful switch the alarms are loaded again so
 * the screen shows the new type.
 */
public final class ChangeTypeAction extends Lambda implements Function1 {
    public final ShowProcessAlarmFragment fragment;
    public final ShowProcessAlarmBinding binding;

    public ChangeTypeAction(ShowProcessAlarmFragment fragment, ShowProcessAlarmBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object unit) {
        // Both alarm and process are needed to build the dialog; without them the click does
        // nothing.
        if (fragment.alarm == null || fragment.process == null) {
            return Unit.INSTANCE;
        }
        StudySwitchFragment dialog = new StudySwitchFragment(fragment.alarm.isTestDescription, fragment.process, fragment.alarm);
        dialog.switchListener = new StudySwitchFragment.SwitchListener() {
            @Override
            public void onSwitchResult(int studyType, int resultCode, String message, Calendar saveTime, boolean shouldSaveToDb) {
                // Only result code 1 reloads; other codes and a cancel leave the screen as it is.
                if (resultCode == 1) {
                    fragment.loadAlarms();
                }
            }

            @Override
            public void onCancel() {
            }
        };
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
