/*
 * Runs the no-study name step of adding a braveZa. It shows the activity name already held in the
 * activity-scoped ShareViewModel and forwards throttled taps on the name area to ShowListLambda.
 * onCreateView checks the layout and builds the binding, onViewCreated fills the label and
 * subscribes to taps, and onDestroyView drops the binding. onNameSelected is the write path: it
 * stores a chosen TableActivity's number and name in the view model and mirrors the name in the
 * title text.
 */
package com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy;

import android.os.Bundle;
import android.util.Log;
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

import app.alarm.LambdaDispatchConsumer;

import app.ui.binding.RootTitleBinding;

import java.util.concurrent.TimeUnit;

import app.braveza.ShowListLambda;

import me.grantland.widget.AutofitTextView;

import model.activity.TableActivity;

import util.UiUtils;

import app.braveza.viewmodel.ShareViewModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The selected activity is written to ShareViewModel, so the fragment's own state is only the
 * binding and the view-model reference.
 */
public final class SetBraveZaNameNoStudyFragment extends ServiceStatusFragment {
    public static final int DEFAULT_VALUE3 = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. Both onNameSelected and onViewCreated
     * check it before touching a view.
     */
    public RootTitleBinding binding;
    public ShareViewModel shareViewModel;

    /**
     * Static, with the fragment passed in explicitly, so any holder of the fragment can deliver a
     * selection. The view model is updated first. The title text is set only while a binding
     * exists, so a selection arriving after onDestroyView still records the activity but changes
     * no view.
     */
    public static final void onNameSelected(SetBraveZaNameNoStudyFragment setBraveZaNameNoStudyFragment, TableActivity tableActivity) {
        Log.i("log2", tableActivity.toString());
        ShareViewModel shareViewModel = setBraveZaNameNoStudyFragment.shareViewModel;
        TextView textView;
        if (shareViewModel != null) {
            shareViewModel.setActivity(tableActivity.numberActivity, tableActivity.nameActivity);
            RootTitleBinding rootTitleBinding = setBraveZaNameNoStudyFragment.binding;
            if (rootTitleBinding != null) {
                textView = rootTitleBinding.titleText;
            } else {
                textView = null;
            }
            if (textView != null) {
                // toDisplayText is also applied when onViewCreated restores the stored name, so a
                // fresh pick and a restored one are shown the same way.
                textView.setText(UiUtils.toDisplayText(tableActivity.nameActivity));
                return;
            }
            return;
        }
        // A null field ends here. throw null raises a NullPointerException, so the activity is
        // never half-recorded without the view model.
        mf.g_2.j("shareViewModel");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView;
        mf.g_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        this.shareViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        // Called after the view model is fetched and before any view is filled from it.
        UiUtils.initFragment(this);
        ShareViewModel shareViewModel = this.shareViewModel;
        if (shareViewModel != null) {
            // length() is called directly, so nameActivity must not be null here. An empty name
            // leaves the title as inflated. A non-empty one, for example after coming back to this
            // step, is shown again.
            String str = shareViewModel.braveZa.nameActivity;
            boolean z = true;
            if (str.length() <= 0) {
                z = false;
            }
            if (z) {
                RootTitleBinding rootTitleBinding = binding;
                if (!(rootTitleBinding == null || (textView = rootTitleBinding.titleText) == null)) {
                    shareViewModel = this.shareViewModel;
                    if (shareViewModel != null) {
                        textView.setText(UiUtils.toDisplayText(shareViewModel.braveZa.nameActivity));
                    } else {
                        mf.g_2.j("shareViewModel");
                        throw null;
                    }
                }
            }
            RootTitleBinding rootTitleBinding2 = binding;
            // Without a binding there is no view to tap, so no subscription is made.
            if (!(rootTitleBinding2 == null)) {
                ConstraintLayout constraintLayout = rootTitleBinding2.rootLayout;
                mf.g_2.e("btnNameNoStudy", constraintLayout);
                // Ignore repeated taps within one second
                Observable throttleFirst = new r7.a_2(constraintLayout).throttleFirst(1000, TimeUnit.MILLISECONDS);
                ShowListLambda showListLambda = new ShowListLambda(this);
                // ShowListLambda is built with this fragment and wrapped in
                // LambdaDispatchConsumer, so each tap that survives the throttle reaches code that
                // can act on the fragment.
                Disposable disposable = throttleFirst.subscribe(new LambdaDispatchConsumer(14, showListLambda));
                // Recording the Disposable in viewDisposables keeps a handle on the subscription;
                // without this line nothing here could dispose it.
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
        View inflate = inflater.inflate(R.layout.fragment_set_lost_program_name_no_study, container, false);
        // i2 tracks the id of the lookup in progress, so the exception below names the first view
        // that yields null; if icLeft is absent, i2 = R.id.icLeft.
        int i2 = R.id.btnNameNoStudy;
        ConstraintLayout constraintLayout = (ConstraintLayout) cd.b_2.j(inflate, R.id.btnNameNoStudy);
        if (constraintLayout != null) {
            i2 = R.id.gl1;
            // The guidelines, icLeft, massageSelect and txtTitleSelect are checked only for
            // presence and are not kept.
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
                                                    // The binding receives the root, the btnNameNoStudy
                                                    // layout, the nameStudy text view and the constant
                                                    // 1.
                                                    this.binding = new RootTitleBinding((ConstraintLayout) inflate, constraintLayout, textView, 1);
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
        // Reached when any required view is absent; getResourceName turns the id in i2 into a
        // readable name for the message.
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
        // After this the fragment holds no destroyed views, and any later onNameSelected call
        // updates only the view model.
        this.binding = null;
    }
}
