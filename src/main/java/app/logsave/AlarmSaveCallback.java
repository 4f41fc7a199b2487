package app.logsave;

import android.util.Log;

import app.callback.IndexedCallback;

/**
 * Receives the result of a log entry saved in the background (code and text); nobody waits on
 * it, so it is only written to the log.
 */
public final class AlarmSaveCallback implements IndexedCallback<String> {

    @Override
    public void onItemAt(int position, String item) {
        // position carries the result code here, not a list position.
        Log.i("saveLog", "endTask: " + item + "  code = " + position);
    }
}
