/*
 * Stand-in for the JcPlayer library, which no registry here serves: a small working replacement
 * written from the app's calls. Keeps the playlist it is given, plays an entry through
 * android.media.MediaPlayer, shows its title, reports progress about once a second and posts a
 * notification naming the song.
 */
package com.example.jean.jcplayer.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Plays one entry at a time. playAudio releases any earlier MediaPlayer and prepares the new one
 * asynchronously; once prepared, it starts playback, reports prepared and playing, and schedules a
 * ticker that reports the time each second while playback runs. In this stub the view is a plain
 * TextView that shows the current title, with none of the play, pause, skip or seek controls that
 * the library's player view has.
 */
public class JcPlayerView extends TextView {

    private static final String CHANNEL_ID = "jcplayer";
    private static final int NOTIFICATION_ID = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<JcAudio> playlist;
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;
    private JcAudio currentAudio;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                listener.onTimeChanged(status());
                handler.postDelayed(this, 1000);
            }
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (56 * getResources().getDisplayMetrics().density));
    }

    /** Keeps the given list itself as the playlist, so the caller's positions stay valid. */
    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public List<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public void removeAudio(JcAudio jcAudio) {
        playlist.remove(jcAudio);
    }

    public void playAudio(JcAudio jcAudio) {
        if (jcAudio.isFilePath() && !new File(jcAudio.getPath()).exists()) {
            if (listener instanceof OnInvalidPathListener) {
                ((OnInvalidPathListener) listener).onPathError(jcAudio);
            }
            return;
        }
        release();
        currentAudio = jcAudio;
        setText(jcAudio.getTitle());
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                listener.onPreparedAudio(status());
                listener.onPlaying(status());
                handler.postDelayed(ticker, 1000);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(ticker);
                listener.onCompletedAudio();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                handler.removeCallbacks(ticker);
                listener.onJcpError(new IOException("Media player error " + what + " (" + extra + ")"));
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(jcAudio.getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            listener.onJcpError(e);
        }
    }

    public void createNotification() {
        if (currentAudio == null) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(currentAudio.getTitle())
                .build());
    }

    public void kill() {
        release();
        ((NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(NOTIFICATION_ID);
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private JcStatus status() {
        return new JcStatus(currentAudio, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
    }
}
