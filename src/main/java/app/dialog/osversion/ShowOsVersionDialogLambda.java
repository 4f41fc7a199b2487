/*
 * Builds a SelectItemOsDialogFragment from the fragment's current sdkVersionGroup, so each new
 * picker receives the value the last selection stored. It attaches an OsVersionSelectedCallback
 * holding the same fragment and binding, and shows the picker under a fixed tag using the
 * fragment's h().
 */
package app.dialog.osversion;

import app.ui.binding.FragmentHelpNotWorkAlarmBinding;
import kotlin.Unit;
import com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious.HelpNotWorkAlarmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.selectitem.SelectItemOsDialogFragment;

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
		// sdkVersionGroup is read on each invocation, not captured in the constructor, so it
		// reflects the latest selection.
		SelectItemOsDialogFragment osVersionDialog = new SelectItemOsDialogFragment(helpNotWorkAlarmFragment.sdkVersionGroup);
		osVersionDialog.setListener2(new OsVersionSelectedCallback(helpNotWorkAlarmFragment, binding));
		osVersionDialog.c0(helpNotWorkAlarmFragment.h(), "dialogNumberOsAndroidFragment");
		return Unit.INSTANCE;
	}
}
