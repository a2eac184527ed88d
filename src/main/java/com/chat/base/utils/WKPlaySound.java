/*
 * Plays a short raw sound resource once, on the application context, with a new player for each
 * call.
 */
package com.chat.base.utils;

import android.media.MediaPlayer;

import com.chat.base.WKBaseApplication;

public class WKPlaySound {
    private WKPlaySound() {
    }

    private static class WKPlaySoundBinder {
        private static final WKPlaySound instance = new WKPlaySound();
    }

    public static WKPlaySound getInstance() {
        return WKPlaySoundBinder.instance;
    }

    /**
     * Plays a raw sound once and frees the player when it ends.
     */
    public void playRecordMsg(int rawId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(WKBaseApplication.getInstance().context, rawId);
        // create returns null when the sound cannot be prepared, and then nothing plays.
        if (mediaPlayer == null) return;
        // Each call's player frees itself when it finishes, so calls that overlap play at the same
        // time.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }
}
