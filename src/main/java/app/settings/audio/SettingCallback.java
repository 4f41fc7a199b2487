package app.settings.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.switchIos.SwitchButton;

import m1.e_2;
import q6.f_2;
import u2.l_2;

// One class serving several callbacks; the selector picks which one an instance acts as
public final class SettingCallback implements SwitchButton.OnCheckedChangeListener, m.a_2, l_2.a_2, f_2.a_2 {
    /**
     * Chooses the behaviour of every callback method: 0 and 1 select specific cases, any other
     * value takes the default branch.
     */
    public final int selector;

    public SettingCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public void onCheckedChanged(boolean b) {
        switch (this.selector){
            case 0:{
                // Selector 0 stores the switch state as voiceAlarm, and every other selector
                // stores it as vibrate, both in the "setting" preferences file.
                SharedPreferences.Editor editor = BaseApplication.Companion.getContext().getSharedPreferences("setting", 0).edit();
                editor.putBoolean("voiceAlarm", b);
                editor.apply();
                break;
            }
            default:{
                SharedPreferences.Editor editor = BaseApplication.Companion.getContext().getSharedPreferences("setting", 0).edit();
                editor.putBoolean("vibrate", b);
                editor.apply();
                break;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.selector){
            case 0:{
                // Each case casts input to a different type, so passing a mismatched object throws
                // ClassCastException.
                return ((m1.a_2) input).j();
            }
            case 1:{
                e_2 statement = (e_2) input;
                return statement.q();
            }
            case 2:{
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Returns only the transport contexts that at least one event references. The
                // query has no parameters, so its argument array is empty.
                return l_2.D(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new a6.a_2(2));
            }
            default:{
                // Selectors above 2 never return a value; they wrap the given cause in a
                // lock-timeout exception.
                Throwable cause = (Throwable) input;
                throw new v2.a_2("Timed out while trying to acquire the lock.", cause);
            }
        }
    }

    @Override
    public String b(Context context) {
        // Returns an empty string when application info is missing or the API level is below 24.
        String field = "";
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            // minSdkVersion is only available from API 24
            if (Build.VERSION.SDK_INT >= 24) {
                field = String.valueOf(applicationInfo.minSdkVersion);
            }
        }
        return field;
    }

}
