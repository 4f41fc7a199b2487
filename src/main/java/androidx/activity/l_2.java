/*
 * Abstract base with an enabled flag, a copy-on-write list of a_2 entries and a Boolean consumer;
 * subclasses define a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class l_2 {
    public h0.ValueConsumer<Boolean> c;
    public boolean a;
    public final CopyOnWriteArrayList<a_2> b= new CopyOnWriteArrayList<>();

    public l_2(boolean enabled) {
        a= enabled;
    }

    public abstract void a();
}
