/*
 * Kotlin one-argument function that moves the fragment's single-day calendar to the date held in
 * the shared view model's braveZa entry, passing false as the second argument.
 */
package app.ui.braveza;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step2.SetBraveZaDateFragment;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

import app.braveza.viewmodel.ShareViewModel;

import app.ui.binding.CalendarSelectBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BraveZaDateSelector extends Lambda implements Function1 {
    public final SetBraveZaDateFragment fragment;

    public BraveZaDateSelector(SetBraveZaDateFragment setBraveZaDateFragment) {
        super(1);
        this.fragment = setBraveZaDateFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        SetBraveZaDateFragment setBraveZaDateFragment = this.fragment;
        CalendarSelectBinding calendarSelectBinding = setBraveZaDateFragment.binding;
        CalenderOneSelect calenderOneSelect;
        // When binding or its calendar is null the call does nothing and still returns Unit; the
        // view model is not read in that case.
        if (!(calendarSelectBinding == null || (calenderOneSelect = calendarSelectBinding.calendar) == null)) {
            ShareViewModel shareViewModel = setBraveZaDateFragment.shareViewModel;
            if (shareViewModel != null) {
                // The date comes from the entry's day (timeDailyVLong), so the calendar always reflects
                // the view model rather than the incoming integer.
                calenderOneSelect.selectDate(shareViewModel.braveZa.timeDailyVLong, false);
            } else {
                // Throws only when the calendar exists but shareViewModel was never set.
                Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
