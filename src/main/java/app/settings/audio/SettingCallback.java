/*
 * Saves a settings switch's checked state as a boolean in the private "setting" shared
 * preferences, under a key picked by the instance's selector.
 */
package app.settings.audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.switchIos.SwitchButton;


// One class serving several callbacks; the selector picks which one an instance acts as
public final class SettingCallback implements SwitchButton.OnCheckedChangeListener {
    /**
     * Selector 0 writes "voiceAlarm". Every other value, including negatives, writes "vibrate".
     */
    public final int selector;

    public SettingCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public void onCheckedChanged(boolean b) {
        switch (this.selector){
            case 0:{
                SharedPreferences.Editor editor = BaseApplication.Companion.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                editor.putBoolean("voiceAlarm", b);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the callback does not block on storage.
                editor.apply();
                break;
            }
            default:{
                SharedPreferences.Editor editor = BaseApplication.Companion.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                editor.putBoolean("vibrate", b);
                editor.apply();
                break;
            }
        }
    }
}
