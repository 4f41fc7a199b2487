/*
 * Counterpart of OnAddTestLambda that reports type 2 instead of 1. It calls W() on the
 * EditRoutineFragment, then passes 2 to listener3 when one is set.
 */
package app.dialog.numbertest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnAddTestRetryLambda extends Lambda implements Function1 {
	public final EditRoutineFragment fragment;

	public OnAddTestRetryLambda(EditRoutineFragment editRoutineFragment) {
		super(1);
		this.fragment = editRoutineFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		fragment.W();
		EditRoutineFragment.NumberTestDialogListener numberTestDialogListener = fragment.listener3;
		if (numberTestDialogListener != null) {
			numberTestDialogListener.onTypeSelected(2);
		}
		return Unit.INSTANCE;
	}
}
