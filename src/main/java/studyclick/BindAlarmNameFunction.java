package studyclick;

import app.study.dialog.StudyTypeDialog;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3Study.SetAlarmNameStudyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the study name of a study alarm: opens the list of study activities (type 1); the pick
 * comes back through StudyNameListListener.
 */
public final class BindAlarmNameFunction extends Lambda implements Function1 {
    public final SetAlarmNameStudyFragment fragment;

    public BindAlarmNameFunction(SetAlarmNameStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The argument is ignored; each call builds a new list dialog with its own listener.
     */
    @Override
    public final Object invoke(Object unit) {
        StudyTypeDialog listDialog = new StudyTypeDialog(1);
        listDialog.setListener(new StudyNameListListener(listDialog, fragment));
        // The tag names the dialog in the fragment manager; the pick comes back through the
        // listener.
        listDialog.c0(fragment.h(), "showListStudyOrNoStudyActivitiesFragment");
        return Unit.INSTANCE;
    }
}
