package listeners;

import android.view.View;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step5Study.SetBraveZaLengthStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

import app.braveza.BraveZaStudyLengthListener;
import app.timepicker.TimeLengthLostDialog;

/**
 * Click listener whose kind picks the screen it serves: {@code new ClickListener2(kind, target)}.
 * Kind 9: the length row of SetBraveZaLengthStudyFragment opens the length picker at the stored
 * length. Kind 13: the close button of EditItemProgramDailyStudyFragment.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9: {
                SetBraveZaLengthStudyFragment fragment = (SetBraveZaLengthStudyFragment) target;
                // The stored length is in milliseconds; the picker takes whole minutes.
                int lengthMinutes = (int) (fragment.shareViewModel.braveZa.lengthTimeRunActivity / 60000);
                // Example: 5400000 ms gives 90 minutes. Leftover seconds are dropped, so 90500 ms
                // gives 1.
                TimeLengthLostDialog dialog = new TimeLengthLostDialog(lengthMinutes, true);
                // Set before show, so the picked length always has a listener to reach.
                dialog.timeListener = new BraveZaStudyLengthListener(fragment);
                // Shown with an empty tag, so this dialog cannot be looked up by tag later.
                dialog.show(fragment.getParentFragmentManager(), "");
                return;
            }
            case 13: {
                // Close button of the daily study edit screen: goes up only while that screen is
                // the current destination, so a second quick click does not pop another screen.
                EditItemProgramDailyStudyFragment fragment = (EditItemProgramDailyStudyFragment) target;
                // getCurrentDestination can be null; the click is then ignored.
                androidx.navigation.NavDestination destination = fragment.navigator.getCurrentDestination();
                if (destination != null && destination.getId() == com.vellavan.curriculumplanning.R.id.EditItemProgramDailyStudyFragment) {
                    fragment.navigator.navigateUp();
                }
                return;
            }
            case 16: {
                // "Back to default" of SetAudioFragment: the saved sound of its type is cleared and
                // the shown name falls back to the default label.
                com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment fragment =
                        (com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment) target;
                // Cleared first, so the refresh reads the default label and not the old sound's
                // name.
                fragment.clearSavedAudio();
                fragment.refreshAudioName();
                return;
            }
            case 15: {
                // Register button of VerificationFragment: on to the user's details
                // (RegisterFragment -> VerificationFragment -> InfoUserFragment).
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                // findNavController throws unless the fragment is hosted by a NavHostFragment.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        .navigate(com.vellavan.curriculumplanning.R.id.InfoUserFragment);
                return;
            }
            default:
                // Kinds 9, 13, 15 and 16 are handled; any other kind fails on the first click.
                throw new IllegalArgumentException("ClickListener2: no case " + kind);
        }
    }
}
