/*
 * Builds a PDF report from an analysis summary and a list of StudyStatistics, and returns the
 * file's absolute path. generateReport creates the file and opens an OpenPDF Document on a
 * FileOutputStream. It then adds up to four tables built with table, cell and row, all laid out
 * right to left. The header and totals tables are always added, the totals one possibly without
 * rows, while the course and statistics tables appear only when they have entries. Once the stream
 * is closed, the share call is posted to the UI thread and the path is returned without waiting
 * for it.
 */
package report;

import android.app.Activity;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.vellavan.curriculumplanning.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import analysis.data.AnalyzeItem;
import analysis.data.DataStudyCourseRangeAnalysis;
import analysis.data.StudyStatistics;
import app.util.Clock;
import h7.b_2;

/**
 * The analysis report as a PDF (ReportTask mode 0, the analysis screen's "Create pdf"), written
 * with OpenPDF: the title, the period's totals (AnalyzeItem), one row per activity (its courses)
 * and one row per statistics entry, right to left in the given font. The file goes to
 * files/share_image/ (the folder the FileProvider serves) and is then offered to share
 * (Clock.shareImage) on the main thread.
 */
public final class TextBitmapRenderer {

    private TextBitmapRenderer() {
    }

    public static String generateReport(Activity activity, String title, b_2 fontText, List statistics, AnalyzeItem item)
            throws IOException, DocumentException {
        File dir = new File(activity.getFilesDir(), "share_image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name carries the current time in milliseconds, so reports made at different moments
        // do not overwrite one another.
        File file = new File(dir, "report_" + System.currentTimeMillis() + ".pdf");
        // Body text is 11 point and the title 15 point bold, both in the typeface held by
        // fontText.font.
        Font font = new Font(fontText.font, 11);
        Font titleFont = new Font(fontText.font, 15, Font.BOLD);
        Document document = new Document(PageSize.A4);
        // The stream is opened before the try block, so the finally block closes it even when
        // getInstance, open or any add throws.
        OutputStream out = new FileOutputStream(file);
        try {
            // The writer has to be attached to the document before open; otherwise nothing is
            // written to the stream.
            PdfWriter.getInstance(document, out);
            document.open();

            PdfPTable head = table(1);
            // A null title becomes an empty cell in the one-column header table.
            head.addCell(cell(title != null ? title : "", titleFont));
            document.add(head);

            PdfPTable totals = table(2);
            if (item != null) {
                // Each call adds one label cell and one value cell, which fills exactly one line
                // of the two-column table. The hour values go through duration, while test counts
                // are printed as plain numbers.
                row(totals, font, activity.getString(R.string.total_time), duration(item.studyHours));
                row(totals, font, activity.getString(R.string.test_study), duration(item.testHours));
                row(totals, font, activity.getString(R.string.descriptive_study), duration(item.descriptionHours));
                row(totals, font, activity.getString(R.string.total_public), duration(item.forwardStudyHours));
                row(totals, font, activity.getString(R.string.total_private), duration(item.backwardStudyHours));
                row(totals, font, activity.getString(R.string.test), String.valueOf(item.solved));
                row(totals, font, activity.getString(R.string.wrong_test), String.valueOf(item.unsolved));
            }
            document.add(totals);

            if (item != null && item.courses != null && !item.courses.isEmpty()) {
                PdfPTable courses = table(5);
                row(courses, font, activity.getString(R.string.label_name_activity), activity.getString(R.string.total_time),
                        activity.getString(R.string.test_study), activity.getString(R.string.descriptive_study),
                        activity.getString(R.string.test));
                // A null course name prints as an empty cell. Each row passes five texts to match
                // the five columns.
                for (DataStudyCourseRangeAnalysis course : item.courses) {
                    row(courses, font, course.nameActivity != null ? course.nameActivity : "",
                            duration(course.sumAllHoursCourse), duration(course.sumHoursTestCourse),
                            duration(course.sumHoursDescriptionCourse),
                            String.valueOf(course.sumAllNumberSolvedTestCourse));
                }
                document.add(courses);
            }

            if (statistics != null && !statistics.isEmpty()) {
                PdfPTable rows = table(5);
                row(rows, font, activity.getString(R.string.total_time), activity.getString(R.string.total_public),
                        activity.getString(R.string.total_private), activity.getString(R.string.test),
                        activity.getString(R.string.wrong_test));
                // The list is raw and each element is cast, so an element that is not a
                // StudyStatistics throws ClassCastException and the finally block still closes the
                // file.
                for (Object o : statistics) {
                    StudyStatistics s = (StudyStatistics) o;
                    row(rows, font, duration(s.totalStudy), duration(s.totalPublic), duration(s.totalPrivate),
                            String.valueOf(s.allTests), String.valueOf(s.wrongAllTests));
                }
                document.add(rows);
            }
        } finally {
            // Closing the document writes the end of the file and closes the stream.
            if (document.isOpen()) {
                document.close();
            }
            out.close();
        }
        final String path = file.getAbsolutePath();
        // The path is copied into a final local so the lambda can capture it. runOnUiThread runs
        // the share call at once if already on the UI thread and posts it otherwise, so it may run
        // after the return.
        activity.runOnUiThread(() -> Clock.shareImage(activity, path));
        return path;
    }

    /** Milliseconds as hours:minutes. */
    static String duration(long millis) {
        // Integer division drops leftover seconds: 5,400,000 ms gives 90 minutes, shown as "1:30",
        // and 59,999 ms shows as "0:00".
        long minutes = millis / 60000L;
        return String.format(Locale.ENGLISH, "%d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Full page width with 12 points of space below the table. RTL makes the first cell of each
     * row the rightmost one.
     */
    private static PdfPTable table(int columns) {
        PdfPTable table = new PdfPTable(columns);
        table.setWidthPercentage(100f);
        table.setSpacingAfter(12f);
        table.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        return table;
    }

    /**
     * Every cell is centred with 4 points of padding and set to RTL, so right-to-left text in the
     * given font is shaped in the right order.
     */
    private static PdfPCell cell(String text, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(text, font));
        cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPadding(4f);
        return cell;
    }

    /**
     * PdfPTable moves to a new line after as many cells as it has columns, so each call must pass
     * exactly that many texts or later cells shift into the wrong columns.
     */
    private static void row(PdfPTable table, Font font, String... texts) {
        for (String text : texts) {
            table.addCell(cell(text, font));
        }
    }
}
