/*
 * Keeps the app's network singletons in static fields that one static block assigns: two Lazy
 * Retrofit holders, the Lazy API service read by getApi, and the shared header interceptor.
 * NetworkModule builds the OkHttp client that both Retrofit creators use. Each createHttpClient
 * call makes a new client carrying the same AuthInterceptor instance.
 */
package app.network;

import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ApiProvider {
    public static final Lazy retrofit;
    public static final Lazy retrofitAlt;

    static  {
        new NetworkModule();
        retrofit = cd.a_2.s(RetrofitCreator.INSTANCE);
        retrofitAlt = cd.a_2.s(RetrofitCreatorAlt.INSTANCE);
        cd.a_2.s(ApiCreator.INSTANCE);
        apiService = cd.a_2.s(ApiCreatorAlt.INSTANCE);
        // Assigned last. createHttpClient reads this field, so it throws if it runs before this
        // line.
        authInterceptor = new AuthInterceptor();
    }
    public static final Lazy apiService;
    public static final AuthInterceptor authInterceptor;

    public static final class NetworkModule {
        /** Connect, read and write timeout of the app's HTTP client, in seconds. */
        public static final long TIMEOUT = 60L;

        public static final OkHttpClient createHttpClient() {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
            builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            final AuthInterceptor listener = authInterceptor;

            if (listener != null) {
                builder.addInterceptor(listener);
                return builder.build();
            }

            throw new IllegalArgumentException("interceptor == null");
        }

        /**
         * Returns the apiService value, which comes from ApiCreatorAlt and so from retrofitAlt.
         */
        public static com.vellavan.curriculumplanning.data.remote.API getApi() {
            return (com.vellavan.curriculumplanning.data.remote.API) apiService.getValue();
        }
    }
}
