package app.network;

import kotlin.Lazy;

import dg.w_2;

import eg.c_2;

import java.util.concurrent.TimeUnit;

/**
 * Static holder for the lazily built Retrofit instances and API service shared across the app.
 */
public final class ApiProvider {
    public static final Lazy retrofit;
    public static final Lazy retrofitAlt;

    static  {
        // Static fields are set in this order; the lazy factories only read them later, on first
        // getValue.
        new NetworkModule();
        retrofit = cd.a_2.s(RetrofitCreator.INSTANCE);
        retrofitAlt = cd.a_2.s(RetrofitCreatorAlt.INSTANCE);
        cd.a_2.s(ApiCreator.INSTANCE);
        apiService = cd.a_2.s(ApiCreatorAlt.INSTANCE);
        // Set last, yet createHttpClient reads it, so a client built before this line would see
        // null and throw.
        authInterceptor = new AuthInterceptor();
    }
    public static final Lazy apiService;
    public static final AuthInterceptor authInterceptor;

    public static final class NetworkModule {
        /**
         * Each call builds a new client, so every Retrofit instance gets its own connection pool.
         */
        public static final w_2 createHttpClient() {
            final Lazy lazyHolder = retrofit;
            final w_2.b_2 builder = new w_2.b_2();
            builder.s = c_2.d(TimeUnit.SECONDS);
            builder.u = c_2.d(TimeUnit.SECONDS);
            builder.t = c_2.d(TimeUnit.SECONDS);
            builder.r = true;
            final AuthInterceptor listener = authInterceptor;

            // A null interceptor fails fast instead of giving a client without auth headers.
            if (listener != null) {
                builder.d_3.add(listener);
                return new w_2(builder);
            }

            throw new IllegalArgumentException("interceptor == null");
        }

        /**
         * The first call triggers the whole lazy chain, from apiService through Retrofit to the
         * HTTP client.
         */
        public static com.vellavan.curriculumplanning.data.remote.API getApi() {
            return (com.vellavan.curriculumplanning.data.remote.API) apiService.getValue();
        }
    }
}
