/*
 * Lets the user pick the name of a non-study timer. onCreateView inflates a layout, checks that
 * every required child exists and wraps the root, the button and two text views in a
 * TitleSubtitleBinding. onViewCreated then fetches the activity-scoped SetTimerShareViewModel,
 * shows any activity name already stored in its mainTimer, and sends throttled taps on the button
 * to a ShowActivityListLambda. When a TableActivity is chosen, updateTimerName copies its number
 * and name into the shared model and refreshes the title. updateTimerName only works after
 * onViewCreated has set the view model, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.step2NoStudy;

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

import app.alarm.LambdaDispatchConsumer;

import app.ui.binding.TitleSubtitleBinding;

import app.alarm.AlarmSaveCallback;

import checks.NullChecks;

import com.vellavan.curriculumplanning.R;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

import model.activity.TableActivity;

import app.timer.nostudy.ShowActivityListLambda;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxbinding4.view.RxView;

import app.timer.viewmodel.SetTimerShareViewModel;

import app.ui.ServiceStatusFragment;

import app.activity.update.ActivityCorrectionViewModel;

import views.ViewFinder;

public final class SetNameNoStudyTimerFragment extends ServiceStatusFragment {
   public static final int INITIAL_VALUE;
   /**
    * Set in onCreateView and cleared in onDestroyView, so it is null outside that window and every
    * use checks it first.
    */
   public TitleSubtitleBinding binding;
   /**
    * Comes from the activity's ViewModelProvider, so other fragments of the same activity get this
    * same instance; it is null until onViewCreated runs.
    */
   public SetTimerShareViewModel shareViewModel;

   static {
      INITIAL_VALUE = 0;
   }

   /**
    * Writes to the model before the view, so the choice is kept even when no view exists. Called
    * before onViewCreated, it ends in an exception; called after onDestroyView, it updates the
    * model and skips the text.
    */
   public static final void updateTimerName(SetNameNoStudyTimerFragment fragment, TableActivity data) {
      Log.i("log2", data.toString());
      SetTimerShareViewModel viewModel = fragment.shareViewModel;
      TextView titleView = null;
      if (viewModel == null) {
         NullChecks.throwUninitializedPropertyAccessException("setTimerShareViewModel");
         throw null;
      } else {
         viewModel.updateNames(data.numberActivity, data.nameActivity);
         TitleSubtitleBinding currentBinding = fragment.binding;
         if (currentBinding != null) {
            titleView = currentBinding.titleText;
         }

         if (titleView != null) {
            titleView.setText(AlarmSaveCallback.formatText(data.nameActivity));
         }

      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkNotNullParameter("view", view);
      super.onViewCreated(view, savedInstanceState);
      // Scoped to requireActivity() rather than to this fragment, so names written here stay
      // visible to the later steps; requireActivity throws if the fragment is not attached.
      this.shareViewModel = new ViewModelProvider(this.requireActivity()).get(SetTimerShareViewModel.class);
      ActivityCorrectionViewModel activityViewModel = new ViewModelProvider(this).get(ActivityCorrectionViewModel.class);
      SetTimerShareViewModel viewModel = this.shareViewModel;
      if (viewModel == null) {
         NullChecks.throwUninitializedPropertyAccessException("setTimerShareViewModel");
         throw null;
      } else {
         // An empty name means nothing has been chosen yet, so the title keeps its layout text; a
         // stored name, for example on returning to this step, is shown formatted.
         if (viewModel.mainTimer.activityName.length() > 0) {
            TitleSubtitleBinding currentBinding = this.binding;
            TextView titleView;
            if (currentBinding != null) {
               titleView = currentBinding.titleText;
            } else {
               titleView = null;
            }

            if (titleView != null) {
               SetTimerShareViewModel currentViewModel = this.shareViewModel;
               if (currentViewModel == null) {
                  NullChecks.throwUninitializedPropertyAccessException("setTimerShareViewModel");
                  throw null;
               }

               titleView.setText(AlarmSaveCallback.formatText(currentViewModel.mainTimer.activityName));
            }
         }

         TitleSubtitleBinding currentBinding = this.binding;
         if (currentBinding != null) {
            ConstraintLayout button = (ConstraintLayout) currentBinding.container;
            NullChecks.checkNotNullExpressionValue("btnNameNoStudy", button);
            // throttleFirst passes the first click and drops the others for one second, so taps at
            // 0, 400 and 1200 ms give events only at 0 and 1200 ms.
            Observable clicks = RxView.clicks(button).throttleFirst(1000L, TimeUnit.MILLISECONDS);
            ShowActivityListLambda onClick = new ShowActivityListLambda(this);
            Disposable disposable = clicks.subscribe(new LambdaDispatchConsumer(15, onClick));
            this.viewDisposables.add(disposable);
         }

      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkNotNullParameter("inflater", inflater);
      // attachToRoot is false because the fragment manager attaches the returned view itself; the
      // container only supplies layout params.
      View view = inflater.inflate(R.layout.fragment_timer_set_name_no_study, container, false);
      // Each required child is looked up in turn; missingId holds the one being checked
      int missingId = R.id.btnNameNoStudy;
      ConstraintLayout button = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.btnNameNoStudy);
      if (button != null) {
         missingId = R.id.gl1;
         // The guidelines, icon and message view are only checked for presence, and none of them
         // is kept in the binding.
         if ((Guideline) ViewFinder.findChildViewById(view, R.id.gl1) != null) {
            missingId = R.id.gl2;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.gl2) != null) {
               missingId = R.id.gl3;
               if ((Guideline) ViewFinder.findChildViewById(view, R.id.gl3) != null) {
                  missingId = R.id.gl5;
                  if ((Guideline) ViewFinder.findChildViewById(view, R.id.gl5) != null) {
                     missingId = R.id.gl6;
                     if ((Guideline) ViewFinder.findChildViewById(view, R.id.gl6) != null) {
                        missingId = R.id.gl7;
                        if ((Guideline) ViewFinder.findChildViewById(view, R.id.gl7) != null) {
                           missingId = R.id.icLeft;
                           if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icLeft) != null) {
                              missingId = R.id.massageSelect;
                              if ((AutofitTextView) ViewFinder.findChildViewById(view, R.id.massageSelect) != null) {
                                 missingId = R.id.nameStudy;
                                 TextView nameView = (TextView) ViewFinder.findChildViewById(view, R.id.nameStudy);
                                 if (nameView != null) {
                                    missingId = R.id.txtTitleSelect;
                                    TextView titleSelectView = (TextView) ViewFinder.findChildViewById(view, R.id.txtTitleSelect);
                                    if (titleSelectView != null) {
                                       ConstraintLayout root;
                                       // Only the root, the button and two text views are kept;
                                       // the cast assumes the layout's top element is a
                                       // ConstraintLayout.
                                       this.binding = new TitleSubtitleBinding(root = (ConstraintLayout) view, button, nameView, titleSelectView);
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

      // Reached on the first lookup that fails: if gl3 were absent, missingId would be R.id.gl3
      // and the message would end with that resource's full name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed view hierarchy go, and later updateTimerName calls
      // skip the text update.
      this.binding = null;
   }
}
