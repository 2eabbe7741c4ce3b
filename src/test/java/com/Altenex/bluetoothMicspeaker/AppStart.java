/*
 * Walks the app's screens in the JVM, starting from the splash. Each step draws the current screen
 * to a PNG, then polls the application for the next started intent and builds the activity it
 * names, passing the intent on. The walk ends when no intent arrives within the polling window,
 * when an intent has no component, or after 20 screens.
 */
package com.Altenex.bluetoothMicspeaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.Altenex.bluetoothMicspeaker.UI.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app as the system would, from its Application and launcher
 * activity, builds each activity the app starts, prints each screen's name and writes a PNG of it
 * under target/screens/. It stops at the first screen that starts nothing more (it waits for a tap).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Activity screen = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // A cap of 20 screens ends a cycle of screens starting each other instead of looping
        // forever; reaching the cap returns without the wait message.
        for (int step = 0; step < 20; step++) {
            show(screen);
            Intent next = null;
            // Up to 30 tries, each sleeping 20 ms and then advancing the looper clock by 500 ms,
            // give a screen about 15 s of simulated time and 0.6 s of real time to start the next
            // one.
            for (int i = 0; i < 30 && next == null; i++) {
                Thread.sleep(20); // remote config is fetched on a background thread
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // getNextStartedActivity removes the intent it returns, so each started screen is
                // read only once.
                next = shadowOf(app).getNextStartedActivity();
            }
            // An intent without a component also ends the walk, because there is no class to build
            // from it.
            if (next == null || next.getComponent() == null) {
                System.out.println("Waits for a tap on " + screen.getClass().getSimpleName());
                return;
            }
            // The name is loaded by reflection and narrowed to an Activity subclass; asSubclass
            // throws ClassCastException for any other class.
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent gives the new screen the extras the previous screen sent.
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void show(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        View root = screen.getWindow().getDecorView();
        // Measuring at EXACTLY 1080 by 1920 fixes the screenshot size whatever device the test
        // emulates.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // draw uses the positions that layout assigns, so layout must follow measure before
        // drawing.
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first run; its return value is not checked.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen: " + name + " -> " + out.getPath());
    }
}
