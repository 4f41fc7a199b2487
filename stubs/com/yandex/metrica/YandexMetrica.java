// Stand-in for the AppMetrica SDK's YandexMetrica (the SDK is not served by the registry): it sends nothing and only records what the app reports.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class YandexMetrica {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static volatile YandexMetricaConfig activeConfig;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        EVENTS.add(eventName);
    }

    /** The events reported since the process started, oldest first. */
    public static List<String> reportedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
