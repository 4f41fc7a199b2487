/*
 * Same pattern for a StudyChangeDialog. W() runs first, then the listener is read through
 * getListener() rather than a field, and onCancel is called only when that returns non-null.
 */
package app.dialog.numbertest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a cancel to the dialog's study change listener.
 */
public final class OnSaveCancelSimpleLambda extends Lambda implements Function1 {
	public final StudyChangeDialog dialog;

	public OnSaveCancelSimpleLambda(StudyChangeDialog dialog) {
		super(1);
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(Object obj) {
		dialog.W();
		StudyChangeDialog.OnStudyChangeListener onStudyChangeListener = dialog.getListener();
		if (onStudyChangeListener != null) {
			onStudyChangeListener.onCancel();
		}
		return Unit.INSTANCE;
	}
}
