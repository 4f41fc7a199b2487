/*
 * Walks through the app's screens one activity at a time, starting from the launcher intent. It
 * builds each activity with Robolectric and waits for it to start another activity or to finish.
 * It then renders the activity's decor view to a PNG, prints the visible texts, and follows the
 * intent it captured. The walk stops after MAX_SCREENS screens, when no activity is started, when
 * an intent has no component, or when the named class cannot be loaded.
 */
package com.vellavan.curriculumplanning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import example.planner.api.PlannerApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): runs the manifest's launcher activity in Robolectric, follows each activity
 * that it starts, saves a PNG of every screen under target/screens/ and prints the texts that it shows.
 * The server replacement (stubs/example/planner/api/PlannerApiServer) answers the app's HTTP calls on this machine.
 * Run by name only: mvn test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    /**
     * Caps the walk, so an app that keeps starting activities still ends after eight screens.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * Counts wait rounds; each round sleeps 100 ms and moves the looper clock 1 s, so a screen
     * gets up to 15 s of looper time.
     */
    private static final int MAX_WAIT_SECONDS = 15;

    @Test
    public void run() throws Exception {
        // The returned server is not kept; it only has to be running for the app's HTTP calls.
        PlannerApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Null when the app has no launcher activity; the loop then never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        // The mkdirs result is not checked; a folder that already exists is fine.
        dir.mkdirs();
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            // An intent without a component names no class in the app, so there is nothing to
            // build and the walk stops.
            if (next.getComponent() == null) {
                System.out.println("START: the app starts " + next + ", which is outside the app; the run ends here.");
                return;
            }
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("START: " + name + " is not in the build yet (README, \"Files out of the build\"); the run ends here.");
                return;
            }
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            Intent started = null;
            // Ends early once the activity has started another one or is finishing.
            for (int second = 0; second < MAX_WAIT_SECONDS && started == null && !activity.isFinishing(); second++) {
                Thread.sleep(100);
                // Moves the main looper clock forward by 1 s, which runs tasks posted with delays
                // up to that point.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                started = shadowOf(activity).getNextStartedActivity();
            }
            // One more idle runs tasks still queued, and the started activity is checked once
            // more, which catches one started during that last pass.
            ShadowLooper.idleMainLooper();
            if (started == null) {
                started = shadowOf(activity).getNextStartedActivity();
            }
            // Named by screen number and simple class name, so the files sort in the order they
            // were visited, for example 1- followed by the first activity's name.
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            save(activity, png);
            System.out.println("SCREEN " + screen + ": " + type.getSimpleName() + " -> " + png);
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("  text: " + text);
            }
            next = started;
        }
    }

    private static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // EXACTLY forces the root to 1080 by 1920 whatever its layout params say, and layout puts
        // it at the origin, so draw fills the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE gives no text, and neither do its children, since recursion
        // stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Subclasses of TextView, such as buttons, count too; empty texts are skipped, and a
        // parent's text comes before its children's, in child order.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
