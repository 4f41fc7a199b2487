package app.dialog.numbertest;

import cf.j_2;
import lf.l_2;
import mf.h_2;

/**
 * Click handler for the number test dialog's cancel choice. It dismisses the screen first, then
 * reports choice 1 to the listener.
 */
public final class OnNumberTestCancelLambda extends h_2 implements l_2 {
    public final NumberTestScreen screen;

    public OnNumberTestCancelLambda(NumberTestScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        // Dismissal happens even when no listener is set.
        screen.W();
        NumberTestScreen.NumberTestListener numberTestListener = screen.numberTestListener;
        if (numberTestListener != null) {
            numberTestListener.onSelect(1);
        }
        return j_2.a;
    }
}
