/*
 * Drives MainActivityJcPlayer under Robolectric against a loopback HTTP server and a fake media
 * player. The tests check the catalogue, playback, per-row progress, deletion, downloads, ads, the
 * player notification and error toasts. setUp records every source the shadow media player is
 * asked to open, runs AsyncTask work inline, and serves /song.mp3 whole and /cut.mp3 cut off. Each
 * test calls start() and then acts through tap and tapRow, which idle the main looper so that
 * posted work has run before anything is asserted. Tests replace entries of activity.jcAudios to
 * point a row's download at the server.
 */
package com.dorvetra.elliegoulding.mpthreeplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvetra.elliegoulding.R;
import com.example.jean.jcplayer.model.JcAudio;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MainActivityJcPlayerTest {

    /**
     * Any fixed bytes will do, because the tests compare saved files against them byte for byte.
     */
    private static final byte[] SONG = "ID3 served song bytes".getBytes();

    /**
     * The provider appends sources in the order they are opened, so played.get(0) is the first
     * song a test plays.
     */
    private final List<DataSource> played = new ArrayList<>();
    /**
     * Counts /song.mp3 requests only, and is atomic because the server answers on its own thread.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private ActivityController<MainActivityJcPlayer> controller;
    private MainActivityJcPlayer activity;

    @Before
    public void setUp() throws IOException {
        // The host's part: every source is a 10 second song, and the media player records it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(10000, 0);
        });
        // The background part of each AsyncTask runs at once on the calling thread, so a
        // download's HTTP requests are made within the click that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 0 lets the system pick a free port, which loopback() reads back, and a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song.mp3", exchange -> {
            requests.incrementAndGet();
            // Sending the exact length lets the client read the body to its end.
            exchange.sendResponseHeaders(200, SONG.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(SONG);
            }
        });
        // Sends a first part of the song, then drops the connection.
        server.createContext("/cut.mp3", exchange -> {
            // A length of 0 selects chunked encoding, whose end is known only when the stream ends
            // properly. Throwing after the flush makes the server drop the connection mid-body, so
            // the client sees a failure rather than a short but complete file.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(SONG);
            exchange.getResponseBody().flush();
            throw new IOException("dropped");
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once and frees its port before the next test.
        server.stop(0);
    }

    private void start() {
        // The controller is kept so that a test can later drive pause, stop and destroy.
        controller = Robolectric.buildActivity(MainActivityJcPlayer.class).setup();
        activity = controller.get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Returns null for a position that has no laid-out holder, so rows far down must be
        // scrolled into view first, as the download test does for row 34.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int position, int control) {
        row(position).findViewById(control).performClick();
        // Idling after the click lets posted playback, progress and toast work finish before the
        // caller asserts.
        idle();
    }

    private void tapRow(int position) {
        row(position).performClick();
        idle();
    }

    private String loopback(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private File localCopy(String title) {
        // This is where the app is expected to keep downloaded songs: a Soyluna folder on external
        // storage, named by title plus .mp3.
        return new File(Environment.getExternalStorageDirectory(), "Soyluna/" + title + ".mp3");
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void openShowsTheCatalogAndPrefersLocalCopies() throws IOException {
        // The copy is written before start() so that the catalogue built at start-up must pick it
        // up in place of row 1's URL.
        File copy = localCopy("Aftertaste)");
        copy.getParentFile().mkdirs();
        Files.write(copy.toPath(), SONG);
        start();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The full catalogue holds 143 entries, and the delete test expects 142 after removing
        // one.
        assertEquals(143, list.getAdapter().getItemCount());
        assertEquals("A Day At a Time)", ((TextView) row(0).findViewById(R.id.audio_title)).getText().toString());
        tapRow(1);
        // Since this is the first source opened, the check shows that row 1 played the local file
        // and not its URL.
        assertEquals(DataSource.toDataSource(copy.getPath()), played.get(0));
    }

    @Test
    public void tappingARowPlaysIt() {
        start();
        tapRow(2);

        assertEquals(DataSource.toDataSource(activity.jcAudios.get(2).getPath()), played.get(0));
        // The cast works because JcPlayerView here is a TextView that shows the current song's
        // title.
        assertEquals("All I Want)", ((TextView) activity.findViewById(R.id.jcplayer)).getText().toString());
    }

    @Test
    public void thePlayingRowShowsItsProgressAndNoOtherRowDoes() {
        start();
        tapRow(0);
        // idleFor advances the looper's clock, so the player's once-a-second ticker fires and each
        // read sees a later position of the 10 second song.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int early = ((ProgressBar) row(0).findViewById(R.id.audio_progress)).getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int later = ((ProgressBar) row(0).findViewById(R.id.audio_progress)).getProgress();
        assertTrue(early > 0 && later > early);

        // Switching to row 3 must bring row 0 back to 0, which updateProgress does by redrawing
        // the row that was playing before.
        tapRow(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ((ProgressBar) row(0).findViewById(R.id.audio_progress)).getProgress());
        assertTrue(((ProgressBar) row(3).findViewById(R.id.audio_progress)).getProgress() > 0);
    }

    @Test
    public void deleteRemovesTheRowAndItsPlaylistEntry() {
        start();
        tap(2, R.id.audio_delete);

        // The toast names the adapter position that was tapped, here 2.
        assertEquals("Delete song at position 2", toast());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(142, list.getAdapter().getItemCount());
        // Both the list and the rebound row 2 now hold what used to be entry 3.
        assertEquals("Animal)", activity.jcAudios.get(2).getTitle());
        assertEquals("Animal)", ((TextView) row(2).findViewById(R.id.audio_title)).getText().toString());
    }

    @Test
    public void downloadSavesTheSongAndThenPlaysTheLocalCopy() throws IOException {
        start();
        // Only the URL changes, and the title is kept so the name of the saved file is known.
        activity.jcAudios.set(1, JcAudio.createFromURL("Aftertaste)", loopback("/song.mp3")));
        tap(1, R.id.audio_download);

        File copy = localCopy("Aftertaste)");
        assertArrayEquals(SONG, Files.readAllBytes(copy.toPath()));
        assertEquals("Download Success", toast());
        // After a success the entry points at the local file, so the next tap on row 1 plays that
        // file.
        assertEquals(copy.getPath(), activity.jcAudios.get(1).getPath());
        tapRow(1);
        assertEquals(DataSource.toDataSource(copy.getPath()), played.get(0));

        // A '/' in the title is saved as '_', and the copy is found under that name.
        String title = "Fall Into The Sky (feat. Zedd / Lucky Date))";
        assertEquals(title, activity.jcAudios.get(34).getTitle());
        activity.jcAudios.set(34, JcAudio.createFromURL(title, loopback("/song.mp3")));
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollToPosition(34);
        idle();
        tap(34, R.id.audio_download);

        assertEquals("Download Success", toast());
        assertEquals(localCopy("Fall Into The Sky (feat. Zedd _ Lucky Date))").getPath(), activity.jcAudios.get(34).getPath());
    }

    @Test
    public void aFailedDownloadSaysSoAndChangesNothing() {
        start();
        // No context covers /missing.mp3, so the server answers 404.
        String missing = loopback("/missing.mp3");
        activity.jcAudios.set(1, JcAudio.createFromURL("Aftertaste)", missing));
        tap(1, R.id.audio_download);

        assertEquals("Check Internet Connection", toast());
        assertFalse(localCopy("Aftertaste)").exists());
        // On failure the entry keeps its URL, so a later play still streams it.
        assertEquals(missing, activity.jcAudios.get(1).getPath());

        // A download cut off halfway leaves no partial copy to be played later.
        activity.jcAudios.set(1, JcAudio.createFromURL("Aftertaste)", loopback("/cut.mp3")));
        tap(1, R.id.audio_download);
        assertEquals("Check Internet Connection", toast());
        assertFalse(localCopy("Aftertaste)").exists());
    }

    @Test
    public void theRewardDownloadsTheSameSongAgainAndAClosedAdIsLoadedAnew() {
        start();
        activity.jcAudios.set(1, JcAudio.createFromURL("Aftertaste)", loopback("/song.mp3")));
        // Clicked without idling: the download has already run inside the click, but anything
        // posted to the main looper has not.
        row(1).findViewById(R.id.audio_download).performClick();
        // Each download asks the server twice: once for the length, once for the bytes.
        assertEquals(2, requests.get());
        // false here means show() was already called on the rewarded ad during the click, while
        // the stub plays the ad only once the looper runs.
        assertFalse(activity.mRewardedVideoAd.isLoaded());

        // Idling plays the ad: the reward downloads the same song again, and the close loads a new
        // ad.
        idle();
        // Two requests per download times two downloads.
        assertEquals(4, requests.get());
        assertTrue(activity.mRewardedVideoAd.isLoaded());
    }

    @Test
    public void backShowsTheInterstitialAndFinishesWhenItCloses() {
        start();
        // The stub posts the interstitial's close to the main looper, so the activity cannot be
        // finishing yet.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pausingPostsThePlayerNotificationAndDestroyingRemovesIt() {
        start();
        tapRow(0);
        // By the time pause returns, the test expects a notification titled with the playing song.
        controller.pause();

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // "android.title" is the extras key that setContentTitle fills.
        assertEquals("A Day At a Time)", shadowOf(manager).getAllNotifications().get(0)
                .extras.getCharSequence("android.title").toString());
        // Destroying must both cancel the notification and shut down the activity's scheduler.
        controller.stop().destroy();
        assertEquals(0, shadowOf(manager).size());
        assertTrue(activity.scheduler.isShutdown());
    }

    @Test
    public void playerProblemsAreToasted() {
        start();
        // The file does not exist, so the player reports a path error before opening anything, and
        // the toast reads the path followed by " with problems".
        activity.jcAudios.set(0, JcAudio.createFromFilePath("Gone)", "/nowhere/Gone).mp3"));
        tapRow(0);
        assertEquals("/nowhere/Gone).mp3 with problems", toast());

        // With addException the shadow player throws on setDataSource for this source, and the
        // player hands the IOException to onJcpError, whose message is toasted.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity.jcAudios.get(1).getPath()),
                new IOException("Cannot open the stream"));
        tapRow(1);
        assertEquals("Cannot open the stream", toast());
    }
}
