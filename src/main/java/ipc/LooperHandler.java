/*
 * A Handler subclass whose code consists of the two superclass constructors, which bind messages
 * to a given Looper and, optionally, to a b1_2 callback.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;

import i3.b1_2;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, b1_2 callback) {
        super(looper, callback);
    }
}
