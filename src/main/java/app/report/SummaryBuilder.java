/*
 * Builds a study summary for one student from a list of DataRow records in a single pass.
 * Consecutive rows that share a code are folded into one DataStudyCourseRangeAnalysis entry, which
 * holds sums, averaged quality scores and hour shares. Alongside this it keeps student-wide
 * totals, split by whether a row's type is 1 (forward) or not (backward), and stores them in an
 * AnalyzeItem. Both results then go to a PercentCalculator. That object is given to the
 * dispatcher's loadActivities, and once its onItemAt runs with activity records it adds the ratios
 * and names and calls the caller's callback.
 */
package app.report;

import analysis.data.AnalyzeItem;
import analysis.data.DataStudyCourseRangeAnalysis;
import app.callback.IndexedCallback;
import app.model.DataRow;
import app.activity.update.ActivityCorrectionViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SummaryBuilder {

    /**
     * Each builder owns one dispatcher, and every summarize call on this builder uses it to
     * request activity data.
     */
    public final ActivityCorrectionViewModel dispatcher = new ActivityCorrectionViewModel();

    /**
     * Rows are grouped by comparing each code with the one before it, so every code's rows must
     * sit next to each other. A code that appears again later starts a second entry. An empty list
     * yields no entries and an aggregate with all totals left at zero.
     */
    public final void summarize(String studentName, long studentId, List records, IndexedCallback callback) {
        ArrayList items = new ArrayList();
        // Zero marks that no group is open yet. Because the group flush is skipped while it is
        // zero, leading rows with code 0 are counted in the totals. They reach the entries only if
        // they run to the end of the list.
        long studyCode = 0;
        int type = 0;
        long studyHours = 0;
        long testHours = 0;
        long descriptionHours = 0;
        int questions = 0;
        int solved = 0;
        int unsolved = 0;
        int allProblemAllQuality = 0;
        int allProblemAllCount = 0;
        int testAllQuality = 0;
        int testAllCount = 0;
        int descAllQuality = 0;
        int descAllCount = 0;
        // These grand totals take in every row, whatever its group, and become the AnalyzeItem
        // fields.
        long totalStudyHours = 0;
        long totalTestHours = 0;
        long totalDescriptionHours = 0;
        int totalQuestions = 0;
        int totalSolved = 0;
        int totalUnsolved = 0;
        int totalProblemCodingQuality = 0;
        int totalProblemCodingCount = 0;
        int totalTestCodingQuality = 0;
        int totalTestCodingCount = 0;
        int totalDescCodingQuality = 0;
        int totalDescCodingCount = 0;
        // The forward counters take rows whose type is 1, and the backward counters take all other
        // rows.
        int totalForwardQuestions = 0;
        int totalForwardSolved = 0;
        int totalForwardUnsolved = 0;
        int totalForwardProblemCodingQuality = 0;
        int totalForwardProblemCodingCount = 0;
        int totalForwardTestCodingQuality = 0;
        int totalForwardTestCodingCount = 0;
        int totalForwardDescCodingQuality = 0;
        int totalForwardDescCodingCount = 0;
        int totalBackwardQuestions = 0;
        int totalBackwardSolved = 0;
        int totalBackwardUnsolved = 0;
        int totalBackwardProblemCodingQuality = 0;
        int totalBackwardProblemCodingCount = 0;
        int totalBackwardTestCodingQuality = 0;
        int totalBackwardTestCodingCount = 0;
        int totalBackwardDescCodingQuality = 0;
        int totalBackwardDescCodingCount = 0;
        long totalForwardStudyHours = 0;
        long totalForwardTestHours = 0;
        long totalForwardDescriptionHours = 0;
        long totalBackwardStudyHours = 0;
        long totalBackwardTestHours = 0;
        long totalBackwardDescriptionHours = 0;

        // The current group's entry; it is replaced whenever a new code begins, so an entry that
        // has been added is never written again.
        DataStudyCourseRangeAnalysis course = new DataStudyCourseRangeAnalysis();

        int i;

        for (i = 0; i < records.size(); ++i) {
            int differ = 0;

            // A new group starts whenever the code differs from the previous row's code, including
            // the very first row with a non-zero code.
            if (((DataRow) records.get(i)).code != studyCode) {
                differ = 1;
            }

            if (differ != 0) {
                // Closes the previous group before its accumulators are reset for the new code.
                if (studyCode != 0) {
                    course.numberActivity = studyCode;
                    course.isPublicOrPrivate = type;
                    course.sumAllHoursCourse = studyHours;
                    course.sumHoursTestCourse = testHours;
                    course.sumHoursDescriptionCourse = descriptionHours;
                    course.sumAllNumberSheetCourse = questions;
                    course.sumAllNumberSolvedTestCourse = solved;
                    course.sumAllNumberSolvedTestFalseCourse = unsolved;
                    if (allProblemAllCount != 0) {
                        // The average is scaled by 100 and truncated by integer division. For
                        // example, qualities 3 and 4 give 100*7/2 = 350. When no row had a
                        // non-zero quality, the field keeps its default.
                        course.averageQualityAllStudyCourse = 100 * allProblemAllQuality / allProblemAllCount;
                    }

                    if (testAllCount != 0) {
                        course.averageQualityStudyTestCourse = 100 * testAllQuality / testAllCount;
                    }

                    if (descAllCount != 0) {
                        course.averageQualityStudyDescriptionCourse = 100 * descAllQuality / descAllCount;
                    }

                    // Shares of study hours are in ten-thousandths. For example, 15 description
                    // hours of 60 study hours gives 10000*15/60 = 2500. A group with zero study
                    // hours sets all three shares to 0, which avoids dividing by zero.
                    if (studyHours != 0) {
                        course.sumAllHoursCoursePercent = 100;
                        course.sumHoursDescriptionCoursePercent = (int) (10000d * descriptionHours / (double) studyHours);
                        course.sumHoursTestCoursePercent = (int) (10000d * testHours / (double) studyHours);
                    } else {
                        course.sumAllHoursCoursePercent = 0;
                        course.sumHoursDescriptionCoursePercent = 0;
                        course.sumHoursTestCoursePercent = 0;
                    }

                    // The entry is added only at this flush or at the final-row flush below, so
                    // each group is added once.
                    items.add(course);
                }

                // The accumulators are reset here, but type is not reset, because it is
                // overwritten by every row.
                studyCode = ((DataRow) records.get(i)).code;
                course = new DataStudyCourseRangeAnalysis();
                studyHours = 0;
                testHours = 0;
                descriptionHours = 0;
                questions = 0;
                solved = 0;
                unsolved = 0;
                allProblemAllQuality = 0;
                allProblemAllCount = 0;
                testAllQuality = 0;
                testAllCount = 0;
                descAllQuality = 0;
                descAllCount = 0;
            }

            // Type is overwritten on every row, so a group's entry takes the type of its last row.
            type = ((DataRow) records.get(i)).type;
            studyHours += ((DataRow) records.get(i)).studyHours;
            testHours += ((DataRow) records.get(i)).testHours;
            descriptionHours += ((DataRow) records.get(i)).descriptionHours;
            questions += ((DataRow) records.get(i)).questions;
            solved += ((DataRow) records.get(i)).solved;
            unsolved += ((DataRow) records.get(i)).unsolved;
            // A quality of zero counts as no rating, so it adds neither to the sum nor to the
            // count that divides the average.
            if (((DataRow) records.get(i)).problemQuality != 0) {
                allProblemAllQuality += ((DataRow) records.get(i)).problemQuality;
                ++allProblemAllCount;
            }

            if (((DataRow) records.get(i)).testQuality != 0) {
                testAllQuality += ((DataRow) records.get(i)).testQuality;
                ++testAllCount;
            }

            if (((DataRow) records.get(i)).descriptionQuality != 0) {
                descAllQuality += ((DataRow) records.get(i)).descriptionQuality;
                ++descAllCount;
            }

            // The last row never meets a following code that would close its group, so the group
            // is closed here. This comes after the row's own values have been added, so the last
            // row is included.
            if (i == records.size() - 1) {
                course.numberActivity = studyCode;
                course.isPublicOrPrivate = type;
                course.sumAllHoursCourse = studyHours;
                course.sumHoursTestCourse = testHours;
                course.sumHoursDescriptionCourse = descriptionHours;
                course.sumAllNumberSheetCourse = questions;
                course.sumAllNumberSolvedTestCourse = solved;
                course.sumAllNumberSolvedTestFalseCourse = unsolved;
                if (allProblemAllCount != 0) {
                    course.averageQualityAllStudyCourse = 100 * allProblemAllQuality / allProblemAllCount;
                }

                if (testAllCount != 0) {
                    course.averageQualityStudyTestCourse = 100 * testAllQuality / testAllCount;
                }

                if (descAllCount != 0) {
                    course.averageQualityStudyDescriptionCourse = 100 * descAllQuality / descAllCount;
                }

                if (studyHours != 0) {
                    course.sumAllHoursCoursePercent = 100;
                    course.sumHoursDescriptionCoursePercent = (int) (10000d * descriptionHours / studyHours);
                    course.sumHoursTestCoursePercent = (int) (10000d * testHours / studyHours);
                } else {
                    course.sumAllHoursCoursePercent = 0;
                    course.sumHoursDescriptionCoursePercent = 0;
                    course.sumHoursTestCoursePercent = 0;
                }

                items.add(course);
            }

            // The grand totals take every row, independently of the grouping above, including
            // code-0 rows that never become entries.
            totalStudyHours += ((DataRow) records.get(i)).studyHours;
            totalQuestions += ((DataRow) records.get(i)).questions;
            totalSolved += ((DataRow) records.get(i)).solved;
            totalUnsolved += ((DataRow) records.get(i)).unsolved;
            totalTestHours += ((DataRow) records.get(i)).testHours;
            totalDescriptionHours += ((DataRow) records.get(i)).descriptionHours;
            if (((DataRow) records.get(i)).problemQuality != 0) {
                totalProblemCodingQuality += ((DataRow) records.get(i)).problemQuality;
                ++totalProblemCodingCount;
            }

            if (((DataRow) records.get(i)).testQuality != 0) {
                totalTestCodingQuality += ((DataRow) records.get(i)).testQuality;
                ++totalTestCodingCount;
            }

            if (((DataRow) records.get(i)).descriptionQuality != 0) {
                totalDescCodingQuality += ((DataRow) records.get(i)).descriptionQuality;
                ++totalDescCodingCount;
            }

            // This is the same type-1 test that PercentCalculator uses to choose forward or
            // backward denominators, so each entry is compared with the totals from its own type.
            if (((DataRow) records.get(i)).type == 1) {
                totalForwardStudyHours += ((DataRow) records.get(i)).studyHours;
                totalForwardTestHours += ((DataRow) records.get(i)).testHours;
                totalForwardDescriptionHours += ((DataRow) records.get(i)).descriptionHours;
                totalForwardQuestions += ((DataRow) records.get(i)).questions;
                totalForwardSolved += ((DataRow) records.get(i)).solved;
                totalForwardUnsolved += ((DataRow) records.get(i)).unsolved;
                if (((DataRow) records.get(i)).problemQuality != 0) {
                    totalForwardProblemCodingQuality += ((DataRow) records.get(i)).problemQuality;
                    ++totalForwardProblemCodingCount;
                }

                if (((DataRow) records.get(i)).testQuality != 0) {
                    totalForwardTestCodingQuality += ((DataRow) records.get(i)).testQuality;
                    ++totalForwardTestCodingCount;
                }

                if (((DataRow) records.get(i)).descriptionQuality != 0) {
                    totalForwardDescCodingQuality += ((DataRow) records.get(i)).descriptionQuality;
                    ++totalForwardDescCodingCount;
                }
            } else {
                totalBackwardStudyHours += ((DataRow) records.get(i)).studyHours;
                totalBackwardTestHours += ((DataRow) records.get(i)).testHours;
                totalBackwardDescriptionHours += ((DataRow) records.get(i)).descriptionHours;
                totalBackwardQuestions += ((DataRow) records.get(i)).questions;
                totalBackwardSolved += ((DataRow) records.get(i)).solved;
                totalBackwardUnsolved += ((DataRow) records.get(i)).unsolved;
                if (((DataRow) records.get(i)).problemQuality != 0) {
                    totalBackwardProblemCodingQuality += ((DataRow) records.get(i)).problemQuality;
                    ++totalBackwardProblemCodingCount;
                }

                if (((DataRow) records.get(i)).testQuality != 0) {
                    totalBackwardTestCodingQuality += ((DataRow) records.get(i)).testQuality;
                    ++totalBackwardTestCodingCount;
                }

                if (((DataRow) records.get(i)).descriptionQuality != 0) {
                    totalBackwardDescCodingQuality += ((DataRow) records.get(i)).descriptionQuality;
                    ++totalBackwardDescCodingCount;
                }
            }
        }

        // Fields with no rated rows are not assigned below and keep their defaults; selected is
        // set to false outright.
        AnalyzeItem result = new AnalyzeItem();
        result.name = studentName;
        result.id = studentId;
        result.selected = false;
        result.studyHours = totalStudyHours;
        result.backwardStudyHours = totalBackwardStudyHours;
        result.forwardStudyHours = totalForwardStudyHours;
        result.testHours = totalTestHours;
        result.descriptionHours = totalDescriptionHours;
        result.backwardTestHours = totalBackwardTestHours;
        result.forwardTestHours = totalForwardTestHours;
        result.backwardDescriptionHours = totalBackwardDescriptionHours;
        result.forwardDescriptionHours = totalForwardDescriptionHours;
        result.questions = totalQuestions;
        result.forwardQuestions = totalForwardQuestions;
        result.backwardQuestions = totalBackwardQuestions;
        result.solved = totalSolved;
        result.forwardSolved = totalForwardSolved;
        result.backwardSolved = totalBackwardSolved;
        result.unsolved = totalUnsolved;
        result.forwardUnsolved = totalForwardUnsolved;
        result.backwardUnsolved = totalBackwardUnsolved;
        // As with the course averages, these are scaled by 100 with integer division and are
        // guarded against a zero count.
        if (totalProblemCodingCount != 0) {
            result.problemQuality = 100 * totalProblemCodingQuality / totalProblemCodingCount;
        }

        if (totalTestCodingCount != 0) {
            result.testQuality = 100 * totalTestCodingQuality / totalTestCodingCount;
        }

        if (totalDescCodingCount != 0) {
            result.descriptionQuality = 100 * totalDescCodingQuality / totalDescCodingCount;
        }

        if (totalForwardProblemCodingCount != 0) {
            result.forwardProblemQuality = 100 * totalForwardProblemCodingQuality / totalForwardProblemCodingCount;
        }

        if (totalBackwardProblemCodingCount != 0) {
            result.backwardProblemQuality = 100 * totalBackwardProblemCodingQuality / totalBackwardProblemCodingCount;
        }

        if (totalForwardTestCodingCount != 0) {
            result.forwardTestQuality = 100 * totalForwardTestCodingQuality / totalForwardTestCodingCount;
        }

        if (totalBackwardTestCodingCount != 0) {
            result.backwardTestQuality = 100 * totalBackwardTestCodingQuality / totalBackwardTestCodingCount;
        }

        if (totalForwardDescCodingCount != 0) {
            result.forwardDescriptionQuality = 100 * totalForwardDescCodingQuality / totalForwardDescCodingCount;
        }

        if (totalBackwardDescCodingCount != 0) {
            result.backwardDescriptionQuality = 100 * totalBackwardDescCodingQuality / totalBackwardDescCodingCount;
        }

        // The entries have no ratios or activity names yet; this wrapper fills them from the
        // totals and from the activity list it receives.
        PercentCalculator wrapper = new PercentCalculator(result, callback, items);
        // summarize does not return a value; results reach the caller only through the callback,
        // with status 1 and the aggregate or with -1 and null.
        this.dispatcher.loadActivities(1, wrapper);
    }
}
