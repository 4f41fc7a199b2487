package app.ui.main;

import cf.j_2;

import lf.l_2;

import mf.h_2;

public final class CancelLambda extends h_2 implements l_2 {
    public final SaveRoutineDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        j_2 unit = (j_2) obj;
        if (dialog.resultListener != null) {
            dialog.resultListener.onCancel();
        }
        return j_2.a;
    }

    public CancelLambda(SaveRoutineDialog saveRoutineDialog) {
        super(1);
        this.dialog = saveRoutineDialog;
    }
}
