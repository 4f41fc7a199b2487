package hg;

import java.io.IOException;

import dg.b0_2;
import dg.z_2;
import okhttp3.Interceptor;

/**
 * R8 name of okhttp3.internal.http.RealInterceptorChain, as an interceptor sees it: holds the real chain;
 * f is request(), a(request) is proceed(request).
 */
public final class f_2 {
    public final Interceptor.Chain chain;
    /** request(). */
    public final z_2 f;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new z_2(chain.request());
    }

    public b0_2 a(z_2 request) throws IOException {
        return new b0_2(chain.proceed(request.request));
    }
}
