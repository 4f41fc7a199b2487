/*
 * Ignores its argument, calls W() on the NumberTestScreen and then passes type 1 to listener2 when
 * one is set. With no listener only W() runs.
 */
package app.dialog.numbertest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnNumberTestCancelLambda extends Lambda implements Function1 {
    public final NumberTestScreen screen;

    public OnNumberTestCancelLambda(NumberTestScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        screen.W();
        NumberTestScreen.NumberTestListener numberTestListener = screen.listener2;
        if (numberTestListener != null) {
            numberTestListener.onTypeSelected(1);
        }
        return Unit.INSTANCE;
    }
}
