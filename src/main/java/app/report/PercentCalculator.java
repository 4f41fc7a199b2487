/*
 * Turns per-course sums into shares of a student's overall and per-type totals, then forwards the
 * finished summary. The object carries three things: the aggregate AnalyzeItem, the course
 * entries, and the downstream callback. Its onItemAt receives a status and a list of TableActivity
 * records. On status 1 it fills each course's ratio fields and activity name, attaches the course
 * list to the aggregate and passes the aggregate on. On any other status it passes -1 and null
 * instead.
 */
package app.report;

import analysis.data.AnalyzeItem;
import analysis.data.DataStudyCourseRangeAnalysis;
import app.callback.IndexedCallback;
import model.activity.TableActivity;

import java.util.ArrayList;
import java.util.List;

public final class PercentCalculator implements IndexedCallback {

    /**
     * Supplies the denominators for every ratio, and on success is the object handed on with the
     * course list attached.
     */
    public final AnalyzeItem totals;

    public final IndexedCallback callback;

    /**
     * Holds DataStudyCourseRangeAnalysis entries that are updated in place, so the caller's list
     * sees the new ratios.
     */
    public final List items;

    public PercentCalculator(AnalyzeItem totals, IndexedCallback callback, ArrayList items) {
        this.items = items;
        this.totals = totals;
        this.callback = callback;
    }

    @Override
    public final void onItemAt(int status, Object result) {
        // The unchecked cast runs before the status check; a null result passes the cast, and
        // activities is read only on the success path.
        List<TableActivity> activities = (List) result;

        if (status == 1) {
            // Ratios are stored in ten-thousandths. For example, sumAllHoursCourse 30 against
            // totals.studyHours 120 gives 10000*30/120 = 2500. A zero total makes the double
            // division Infinity or NaN, and the int cast turns those into Integer.MAX_VALUE or 0.
            for (int i = 0; i < items.size(); i++) {
                ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllHoursCourseToAll = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllHoursCourse / (double) totals.studyHours);
                ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSheetCourseToAll = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSheetCourse / (double) totals.questions);
                ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSolvedTestCourseToAll = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSolvedTestCourse / (double) totals.solved);
                ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSolvedTestFalseCourseToAll = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSolvedTestFalseCourse / (double) totals.unsolved);

                // Type 1 is measured against the forward totals and every other value against the
                // backward totals, matching how the totals were split when they were built.
                if (((DataStudyCourseRangeAnalysis) items.get(i)).isPublicOrPrivate == 1) {
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllHoursCourseToPublic = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllHoursCourse / (double) totals.forwardStudyHours);
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSolvedTestFalseCourseToPublic = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSolvedTestFalseCourse / (double) totals.forwardUnsolved);
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSheetCourseToPublic = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSheetCourse / (double) totals.forwardQuestions);
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSolvedTestCourseToPublic = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSolvedTestCourse / (double) totals.forwardSolved);
                } else {
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllHoursCourseToPrivate = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllHoursCourse / (double) totals.backwardStudyHours);
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSolvedTestFalseCourseToPrivate = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSolvedTestFalseCourse / (double) totals.backwardUnsolved);
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSheetCourseToPrivate = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSheetCourse / (double) totals.backwardQuestions);
                    ((DataStudyCourseRangeAnalysis) items.get(i)).ratioSumAllNumberSolvedTestCourseToPrivate = (int) (10000d * (double) ((DataStudyCourseRangeAnalysis) items.get(i)).sumAllNumberSolvedTestCourse / (double) totals.backwardSolved);
                }

                // A linear scan over the activities; the first record with a matching
                // numberActivity supplies the name. If none matches, nameActivity keeps its
                // earlier value.
                for (int j = 0; j < activities.size(); j++) {
                    if (((DataStudyCourseRangeAnalysis) items.get(i)).numberActivity == activities.get(j).numberActivity) {
                        ((DataStudyCourseRangeAnalysis) items.get(i)).nameActivity = activities.get(j).nameActivity;
                        break;
                    }
                }
            }
            // The course list is attached only after every entry has been filled, so the callback
            // receives complete data.
            totals.courses = items;
            callback.onItemAt(1, totals);
        } else {
            // On failure the course entries are left without ratios or names, and the callback
            // gets no aggregate.
            callback.onItemAt(-1,  null);
        }
    }
}
