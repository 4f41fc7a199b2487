/*
 * Acts as five listener interfaces at once. Each method casts target to the type it expects and,
 * where kind matters, switches on it, so an instance only works for the callback whose kind and
 * target it was built with; a mismatched pair fails with ClassCastException. The methods share no
 * state beyond the two final fields. Results go back into the target by setting its fields,
 * calling its methods, or posting work through BaseApplication.mainHandler.
 */
package app.alarm;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alarm.dialog.AlarmDialog;
import app.ui.binding.DeleteAlarmDialogBinding;
import calendar.DayClickListener;
import app.callback.ResultCallback;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;
import com.vellavan.customview.numberPicker.WheelPicker;
import com.yandex.metrica.YandexMetrica;
import app.countdown.Resource;
import app.daily.DailyDoneFragment;
import deferred.DeferredUpdate;
import app.detail.ActionRunnable;
import mf.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.timepicker.TimeLengthStudyDialog;
import app.timepicker.TimeStartEndDialog;
import app.format.FormatUtils;
import viewbinding.DailyDoneBinding;

public final class ViewCallbackAdapter implements ActivityResultCallback, ResultCallback, WheelPicker.OnValueSelectedListener, SwipeRefreshLayout.OnRefreshListener, DayClickListener {
    /**
     * Chooses a branch in onValueSelected (3), onActivityResult (0) and onResult (1); any other
     * value takes each method's default. onRefresh and onDayClick ignore it.
     */
    public final int kind;
    /**
     * The owner the callback acts on. Its required type depends on the method and kind, e.g. kind
     * 3 in onValueSelected needs a Ref.IntRef.
     */
    public final Object target;

    public ViewCallbackAdapter(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // This cast ignores kind, so any instance used as a refresh listener must wrap a
        // DailyDoneFragment.
        DailyDoneFragment fragment = (DailyDoneFragment) this.target;
        Intrinsics.f("this$0", fragment);
        fragment.loadPerformedDay();
        DailyDoneBinding binding = fragment.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        // loadPerformedDay runs first. The refresh indicator is then cleared only when binding is
        // non-null, so a null binding skips that step without failing.
        if (binding != null) {
            swipeRefreshLayout = (SwipeRefreshLayout) binding.swipeRefreshLayout;
        } else {
            swipeRefreshLayout = null;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override // com.vellavan.customview.numberPicker.WheelPicker.OnValueSelectedListener
    public void onValueSelected(Object obj) {
        int i10 = this.kind;
        Object obj2 = this.target;
        switch (i10) {
            case 3: {
                Ref.IntRef hour = (Ref.IntRef) obj2;
                Intrinsics.f("$hour", hour);
                // The picked value's text is parsed as an int, e.g. "7" stores 7, while a
                // non-numeric string throws NumberFormatException. Writing into the IntRef lets
                // the code that owns it read the choice afterwards.
                hour.element = Integer.parseInt(obj.toString());
                return;
            }
            default: {
                // Every kind other than 3 lands here and needs a TimeStartEndDialog target;
                // parsing works as in case 3.
                TimeStartEndDialog dialog = (TimeStartEndDialog) obj2;
                Intrinsics.f("this$0", dialog);
                dialog.selectedHour = Integer.parseInt(obj.toString());
                return;
            }
        }
    }

    @Override // calendar.DayClickListener
    public void onDayClick(long j10) {
        Object obj = this.target;
        // A null target makes the click a no-op. Otherwise the day value is forwarded unchanged,
        // so target must implement DayClickListener.
        if (obj != null) {
            DayClickListener dayClickListener = (DayClickListener) obj;
            dayClickListener.onDayClick(j10);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i10 = this.kind;
        Object obj2 = this.target;
        switch (i10) {
            case 0: {
                AddAlarmActivity activity = (AddAlarmActivity) obj2;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.f("this$0", activity);
                // The ActivityResult is cast but never examined, so saveAlarm runs whatever result
                // code came back.
                activity.saveAlarm();
                return;
            }
            default: {
                Fragment fragment = (HomeFragment) obj2;
                // Unboxing a null Boolean here would throw NullPointerException.
                boolean granted = (Boolean) obj;
                Intrinsics.f("this$0", fragment);
                Intrinsics.e("requireContext().applicationContext", fragment.requireContext().getApplicationContext());
                // true reports the allow event, false the not-allow event.
                String event = granted ? "event_allow_permission_notifications"
                        : "event_not_allow_permission_notifications";
                try {
                    YandexMetrica.reportEvent(event);
                } catch (Throwable e) {
                    // analytics failures are ignored
                }
                return;
            }
        }
    }

    @Override // app.callback.ResultCallback
    public void onResult(Resource resource) {
        // status is read before the switch on kind, so a null resource fails here for every kind.
        int i10 = resource.status;
        int i11 = this.kind;
        Object obj = this.target;
        switch (i11) {
            case 1: {
                ShowAlarmActivity activity = (ShowAlarmActivity) obj;
                Intrinsics.f("this$0", activity);
                // Only status 1 posts a DeferredUpdate with kind 6 for the activity; other
                // statuses are dropped.
                if (i10 == 1) {
                    BaseApplication.mainHandler.post(new DeferredUpdate(activity, 6, resource));
                }
                return;
            }
            default: {
                AlarmDialog dialog = (AlarmDialog) obj;
                Intrinsics.f("this$0", dialog);
                // The raw status is mapped through FormatUtils.ordinal, and the result picks the
                // branch. 0 schedules an ActionRunnable, 2 shows the loading state, and any other
                // value shows the message as a toast, calls W and notifies the listener if one is
                // set.
                int ordinal = FormatUtils.ordinal(i10);
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(dialog.getContext(), resource.message, 0).show();
                        dialog.W();
                        AlarmDialog.AlarmDialogListener listener = dialog.listener;
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    } else {
                        DeleteAlarmDialogBinding binding = dialog.binding;
                        View view = null;
                        View progressBar;
                        if (binding != null) {
                            progressBar = (ProgressBar) binding.loadingBar;
                        } else {
                            progressBar = null;
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        DeleteAlarmDialogBinding binding2 = dialog.binding;
                        if (binding2 != null) {
                            view = binding2.programLayout;
                        }
                        if (view != null) {
                            // INVISIBLE keeps the layout's space, so the dialog does not change
                            // size while the loading bar is shown.
                            view.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // Runs after 1000 ms, passing the dialog's alarm store, the dialog itself and
                    // its alarm timer, with kind 1.
                    BaseApplication.mainHandler.postDelayed(new ActionRunnable(dialog.getAlarmStore(), dialog, dialog.getAlarmTimer(), 1), 1000L);
                }
                return;
            }
        }
    }
}
