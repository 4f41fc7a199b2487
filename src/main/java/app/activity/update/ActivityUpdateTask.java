/*
 * Applies one change type to every timer row whose id is in the list, calling the timer DAO
 * directly from the executor thread. It then posts a runnable holding the listener to the main
 * handler after 500 ms. Action 1 writes the new name, 2 the public or private flag and 3 both; any
 * other value writes nothing but still posts the runnable.
 */
package app.activity.update;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.callback.IndexedCallback;
import app.viewmodel.TimerViewModel;
import model.activity.TableActivity;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityUpdateTask implements Runnable {
  public ActivityUpdateTask(List list, int action, ActivityChangeHandler presenter, TableActivity activity, IndexedCallback listener) {
    this.list = list;
    this.action = action;
    this.presenter = presenter;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public final void run() {
    List list = this.list;
    // These checks throw if any captured value is null, before any row is touched.
    Intrinsics.checkNotNullParameter(list, "$list");
    ActivityChangeHandler presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    TableActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "$tableActivityNew");
    IndexedCallback listener = this.listener;
    Intrinsics.checkNotNullParameter(listener, "$onEndTaskListener");

    // 1: rename, 2: change public/private, 3: both
    for (Number number : (List<Number>) list) {
      long id = number.longValue();
      TimerViewModel timerViewModel = presenter.timerViewModel;
      switch (this.action) {
      // Cases 1 and 3 need a non-null name; a null name throws on the first id, so no id is
      // updated and the delayed runnable is never posted.
      case 1: {
        String name = activity.nameActivity;
        Intrinsics.checkNotNull(name);
        timerViewModel.mainTimerRepository.timerDao.updateActivityName(id, name);
        break;
      }
      case 2:
        timerViewModel.mainTimerRepository.timerDao.updateTimer(activity.isPublicOrPrivate, id);
        break;
      case 3: {
        String name = activity.nameActivity;
        int isPublicOrPrivate = activity.isPublicOrPrivate;
        Intrinsics.checkNotNull(name);
        timerViewModel.mainTimerRepository.timerDao.updateActivityStatus(name, isPublicOrPrivate, id);
        break;
      }
      default:
        break;
      }
    }

    // The runnable is posted only after every id in the list has been written, and runs on the
    // main handler 500 ms later.
    BaseApplication.mainHandler.postDelayed(new androidx.activity.n_2(16, listener), 500L);
  }

  public final List list;
  public final int action;
  public final ActivityChangeHandler presenter;
  public final TableActivity activity;
  public final IndexedCallback listener;
}
