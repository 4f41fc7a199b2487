// Stand-in for the Myket billing client's IABReceiver (the library is not served by the registry): hands each broadcast it receives to its listeners; it answers nothing itself, so without the store app billing stays unpaid.
package ir.myket.billingclient.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class IABReceiver extends BroadcastReceiver {
    /** Lock held while listeners is read or changed. */
    public static final Object lock = new Object();
    /** The listeners that get the store app's broadcasts. */
    public static final List<ReceiverCommunicator> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        List<ReceiverCommunicator> current;
        synchronized (lock) {
            current = new ArrayList<>(listeners);
        }
        for (ReceiverCommunicator listener : current) {
            listener.onNewBroadcastReceived(intent);
        }
    }
}
