/*
 * Counterpart of OnNumberTestCancelLambda that sends type 2 instead of 1. It calls W() on the
 * NumberTestScreen, then passes 2 to listener2 when one is set.
 */
package app.dialog.numbertest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnNumberTestRetryLambda extends Lambda implements Function1 {
    public final NumberTestScreen screen;

    public OnNumberTestRetryLambda(NumberTestScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        screen.W();
        NumberTestScreen.NumberTestListener numberTestListener = screen.listener2;
        if (numberTestListener != null) {
            numberTestListener.onTypeSelected(2);
        }
        return Unit.INSTANCE;
    }
}
