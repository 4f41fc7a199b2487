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
import com.vellavan.curriculumplanning.view.activity.MainApp;
import com.vellavan.curriculumplanning.view.fragment.player.PlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import com.vellavan.curriculumplanning.app.BaseApplication;

import app.preferences.SettingsKt;
import example.planner.api.PlannerApiServer;

/** J21: settings (drawer) -> study sound -> a file picked from the media store is saved, shown and previewed. */
@RunWith(RobolectricTestRunner.class)
public class SetStudySoundJobTest {

    /** The device's media store: one audio row whose _data is the file. */
    public static class MediaStore extends ContentProvider {
        static String path;
        @Override public boolean onCreate() { return true; }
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

    @Test
    public void aPickedStudySoundIsSavedShownAndPlayed() throws Exception {
        PlannerApiServer.start();
        BaseApplication.AppContextHolder.clear(); // holds the first test's application otherwise
        File song = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bell.mp3");
        song.createNewFile();
        MediaStore.path = song.getAbsolutePath();
        Robolectric.setupContentProvider(MediaStore.class, "media");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");

        MainApp activity = Robolectric.buildActivity(MainApp.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        activity.findViewById(R.id.drawerSetting).performClick();
        drawer.closeDrawer(GravityCompat.END, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.studyAudio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.SetAudioFragment, activity.getNavController().getCurrentDestination().getId());

        activity.findViewById(R.id.btnSelectAudio).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/audio/media/7")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(song.getAbsolutePath(), SettingsKt.getVoiceAlarmStudy(activity));
        assertEquals("bell.mp3", ((TextView) activity.findViewById(R.id.nameMusic)).getText().toString());

        activity.findViewById(R.id.playMusic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.playerFragment, activity.getNavController().getCurrentDestination().getId());
        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(song.getAbsolutePath()), ((ShadowMediaPlayer) Shadow.extract(player.mediaPlayer)).getDataSource());
    }
}
