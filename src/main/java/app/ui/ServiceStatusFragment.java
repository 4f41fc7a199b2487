/*
 * Listens for BROADCAST_SERVICE_CHANGE_DATA broadcasts and turns their int extra WHERE into a
 * ServiceActionListener call: 1 goes to onFirst, 2 to onSecond, and any other value to onDefault.
 * The filter is built in v, and the receiver is registered in H and unregistered in y, so y must
 * only follow an H call. Its two disposable containers are handled as in DimmedDialogFragment.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.EmptyViewModel;
import com.vellavan.curriculumplanning.app.BaseApplication;
import dialogs.LoadingDialog;

public class ServiceStatusFragment extends p_2 {
    public interface ServiceActionListener {
        void onDefault();
        void onFirst();
        void onSecond();
    }

    public IntentFilter intentFilter;
    public ServiceActionListener listener;
    public LoadingDialog ld;
    public final ce.a_2 viewDisposables = new ce.a_2();
    public final ce.a_2 stopDisposables = new ce.a_2();

    public final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Intents without extras are ignored, and no listener method is called.
            Bundle bundle = intent != null ? intent.getExtras() : null;
            if (bundle != null) {
                // A missing WHERE reads as 0 and reaches onDefault, as does any unlisted value
                // such as 5.
                int what = bundle.getInt("WHERE");
                if (what != 1) {
                    if (what != 2) {
                        // While no listener is set, a broadcast is dropped in every branch.
                        if (listener != null) listener.onDefault();
                    } else {
                        if (listener != null) listener.onSecond();
                    }
                } else {
                    if (listener != null) listener.onFirst();
                }
            }
        }
    };

    @Override
    public void G() {
        // marks the lifecycle call as handled
        E = true;
        stopDisposables.d();
    }

    @Override
    public void H(View view, Bundle bundle) {
        EmptyViewModel viewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        Context context = O();
        IntentFilter filter = intentFilter;
        // Depends on v having run first, because intentFilter is only built there.
        context.registerReceiver(receiver,filter);
    }

    public final void notifyDataChanged() {
        BaseApplication.mainHandler.post(new androidx.activity.i_2(6, this));
    }

    @Override
    public void v(Bundle bundle) {
        super.v(bundle);
        intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_SERVICE_CHANGE_DATA");
    }

    @Override
    public void x() {
        E = true;
        viewDisposables.dispose();
        stopDisposables.dispose();
    }

    @Override
    public void y() {
        viewDisposables.d();
        // Must pair with the registration in H: unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        O().unregisterReceiver(receiver);
        E = true;
    }

    @Override
    public void D() {
        E = true;
    }

    @Override
    public View w(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.w(inflater, container, bundle);
    }
}
