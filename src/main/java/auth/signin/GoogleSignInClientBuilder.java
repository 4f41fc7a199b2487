/*
 * Client builder used for the Auth.GOOGLE_SIGN_IN_API handle in AuthApi; its factory method passes
 * the context, looper, client settings, GoogleSignInOptions and both callbacks unchanged to a new
 * g_2 client.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import d3.g_2;

import g3.a_2;
import g3.d;

import i3.c_2;

public final class GoogleSignInClientBuilder extends a_2.a_3<g_2, GoogleSignInOptions>
{	
    @Override
    public final a_2.e_2 a(Context context, Looper looper, c_2 clientSettings, GoogleSignInOptions signInOptions, d.a_2 connectionCallbacks, d.b_2 onConnectionFailedListener) {
        return new g_2(context, looper, clientSettings, signInOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
