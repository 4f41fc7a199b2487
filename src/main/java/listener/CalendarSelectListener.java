package listener;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step2.SetBraveZaDateFragment;

import app.braveza.viewmodel.ShareViewModel;
import calendar.DayClickListener;

/**
 * Day listener of the one-day calendars whose kind picks the screen it serves:
 * {@code new CalendarSelectListener(kind, target)}.
 * Kind 9: SetBraveZaDateFragment; the picked day becomes the lost program's day.
 */
public final class CalendarSelectListener implements DayClickListener {
    public final int kind;
    public final Object target;

    public CalendarSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDayClick(long dayMillis) {
        switch (kind) {
            case 9: {
                SetBraveZaDateFragment fragment = (SetBraveZaDateFragment) target;
                ShareViewModel shareViewModel = fragment.shareViewModel;
                // While shareViewModel is not set, a picked day is ignored.
                if (shareViewModel != null) {
                    // requireContext throws if the fragment is no longer attached when the day is
                    // clicked.
                    shareViewModel.setDate(fragment.requireContext(), dayMillis);
                }
                return;
            }
            default:
                // Only kind 9 is handled; any other kind fails on the first click.
                throw new IllegalArgumentException("CalendarSelectListener: no case " + kind);
        }
    }
}
