package callbacks;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

import app.alarm2.AlarmViewModel;
import app.callback.ResultCallback;
import app.countdown.Resource;
import dialogs.LoadingDialog;
import timer2.AlarmEntry;
import timer2.TimerDetailList;

/**
 * Callback whose kind picks the screen it serves: {@code new FragmentCallback(kind, target)}.
 * Kind 8: the save result of EditItemProgramDailyStudyFragment (AlarmViewModel.loadAlarmForEdit),
 * handled as the no-study screen's MultiCallback does.
 */
public final class FragmentCallback implements ResultCallback,
        com.fraggjkee.smsconfirmationview.SmsConfirmationView.OnChangeListener,
        androidx.activity.result.b_2<androidx.activity.result.a_2> {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Resource resource) {
        switch (kind) {
            case 8: {
                EditItemProgramDailyStudyFragment fragment = (EditItemProgramDailyStudyFragment) target;
                int status = p.g_2.c(resource.status);
                if (status == 2) {
                    // Saving has begun: one loading dialog at a time, not cancelable.
                    if (fragment.ld == null || !fragment.ld.isShowing()) {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached.
                        fragment.ld = new LoadingDialog(fragment.requireContext());
                        fragment.ld.cancelable = false;
                        fragment.ld.layoutId = R.layout.loading;
                        fragment.ld.show();
                    }
                    return;
                }
                // Status 0 completes the save: alarms are set, the dialog closed, and the screen
                // left.
                if (status == 0) {
                    TimerDetailList details = (TimerDetailList) resource.data;
                    // A null result or null detail list sets no alarms, but the screen still
                    // closes.
                    if ((details != null ? details.detailTimers : null) != null) {
                        AlarmViewModel viewModel = fragment.alarmsViewModel;
                        for (AlarmEntry detail : details.detailTimers) {
                            // The application context is used, so the alarms hold no reference to
                            // the fragment.
                            viewModel.repository.setAlarm(BaseApplication.Companion.getContext(), detail.time, detail.requestCode,
                                    detail.dataId, detail.dataIdParent, detail.isCompleted);
                        }
                    }
                    if (fragment.ld != null) {
                        fragment.ld.dismiss();
                    }
                    // navigateUp is posted to the main handler so it runs on the main thread after
                    // the dialog is dismissed.
                    BaseApplication.mainHandler.post(() -> fragment.navigator.navigateUp());
                    return;
                }
                // Any other status only closes the dialog and stays on the screen.
                if (fragment.ld != null) {
                    fragment.ld.dismiss();
                }
                return;
            }
            default:
                // Unknown kinds fail at once rather than being ignored.
                throw new IllegalArgumentException("FragmentCallback: no case " + kind);
        }
    }

    /**
     * Kind 11: the audio picked for the rest bell (SetAudioFragment type 3) is saved as its path
     * and the shown name refreshed; -1 is Activity.RESULT_OK, without a data URI nothing was picked.
     */
    @Override
    public final void d(androidx.activity.result.a_2 result) {
        if (kind != 11) {
            throw new IllegalArgumentException("FragmentCallback: no activity-result case " + kind);
        }
        com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment fragment =
                (com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment) target;
        if (result.a == -1) {
            // The data intent may be null, for example when the picker returns no intent.
            android.net.Uri uri = result.b != null ? result.b.getData() : null;
            if (uri != null) {
                String path = com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment.getPathFromUri(BaseApplication.Companion.getContext(), uri);
                app.preferences.SettingsKt.setVoiceAlarmRestWithBeen(BaseApplication.Companion.getContext(), path);
                // Called after saving so the shown name reads the new path.
                fragment.refreshAudioName();
            }
        }
    }

    /** Kind 10: the code view of VerificationFragment; the typed code is not kept, nothing happens. */
    @Override
    public final void onCodeChange(String code, boolean isComplete) {
        // Any kind other than 10 throws; kind 10 ignores the code and its completeness.
        if (kind != 10) {
            throw new IllegalArgumentException("FragmentCallback: no code-change case " + kind);
        }
    }
}
