/*
 * Holds one int that is set at class load: 67108864 when the device runs API level 23 or higher,
 * otherwise 0.
 */
package ipc;

import android.os.Build;

public final class PendingIntentFlags
{
	    public static final int flagMutable;
		
	static
	{
        if (Build.VERSION.SDK_INT >= 23)
		{
            flagMutable = 67108864;
        }
		else
		{
            flagMutable = 0;
        }
    }
}
