/*
 * Implements MeasurementApi by building a task object from the delegate and the call's arguments
 * and passing it to the delegate's b. Setter-style methods return right after that. Methods that
 * return a value also pass a fresh p0_2, read the answer from it with a numeric argument of 50,
 * 500, 5000 or 10000, and substitute a default when none comes back. Those defaults are a random
 * id, an empty list, an empty map or 25. Every method reads the one delegate given to the
 * constructor.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.y1_2;

import app.analytics.MeasurementApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementClient implements MeasurementApi {
    public final y1_2 delegate;

    @Override
    public final String fetchAppInstanceId() {
        y1_2 service = this.delegate;
        // getClass throws NullPointerException when the delegate is null, so each method fails
        // before any task is built.
        service.getClass();
        p0_2 callback = new p0_2();
        service.b(new d1_2(service, callback, 2));
        // The result may be null; this method passes it on unchanged with no default.
        return callback.i(500L);
    }

    @Override
    public final String fetchAppId() {
        y1_2 servicer = this.delegate;
        servicer.getClass();
        p0_2 callback = new p0_2();
        servicer.b(new k1_2(servicer, callback));
        return callback.i(500L);
    }

    @Override
    public final void setUserId(String userId) {
        y1_2 service = this.delegate;
        service.getClass();
        service.b(new d1_2(service, userId, 1));
    }

    @Override
    public final void logEvent(String influencer, String name, Bundle input) {
        y1_2 service = this.delegate;
        service.getClass();
        service.b(new e1(service, influencer, name, input));
    }

    @Override
    public final long generateEventId() {
        y1_2 service = this.delegate;
        service.getClass();
        p0_2 callback = new p0_2();
        service.b(new m1_2(service, callback));
        // N gives either a Long or null, and only a non-null Long is returned directly.
        Long eventId = p0_2.N(callback.b(500L), Long.class);
        if (eventId != null) {
            return eventId;
        } else {
            // No answer in time: fall back to a locally generated id.
            Random random = new Random(System.nanoTime() ^ System.currentTimeMillis());
            // The delegate's c is incremented before the add. If c was 4, it becomes 5 and the id
            // is nextLong() + 5, so two fallbacks with equal random draws still differ. The sum
            // wraps on long overflow.
            return random.nextLong() + ++service.c;
        }
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String name, String prefix) {
        y1_2 service = this.delegate;
        service.getClass();
        p0_2 callback = new p0_2();
        service.b(new f1_2(service, name, prefix, callback));
        List properties = p0_2.N(callback.b(5000L), List.class);
        // A missing result becomes Collections.emptyList, so callers get a list, never null.
        return (List) (properties != null ? properties : Collections.emptyList());
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        y1_2 servise = this.delegate;
        servise.getClass();
        p0_2 callback = new p0_2();
        servise.b(new n1_2(servise, origin, prefix, includeInternal, callback));
        Bundle result = callback.b(5000L);
        // A null or empty bundle yields the immutable Collections.emptyMap.
        if (result != null && result.size() != 0) {
            HashMap properties = new HashMap(result.size());
            Iterator keys = result.keySet().iterator();

            // Only double, long and string values are kept.
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = result.get(key);
                // Values of any other type, for example a Boolean or an Integer, are dropped
                // without error.
                if (value instanceof Double || value instanceof Long || value instanceof String) {
                    properties.put(key, value);
                }
            }

            return properties;
        } else {
            return Collections.emptyMap();
        }
    }

    @Override
    public final void endSession(String minLevel) {
        y1_2 service = this.delegate;
        service.getClass();
        service.b(new i1_2(service, minLevel, 0));
    }

    @Override
    public final String fetchCurrentScreenId() {
        y1_2 api = this.delegate;
        api.getClass();
        p0_2 callback = new p0_2();
        api.b(new l1_2(api, callback));
        // This call passes 50 where the other string fetches pass 500.
        return callback.i(50L);
    }

    @Override
    public final String fetchCurrentScreenName() {
        y1_2 api1 = this.delegate;
        api1.getClass();
        p0_2 callback = new p0_2();
        api1.b(new i1_2(api1, callback, 1));
        return callback.i(500L);
    }

    @Override
    public final int fetchMaxUserProperties(String mid) {
        y1_2 api = this.delegate;
        api.getClass();
        p0_2 callback = new p0_2();
        api.b(new q1_2(api, mid, callback));
        Integer maxProperties = p0_2.N(callback.b(10000L), Integer.class);
        // Without an Integer result the limit defaults to 25.
        return maxProperties == null ? 25 : maxProperties.intValue();
    }

    @Override
    public final void setDefaultEventParameters(Bundle value) {
        y1_2 service = this.delegate;
        service.getClass();
        service.b(new d1_2(service, value, 0));
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle arr) {
        y1_2 service = this.delegate;
        service.getClass();
        service.b(new r1_2(service, origin, name, arr));
    }

    /**
     * The delegate is stored as given and is never replaced.
     */
    public MeasurementClient(y1_2 delegate) {
        this.delegate = delegate;
    }
}
