/*
 * Runs the date step of adding a braveZa. It inflates a one-day calendar layout and picks a study
 * or non-study label from isStudyNoStudy. It then restores the stored date or initialises a new
 * one through the activity-scoped ShareViewModel. onCreateView must build the binding before
 * onViewCreated reads it, and onDestroyView drops it again. The fragment itself is handed to the
 * selectedDate observer and to the calendar listener, so date changes reach it from both sides.
 */
package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ServiceStatusFragment;

import cd.b_2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

import app.ui.binding.CalendarSelectBinding;

import listener.CalendarSelectListener;

import app.ui.braveza.BraveZaDateSelector;

import app.countdown.FunctionWrapper;

import app.preferences.SettingsKt;

import app.ui.util.TextBitmapRenderer;

import app.braveza.viewmodel.ShareViewModel;

/**
 * The chosen date lives in ShareViewModel rather than in this fragment, so it outlasts the
 * fragment's view being destroyed and recreated.
 */
public final class SetBraveZaDateFragment extends ServiceStatusFragment {
    /**
     * Passed as the second argument to initDate when no date has been stored yet.
     */
    public static final int DEFAULT_VALUE2 = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use below checks it first.
     */
    public CalendarSelectBinding binding;
    public ShareViewModel shareViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CalenderOneSelect calenderOneSelect;
        TextView textView;
        mf.g_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity rather than the fragment, so every step sees the same braveZa
        // and selectedDate.
        this.shareViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        ShareViewModel shareViewModel = this.shareViewModel;
        if (shareViewModel != null) {
            // A value of 1 picks the study-time label. Any other value, for example 0, falls
            // through to the non-study label.
            if (shareViewModel.braveZa.isStudyNoStudy == 1) {
                CalendarSelectBinding calendarSelectBinding = binding;
                if (!(calendarSelectBinding == null || (textView = calendarSelectBinding.selectedDateText) == null)) {
                    textView.setText(requireContext().getResources().getString(R.string.date_study_time));
                }
            } else {
                CalendarSelectBinding calendarSelectBinding2 = binding;
                if (!(calendarSelectBinding2 == null || (textView = calendarSelectBinding2.selectedDateText) == null)) {
                    textView.setText(requireContext().getResources().getString(R.string.date_non_study_activity_time));
                }
            }
            ShareViewModel shareViewModel2 = this.shareViewModel;
            if (shareViewModel2 != null) {
                // The observer is bound to getViewLifecycleOwner, so it follows this view rather
                // than the whole fragment. It is registered before the date is initialised or
                // restored below.
                shareViewModel2.selectedDate.observe(getViewLifecycleOwner(), new FunctionWrapper(16, new BraveZaDateSelector(this)));
                ShareViewModel shareViewModel3 = this.shareViewModel;
                if (shareViewModel3 != null) {
                    long j = shareViewModel3.braveZa.timeDailyVLong;
                    // Zero means no date is stored for this braveZa, so the view model initialises
                    // one. Any non-zero value is handed to the calendar, so coming back to this
                    // step shows the day picked earlier.
                    if (j == 0) {
                        shareViewModel3.initDate(requireContext(), DEFAULT_VALUE2);
                    } else {
                        CalendarSelectBinding calendarSelectBinding3 = binding;
                        if (!(calendarSelectBinding3 == null || (calenderOneSelect = calendarSelectBinding3.calendar) == null)) {
                            calenderOneSelect.selectDate(j, false);
                        }
                    }
                    // The listener is attached only after any initial selection has been applied
                    // to the calendar above.
                    CalendarSelectBinding calendarSelectBinding4 = binding;
                    if (!(calendarSelectBinding4 == null || (calenderOneSelect = calendarSelectBinding4.calendar) == null)) {
                        calenderOneSelect.setListener(new CalendarSelectListener(9, this));
                        return;
                    }
                    return;
                }
                // Reached only if the field is null. throw null raises a NullPointerException, so
                // none of these paths returns normally.
                mf.g_2.j("shareViewModel");
                throw null;
            }
            mf.g_2.j("shareViewModel");
            throw null;
        }
        mf.g_2.j("shareViewModel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mf.g_2.f("inflater", inflater);
        // calendarMode is static, so this choice affects every user of TextBitmapRenderer, not
        // only this fragment. It is 2 when isLanguageApplication returns true and 1 otherwise, and
        // it is set before the layout is inflated.
        TextBitmapRenderer.calendarMode = SettingsKt.isLanguageApplication(BaseApplication.AppContextHolder.currentContext()) ? 2 : 1;
        View inflate = inflater.inflate(R.layout.fragment_set_lost_program_date, container, false);
        // i2 always holds the id of the lookup in progress, so the exception below names the first
        // view that yields null. If gl3 is absent, for example, the nesting stops with i2 =
        // R.id.gl3.
        int i2 = R.id.calenderOneSelect;
        CalenderOneSelect calenderOneSelect = (CalenderOneSelect) b_2.j(inflate, R.id.calenderOneSelect);
        if (calenderOneSelect != null) {
            i2 = R.id.gl1;
            // The guidelines are checked only for presence; none of them is kept in the binding.
            Guideline guideline = (Guideline) b_2.j(inflate, R.id.gl1);
            if (guideline != null) {
                i2 = R.id.gl2;
                Guideline guideline2 = (Guideline) b_2.j(inflate, R.id.gl2);
                if (guideline2 != null) {
                    i2 = R.id.gl3;
                    Guideline guideline3 = (Guideline) b_2.j(inflate, R.id.gl3);
                    if (guideline3 != null) {
                        i2 = R.id.gl5;
                        Guideline guideline4 = (Guideline) b_2.j(inflate, R.id.gl5);
                        if (guideline4 != null) {
                            i2 = R.id.gl7;
                            Guideline guideline5 = (Guideline) b_2.j(inflate, R.id.gl7);
                            if (guideline5 != null) {
                                i2 = R.id.gl8;
                                Guideline guideline6 = (Guideline) b_2.j(inflate, R.id.gl8);
                                if (guideline6 != null) {
                                    i2 = R.id.gl9;
                                    Guideline guideline7 = (Guideline) b_2.j(inflate, R.id.gl9);
                                    if (guideline7 != null) {
                                        i2 = R.id.txtCalendar;
                                        TextView textView = (TextView) b_2.j(inflate, R.id.txtCalendar);
                                        if (textView != null) {
                                            // Only the root, the calendar and the txtCalendar text
                                            // view are passed to the binding.
                                            this.binding = new CalendarSelectBinding((ConstraintLayout) inflate, calenderOneSelect, textView);
                                            return inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent. getResourceName turns the int id in i2 into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Adds nothing beyond the superclass behaviour.
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding views that have been destroyed.
        // Code that runs after this point sees a null binding.
        this.binding = null;
    }
}
