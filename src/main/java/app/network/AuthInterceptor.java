/*
 * Reads the "setting" preferences of the current app context on every request, so a token saved or
 * cleared takes effect on the next call without rebuilding the client.
 */
package app.network;

import android.content.Context;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that rebuilds every request with JSON, store and identity headers
 * before passing it on.
 */
public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String uuid;
        // True when token_app is missing (it then defaults to "") or is stored as ""; the
        // comparison is case-sensitive.
        boolean tokenEmpty = kotlin.text.StringsKt.equals(BaseApplication.ContextProvider.currentContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("token_app", ""), "", false);
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String contentType = "application/json";
        // With a token, the Bearer authorization comes from token_app, which is read a second time
        // here.
        if (!tokenEmpty) {
            builder.header("Content-Type", contentType);
            builder.header("Accept", contentType);
            builder.header("store", "GOOGLE_PLAY");
            String bearer = new StringBuilder("Bearer ").append(BaseApplication.ContextProvider.currentContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("token_app", "")).toString();
            builder.header("Authorization", bearer);
        } else {
            builder.header("Content-Type", contentType);
            builder.header("Accept", contentType);
            builder.header("store", "GOOGLE_PLAY");
            uuid = String.valueOf(BaseApplication.ContextProvider.currentContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("TYPE_UUID", ""));
            builder.header("UUID", uuid);
        }
        // header() replaces earlier values under the same name, so the store header always carries
        // this line's value, whichever branch ran.
        builder.header("store", "MYKET");
        // Keeps the original method and body; only the headers change.
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
