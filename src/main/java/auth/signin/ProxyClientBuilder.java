/*
 * Client builder for the proxy API handle in ProxyApi; its factory method hands the context,
 * looper, settings, ProxyOptions and both callbacks unchanged to a new v3.a_2 client.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import g3.a_2;

import h3.i_2;

public final class ProxyClientBuilder extends a_2.a_3<v3.a_2, ProxyOptions> {
    @Override
    public final a_2.e_2 b(Context context, Looper looper, i3.c_2 clientSettings, ProxyOptions proxyClientOptions, h3.c_2 connectionCallbacks, i_2 onConnectionFailedListener) {
        return new v3.a_2(context, looper, clientSettings, proxyClientOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
