package app.dialog.numbertest;

import cf.j_2;
import lf.l_2;
import mf.h_2;

/**
 * Reports a cancel to the dialog's study change listener.
 */
public final class OnSaveCancelSimpleLambda extends h_2 implements l_2 {
	public final StudyChangeDialog dialog;

	public OnSaveCancelSimpleLambda(StudyChangeDialog dialog) {
		super(1);
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(Object obj) {
		dialog.W();
		StudyChangeDialog.OnStudyChangeListener onStudyChangeListener = dialog.studyChangeListener;
		if (onStudyChangeListener != null) {
			onStudyChangeListener.onCancel();
		}
		return j_2.a;
	}
}
