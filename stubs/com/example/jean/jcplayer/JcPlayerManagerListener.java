/*
 * Stand-in for the JcPlayer library, which no registry here serves: a small working replacement
 * written from the app's calls. What the player tells its listener.
 */
package com.example.jean.jcplayer;

import android.support.annotation.NonNull;

import com.example.jean.jcplayer.general.JcStatus;

public interface JcPlayerManagerListener {

    void onPaused(@NonNull JcStatus jcStatus);

    void onPlaying(@NonNull JcStatus jcStatus);

    void onContinueAudio(@NonNull JcStatus jcStatus);

    void onPreparedAudio(@NonNull JcStatus jcStatus);

    void onCompletedAudio();

    void onStopped(@NonNull JcStatus jcStatus);

    void onTimeChanged(@NonNull JcStatus jcStatus);

    void onJcpError(@NonNull Throwable throwable);
}
