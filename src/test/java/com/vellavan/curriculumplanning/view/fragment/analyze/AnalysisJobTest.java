/*
 * Saves studies through TableDetailSaveViewModel the way the save dialog does, switches MainApp's
 * bottom navigation to the analysis tab and reads what its lists and charts hold. The first test
 * picks the detailed daily analysis and checks the per-subject totals in the adapter. It then
 * shares one card as a JPEG and the day's report as a PDF whose text it extracts, and finally
 * installs a store package and picks a time range that shows the payment dialog. The second test
 * checks a non-study pie chart. settle and await spin the main looper while background work
 * completes.
 */
package com.vellavan.curriculumplanning.view.fragment.analyze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import analysis.data.DataStudyCourseRangeAnalysis;
import app.analysis.ComparisonAnalysisAdapter;
import app.analyze.AnalyzeTypeFragment;
import app.analyze.TimeAnalyzeFragment;
import app.tabledetail.ActivityEntity;
import app.timer.listeners.WifiNetPaymentDialog;
import app.util.DailyAlarmTimes;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import example.planner.api.PlannerApiServer;
import model.activity.TableActivity;

/**
 * Study saved today shows per subject in the detailed daily analysis, a card is shared as an image, the PDF
 * report holds the figures, and a month without premium asks for payment.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobTest {
    @org.junit.Before
    public void startOnAnEmptyDatabase() throws Exception {
        com.vellavan.curriculumplanning.data.dbRoom.Db.reset();
    }

    /**
     * Minutes are stored as milliseconds, so 40 minutes is 2,400,000.
     */
    private static final long MINUTE = 60_000L;

    /** The subject in the catalogue, then one performed study saved as the save dialog saves it (SaveConflictCallback): the entry, then the day's summary. */
    private static void save(TableDetailSaveViewModel saver, String name, long number, long minutes) throws Exception {
        save(saver, name, number, minutes, 1);
    }

    /** The same for a study (kind 1) or a non-study activity (kind 2). */
    private static void save(TableDetailSaveViewModel saver, String name, long number, long minutes, int kind) throws Exception {
        // The catalogue row is written under the same number the entry uses, before the entry
        // itself is saved.
        Db.write(Db.get().activityDao().insertActivity(new TableActivity(0L, 0L, number, name, kind, 1,
                Arrays.asList(1), 1, 1, 0, "", "", false, 100L)));
        ActivityEntity entry = new ActivityEntity();
        entry.setNameActivity(name);
        entry.numberActivity = number;
        entry.isStudyNoStudy = kind;
        entry.isPublicOrPrivate = 1;
        entry.lengthTimeRunActivity = minutes * MINUTE;
        // Day and week offsets of 0; the tests then read these entries back from the analysis of
        // the shown day.
        entry.timeDailyVLong = DailyAlarmTimes.ofDay(0).calendar.getTimeInMillis();
        entry.timeWeeklyVLong = DailyAlarmTimes.ofWeek(0).calendar.getTimeInMillis();
        CountDownLatch done = new CountDownLatch(1);
        // The first callback runs after the conflict check and starts the name correction for the
        // same day and number; only that correction's callback releases the latch, so await
        // returns after both steps.
        saver.checkConflictsAndSave(entry, (code, message) ->
                saver.conflictUseCase.runNameCorrection(entry.timeDailyVLong, entry.numberActivity, (c, m) -> done.countDown()));
        await(done);
    }

    private static void await(CountDownLatch latch) throws Exception {
        // Waits in 10 ms slices and idles the main looper between them so callbacks posted there
        // run; 500 rounds give about five seconds before the count check fails.
        for (int i = 0; i < 500 && !latch.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, latch.getCount());
    }

    private static void settle() throws Exception {
        // Thirty rounds of a 10 ms sleep and a looper idle, about 300 ms, for fragment changes and
        // background loads to land.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the first fragment of the given type; otherwise the test fails with the type's name.
     */
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void pickRow(Fragment sheet, int position) {
        RecyclerView rows = sheet.requireView().findViewById(R.id.rv);
        // Measuring the list and laying it out at 1000 by 2000 binds its rows, so
        // findViewHolderForAdapterPosition returns a holder for the position.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void todaysStudyShowsPerSubjectGoesIntoThePdfAndAMonthWithoutPremiumOpensThePayment() throws Exception {
        PlannerApiServer.start();
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        TableDetailSaveViewModel saver = new TableDetailSaveViewModel();
        save(saver, "Physics", 7401L, 40);
        save(saver, "Chemistry", 7402L, 25);

        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.analysis);
        settle();
        AnalyzeHomeFragment analysis = (AnalyzeHomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
        activity.findViewById(R.id.btnTypeAnalyze).performClick();
        settle();
        // Row 1 of the type sheet is the choice the test takes as the detailed daily analysis.
        pickRow(shown(analysis.getChildFragmentManager(), AnalyzeTypeFragment.class), 1);
        settle();

        RecyclerView results = activity.findViewById(R.id.rvData);
        List<DataStudyCourseRangeAnalysis> courses = ((ComparisonAnalysisAdapter) results.getAdapter()).items;
        // Two subjects in the order saved: Physics first with 40 minutes, then Chemistry with 25,
        // both as millisecond sums.
        assertEquals(2, courses.size());
        assertEquals("Physics", courses.get(0).nameActivity);
        assertEquals(40 * MINUTE, courses.get(0).sumAllHoursCourse);
        assertEquals("Chemistry", courses.get(1).nameActivity);
        assertEquals(25 * MINUTE, courses.get(1).sumAllHoursCourse);

        // A card shared as an image: a JPEG of the card, handed over through the FileProvider.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_SEND.equals(image.getAction())) image = shadowOf(activity).getNextStartedActivity();
        Uri card = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.curriculumplanning.provider", card.getAuthority());
        byte[] jpeg = java.nio.file.Files.readAllBytes(new File(activity.getFilesDir(), "share_image/" + card.getLastPathSegment()).toPath());
        // A JPEG file starts with the bytes FF D8, so the first two bytes show the card was
        // written as JPEG.
        assertTrue((jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);

        // The report of the shown day: a PDF with the figures, handed to the share sheet.
        activity.findViewById(R.id.createPdf).performClick();
        Intent shared = null;
        // Polls up to 300 settle rounds until an ACTION_SEND intent is started, skipping any other
        // starts.
        for (int i = 0; i < 300 && (shared == null || !Intent.ACTION_SEND.equals(shared.getAction())); i++) {
            settle();
            shared = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.hasExtra(Intent.EXTRA_STREAM));
        // Exactly one PDF must sit in share_image, next to the JPEG written before it.
        File[] reports = new File(activity.getFilesDir(), "share_image").listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, reports.length);
        String text = new PdfTextExtractor(new PdfReader(java.nio.file.Files.readAllBytes(reports[0].toPath()))).getTextFromPage(1);
        // 0:40 and 0:25 are the two subjects, and 1:05 is their sum: 40 plus 25 is 65 minutes, one
        // hour and five.
        assertTrue(text, text.contains("Physics") && text.contains("0:40") && text.contains("0:25") && text.contains("1:05"));

        // The store app is on the phone (the offer closes at once without it).
        PackageInfo store = new PackageInfo();
        store.packageName = "ir.mservices.market";
        store.setLongVersionCode(900);
        // installPackage registers the store package with the shadow package manager, so a lookup
        // of it succeeds.
        shadowOf(activity.getPackageManager()).installPackage(store);
        activity.findViewById(R.id.btnTimeAnalyze).performClick();
        settle();
        // Row 2 of the time sheet is the range the test name calls a month.
        pickRow(shown(analysis.getChildFragmentManager(), TimeAnalyzeFragment.class), 2);
        settle();
        assertTrue(shown(analysis.getChildFragmentManager(), WifiNetPaymentDialog.class).isAdded());
    }

    /** The non-study tab: an activity's card sets its percent of all non-study time against the rest, 30 of 40 minutes as 75 to 25. */
    @Test
    public void aNonStudyActivityCardShowsItsShareAgainstTheRest() throws Exception {
        PlannerApiServer.start();
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        TableDetailSaveViewModel saver = new TableDetailSaveViewModel();
        // Kind 2 saves these as non-study activities, 30 and 10 minutes, 40 in all.
        save(saver, "Football", 7501L, 30, 2);
        save(saver, "Music", 7502L, 10, 2);

        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.analysis);
        settle();
        activity.findViewById(R.id.noStudy).performClick();
        settle();
        RecyclerView results = activity.findViewById(R.id.rvData);
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        PieChart chart = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pieChart1);
        List<PieEntry> slices = chart.getData().dataSets.get(0).entries;
        // 30 of 40 minutes is 75 percent, which leaves 25 for the rest; the card at adapter
        // position 0 is expected to put its own share in the first slice.
        assertEquals(75f, slices.get(0).getValue(), 0.001f);
        assertEquals(25f, slices.get(1).getValue(), 0.001f);
    }
}
