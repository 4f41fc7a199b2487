package dg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * R8 name of {@link OkHttpClient}: built from b_2, the R8 form of OkHttpClient.Builder whose fields the
 * app sets directly; the fields are handed on to the real builder.
 */
public class w_2 extends OkHttpClient {
    public w_2(b_2 builder) {
        super(builder.toOkHttpBuilder());
    }

    public static final class b_2 {
        /** Interceptors (OkHttpClient.Builder.addInterceptor). */
        public final List<Interceptor> d_3 = new ArrayList<>();
        /** retryOnConnectionFailure. */
        public boolean r = true;
        /** Connect timeout, milliseconds. */
        public int s = 10_000;
        /** Write timeout, milliseconds. */
        public int t = 10_000;
        /** Read timeout, milliseconds. */
        public int u = 10_000;

        OkHttpClient.Builder toOkHttpBuilder() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(r)
                    .connectTimeout(s, TimeUnit.MILLISECONDS)
                    .writeTimeout(t, TimeUnit.MILLISECONDS)
                    .readTimeout(u, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : d_3) {
                builder.addInterceptor(interceptor);
            }
            return builder;
        }
    }
}
