/*
 * Starts the app's launcher activity under Robolectric on a screen 411 dp wide and 891 dp high. It
 * prints the toolbar title, the row count and the first three row titles, then draws the whole
 * window into a bitmap written to target/screen.png.
 */
package com.dorvetra.elliegoulding.mpthreeplayer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dorvetra.elliegoulding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;

/**
 * The app's start: Robolectric plays Android and starts the launcher activity at a phone's size.
 * Run with `mvn -B test -Dtest=Launcher`; prints what the screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The host's part: Robolectric's media player accepts any source as a 3 minute song.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views are measured and laid out before they are read.
        MainActivityJcPlayer activity = Robolectric.buildActivity(MainActivityJcPlayer.class).setup().get();
        // The main looper is paused under Robolectric, so work posted during start-up runs only
        // here.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        System.out.println("Title: " + toolbar.getTitle());
        System.out.println("Rows: " + list.getAdapter().getItemCount());
        // Needs at least three laid-out rows: getChildAt counts the child views on screen, so i is
        // a screen index and not an adapter position.
        for (int i = 0; i < 3; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.audio_title);
            System.out.println("Row " + i + ": " + title.getText());
        }

        View window = activity.getWindow().getDecorView();
        // ARGB_8888 uses 4 bytes a pixel, and NATIVE graphics mode makes draw produce real pixels
        // instead of an empty bitmap.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist,
        // which it does under a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
