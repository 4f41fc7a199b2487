// Stand-in for the Myket billing client's ReceiverCommunicator (the library is not served by the registry): what IABReceiver hands the store app's broadcasts to.
package ir.myket.billingclient.util;

import android.content.Intent;

public interface ReceiverCommunicator {

    void onNewBroadcastReceived(Intent intent);
}
