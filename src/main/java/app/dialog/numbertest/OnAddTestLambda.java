package app.dialog.numbertest;

import cf.j_2;
import lf.l_2;
import mf.h_2;

/**
 * Click handler on the routine editor. It dismisses the fragment, then reports choice 1 to its
 * number test dialog listener.
 */
public final class OnAddTestLambda extends h_2 implements l_2 {
	public final EditRoutineFragment fragment;

	public OnAddTestLambda(EditRoutineFragment editRoutineFragment) {
		super(1);
		this.fragment = editRoutineFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// Dismissal happens even when no listener is set.
		fragment.W();
		EditRoutineFragment.NumberTestDialogListener numberTestDialogListener = fragment.numberTestDialogListener;
		if (numberTestDialogListener != null) {
			numberTestDialogListener.onSelect(1);
		}
		return j_2.a;
	}
}
