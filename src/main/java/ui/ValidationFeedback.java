/*
 * Checks one form field of the activity held in a ShareViewModel. On failure it shows a localized
 * message on a View through TextBitmapRenderer and returns true; it returns false when the field
 * passes or has no check. Only an instance built from a ShareViewModel, Context and View suits
 * that method, because it casts the fields to those types. The other two constructors fill the
 * same fields with unrelated objects.
 */
package ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.network.ApiProvider;

import app.ui.binding.CircularProgressItemBinding;
import app.ui.binding.TitleValueRowBinding;

import kotlin.Lazy;

import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

import io.reactivex.disposables.CompositeDisposable;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Database;
import app.braveza.viewmodel.ShareViewModel;

/**
 * One class with three constructors; the meaning of model, view and context depends on which
 * constructor built the instance, and each method casts them to the types it expects.
 */
public final class ValidationFeedback {

  public final Object model;
  public final Object view;
  public final Object context;

  /**
   * fieldIndex picks the check, and the numbering differs by branch. Study forms check 1, 3, 4, 5
   * and 6; non-study forms check 1, 3 and 4, where 4 is the time check that study forms do at 5.
   * Any other index, such as 2, returns false. For example, fieldIndex 4 with
   * lengthTimeRunActivity 0 shows please_enter_time on a non-study form, while on a study form it
   * checks isTestDescription instead.
   */
  public final boolean showValidationError(int fieldIndex, boolean isStudyActivity) {

    Context context = (Context)this.context;

    if (isStudyActivity)
    {
      String hintText = "";


      if ((fieldIndex == 1) &&(((ShareViewModel)model).braveZa.isStudyNoStudy == 0))
      {

        // Each failed check returns at once, so one call shows at most one message.
        hintText = context.getResources().getString(R.string.please_specify_type_activity);
        TextBitmapRenderer.showMessage((View) view, hintText);
        return true;
      }
      if ((fieldIndex == 3) && ((ShareViewModel)model).braveZa.nameActivity.length() == (0))
      {

        hintText = context.getResources().getString(R.string.please_enter_study_name);
        TextBitmapRenderer.showMessage((View) view, hintText);
        return true;
      }

      if ((fieldIndex == 4) && (((ShareViewModel)model).braveZa.isTestDescription == 0))
      {
        hintText = context.getResources().getString(R.string.please_specify_study_test_descriptive);
        TextBitmapRenderer.showMessage((View) view, hintText);
        return true;
      }

      if ((fieldIndex == 5) && (((ShareViewModel)model).braveZa.lengthTimeRunActivity == 0))
      {
        hintText = context.getResources().getString(R.string.please_enter_time);
        TextBitmapRenderer.showMessage((View) view, hintText);
        return true;
      }
      if ((fieldIndex == 6))
      {
        // Field 6 checks in order: total tests non-zero, wrong tests not negative, then wrong not
        // above total; only the first failure is reported. For example 10 tests with 12 wrong
        // fails the last check.
        int tests = ((ShareViewModel)model).braveZa.numberSolvedTest;
        int wrongtests = ((ShareViewModel)model).braveZa.numberSolvedTestFalse;
        if (tests == 0)
        {
          hintText = context.getResources().getString(R.string.number_tests);
          TextBitmapRenderer.showMessage((View) view, hintText);
          return true;

        }
        if (wrongtests < 0)
        {
          hintText = context.getResources().getString(R.string.number_wrong_tests);
          TextBitmapRenderer.showMessage((View) view, hintText);
          return true;

        }
       if (wrongtests > tests)
        {
          hintText = context.getResources().getString(R.string.number_wrong_tests_entered_tests);
          TextBitmapRenderer.showMessage((View) view, hintText);
          return true;
        }
      }
    }
    else {
      String hintText = "";

      if ((fieldIndex == 1) &&(((ShareViewModel)model).braveZa.isStudyNoStudy == 0))
      {
        hintText = context.getResources().getString(R.string.please_specify_type_activity);
        TextBitmapRenderer.showMessage((View) view, hintText);
        return true;
      }

      // This is the same empty-name check as in the study branch, but with a message for non-study
      // activities.
      if ((fieldIndex == 3) && (((ShareViewModel)model).braveZa.nameActivity.length() == (0)))
      {
        hintText = context.getResources().getString(R.string.please_enter_name_non_study_activity);

        TextBitmapRenderer.showMessage((View) view, hintText);
        return true;
      }

      if ((fieldIndex == 4) && (((ShareViewModel)model).braveZa.lengthTimeRunActivity == 0))
      {
        hintText = context.getResources().getString(R.string.please_enter_time);
        TextBitmapRenderer.showMessage((View) view, hintText);
        return true;
      }
    }

    return false;
  }
  /**
   * Fills context with a new CompositeDisposable and view with the network API. It fills model
   * with the log DAO of the Room database instance obtained through the application context.
   */
  public ValidationFeedback() {
    this.context = new CompositeDisposable();

    this.view = ApiProvider.NetworkModule.getApi();

    Database.Companion companion = Database.Companion;
    this.model = companion.getInstance(BaseApplication.Companion.getContext()).logDao();
  }

  /**
   * Stores a layout and two view bindings under model, context and view. showValidationError does
   * not suit such an instance, since its casts expect other types.
   */
  public ValidationFeedback(ConstraintLayout layout, CircularProgressItemBinding progressBinding, TitleValueRowBinding rowBinding) {
    this.model = layout;
    this.context = progressBinding;
    this.view = rowBinding;
  }

  public ValidationFeedback(ShareViewModel viewModel, Context context, View layout) {
    this.model = viewModel;
    this.context = context;
    this.view = layout;
  }
}
