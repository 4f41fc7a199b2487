/*
 * Hosts a TimerController and an ElapsedTimer, and keeps a receiver for
 * BROADCAST_SERVICE_CHANGE_DATA registered from H until y. In y, both timers' executors are also
 * shut down. The filter is built in v. The two disposable containers follow the same d() and
 * dispose() pattern as ServiceStatusFragment.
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

public class TimerFragment extends p_2 {
    public final ElapsedTimer elapsedTimer = new ElapsedTimer();

    @Override
    public final void G() {
        // marks the lifecycle call as handled
        E = true;
        stopDisposables.d();
    }

    public IntentFilter intentFilter;
    public final TimerController timer = new TimerController();
    public final ce.a_2 viewDisposables = new ce.a_2();
    public final ce.a_2 stopDisposables = new ce.a_2();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null) {
                int where = extras.getInt("WHERE");
            }
        }
    };

    @Override
    public void H(View view, Bundle bundle) {
        Context context = O();
        IntentFilter filter = intentFilter;
        // Requires intentFilter from v; this registration pairs with the unregister call in y.
        context.registerReceiver(receiver,filter);
    }

    @Override
    public void v(Bundle bundle) {
        super.v(bundle);
        intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_SERVICE_CHANGE_DATA");
    }

    @Override
    public final void x() {
        E = true;
        viewDisposables.dispose();
        stopDisposables.dispose();
    }

    @Override
    public void y() {
        // Unregistering throws if H never registered the receiver.
        O().unregisterReceiver(receiver);
        viewDisposables.d();
        // shutdown cancels each executor's periodic tasks, so neither controller posts more ticks
        // or text after this point.
        timer.shutdownExecutor();
        elapsedTimer.shutdownExecutor();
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
