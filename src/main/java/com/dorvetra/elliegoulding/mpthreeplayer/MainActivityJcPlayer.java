/*
 * Runs a screen that lists a fixed catalog of remote songs, plays them through a JcPlayerView, and
 * saves chosen songs to a folder on external storage. On later loads, a saved song plays from its
 * local copy instead of the URL. getJcAudios builds the catalog, swaps in any existing local file,
 * hands the list to the player and rebuilds the RecyclerView adapter around the player's playlist.
 * A download starts from the adapter's downloadSong callback, which stores url and title in fields
 * that the DownloadFile task and the rewarded-ad callback read later. A successful download calls
 * getJcAudios again so the new file is picked up. Ads run alongside: a banner, a rewarded video
 * that is reloaded after a close or a failed load, and an interstitial shown on a two-minute
 * schedule and on back press.
 */
package com.dorvetra.elliegoulding.mpthreeplayer;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Toast;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dorvetra.elliegoulding.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the listener for the player's path errors and playback events, for the adapter's
 * download requests and for rewarded-ad events, so all of them arrive in this activity's methods
 * and can use its fields directly.
 */
public class MainActivityJcPlayer extends AppCompatActivity implements OnInvalidPathListener, JcPlayerManagerListener, AudioAdapter.AdapterCallback, RewardedVideoAdListener {

    private static final String TAG = MainActivityJcPlayer.class.getSimpleName();

    private RecyclerView recyclerView;

    /**
     * Owns the playlist that is actually played; the adapter is built from player.getMyPlaylist(),
     * so row positions in the list are positions in that playlist.
     */
    private JcPlayerView player;
    /**
     * Replaced by a new instance on every getJcAudios call through adapterSetup, and null until
     * onCreate reaches that call; updateProgress and DownloadFile.onPostExecute rely on
     * getJcAudios having run first.
     */
    private AudioAdapter audioAdapter;
    /**
     * Obtained from MobileAds in onCreate, with this activity registered as its listener before
     * the first load is requested.
     */
    RewardedVideoAd mRewardedVideoAd;

    /**
     * Set by downloadSong from the chosen catalog entry and read later rather than captured:
     * onRewarded passes url to a new DownloadFile, and DownloadFile reads title in onPreExecute
     * and again in doInBackground. A second downloadSong before a task reaches those reads can
     * change the name the running task saves under.
     */
    String url;
    String title;
    /**
     * Banner, loaded once in onCreate with the same request object as the first interstitial.
     */
    private AdView adView;
    /**
     * Replaced by a fresh, loading instance on every prepareAd call; onBackPressed and the
     * scheduled task always act on whichever instance is current at that moment.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shows the interstitials from onCreate; shut down in onDestroy.
     */
    ScheduledExecutorService scheduler;

    /**
     * Catalog of songs in display order; the positions passed to downloadSong index into it.
     * getJcAudios assigns a new list to this field each time it runs.
     */
    ArrayList<JcAudio> jcAudios = new ArrayList<JcAudio>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainjcplay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both views must be found before getJcAudios runs, since it passes the list to player and
        // attaches the adapter to recyclerView.
        recyclerView = findViewById(R.id.recyclerView);
        player = findViewById(R.id.jcplayer);

        // The listener is set before loadRewardedVideoAd so that the outcome of the first load
        // reaches onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // This instance is superseded by the prepareAd call a few lines below, which builds and
        // loads another one.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intertitialads));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // Builds the playlist and the adapter; only after this can list rows be clicked and
        // downloadSong be called.
        getJcAudios();
        loadRewardedVideoAd();
        prepareAd();

        // A single thread runs the ticks, so two ticks never overlap; the actual ad work is posted
        // to the UI thread, where the activity's other ad calls also run.
        scheduler =
                Executors.newSingleThreadScheduledExecutor();

        // Show an interstitial every two minutes and load the next one
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    // First runs 120 seconds after onCreate, then every 120 seconds (at 240, 360
                    // and so on) until shutdownNow in onDestroy.
                    public void run() {
                        Log.i("hello", "world");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the current instance has not finished loading, nothing is
                                // shown on this tick. Either way prepareAd then replaces it, so a
                                // slow load is dropped and started over on each tick.
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", " Interstitial not loaded");
                                }
                                prepareAd();
                            }
                        });
                    }
                }, 120, 120, TimeUnit.SECONDS);
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Posts the player's notification when the activity is no longer visible; onPause makes
        // the same call, so a normal exit makes it twice.
        player.createNotification();
    }

    /**
     * Builds a new adapter over the player's current playlist and attaches it with a vertical
     * layout. It must run after player.initPlaylist, so that getMyPlaylist already holds the new
     * list. A row click plays that row's entry; the delete action shows a toast and removes the
     * entry through removeItem.
     */
    protected void adapterSetup() {
        audioAdapter = new AudioAdapter(this, player.getMyPlaylist());
        audioAdapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the player's playlist, not jcAudios; the two stay aligned
                // only until an item is removed.
                player.playAudio(player.getMyPlaylist().get(position));
            }

            @Override
            public void onSongItemDeleteClicked(int position) {
                Toast.makeText(MainActivityJcPlayer.this, "Delete song at position " + position, Toast.LENGTH_SHORT).show();

                removeItem(position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Change animations are switched off after the adapter is attached, so frequent progress
        // updates redraw rows in place without a cross-fade; removeItem turns them on only around
        // a removal.
        recyclerView.setAdapter(audioAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    @Override

    public void onPause() {
        super.onPause();

        // Same notification call as in onStop; onPause runs first when the activity leaves the
        // foreground.
        player.createNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player and stops the interstitial ticks when the activity is destroyed.
        player.kill();
        // Without this call the single-thread executor keeps firing every 120 seconds after the
        // activity is gone.
        scheduler.shutdownNow();
    }

    @Override
    public void onPathError(JcAudio jcAudio) {
        // Shows the path of the entry the player could not use.
        Toast.makeText(this, jcAudio.getPath() + " with problems", Toast.LENGTH_LONG).show();
    }

    /**
     * No action for these playback events; only onTimeChanged updates the list.
     */
    @Override
    public void onPaused(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onPlaying(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onContinueAudio(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onPreparedAudio(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onCompletedAudio() {

    }

    @Override
    public void onStopped(@NonNull JcStatus jcStatus) {

    }

    @Override
    public void onTimeChanged(@NonNull JcStatus jcStatus) {
        // Each time tick from the player refreshes that song's progress in the list.
        updateProgress(jcStatus);
    }

    @Override
    public void onJcpError(@NonNull Throwable throwable) {
        // Shows the player's error message as a long toast.
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void updateProgress(JcStatus jcStatus) {
        Log.d(TAG, "Song duration = " + jcStatus.getDuration() + "\n song position = " + jcStatus.getCurrentPosition());
        // The adapter update is posted to the UI thread whichever thread delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress is the played fraction, 1 - remaining/duration, which equals
                // position/duration. For a duration of 200000 and a position of 50000, the
                // remaining time is 150000, 150000/200000 is 0.75, and progress is 0.25. The float
                // cast comes before the division, so the result keeps its fraction instead of
                // becoming an integer 0.
                float progress = 1.0f - (float) (jcStatus.getDuration() - jcStatus.getCurrentPosition()) / jcStatus.getDuration();

                audioAdapter.updateProgress(jcStatus.getJcAudio(), progress);
            }
        });

    }

    /**
     * Turns change animations on only for this removal so the row animates out, then off again for
     * progress updates. The playlist entry is removed before notifyItemRemoved, so the adapter,
     * given player.getMyPlaylist() when it was built, is told of the change only after the list
     * has changed.
     */
    private void removeItem(int position) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
        player.removeAudio(player.getMyPlaylist().get(position));
        audioAdapter.notifyItemRemoved(position);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Downloads one URL into the shared music folder under a name built from the title field,
     * showing a blocking progress dialog. onPreExecute, onProgressUpdate and onPostExecute run on
     * the UI thread and doInBackground on a worker thread. The returned string is both the toast
     * text and the success signal.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {

        private ProgressDialog progressDialog;
        /**
         * Set in doInBackground; folder plus fileName is the output path, used both for writing
         * and for deleting a partial file on failure.
         */
        private String fileName;
        private String folder;
        private boolean isDownloaded;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(MainActivityJcPlayer.this);
            progressDialog.setMessage("Downloading - " + title);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the user cannot close it before onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            // Uses the default maximum of 100, so the 0 to 100 percentages sent from
            // doInBackground map onto the bar directly.
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // Only the first argument is used.
                URL url = new URL(f_url[0]);

                // This connection is opened only to read the Content-Length; the data itself comes
                // from a second request through url.openStream().
                URLConnection connection = url.openConnection();
                connection.connect();

                int lenghtOfFile = connection.getContentLength();
                // The stream buffers 8192 bytes, while the loop below asks for 1024 bytes per
                // read.
                input = new BufferedInputStream(url.openStream(), 8192);

                //---Getting filename---
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1, f_url[0].length());


                // The extension is everything after the last '.'. For example, "Tessellate.mp3"
                // gives "mp3". With no '.', lastIndexOf returns -1, so the whole name becomes the
                // extension.
                String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
                // The saved name is the catalog title, with '/' as '_', plus the URL's extension,
                // not the URL's own file name. getJcAudios relies on this when it looks for local
                // copies.
                fileName = title.replace('/', '_') + "."+ fileExtension;

                //---Create Folder to save music---
                folder = Environment.getExternalStorageDirectory() + File.separator + "Soyluna/";

                File directory = new File(folder);

                // The result of mkdirs is not checked; if the folder cannot be created, the
                // FileOutputStream below throws and the catch path runs.
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                // Opens a new file, replacing any existing file of the same name.
                output = new FileOutputStream(folder + fileName);
                byte data[] = new byte[1024];
                long total = 0;

                // Percent is total*100/length in long arithmetic. For a 4000000-byte file, after
                // 1000000 bytes the progress is 1000000*100/4000000 = 25. Because total is a long,
                // total*100 cannot overflow an int for large files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    int progress = (int) ((total * 100) / lenghtOfFile);
                    // Sent as a String because of the AsyncTask<String, String, String> signature;
                    // onProgressUpdate parses it back to an int.
                    publishProgress("" + progress);
                    Log.d(TAG, "Progress: " + progress);
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                // onPostExecute compares against this exact text to decide whether to reload the
                // catalog, so the two strings must stay identical.
                return "Download Success";
            } catch (Exception e) {
                // Every failure, from a malformed URL or an I/O error to a null title, ends here
                // with the same result text.
                Log.e("Error: ", e.getMessage());
                // A partly written file would later be taken for a downloaded copy.
                if (output != null) {
                    // output is non-null only once the file has been opened, so nothing is deleted
                    // when the failure came earlier.
                    new File(folder + fileName).delete();
                }
                return "Check Internet Connection";
            } finally {
                try {
                    // On success both streams were already closed above; on failure this is the
                    // only place they are closed.
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                    // The result above already stands.
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Runs on the UI thread with each value passed to publishProgress.
            progressDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed before the toast and the reload, whatever the result.
            progressDialog.dismiss();
            Toast.makeText(MainActivityJcPlayer.this.getApplicationContext(), result, Toast.LENGTH_LONG).show();

            // Only a successful download rebuilds the catalog, so the new file is found by the
            // local-copy check in getJcAudios and played from disk from then on.
            if (result.equals("Download Success")) {
                getJcAudios();
                // getJcAudios has already notified the adapter it just created; this repeats the
                // call on that same instance.
                audioAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads after every close so that the next downloadSong can find an ad ready.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Starts a download of the url stored by the latest downloadSong call.
        new DownloadFile().execute(url);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Retries the load right away on every failure, with no delay and no retry limit.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Called by the adapter with a catalog position. It shows the rewarded ad if one is loaded,
     * then stores the entry's path and title and starts DownloadFile at once, without waiting for
     * the ad. onRewarded also starts a DownloadFile for the same url when the reward is granted.
     */
    @Override
    public void downloadSong(int position) {

        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
        
        // For an entry already replaced by a local file, getPath gives that file path rather than
        // a URL.
        url = jcAudios.get(position).getPath();
        title = jcAudios.get(position).getTitle();
        new DownloadFile().execute(url);
    }

    /**
     * Rebuilds the catalog from scratch, swaps in local files, and resets the player and the list;
     * it is called from onCreate and after each successful download. clear() empties the old list
     * object before a new list is assigned, so any object still holding a reference to the
     * previous list sees it empty.
     */
    protected void getJcAudios() {

        if (jcAudios.size() != 0) {
            jcAudios.clear();

        }

        jcAudios = new ArrayList<JcAudio>();

        // Each entry pairs a display title with a remote URL. The title is also the saved file
        // name, so renaming an entry hides any copy already downloaded under the old title. Some
        // URLs appear under two titles, for example the "Black & Gold" and "Black And Gold"
        // entries; each title downloads to its own file.
        jcAudios.add(JcAudio.createFromURL("A Day At a Time)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20-%20A%20Day%20At%20a%20Time.mp3"));
        jcAudios.add(JcAudio.createFromURL("Aftertaste)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20-%20Aftertaste.mp3"));
        jcAudios.add(JcAudio.createFromURL("All I Want)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20-%20All%20I%20Want%20%28Kodaline%20Cover%29%20%28Lyrics%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Animal)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20%27Animal%27.mp3"));
        jcAudios.add(JcAudio.createFromURL("Anything Could Happen)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20-%20Anything%20Could%20Happen.mp3"));
        jcAudios.add(JcAudio.createFromURL("Are You Happy Now?)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20%E2%80%92%20_%E2%80%9CAre%20You%20Happy%20Now_%E2%80%9C%20Lyrics.mp3"));
        jcAudios.add(JcAudio.createFromURL("Army)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Army%20%28official%20video%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Around U)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20%C2%A6%20Around%20U.mp3"));
        jcAudios.add(JcAudio.createFromURL("Atlantis)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20-%20Atlantis.mp3"));
        jcAudios.add(JcAudio.createFromURL("Be Mine (feat. Erik Hassle))", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20-%20Be%20Mine%20%28feat.%20Erik%20Hassle%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Beating Heart)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Beating%20Heart.mp3"));
        jcAudios.add(JcAudio.createFromURL("Beautifully Numb)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/ELLIE%20GOULDING%20BEAUTIFULLY%20NUMB.mp3"));
        jcAudios.add(JcAudio.createFromURL("Believe Me)", "https://ia601507.us.archive.org/2/items/niswaaaaaaah-EG/Ellie%20Goulding%20%27Believe%20Me%27.mp3"));
        jcAudios.add(JcAudio.createFromURL("Bittersweet)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20%20Bittersweet.mp3"));
        jcAudios.add(JcAudio.createFromURL("Black & Gold)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Black%20%26%20Gold.mp3"));
        jcAudios.add(JcAudio.createFromURL("Black And Gold)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Black%20%26%20Gold.mp3"));
        jcAudios.add(JcAudio.createFromURL("Burn)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Burn.mp3"));
        jcAudios.add(JcAudio.createFromURL("Can I Say (feat. Iggy Azalea))", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20%20Can%20I%20Say%20%28feat.%20Iggy%20Azalea%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Castles)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Castles.mp3"));
        jcAudios.add(JcAudio.createFromURL("Close To Me (feat. Swae Lee & Diplo))", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%2C%20Diplo%2C%20Swae%20Lee%20-%20Close%20To%20Me%20%28Official%20Video%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Close to Me (Red Velvet Remix) (feat. Diplo & Red Velvet))", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20%20Close%20to%20Me%20%28Red%20Velvet%20Remix%29%20%28feat.%20Diplo%20%26%20Red%20Velvet%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Closed For Love)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Closed%20For%20Love.mp3"));
        jcAudios.add(JcAudio.createFromURL("Codes)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Codes.mp3"));
        jcAudios.add(JcAudio.createFromURL("Dead In The Water)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Dead%20In%20the%20Water.mp3"));
        jcAudios.add(JcAudio.createFromURL("Devotion)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Devotion.mp3"));
        jcAudios.add(JcAudio.createFromURL("Do You Remember)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Do%20You%20Remember%20%28Lyrics%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Don't Leave (feat. Seven Lions))", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20%20Don%27t%20Leave%20%28feat.%20Seven%20Lions%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Don't Panic)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Don%27t%20Panic%20%28Lyrics%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Don’t Need Nobody)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Don%27t%20Need%20Nobody%20%28Vevo%20Presents%20%20Live%20in%20London%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Don’t Say a Word)", "https://ia601509.us.archive.org/14/items/niswwwwah-EG2/Ellie%20Goulding%20-%20Don%27t%20Say%20a%20Word.mp3"));

        jcAudios.add(JcAudio.createFromURL("Emergency)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Emergency.mp3"));
        jcAudios.add(JcAudio.createFromURL("Every Time You Go)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Every%20Time%20You%20Go.mp3"));
        jcAudios.add(JcAudio.createFromURL("Everywhere I Go (feat. Lissie ))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Everywhere%20I%20Go%20%28feat.%20Lissie%20%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Explosions)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Explosions.mp3"));
        jcAudios.add(JcAudio.createFromURL("Fall Into The Sky (feat. Zedd / Lucky Date))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Fall%20Into%20The%20Sky%20%28feat.%20Zedd%20%20Lucky%20Date%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Father)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Father.mp3"));
        jcAudios.add(JcAudio.createFromURL("Fighter Plane)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Fighter%20Plane.mp3"));
        jcAudios.add(JcAudio.createFromURL("Figure 8)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Figure%208.mp3"));
        jcAudios.add(JcAudio.createFromURL("Flashlight)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Flashlight.mp3"));
        jcAudios.add(JcAudio.createFromURL("Flux)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Flux.mp3"));
        jcAudios.add(JcAudio.createFromURL("Fly)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Fly.mp3"));
        jcAudios.add(JcAudio.createFromURL("Forgotten Fields)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Forgotten%20Fields.mp3"));
        jcAudios.add(JcAudio.createFromURL("Four Love Songs)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Four%20Love%20Songs.mp3"));
        jcAudios.add(JcAudio.createFromURL("Goodness Gracious)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Goodness%20Gracious.mp3"));
        jcAudios.add(JcAudio.createFromURL("Guns And Horses)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Guns%20And%20Horses.mp3"));
        jcAudios.add(JcAudio.createFromURL("Halcyon)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Halcyon.mp3"));
        jcAudios.add(JcAudio.createFromURL("Hanging On (feat. Tinie Tempah))", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Hanging%20On%20ft.%20Tinie%20Tempah.mp3"));
        jcAudios.add(JcAudio.createFromURL("Hanging On (I See MONSTAS Remix))", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Hanging%20On%20%28%20I%20SEE%20MONSTAS%20Remix%20%29%20Divergent%20Soundtrack.mp3"));
        jcAudios.add(JcAudio.createFromURL("Heal)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Heal.mp3"));
        jcAudios.add(JcAudio.createFromURL("Heartbeats)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Heartbeats.mp3"));
        jcAudios.add(JcAudio.createFromURL("Hearts Without Chains)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Hearts%20Without%20Chains.mp3"));
        jcAudios.add(JcAudio.createFromURL("Heavy Crown (feat. Iggy Azalea))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Heavy%20Crown%20%28feat.%20Iggy%20Azalea%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Here's To Us)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Here%27s%20To%20Us.mp3"));
        jcAudios.add(JcAudio.createFromURL("High For This)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/High%20For%20This.mp3"));
        jcAudios.add(JcAudio.createFromURL("Holding On For Life)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Holding%20On%20For%20Life.mp3"));
        jcAudios.add(JcAudio.createFromURL("Home)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Home%27.mp3"));
        jcAudios.add(JcAudio.createFromURL("How Long Will I Love You)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20How%20Long%20Will%20I%20Love%20You.mp3"));
        jcAudios.add(JcAudio.createFromURL("Human)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Human.mp3"));
        jcAudios.add(JcAudio.createFromURL("I Do What I Love)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/I%20Do%20What%20I%20Love.mp3"));
        jcAudios.add(JcAudio.createFromURL("I Know You Care)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/I%20Know%20You%20Care.mp3"));
        jcAudios.add(JcAudio.createFromURL("I Need Your Love (Acoustic Version))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/I%20Need%20Your%20Love%20%28Acoustic%20Version%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("I Need Your Love (feat. Calvin Harris))", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Calvin%20Harris%20-%20I%20Need%20Your%20Love%20%28Official%20Video%29%20ft.%20Ellie%20Goulding.mp3"));
        jcAudios.add(JcAudio.createFromURL("I'll Hold My Breath)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/I%27ll%20Hold%20My%20Breath.mp3"));
        jcAudios.add(JcAudio.createFromURL("I'm Done (I've Done Chamber))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/I%27m%20Done%20%28I%27ve%20Done%20Chamber%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("In My City)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/In%20My%20City.mp3"));
        jcAudios.add(JcAudio.createFromURL("In This Together (feat. Steven Price))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/In%20This%20Together%20%28feat.%20Steven%20Price%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Intro (Delirium))", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Intro%20%28Delirium%29%20%2B%20Aftertaste%20%28Audio%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Jolene)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Jolene.mp3"));
        jcAudios.add(JcAudio.createFromURL("Joy)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Joy.mp3"));
        jcAudios.add(JcAudio.createFromURL("Just In Case (feat. Jordan Evans))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Just%20In%20Case%20%28feat.%20Jordan%20Evans%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Keep on Dancin)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Keep%20On%20Dancin%27.mp3"));
        jcAudios.add(JcAudio.createFromURL("Kingdom)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Kingdom.mp3"));
        jcAudios.add(JcAudio.createFromURL("Let It Die)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Let%20It%20Die.mp3"));
        jcAudios.add(JcAudio.createFromURL("Life Round Here (feat. Angel Haze))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Life%20Round%20Here%20%28feat.%20Angel%20Haze%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Lights)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Lights.mp3"));
        jcAudios.add(JcAudio.createFromURL("Little Dreams)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Little%20Dreams.mp3"));
        jcAudios.add(JcAudio.createFromURL("Lost And Found)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Lost%20And%20Found.mp3"));
        jcAudios.add(JcAudio.createFromURL("Love Me Like You Do)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Love%20Me%20Like%20You%20Do%20%28Official%20Video%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Mama (feat. Clean Bandit))", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Clean%20Bandit%20-%20Mama%20%28feat.%20Ellie%20Goulding%29%20%5BOfficial%20Video%5D.mp3"));
        jcAudios.add(JcAudio.createFromURL("Midas Touch)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Midas%20Touch.mp3"));
        jcAudios.add(JcAudio.createFromURL("Mirror)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Mirror.mp3"));
        jcAudios.add(JcAudio.createFromURL("Mosaic)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Mosaic.mp3"));
        jcAudios.add(JcAudio.createFromURL("My Blood)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20My%20Blood%20%28From%20_%E2%80%9CCinderella%202015_%E2%80%9C%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Need Your Love)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Calvin%20Harris%20-%20I%20Need%20Your%20Love%20%28Official%20Video%29%20ft.%20Ellie%20Goulding.mp3"));
        jcAudios.add(JcAudio.createFromURL("Nobody's Crying)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Nobody%27s%20Crying%27.mp3"));
        jcAudios.add(JcAudio.createFromURL("Not Following You)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Not%20Following%20You.mp3"));
        jcAudios.add(JcAudio.createFromURL("O Holy Night)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/O%20Holy%20Night.mp3"));
        jcAudios.add(JcAudio.createFromURL("On My Mind)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20On%20My%20Mind.mp3"));
        jcAudios.add(JcAudio.createFromURL("Only Girl (In The World))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Only%20Girl%20%28In%20The%20World%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Only You)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Only%20You.mp3"));
        jcAudios.add(JcAudio.createFromURL("Outside (feat. Calvin Harris))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Outside%20%28feat.%20Calvin%20Harris%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Paradise)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Paradise.mp3"));
        jcAudios.add(JcAudio.createFromURL("Powerful (feat. Major Lazer / Tarrus Riley))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Powerful%20%28feat.%20Major%20Lazer%20%20Tarrus%20Riley%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("President)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/President.mp3"));
        jcAudios.add(JcAudio.createFromURL("Ritual)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Ritual.mp3"));
        jcAudios.add(JcAudio.createFromURL("Roscoe)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Roscoe%20%28%20Acoustic%20%29%20Video%20%20HD%20%2B%20Lyrics.mp3"));
        jcAudios.add(JcAudio.createFromURL("Roscoe (Midlake Cover))", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Roscoe%20%28%20Acoustic%20%29%20Video%20%20HD%20%2B%20Lyrics.mp3"));
        jcAudios.add(JcAudio.createFromURL("Salt Skin)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Salt%20Skin.mp3"));
        jcAudios.add(JcAudio.createFromURL("Santa Baby (feat. Olly Alexander))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Santa%20Baby%20%28feat.%20Olly%20Alexander%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Scream It Out)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Scream%20It%20Out.mp3"));
        jcAudios.add(JcAudio.createFromURL("Should've Been Me (feat. Naughty Boy))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Should%27ve%20Been%20Me%20%28feat.%20Naughty%20Boy%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Sixteen)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Sixteen.mp3"));
        jcAudios.add(JcAudio.createFromURL("Slow Down)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Slow%20Down.mp3"));
        jcAudios.add(JcAudio.createFromURL("Some Nights)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Some%20Nights.mp3"));
        jcAudios.add(JcAudio.createFromURL("Something In The Way You Move)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Something%20In%20The%20Way%20You%20Move.mp3"));
        jcAudios.add(JcAudio.createFromURL("Starry Eyed)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Starry%20Eyed.mp3"));
        jcAudios.add(JcAudio.createFromURL("Stay Awake)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Stay%20Awake.mp3"));
        jcAudios.add(JcAudio.createFromURL("Still Falling For You)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Still%20Falling%20For%20You.mp3"));
        jcAudios.add(JcAudio.createFromURL("Summit (feat. Skrillex))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Summit%20%28feat.%20Skrillex%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Sweet Disposition (Temper Trap Cover))", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Sweet%20Disposition.mp3"));
        jcAudios.add(JcAudio.createFromURL("Swimming Pool)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Swimming%20Pool.mp3"));
        jcAudios.add(JcAudio.createFromURL("Take Me To Church)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Take%20Me%20To%20Church%20%28Hozier%20cover%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Tasting Colour)", "https://ia601405.us.archive.org/19/items/broynisy-EG2/Tasting%20Colour.mp3"));

        jcAudios.add(JcAudio.createFromURL("Tessellate)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Tessellate.mp3"));
        jcAudios.add(JcAudio.createFromURL("The Cave)", "https://ia601401.us.archive.org/1/items/brasi-EG35/The%20Cave.mp3"));
        jcAudios.add(JcAudio.createFromURL("The End)", "https://ia601401.us.archive.org/1/items/brasi-EG35/The%20End.mp3"));
        jcAudios.add(JcAudio.createFromURL("The Ending)", "https://ia601401.us.archive.org/1/items/brasi-EG35/The%20Ending.mp3"));
        jcAudios.add(JcAudio.createFromURL("The Greatest)", "https://ia601401.us.archive.org/1/items/brasi-EG35/The%20Greatest.mp3"));
        jcAudios.add(JcAudio.createFromURL("The Wolves (Act I And II))", "https://ia601401.us.archive.org/1/items/brasi-EG35/The%20Wolves%20%28Act%20I%20And%20II%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("The Writer)", "https://ia601401.us.archive.org/1/items/brasi-EG35/The%20Writer.mp3"));
        jcAudios.add(JcAudio.createFromURL("This Love (Will Be Your Downfall))", "https://ia601401.us.archive.org/1/items/brasi-EG35/This%20Love%20%28Will%20Be%20Your%20Downfall%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Too Much Love)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Too%20Much%20Love.mp3"));
        jcAudios.add(JcAudio.createFromURL("Two Years Ago)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Two%20Years%20Ago.mp3"));
        jcAudios.add(JcAudio.createFromURL("Under Control)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Under%20Control.mp3"));
        jcAudios.add(JcAudio.createFromURL("Under The Sheets)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Under%20The%20Sheets.mp3"));
        jcAudios.add(JcAudio.createFromURL("Vincent)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Vincent.mp3"));
        jcAudios.add(JcAudio.createFromURL("We Can't Move To This)", "https://ia601401.us.archive.org/1/items/brasi-EG35/We%20Can%27t%20Move%20To%20This.mp3"));
        jcAudios.add(JcAudio.createFromURL("We Were Friends)", "https://ia601401.us.archive.org/1/items/brasi-EG35/We%20Were%20friends.mp3"));
        jcAudios.add(JcAudio.createFromURL("What Do You Mean (feat.Justin Bieber))", "https://ia601401.us.archive.org/1/items/brasi-EG35/What%20Do%20You%20Mean%20%28feat.Justin%20Bieber%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("When Your Feet Don't Touch the Ground)", "https://ia601401.us.archive.org/1/items/brasi-EG35/When%20Your%20Feet%20Don%27t%20Touch%20The%20Ground.mp3"));
        jcAudios.add(JcAudio.createFromURL("Who'd Want To Find Love)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Who%27d%20Want%20To%20Find%20Love.mp3"));
        jcAudios.add(JcAudio.createFromURL("Winner)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Winner.mp3"));
        jcAudios.add(JcAudio.createFromURL("Wish I Stayed)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Wish%20I%20Stayed.mp3"));
        jcAudios.add(JcAudio.createFromURL("Without Your Love)", "https://ia601401.us.archive.org/1/items/brasi-EG35/Without%20Your%20Love.mp3"));
        jcAudios.add(JcAudio.createFromURL("Wonderman (feat. Tinie Tempah))", "https://ia601401.us.archive.org/1/items/brasi-EG35/Wonderman%20%28feat.%20Tinie%20Tempah%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("You & Me)", "https://ia601401.us.archive.org/1/items/brasi-EG35/You%20And%20Me.mp3"));
        jcAudios.add(JcAudio.createFromURL("You Changed Everything)", "https://ia601401.us.archive.org/1/items/brasi-EG35/You%20Changed%20Everything.mp3"));
        jcAudios.add(JcAudio.createFromURL("You Don't Know)", "https://ia601401.us.archive.org/1/items/brasi-EG35/You%20Don%27t%20Know.mp3"));
        jcAudios.add(JcAudio.createFromURL("You My Everything)", "https://ia601401.us.archive.org/1/items/brasi-EG35/You%20My%20Everything.mp3"));
        jcAudios.add(JcAudio.createFromURL("Your Biggest Mistake)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Your%20Biggest%20Mistake%20%28Official%20Video%29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Your Song)", "https://ia601407.us.archive.org/4/items/aimmatunniswah-yes1-EG/Ellie%20Goulding%20-%20Your%20Song%E2%80%9C%7D%2C%E2%80%9Cassets%E2%80%9C%20%7B%E2%80%9Ccss%E2%80%9C%20%E2%80%9C_%E2%81%84yts_%E2%81%84cssbin_%E2%81%84player-vflugWGNY_%E2%81%84www-player-webp.css.mp3"));
        // Entries are added in display order, which is mostly alphabetical; these last two come
        // after the alphabetical block.
        jcAudios.add(JcAudio.createFromURL("Hate Me)", "https://ia601403.us.archive.org/10/items/nepura2-EL/Hate%20Me.mp3"));
        jcAudios.add(JcAudio.createFromURL("First Time)", "https://ia601403.us.archive.org/10/items/nepura2-EL/First%20Time.mp3"));


        // Prefer already downloaded copies over streaming
        for (int i=0;i<jcAudios.size();i++){
            // The local name is the title, with '/' as '_', plus ".mp3", the same name DownloadFile
            // writes when the source URL ends in ".mp3". For example, the title "Flux)" maps to
            // "Soyluna/Flux).mp3" under external storage. Changing either side stops downloaded
            // copies from being found.
            String FilePath = Environment.getExternalStorageDirectory() + File.separator + "Soyluna/" + jcAudios.get(i).getTitle().replace('/', '_') + ".mp3";
            File file = new File(FilePath);

            // Only entries whose file exists are replaced, and they are replaced in place at the
            // same index, so positions keep the catalog order.
            if (file.exists()){
                // The title is kept, so the local path built from it stays the same on the next
                // rebuild.
                jcAudios.set(i,JcAudio.createFromFilePath(jcAudios.get(i).getTitle(),FilePath));
            }


        }

        // initPlaylist must come before adapterSetup, because the new adapter reads
        // player.getMyPlaylist().
        player.initPlaylist(jcAudios, this);
        adapterSetup();
        // Notifies the adapter that adapterSetup has just created.
        audioAdapter.notifyDataSetChanged();
    }



    @Override
    public void onBackPressed() {
        // With a loaded interstitial, back shows the ad and the activity finishes only when the ad
        // is closed; otherwise back behaves as usual.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    finish();

                }
            });
        } else
            super.onBackPressed();
    }

    /**
     * Creates a new interstitial on each call, starts loading it and stores it in the field,
     * dropping the earlier instance, so isLoaded checks always refer to the newest load. Called
     * from onCreate and after every scheduled tick.
     */
    public void prepareAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intertitialads));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Loads into the shared rewarded instance using the unit id from resources; called again after
     * each close and after each failed load.
     */
    public void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.kodeiklanreward),
                new AdRequest.Builder().build());
    }
}
