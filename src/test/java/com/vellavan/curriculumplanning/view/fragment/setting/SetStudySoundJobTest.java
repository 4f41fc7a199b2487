/*
 * Drives the settings screens of MainApp under Robolectric to pick an alarm sound through a faked
 * content picker, then checks where the choice ends up: the saved setting, the shown file name,
 * the player screen and, after a restart, the rest alarm's ringing screen. setUp builds the state
 * each test relies on: an empty file registered as the only row of a stub provider under the
 * "media" authority, media info so the shadow player accepts that file, and the audio read
 * permission. Each test calls openSound before pickSong, whose picker answer is a content URI
 * under that same authority.
 */
package com.vellavan.curriculumplanning.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.data.dbRoom.Db;
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import com.vellavan.curriculumplanning.view.fragment.player.PlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.model.AlarmRecord;
import app.preferences.SettingsKt;
import example.planner.api.PlannerApiServer;
import model.activity.ActivityEntity;

/** Settings (drawer) -> a sound picked from the media store is saved, shown, previewed, kept over a restart and rung by the alarm. */
@RunWith(RobolectricTestRunner.class)
public class SetStudySoundJobTest {

    /** The device's media store: one audio row whose _data is the file. */
    public static class MediaStore extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself; setUp sets it to the song's path
         * before any query can run.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * The URI, projection and selection are ignored, so any query, including the one for the
         * picked .../media/7 URI, gets this one-column, one-row cursor.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "audio/mpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private File song;

    @Before
    public void setUp() throws Exception {
        PlannerApiServer.start();
        BaseApplication.AppContextHolder.clear(); // holds the first test's application otherwise
        Db.reset();
        song = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bell.mp3");
        // An empty file is enough, since the shadow player takes the duration from the media info
        // registered below rather than from the file's contents.
        song.createNewFile();
        MediaStore.path = song.getAbsolutePath();
        // Registered under "media", the authority of the URI pickSong hands back, so resolving
        // that URI reaches this stub.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // Duration 3000 ms and preparation delay 0; without media info for this data source the
        // shadow player would not accept it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Granted on the shadow application so a check for reading audio passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
    }

    @Test
    public void aPickedStudySoundIsSavedShownAndPlayed() throws Exception {
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        openSound(activity, R.id.studyAudio);
        assertEquals(R.id.SetAudioFragment, activity.getNavController().getCurrentDestination().getId());
        pickSong(activity);

        // The stored value is the file path read from the _data column, not the content URI the
        // picker returned.
        assertEquals(song.getAbsolutePath(), SettingsKt.getVoiceAlarmStudy(activity));
        // Only the last path segment is shown.
        assertEquals("bell.mp3", ((TextView) activity.findViewById(R.id.nameMusic)).getText().toString());

        activity.findViewById(R.id.playMusic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.playerFragment, activity.getNavController().getCurrentDestination().getId());
        // The primary navigation fragment of the nav host's child manager is the destination on
        // screen, here the player.
        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Already playing after idle, as the zero preparation delay lets the player prepare at
        // once.
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(song.getAbsolutePath()), ((ShadowMediaPlayer) Shadow.extract(player.mediaPlayer)).getDataSource());
    }

    /** The rest sound is followed from the pick, over a restart, to the ringing alarm. */
    @Test
    public void aPickedRestSoundSurvivesARestartAndTheRestAlarmRingsIt() throws Exception {
        // The controller is kept so the first instance can be driven through pause, stop and
        // destroy.
        ActivityController<MainApp> first = Robolectric.buildActivity(MainApp.class).setup();
        openSound(first.get(), R.id.restAudio);
        pickSong(first.get());
        first.pause().stop().destroy();

        // A fresh instance, so the name shown must come from the stored setting rather than from
        // the destroyed screen.
        MainApp again = Robolectric.buildActivity(MainApp.class).setup().get();
        openSound(again, R.id.restAudio);
        assertEquals("bell.mp3", ((TextView) again.findViewById(R.id.nameMusic)).getText().toString());

        // The rest period (isStudyNotStudy 1, isStudyRest 0) of a study program rings, as AlarmNotifier's intent opens it.
        long start = System.currentTimeMillis();
        ActivityEntity program = new ActivityEntity();
        program.nameActivity = "Reading";
        // The program row goes in first, as its id is passed into the alarm record; Db.now runs
        // the insert and returns the new id.
        long programId = Db.now(() -> Db.get().activityRecordDao().insertActivityId(program));
        long restId = Db.now(() -> Db.get().alarmDao().insertAlarm(new AlarmRecord(0L, programId, 0L, false, true, true, 1, 0, true,
                start, "10:00", start + 600_000L, "10:10", 41, 42, false)));
        Intent ring = new Intent(RuntimeEnvironment.getApplication(), ShowAlarmActivity.class)
                .putExtra("DATA_ID", restId).putExtra("DATA_IS_BROADCAST", true);
        ShadowChoreographer.setPaused(true); // the screen's pulse animation restarts itself: frames wait for idleFor
        ShowAlarmActivity alarm = Robolectric.buildActivity(ShowAlarmActivity.class, ring).setup().get();
        // Polls at most 200 rounds, each sleeping 50 ms of real time and advancing the main looper
        // by 100 ms, until the screen has created its player.
        for (int i = 0; i < 200 && alarm.mediaPlayer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(DataSource.toDataSource(song.getAbsolutePath()), ((ShadowMediaPlayer) Shadow.extract(alarm.mediaPlayer)).getDataSource());
        assertTrue("the picked rest sound is not playing", alarm.mediaPlayer.isPlaying());
    }

    /** The no-study sound, opened from its own item in settings, is saved as that sound. */
    @Test
    public void aPickedNoStudySoundIsSaved() throws Exception {
        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        openSound(activity, R.id.noStudyAudio);
        assertEquals(activity.getString(R.string.non_study_activity_bell), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        pickSong(activity);
        assertEquals(song.getAbsolutePath(), SettingsKt.getVoiceAlarmNoStudy(activity));
    }

    /** Drawer -> settings -> the given item (a sound opens SetAudioFragment; AlarmRingsJobTest taps the vibrate switch). */
    public static void openSound(MainApp activity, int item) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opened and closed without animation (false), so the click lands on a laid-out drawer
        // item and the drawer no longer covers the settings screen.
        drawer.openDrawer(GravityCompat.END, false);
        activity.findViewById(R.id.drawerSetting).performClick();
        drawer.closeDrawer(GravityCompat.END, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Select audio -> the picker answers with the media store row of the song. */
    private static void pickSong(MainApp activity) {
        activity.findViewById(R.id.btnSelectAudio).performClick();
        // Takes the intent the select button started; the assertion checks that it asks for
        // content.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Feeds RESULT_OK with the media URI back through the activity's result path; the stub
        // provider ignores the trailing row id.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/audio/media/7")));
        // Idle runs the work the result posts, so the setting and the shown name are in place when
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
