/*
 * Passes the given Intent through unchanged as the launch input and turns the returned result into
 * the SMS message text.
 */
package sms.consent;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import c.a_2;

import mf.g_2;

public final class SmsConsentContract extends a_2<Intent, String>
{
	public final Intent a(ComponentActivity componentActivity, Intent intent)
	{
		g_2.f("context", componentActivity);
		g_2.f("input", intent);
		return intent;
	}
    
	public final Object c(Intent intent, int i)
	{
		String str;
		// Returns the EXTRA_SMS_MESSAGE string only when the result code is -1 and result data
		// exists; any other code, or a null intent, yields null.
		if (i == -1 && intent != null) {
			str = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
		} else {
			str = null;
		}
		return str;
	}
}
