package app.dialog.numbertest;

import cf.j_2;
import lf.l_2;
import mf.h_2;

/**
 * Click handler for the retry choice. It dismisses the screen, then reports choice 2 to the
 * listener.
 */
public final class OnNumberTestRetryLambda extends h_2 implements l_2 {
    public final NumberTestScreen screen;

    public OnNumberTestRetryLambda(NumberTestScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        // The screen is dismissed before the listener sees choice 2, and even when no listener is
        // set.
        screen.W();
        NumberTestScreen.NumberTestListener numberTestListener = screen.numberTestListener;
        if (numberTestListener != null) {
            numberTestListener.onSelect(2);
        }
        return j_2.a;
    }
}
