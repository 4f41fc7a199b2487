/*
 * Lets the user pick the name of a study timer, and watches for activity items while this step is
 * shown. onCreateView checks that the required children of the layout exist and builds a
 * ConstraintTextBinding. onViewCreated fetches the activity-scoped SetTimerShareViewModel, shows
 * any stored name and sends throttled button taps to a ShowListFragmentAction. It also resets the
 * FORCE_SAVE_TIMER preference and subscribes a FinishOrSaveAction to the shared ViewState's
 * activityItem stream. Both subscriptions go into the inherited viewDisposables. updateTimerName
 * copies a chosen TableActivity's number, name and isPublicOrPrivate into the shared model and
 * refreshes the label.
 */
package com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.ForwardingConsumer;

import app.ui.binding.ConstraintTextBinding;

import app.alarm.AlarmSaveCallback;

import checks.NullChecks;

import com.vellavan.curriculumplanning.R;

import app.countdown.IndexedObserver;

import ce.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

import model.activity.TableActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.timer.setname.FinishOrSaveAction;
import app.timer.setname.ShowListFragmentAction;

import app.timer.viewmodel.SetTimerShareViewModel;

import app.ui.ServiceStatusFragment;

import app.activity.update.ActivityCorrectionViewModel;

import views.ViewFinder;

import viewstate.ViewState;

public final class SetNameStudyTimerFragment extends ServiceStatusFragment {
   public static final int INITIAL_VALUE;
   /**
    * Exists only between onCreateView and onDestroyView, so readers check it for null before use.
    */
   public ConstraintTextBinding binding;
   /**
    * The same instance that the other fragments of this activity get; it is null until
    * onViewCreated assigns it.
    */
   public SetTimerShareViewModel shareViewModel;

   static {
      INITIAL_VALUE = 0;
   }

   /**
    * Unlike the non-study version, this also copies isPublicOrPrivate into mainTimer. Calling it
    * before onViewCreated ends in an exception. After onDestroyView the model is still updated and
    * only the label update is skipped.
    */
   public static final void updateTimerName(SetNameStudyTimerFragment fragment, TableActivity data) {
      SetTimerShareViewModel viewModel = fragment.shareViewModel;
      TextView labelView = null;
      if (viewModel == null) {
         NullChecks.throwUninitializedPropertyAccessException("setTimerShareViewModel");
         throw null;
      } else {
         viewModel.updateNames(data.numberActivity, data.nameActivity);
         // Reads the field again before the second write; both writes need the view model to be
         // set.
         viewModel = fragment.shareViewModel;
         if (viewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("setTimerShareViewModel");
            throw null;
         } else {
            int isPublicOrPrivate = data.isPublicOrPrivate;
            viewModel.mainTimer.isPublicOrPrivate = isPublicOrPrivate;
            ConstraintTextBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
               labelView = currentBinding.labelText;
            }

            if (labelView != null) {
               labelView.setText(AlarmSaveCallback.formatText(data.nameActivity));
            }

         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkNotNullParameter("view", view);
      super.onViewCreated(view, savedInstanceState);
      // Activity scope means the name chosen on this step outlives the fragment and is shared with
      // later steps.
      this.shareViewModel = new ViewModelProvider(this.requireActivity()).get(SetTimerShareViewModel.class);
      ActivityCorrectionViewModel activityViewModel = new ViewModelProvider(this).get(ActivityCorrectionViewModel.class);
      SetTimerShareViewModel viewModel = this.shareViewModel;
      if (viewModel == null) {
         NullChecks.throwUninitializedPropertyAccessException("setTimerShareViewModel");
         throw null;
      } else {
         // An empty activityName leaves the label with its layout text; otherwise the stored name
         // is shown through formatText.
         if (viewModel.mainTimer.activityName.length() > 0) {
            ConstraintTextBinding currentBinding = this.binding;
            TextView labelView;
            if (currentBinding != null) {
               labelView = currentBinding.labelText;
            } else {
               labelView = null;
            }

            if (labelView != null) {
               SetTimerShareViewModel currentViewModel = this.shareViewModel;
               if (currentViewModel == null) {
                  NullChecks.throwUninitializedPropertyAccessException("setTimerShareViewModel");
                  throw null;
               }

               labelView.setText(AlarmSaveCallback.formatText(currentViewModel.mainTimer.activityName));
            }
         }

         ConstraintTextBinding currentBinding = this.binding;
         CompositeDisposable disposables = this.viewDisposables;
         if (currentBinding != null) {
            ConstraintLayout button = currentBinding.container;
            NullChecks.checkNotNullExpressionValue("btnNameStudy", button);
            // A tap opens the list once per second at most: taps at 0, 300 and 1100 ms give events
            // at 0 and 1100 ms only.
            Observable clicks = RxView.clicks(button).throttleFirst(1000L, TimeUnit.MILLISECONDS);
            ShowListFragmentAction onClick = new ShowListFragmentAction(this);
            disposables.add(clicks.subscribe(new ForwardingConsumer(12, onClick)));
         }

         // apply() updates the in-memory preferences at once and writes to disk in the background.
         // Every visit to this step therefore starts with FORCE_SAVE_TIMER set to false.
         SharedPreferences.Editor editor = this.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
         editor.putBoolean("FORCE_SAVE_TIMER", false);
         editor.apply();
         // ViewState is created the first time it is needed, so the stream below always has an
         // instance to read from.
         if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
         }

         ViewState viewState = ViewState.instance;
         NullChecks.checkNotNull(viewState);
         Scheduler scheduler = Schedulers.io();
         // The stream is subscribed on the io scheduler and observed on the Android main thread,
         // so FinishOrSaveAction always runs on the UI thread and can touch views.
         Observable activityItems = viewState.activityItem.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
         FinishOrSaveAction onActivityItem = new FinishOrSaveAction(this);
         // Kept with the click subscription in the same collection, so both belong to this view's
         // set of subscriptions.
         disposables.add(activityItems.subscribe(new IndexedObserver(15, onActivityItem)));
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkNotNullParameter("inflater", inflater);
      // attachToRoot is false because the fragment manager adds the returned view to the
      // container.
      View view = inflater.inflate(R.layout.fragment_set_timer_name_study, container, false);
      // Each required child is looked up in turn; missingId holds the one being checked
      int missingId = R.id.btnNameStudy;
      ConstraintLayout button = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.btnNameStudy);
      if (button != null) {
         missingId = R.id.gl1;
         if ((Guideline) ViewFinder.findChildViewById(view, R.id.gl1) != null) {
            missingId = R.id.gl2;
            // gl2 is kept in a local because, unlike the other guidelines, it is passed into the
            // binding.
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, R.id.gl2);
            if (guideline != null) {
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
                                    // txtTitleSelect is only checked for presence; it is not
                                    // stored in the binding.
                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.txtTitleSelect) != null) {
                                       ConstraintLayout root;
                                       ConstraintLayout result = root = (ConstraintLayout) view;
                                       // The binding gets the root, the button, the gl2 guideline
                                       // and the nameStudy text view, plus the constant 2; the
                                       // cast assumes the layout's top element is a
                                       // ConstraintLayout.
                                       this.binding = new ConstraintTextBinding(root, button, guideline, nameView, 2);
                                       return result;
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

      // missingId names the first child that was not found, for example R.id.icLeft when every
      // guideline exists but the icon does not.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding lets the old view hierarchy go, and updateTimerName then skips the
      // label.
      this.binding = null;
   }
}
