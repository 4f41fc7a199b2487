/*
 * Builds the static Google sign-in handle once, at class load, by passing a name, a
 * GoogleSignInClientBuilder and a fresh key to the a_2 constructor. The nested SignInOptions holds
 * a forceRefresh flag and a server client id, is built from its Builder, and keeps one shared
 * defaultOptions instance whose flag is false and whose id is null.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import g3.a_2;
import i3.l_2;

import java.util.Arrays;

public final class AuthApi {
    public static final a_2<GoogleSignInOptions> googleSignInApi;

    @Deprecated
    public static final class SignInOptions implements a_2.c_2 {
        public static final SignInOptions defaultOptions;
        public final boolean forceRefresh;
        public final String serverClientId;

        @Deprecated
        public static final class Builder {
            public Boolean forceRefresh = Boolean.FALSE;
            public String serverClientId;

            public Builder() {}

            /**
             * Copies both fields of an existing options object into a new Builder; a null argument
             * fails with NullPointerException at the getClass call.
             */
            public Builder(SignInOptions options) {
                SignInOptions defaultOptions = SignInOptions.defaultOptions;
                options.getClass();
                this.forceRefresh = Boolean.valueOf(options.forceRefresh);
                this.serverClientId = options.serverClientId;
            }
        }

        static 
        {
            Builder builder = new Builder();
            SignInOptions signInOptions = new SignInOptions(builder);
            defaultOptions = signInOptions;
        }

        public SignInOptions(Builder builder) {
            // Unboxes the Builder's flag, which starts as Boolean.FALSE, so a Builder whose
            // forceRefresh was set to null throws NullPointerException here.
            this.forceRefresh = builder.forceRefresh.booleanValue();
            this.serverClientId = builder.serverClientId;
        }

        public final boolean equals(Object obj) {
            boolean z;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SignInOptions)) {
                return false;
            }
            SignInOptions signInOptions = (SignInOptions) obj;
            signInOptions.getClass();
            // The flags are compared directly and the two client ids go to l_2.a; only when every
            // check passes is z set to true.
            if (!l_2.a(null, null) || this.forceRefresh != signInOptions.forceRefresh || !l_2.a(this.serverClientId, signInOptions.serverClientId)) {
                z = false;
            } else {
                z = true;
            }
            return z;
        }

        public final int hashCode() {
            // Arrays.hashCode starts at 1 and multiplies by 31 per element, with null counting as
            // 0; for defaultOptions that is ((1*31+0)*31+1237)*31+0 = 68138, because Boolean.FALSE
            // hashes to 1237.
            Object[] objArr = {null, Boolean.valueOf(this.forceRefresh), this.serverClientId};
            return Arrays.hashCode(objArr);
        }
    }

    static
    {
        a_2.f_2 clientKey = new a_2.f_2<>();
        new SignInClientBuilder();
        GoogleSignInClientBuilder googleSignInClientBuilder = new GoogleSignInClientBuilder();
        // Reading the proxy API makes sure it is set up first.
        a_2<ProxyOptions> proxyApi = ProxyApi.proxyApi;
        googleSignInApi = new a_2<>("Auth.GOOGLE_SIGN_IN_API", googleSignInClientBuilder, clientKey);
    }
}
