package dg;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * R8 name of {@link Interceptor}: a(chain) is intercept(chain), with the chain, request and response in
 * their R8 forms hg.f_2, z_2 and b0_2; intercept hands the real chain over and returns the real response.
 */
public interface t_2 extends Interceptor {
    b0_2 a(hg.f_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new hg.f_2(chain)).response;
    }
}
