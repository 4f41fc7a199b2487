/*
 * Provider whose get builds a new RealtimeClock on each call; SingletonHolder holds one shared
 * provider.
 */
package app.clock;

import app.provider.Provider;

public final class ClockProvider implements Provider {
    public static final class SingletonHolder {
        public static final ClockProvider INSTANCE = new ClockProvider();
    }

    @Override
    public final Object get() {
        return new RealtimeClock();
    }

}
