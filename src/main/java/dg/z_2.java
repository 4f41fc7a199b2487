package dg;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * R8 name of {@link Request}: holds the real request, with b = method() and d = body(); a_2 is the R8
 * form of Request.Builder.
 */
public final class z_2 {
    public final Request request;
    /** method(). */
    public final String b;
    /** body(). */
    public final RequestBody d;

    public z_2(Request request) {
        this.request = request;
        this.b = request.method();
        this.d = request.body();
    }

    /**
     * Request.Builder started from a request (newBuilder()): c.c(name, value) = header(name, value),
     * b(method, body) = method(method, body), a() = build().
     */
    public static final class a_2 {
        public final Request.Builder builder;
        /** The builder's headers. */
        public final Headers c;

        public a_2(z_2 request) {
            this.builder = request.request.newBuilder();
            this.c = new Headers(builder);
        }

        public a_2 b(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public z_2 a() {
            return new z_2(builder.build());
        }
    }

    /** Headers.Builder of a request builder: c(name, value) sets the header, replacing earlier values. */
    public static final class Headers {
        private final Request.Builder builder;

        Headers(Request.Builder builder) {
            this.builder = builder;
        }

        public Headers c(String name, String value) {
            builder.header(name, value);
            return this;
        }
    }
}
