/*
 * Lets the user choose the named activity for a no-study alarm and mirrors the choice into the
 * shared StudyActivityViewModel and a title TextView. onCreateView checks the layout and passes
 * the root, the btnNameNoStudy container and the nameStudy text to a RootTitleBinding.
 * onViewCreated shows any name already stored, then subscribes a throttled stream built on
 * rootLayout that hands each event to ShowActivityListAction. onActivitySelected is a static
 * method that takes the fragment explicitly, records a chosen TableActivity's number and name, and
 * refreshes the title.
 */
package com.vellavan.curriculumplanning.view.fragment.addAlarm.step3NoStudy;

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

import cd.b_2;

import com.vellavan.curriculumplanning.R;

import java.util.concurrent.TimeUnit;

import app.ui.ServiceStatusFragment;
import app.ui.binding.RootTitleBinding;
import app.countdown.FunctionWrapper;
import me.grantland.widget.AutofitTextView;
import model.activity.TableActivity;
import alarm.nostudy.ShowActivityListAction;
import app.alarm.AlarmSaveCallback;
import app.studyactivity.viewmodel.StudyActivityViewModel;

public final class SetAlarmNameNoStudyFragment extends ServiceStatusFragment {
    public static final int defaultValue = 0;
    public RootTitleBinding binding;
    public StudyActivityViewModel shareViewModel;

    /**
     * fragment.shareViewModel is dereferenced without a check, so this must run after
     * onViewCreated has assigned it. The view model is always updated, but the title changes only
     * while a binding exists.
     */
    public static final void onActivitySelected(SetAlarmNameNoStudyFragment fragment, TableActivity activity) {
        Log.i("log2", activity.toString());
        TextView textView = null;
        fragment.shareViewModel.setActivityName(activity.numberActivity, activity.nameActivity);
        if (fragment.binding != null) {
            textView = fragment.binding.titleText;
        }
        if (textView != null) {
            // The title shows the name as shaped by AlarmSaveCallback.formatText, not the raw
            // nameActivity string.
            textView.setText(AlarmSaveCallback.formatText(activity.nameActivity));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // shareViewModel
        shareViewModel = new ViewModelProvider(M()).get(StudyActivityViewModel.class);

        app.navigation.AlarmSaveCallback.init(this);

        // A non-empty name means an activity was already chosen, so it is shown at once; an empty
        // name leaves the title as the layout defines it.
        if (shareViewModel.activity.nameActivity.length() > 0) {
            TextView textView = binding != null ? binding.titleText : null;
            if (textView != null) {
                textView.setText(AlarmSaveCallback.formatText(shareViewModel.activity.nameActivity));
            }
        }


        // Without a binding there is no rootLayout, so no subscription is made and no event can
        // reach ShowActivityListAction.
        if (binding != null) {
            // throttleFirst passes the first event and drops the others for 1000 ms. For example,
            // events at 0 ms and 400 ms yield one action, and a third event at 1200 ms yields a
            // second. The subscription is kept in viewDisposables.
            viewDisposables.a(new r7.a_2(binding.rootLayout)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new FunctionWrapper(15, new ShowActivityListAction(this))));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_alarm_name_no_study, container, false);
        // Every view of the layout must exist; the first missing one is reported
        int missingId = R.id.btnNameNoStudy;
        // The button container is looked up first because the binding keeps it, so a missing
        // btnNameNoStudy is the first failure reported.
        ConstraintLayout button = (ConstraintLayout) b_2.j(view, R.id.btnNameNoStudy);
        if (button != null) {
            missingId = R.id.gl1;
            // Each missingId assignment precedes its lookup, so if icLeft is absent the message
            // below names icLeft.
            if ((Guideline) b_2.j(view, R.id.gl1) != null) {
                missingId = R.id.gl2;
                if ((Guideline) b_2.j(view, R.id.gl2) != null) {
                    missingId = R.id.gl3;
                    if ((Guideline) b_2.j(view, R.id.gl3) != null) {
                        missingId = R.id.gl5;
                        if ((Guideline) b_2.j(view, R.id.gl5) != null) {
                            missingId = R.id.gl6;
                            if ((Guideline) b_2.j(view, R.id.gl6) != null) {
                                missingId = R.id.gl7;
                                if ((Guideline) b_2.j(view, R.id.gl7) != null) {
                                    missingId = R.id.icLeft;
                                    if ((AppCompatImageView) b_2.j(view, R.id.icLeft) != null) {
                                        missingId = R.id.massageSelect;
                                        if ((AutofitTextView) b_2.j(view, R.id.massageSelect) != null) {
                                            missingId = R.id.nameStudy;
                                            TextView nameStudy = (TextView) b_2.j(view, R.id.nameStudy);
                                            if (nameStudy != null) {
                                                missingId = R.id.txtTitleSelect;
                                                if ((TextView) b_2.j(view, R.id.txtTitleSelect) != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Only the root, the button and nameStudy go into
                                                    // the binding; the guidelines, icon and other texts
                                                    // are checked for presence only.
                                                    binding = new RootTitleBinding(root, button, nameStudy, 0);
                                                    return root;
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
        // This line is reached only after a failed lookup, and the NullPointerException carries
        // the resource name of that first absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        // Only delegates to the superclass; nothing fragment-specific happens here.
        super.v(savedInstanceState);
    }

    @Override
    public final void y() {
        super.y();
        // Once this is null, onActivitySelected still updates the view model but no longer touches
        // a title view.
        binding = null;
    }
}
