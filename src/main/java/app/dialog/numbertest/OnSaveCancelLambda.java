package app.dialog.numbertest;

import cf.j_2;
import lf.l_2;
import mf.h_2;

/**
 * Reports a cancel to the fragment's switch listener.
 */
public final class OnSaveCancelLambda extends h_2 implements l_2 {
	public final StudySwitchFragment fragment;

	public OnSaveCancelLambda(StudySwitchFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// The fragment is dismissed before onCancel, and even when no listener is set.
		fragment.W();
		StudySwitchFragment.SwitchListener switchListener = fragment.switchListener;
		if (switchListener != null) {
			switchListener.onCancel();
		}
		return j_2.a;
	}
}
