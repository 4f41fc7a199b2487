package xd;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * R8 name of {@link ViewPump}: c_2 is its companion (a() = builder(), c(viewPump) = init(viewPump)) and
 * Builder hands a(interceptor) / b() on to ViewPump.Builder.addInterceptor / build.
 */
public final class e_2 {
    private e_2() {
    }

    public static final class c_2 {
        private c_2() {
        }

        public static Builder a() {
            return new Builder(ViewPump.builder());
        }

        public static void c(ViewPump viewPump) {
            ViewPump.init(viewPump);
        }
    }

    public static final class Builder {
        private final ViewPump.Builder builder;

        Builder(ViewPump.Builder builder) {
            this.builder = builder;
        }

        public Builder a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public ViewPump b() {
            return builder.build();
        }
    }
}
