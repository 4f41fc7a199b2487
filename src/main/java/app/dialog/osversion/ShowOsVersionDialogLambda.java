package app.dialog.osversion;

import app.ui.binding.FragmentHelpNotWorkAlarmBinding;
import cf.j_2;
import com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious.HelpNotWorkAlarmFragment;
import lf.l_2;
import mf.h_2;
import versionpicker.OsVersionDialog;

/**
 * Opens the Android version picker.
 */
public final class ShowOsVersionDialogLambda extends h_2 implements l_2 {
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
		return j_2.a;
	}
}
