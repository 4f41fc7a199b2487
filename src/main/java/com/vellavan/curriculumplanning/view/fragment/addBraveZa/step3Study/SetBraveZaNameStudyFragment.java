/*
 * Runs the study name step of adding a braveZa. It restores the activity name stored in the
 * activity-scoped ShareViewModel and forwards throttled taps on the name area to
 * ShowActivityListAction. onCreateView checks the layout and builds the binding, onViewCreated
 * reads the view model and subscribes, and onDestroyView drops the binding again. When an activity
 * is picked, onNameSelected records its number, name and isPublicOrPrivate flag in the shared
 * braveZa and shows the name on the label.
 */
package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ServiceStatusFragment;

import io.reactivex.rxjava3.disposables.Disposable;

import com.vellavan.curriculumplanning.R;

import app.alarm.ForwardingConsumer;

import app.ui.binding.ConstraintTextBinding;

import java.util.concurrent.TimeUnit;

import soltenix.ShowActivityListAction;

import me.grantland.widget.AutofitTextView;

import model.activity.TableActivity;

import util.UiUtils;

import app.braveza.viewmodel.ShareViewModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * Everything chosen here goes into ShareViewModel, so a recreated view can be refilled from it in
 * onViewCreated.
 */
public final class SetBraveZaNameStudyFragment extends ServiceStatusFragment {
    public static final int DEFAULT_VALUE4 = 0;
    /**
     * Valid only between onCreateView and onDestroyView; every use checks it for null.
     */
    public ConstraintTextBinding binding;
    public ShareViewModel shareViewModel;

    /**
     * Static, with the fragment passed in explicitly. It writes to the view model in two steps:
     * setActivity takes the number and name, then isPublicOrPrivate is copied straight onto
     * braveZa. The no-study step does not copy that flag. The label changes only if a binding
     * still exists.
     */
    public static final void onNameSelected(SetBraveZaNameStudyFragment setBraveZaNameStudyFragment, TableActivity tableActivity) {
        TextView textView;
        ShareViewModel shareViewModel = setBraveZaNameStudyFragment.shareViewModel;
        if (shareViewModel != null) {
            shareViewModel.setActivity(tableActivity.numberActivity, tableActivity.nameActivity);
            // The field is read again before the second write. A null at either read ends in throw
            // null, which raises a NullPointerException.
            ShareViewModel shareViewModel2 = setBraveZaNameStudyFragment.shareViewModel;
            if (shareViewModel2 != null) {
                shareViewModel2.braveZa.isPublicOrPrivate = tableActivity.isPublicOrPrivate;
                ConstraintTextBinding constraintTextBinding = setBraveZaNameStudyFragment.binding;
                if (constraintTextBinding != null) {
                    textView = constraintTextBinding.labelText;
                } else {
                    textView = null;
                }
                // With no view, for example after onDestroyView, the selection is still stored but
                // nothing is shown.
                if (textView != null) {
                    // The same toDisplayText conversion is used when onViewCreated restores the
                    // stored name, so both paths display it alike.
                    textView.setText(UiUtils.toDisplayText(tableActivity.nameActivity));
                    return;
                }
                return;
            }
            mf.g_2.j("shareViewModel");
            throw null;
        }
        mf.g_2.j("shareViewModel");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView;
        mf.g_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        this.shareViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        // Runs after the view model is fetched and before the label is filled from it.
        UiUtils.initFragment(this);
        ShareViewModel shareViewModel = this.shareViewModel;
        if (shareViewModel != null) {
            // length() is called directly, so nameActivity must not be null. Only a non-empty name
            // is restored to the label; an empty one leaves the label as inflated.
            String str = shareViewModel.braveZa.nameActivity;
            boolean z = true;
            if (str.length() <= 0) {
                z = false;
            }
            if (z) {
                ConstraintTextBinding constraintTextBinding = binding;
                if (!(constraintTextBinding == null || (textView = constraintTextBinding.labelText) == null)) {
                    // Re-reads the field rather than reusing the local; a null here also ends in
                    // throw null.
                    shareViewModel = this.shareViewModel;
                    if (shareViewModel != null) {
                        textView.setText(UiUtils.toDisplayText(shareViewModel.braveZa.nameActivity));
                    } else {
                        mf.g_2.j("shareViewModel");
                        throw null;
                    }
                }
            }
            ConstraintTextBinding constraintTextBinding2 = binding;
            // No binding means no view to tap, so no subscription is made.
            if (!(constraintTextBinding2 == null)) {
                ConstraintLayout constraintLayout = constraintTextBinding2.container;
                mf.g_2.e("btnNameStudy", constraintLayout);
                // Ignore repeated taps within one second
                Observable throttleFirst = new r7.a_2(constraintLayout).throttleFirst(1000, TimeUnit.MILLISECONDS);
                ShowActivityListAction showActivityListAction = new ShowActivityListAction(this);
                // ShowActivityListAction is built with this fragment and wrapped in
                // ForwardingConsumer. Only taps that pass the 1000 ms throttleFirst window reach
                // it.
                Disposable disposable = throttleFirst.subscribe(new ForwardingConsumer(11, showActivityListAction));
                // The subscription is recorded in viewDisposables rather than dropped; without
                // this line nothing here holds a handle to dispose it.
                viewDisposables.a(disposable);
            }
            return;
        }
        mf.g_2.j("shareViewModel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mf.g_2.f("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_set_lost_program_name_study, container, false);
        // i2 always names the lookup in progress, so a null result leaves the exception below
        // pointing at that view; if massageSelect is absent, i2 = R.id.massageSelect.
        int i2 = R.id.btnNameStudy;
        ConstraintLayout constraintLayout = (ConstraintLayout) cd.b_2.j(inflate, R.id.btnNameStudy);
        if (constraintLayout != null) {
            i2 = R.id.gl1;
            // gl1 and gl3 to gl7, icLeft, massageSelect and txtTitleSelect are checked for
            // presence only. gl2 is the one guideline kept.
            Guideline guideline = (Guideline) cd.b_2.j(inflate, R.id.gl1);
            if (guideline != null) {
                i2 = R.id.gl2;
                Guideline guideline2 = (Guideline) cd.b_2.j(inflate, R.id.gl2);
                if (guideline2 != null) {
                    i2 = R.id.gl3;
                    Guideline guideline3 = (Guideline) cd.b_2.j(inflate, R.id.gl3);
                    if (guideline3 != null) {
                        i2 = R.id.gl5;
                        Guideline guideline4 = (Guideline) cd.b_2.j(inflate, R.id.gl5);
                        if (guideline4 != null) {
                            i2 = R.id.gl6;
                            Guideline guideline5 = (Guideline) cd.b_2.j(inflate, R.id.gl6);
                            if (guideline5 != null) {
                                i2 = R.id.gl7;
                                Guideline guideline6 = (Guideline) cd.b_2.j(inflate, R.id.gl7);
                                if (guideline6 != null) {
                                    i2 = R.id.icLeft;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) cd.b_2.j(inflate, R.id.icLeft);
                                    if (appCompatImageView != null) {
                                        i2 = R.id.massageSelect;
                                        AutofitTextView autofitTextView = (AutofitTextView) cd.b_2.j(inflate, R.id.massageSelect);
                                        if (autofitTextView != null) {
                                            i2 = R.id.nameStudy;
                                            TextView textView = (TextView) cd.b_2.j(inflate, R.id.nameStudy);
                                            if (textView != null) {
                                                i2 = R.id.txtTitleSelect;
                                                TextView textView2 = (TextView) cd.b_2.j(inflate, R.id.txtTitleSelect);
                                                if (textView2 != null) {
                                                    // The binding receives the root, the btnNameStudy
                                                    // layout, the gl2 guideline, the nameStudy text view
                                                    // and the constant 1.
                                                    this.binding = new ConstraintTextBinding((ConstraintLayout) inflate, constraintLayout, guideline2, textView, 1);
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
            }
        }
        // Reached when any required view is absent; getResourceName turns the int id in i2 into
        // its readable name.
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
        // After this the fragment keeps no destroyed views, and a later onNameSelected only
        // updates the view model.
        this.binding = null;
    }
}
