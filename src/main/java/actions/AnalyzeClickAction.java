package actions;

import android.widget.TextView;

import app.ui.binding.FragmentHelpNotWorkAlarmBinding;
import app.ui.selectitem.SelectItemOsDialogFragment;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious.HelpNotWorkAlarmFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the Android version of the "alarms do not work" help: opens the list of versions this
 * device's brand has help for; the picked one is shown and its help text replaces the current one.
 */
public final class AnalyzeClickAction extends Lambda implements Function1 {
    public final HelpNotWorkAlarmFragment fragment;
    public final FragmentHelpNotWorkAlarmBinding binding;

    public AnalyzeClickAction(HelpNotWorkAlarmFragment fragment, FragmentHelpNotWorkAlarmBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object unit) {
        // The dialog opens with the current pick, so it starts from what the label shows.
        SelectItemOsDialogFragment dialog = new SelectItemOsDialogFragment(fragment.sdkVersionGroup);
        dialog.setListener2(new SelectItemOsDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int version) {
                // Stored first, so the next click opens the dialog at this version.
                fragment.sdkVersionGroup = version;
                TextView tvOsVersion = binding.tvOsVersion;
                // 0 stands for all versions, as in onViewCreated.
                if (version == HelpNotWorkAlarmFragment.allVersionsCode) {
                    tvOsVersion.setText(fragment.getResources().getString(R.string.all_versions));
                } else {
                    tvOsVersion.setText(String.valueOf(version));
                }
                // Called for 0 as well, so "all versions" also changes the help text.
                fragment.showBrandHelp(version);
            }
        });
        dialog.show(fragment.getChildFragmentManager(), "");
        // Function1 must return an object; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
