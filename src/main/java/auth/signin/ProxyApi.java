/*
 * Holds the proxy API handle, created once at class load under the name "Auth.PROXY_API" with a
 * ProxyClientBuilder and a fresh key.
 */
package auth.signin;

import g3.a_2;

public final class ProxyApi
{
	public static final a_2<ProxyOptions> proxyApi;
	
    static {
        a_2.f_2 proxyKey = new a_2.f_2<>();
        ProxyClientBuilder b = new ProxyClientBuilder();
        proxyApi = new a_2<>("Auth.PROXY_API", b, proxyKey);
    }
}
