/*
 * Ignores its argument. W() on the StudySwitchFragment runs before the listener check, so it runs
 * even when no switch listener is set, and in that case onCancel is skipped.
 */
package app.dialog.numbertest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a cancel to the fragment's switch listener.
 */
public final class OnSaveCancelLambda extends Lambda implements Function1 {
	public final StudySwitchFragment fragment;

	public OnSaveCancelLambda(StudySwitchFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		fragment.W();
		StudySwitchFragment.SwitchListener switchListener = fragment.switchListener;
		if (switchListener != null) {
			switchListener.onCancel();
		}
		return Unit.INSTANCE;
	}
}
