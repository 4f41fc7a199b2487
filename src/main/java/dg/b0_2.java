package dg;

import okhttp3.Response;

/**
 * R8 name of {@link Response}, as an interceptor returns it: holds the real response.
 */
public final class b0_2 {
    public final Response response;

    public b0_2(Response response) {
        this.response = response;
    }
}
