/*
 * Deferred computation of z_2.c for the captured owner, carried out when invoke() is called.
 */
package androidx.lifecycle;

public final class a0_2$a extends mf.h_2 implements lf.a_2 {
    public final j0_2 val$b;

    public a0_2$a(j0_2 owner) {
        super(0);
        val$b = owner;
    }

    @Override
    public final Object invoke() {
        return z_2.c(val$b);
    }
}
