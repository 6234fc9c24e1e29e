/*
 * Stand-in for the JcPlayer library, which no registry here serves: a small working replacement
 * written from the app's calls. Told of an entry whose path the player cannot use.
 */
package com.example.jean.jcplayer.general.errors;

import com.example.jean.jcplayer.model.JcAudio;

public interface OnInvalidPathListener {

    void onPathError(JcAudio jcAudio);
}
