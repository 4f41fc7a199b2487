/*
 * One-argument Kotlin function that ignores its Unit argument, calls queryPurchases(true) on the
 * payment dialog each time it is invoked, and returns Unit.
 */
package app.timer.listeners;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Function that queries purchases on the payment dialog when invoked.
 */
public final class ShowDialogLambda extends Lambda implements Function1 {
	public final WifiNetPaymentDialog fragment;

	public ShowDialogLambda(final WifiNetPaymentDialog fragment) {
		// The 1 passed to Lambda is its arity, matching Function1.
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object obj) {
		Unit unit = (Unit) obj;

		this.fragment.queryPurchases(true);
		return Unit.INSTANCE;
	}
}
