package app.network;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazy factory for the primary Retrofit instance: Gson for bodies, RxJava2 for call adaptation.
 */
public final class RetrofitCreator extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RetrofitCreator INSTANCE = new RetrofitCreator();

    public RetrofitCreator() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The system property planner.api.url, when set, points the calls at another server (the server
        // replacement on this machine in runs and tests); otherwise the app's own address.
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(System.getProperty("planner.api.url", "https://api.planner.example"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The client is created here, on first use, so the interceptor static field is set by
        // then.
        return builder.client(ApiProvider.NetworkModule.createHttpClient())
                .build();
    }
}
