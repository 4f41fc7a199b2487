package app.network;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazy factory for the alternate Retrofit instance, configured the same way as the primary one.
 */
public final class RetrofitCreatorAlt extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RetrofitCreatorAlt INSTANCE = new RetrofitCreatorAlt();

    public RetrofitCreatorAlt() {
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
        // Gets its own HTTP client, separate from the one used by the primary instance.
        return builder.client(ApiProvider.NetworkModule.createHttpClient()).build();
    }
}
