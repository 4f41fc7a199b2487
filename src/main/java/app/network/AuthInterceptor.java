package app.network;

import android.content.Context;

import com.vellavan.curriculumplanning.app.BaseApplication;

import dg.b0_2;
import dg.t_2;
import dg.z_2;

import hg.f_2;

import java.io.IOException;

/**
 * OkHttp-style interceptor that rebuilds every request with JSON, store and identity headers
 * before passing it on.
 */
public final class AuthInterceptor implements t_2 {
    @Override
    public final b0_2 a(f_2 chain) throws IOException {
        Context context = BaseApplication.appContext;
        String uuid;
        // The token counts as missing when the stored value equals the empty string, which is also
        // the default when the key is absent.
        boolean tokenEmpty = tf.f_2.k(BaseApplication.ContextProvider.currentContext().getSharedPreferences("setting", 0).getString("token_app", ""), "", false);
        z_2 request = chain.f;
        request.getClass();
        z_2.a_2 builder = new z_2.a_2(request);
        String contentType = "application/json";
        if (!tokenEmpty) {
            builder.c.c("Content-Type", contentType);
            builder.c.c("Accept", contentType);
            builder.c.c("store", "GOOGLE_PLAY");
            // The token is read from preferences a second time here rather than reused from the
            // check above.
            String bearer = new StringBuilder("Bearer ").append(BaseApplication.ContextProvider.currentContext().getSharedPreferences("setting", 0).getString("token_app", "")).toString();
            builder.c.c("Authorization", bearer);
        } else {
            builder.c.c("Content-Type", contentType);
            builder.c.c("Accept", contentType);
            builder.c.c("store", "GOOGLE_PLAY");
            // Without a token the device UUID is sent instead of Authorization, so no request
            // carries both.
            uuid = String.valueOf(BaseApplication.ContextProvider.currentContext().getSharedPreferences("setting", 0).getString("TYPE_UUID", ""));
            builder.c.c("UUID", uuid);
        }
        // Runs on both branches after the store header has been set, so the final store value is
        // always MYKET.
        builder.c.c("store", "MYKET");
        // Method and body are copied from the original request so the rebuilt one sends the same
        // payload.
        builder.b(request.b, request.d);
        return chain.a(builder.a());
    }
}
