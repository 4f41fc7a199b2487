/*
 * SelectItemOsDialogFragment calls this with the chosen index. It writes the index to
 * sdkVersionGroup, which ShowOsVersionDialogLambda passes to the next picker it builds, then
 * updates the version label and calls showBrandHelp.
 */
package app.dialog.osversion;

import android.widget.TextView;
import app.ui.binding.FragmentHelpNotWorkAlarmBinding;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious.HelpNotWorkAlarmFragment;
import app.ui.selectitem.SelectItemOsDialogFragment;

/**
 * Stores the selected Android version on the fragment, shows it on the binding
 * and passes it on to the fragment.
 */
public final class OsVersionSelectedCallback implements SelectItemOsDialogFragment.OnItemSelectedListener {
	public final HelpNotWorkAlarmFragment fragment;
	public final FragmentHelpNotWorkAlarmBinding binding;

	public OsVersionSelectedCallback(HelpNotWorkAlarmFragment helpNotWorkAlarmFragment, FragmentHelpNotWorkAlarmBinding fragmentHelpNotWorkAlarmBinding) {
		this.fragment = helpNotWorkAlarmFragment;
		this.binding = fragmentHelpNotWorkAlarmBinding;
	}

	@Override
	public final void onItemSelected(int i) {
		HelpNotWorkAlarmFragment helpNotWorkAlarmFragment = fragment;
		helpNotWorkAlarmFragment.sdkVersionGroup = i;
		TextView textView = binding.versionText;
		String str;
		// Index 0 shows the all_versions string resource. Any other value is shown as its number,
		// for example 29 becomes "29".
		if (i == 0) {
			str = helpNotWorkAlarmFragment.O().getResources().getString(R.string.all_versions);
		} else {
			str = String.valueOf(i);
		}
		textView.setText(str);
		helpNotWorkAlarmFragment.showBrandHelp(i);
	}

}
