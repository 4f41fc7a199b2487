/*
 * Client builder keyed on AuthApi.SignInOptions that forwards the context, looper, settings,
 * options and both callbacks unchanged to a new w3.e_2 client; AuthApi constructs one instance
 * during its class initialization.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import g3.a_2;
import g3.d;

import i3.c_2;

public final class SignInClientBuilder extends a_2.a_3<w3.e_2, AuthApi.SignInOptions>
{	
    @Override
    public final a_2.e_2 a(Context context, Looper looper, c_2 clientSettings, AuthApi.SignInOptions signInOptions, d.a_2 connectionCallbacks, d.b_2 onConnectionFailedListener) {
        return new w3.e_2(context, looper, clientSettings, signInOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
