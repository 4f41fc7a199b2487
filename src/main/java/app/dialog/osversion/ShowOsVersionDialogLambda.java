package app.dialog.osversion;

import app.ui.binding.FragmentHelpNotWorkAlarmBinding;
import kotlin.Unit;
import com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious.HelpNotWorkAlarmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import versionpicker.OsVersionDialog;

/**
 * Opens the Android version picker.
 */
public final class ShowOsVersionDialogLambda extends Lambda implements Function1 {
	public final HelpNotWorkAlarmFragment fragment;
	public final FragmentHelpNotWorkAlarmBinding binding;

	public ShowOsVersionDialogLambda(HelpNotWorkAlarmFragment helpNotWorkAlarmFragment, FragmentHelpNotWorkAlarmBinding fragmentHelpNotWorkAlarmBinding) {
		super(1);
		this.fragment = helpNotWorkAlarmFragment;
		this.binding = fragmentHelpNotWorkAlarmBinding;
	}

	@Override
	public final Object invoke(Object obj) {
		HelpNotWorkAlarmFragment helpNotWorkAlarmFragment = fragment;
		// The picker starts at the version stored last time.
		OsVersionDialog osVersionDialog = new OsVersionDialog(helpNotWorkAlarmFragment.sdkVersionGroup);
		osVersionDialog.onVersionSelectedListener = new OsVersionSelectedCallback(helpNotWorkAlarmFragment, binding);
		osVersionDialog.c0(helpNotWorkAlarmFragment.h(), "dialogNumberOsAndroidFragment");
		return Unit.INSTANCE;
	}
}
