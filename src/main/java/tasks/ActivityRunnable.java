package tasks;

import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import com.vellavan.curriculumplanning.R;
import app.ui.binding.FragmentCreateAndEditStudyBinding;
import app.study.dialog.CreateAndEditStudyDialog;
import app.activity.dialog.DeleteConfirmFragment;
import androidx.core.content.ContextCompat;
import androidx.activity.n_2;
import app.alarm.BraveZaLabelAction;
import app.alarm.BraveZaStepAction;
import app.alarm.DecrementBraveZaPageAction;
import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.callback.ResultCallback;
import app.countdown.FunctionWrapper;
import app.ui.binding.AddBraveZaBinding;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import viewstate.ViewState;
import app.countdown.Resource;

/**
 * R8-merged lambda Runnable: {@code new ActivityRunnable(target, kind, value)} runs the case that
 * kind picks with the two captured values, on the thread it is posted to.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    /**
     * Valid kinds are 3, 4, 5, 7, 11 and 12. Any other kind throws when the runnable runs, not
     * when it is built.
     */
    public ActivityRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // target and value must have the types the case casts them to, or run throws
        // ClassCastException.
        switch (kind) {
            case 3:
                // TimerTaskService's ticker, once a second: the running time (its StringBuilder)
                // goes into the foreground notification 102.
                ((com.vellavan.curriculumplanning.service.TimerTaskService) value).showNotification(target.toString());
                return;
            case 5: {
                // AddBraveZaActivity.onCreate, once the root is attached: the title follows the
                // type chosen (ViewState.changes), the step indicator follows the destination, and
                // Next / Previous (first tap in each 500 ms) move the wizard, as AddTimerActivity's.
                AddBraveZaActivity activity = (AddBraveZaActivity) target;
                AddBraveZaBinding binding = (AddBraveZaBinding) value;
                // The shared ViewState is created here if nothing created it earlier, so the title
                // subscription always has a source.
                if (ViewState.instance == null) {
                    ViewState.instance = new ViewState();
                }
                // The change stream is subscribed on the io scheduler but observed on the main
                // thread, so the label is set on the UI thread.
                ViewState.instance.changes.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FunctionWrapper(1, new BraveZaLabelAction(binding, activity)));
                binding.getRoot().post(new n_2(8, activity));
                // throttleFirst keeps a double tap within 500 ms from moving the wizard two steps.
                new r7.a_2(binding.btnNext).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new LambdaDispatchConsumer(2, new BraveZaStepAction(activity)));
                new r7.a_2(binding.btnPrevious).throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new ForwardingConsumer(2, new DecrementBraveZaPageAction(activity)));
                // Close finishes the activity directly, without stepping back through the wizard.
                binding.btnClose.setOnClickListener(v -> activity.finish());
                return;
            }
            case 4:
                // CallbackDispatcher kind 2: AddAlarmActivity's setup ended with an error; its
                // message is shown.
                android.widget.Toast.makeText((android.content.Context) target, ((Resource) value).message, android.widget.Toast.LENGTH_SHORT).show();
                return;
            case 12:
                // StudyActivityLoader.loadAndNotify: the snapshot of the alarm with its previous
                // detail record.
                ((ResultCallback) target).onResult(Resource.success(value));
                return;
            case 7: {
                // StatusMessageObserver: the delete result of DeleteConfirmFragment. The message is
                // shown and the delete listener told; the listener closes the dialog.
                DeleteConfirmFragment dialog = (DeleteConfirmFragment) target;
                // A null message is replaced by fixed text so showMessage always gets a string.
                TextBitmapRenderer.showMessage(dialog.O(), value != null ? (String) value : "not massage");
                if (dialog.listener != null) {
                    // The listener gets the dialog's own tableActivity, not the message.
                    dialog.listener.onConfirm(dialog.tableActivity);
                }
                return;
            }
            case 11: {
                // CreateAndEditStudyDialog, ClickListener: "private" is chosen, so its button is
                // drawn selected and "public" unselected (PostLoadingRunnable kind 4 is the mirror).
                CreateAndEditStudyDialog dialog = (CreateAndEditStudyDialog) target;
                FragmentCreateAndEditStudyBinding binding = (FragmentCreateAndEditStudyBinding) value;
                // Both buttons are set every time, so the result does not depend on which one was
                // selected before.
                binding.typePrivate.setBackground(ContextCompat.getDrawable(dialog.O(), R.drawable.shape_button_test_description_select));
                binding.typePublic.setBackground(ContextCompat.getDrawable(dialog.O(), R.drawable.shape_button_test_description_un_select));
                binding.typePrivate.setTextColor(ContextCompat.getColor(dialog.O(), R.color.color_text_button_type2_select));
                binding.typePublic.setTextColor(ContextCompat.getColor(dialog.O(), R.color.color_text_button_type2_default));
                return;
            }
            default:
                throw new IllegalArgumentException("ActivityRunnable: no case " + kind);
        }
    }
}
