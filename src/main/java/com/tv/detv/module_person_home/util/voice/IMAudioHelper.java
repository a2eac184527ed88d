/*
 * Plays voice clips through a single shared MediaPlayer. playAudio resets the player, sets the
 * source and prepares it asynchronously; the prepared listener then starts playback and reports
 * through the prepare callback. Completion, pause and stop are reported to the finish callback,
 * and errors from setting up or playing a clip go to playError on the prepare callback. There is
 * one player and one slot per callback type, so starting a new clip cuts off the previous one, and
 * registering a callback replaces whichever was set before.
 */
package com.tv.detv.module_person_home.util.voice;

import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * Process-wide voice player (voice signatures): one MediaPlayer, one prepared callback and one
 * finish callback, each setter replacing the previous one.
 */
public class IMAudioHelper {

    /**
     * Created lazily inside the synchronized getInstance, so concurrent first calls still yield
     * one instance.
     */
    private static IMAudioHelper audioHelper;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String audioPath;
    private MediaPrepareCallback prepareCallback;
    private AudioFinishCallback finishCallback;

    public static synchronized IMAudioHelper getInstance() {
        if (audioHelper == null) {
            audioHelper = new IMAudioHelper();
        }
        return audioHelper;
    }

    private IMAudioHelper() {
        mediaPlayer.setOnPreparedListener(mp -> {
            // start runs before prepared(), so the callback receives a player that is already
            // playing.
            mp.start();
            if (prepareCallback != null) prepareCallback.prepared(audioPath, mp);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (finishCallback != null) finishCallback.onFinish(audioPath, mp);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (prepareCallback != null) prepareCallback.playError(mp);
            // Returning true marks the error as handled, so MediaPlayer does not also invoke the
            // completion listener, and onFinish is not sent for a failed clip.
            return true;
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Plays a file path or URL from the start; playback begins once it is prepared. */
    public synchronized void playAudio(String audioPath) {
        if (TextUtils.isEmpty(audioPath)) {
            return;
        }
        // Stored before prepareAsync because the listeners fire later and report this path; a
        // later playAudio overwrites it.
        this.audioPath = audioPath;
        try {
            // reset returns the player to the idle state that setDataSource requires; without it,
            // loading a second clip would throw IllegalStateException.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure in setDataSource or prepareAsync is reported the same way as a playback
            // error.
            if (prepareCallback != null) prepareCallback.playError(mediaPlayer);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void pausePlayer() {
        // Only a playing player is paused and reported, so calling this twice sends onPause once.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (finishCallback != null) finishCallback.onPause(audioPath, mediaPlayer);
        }
    }

    /** Resumes after pausePlayer. */
    public void restartPlayer() {
        // Calls start without preparing again, so it relies on the player still holding a prepared
        // clip, as it does after pausePlayer.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stopPlayer() {
        // reset drops the current clip, so restartPlayer cannot resume it afterwards; a new
        // playAudio is needed.
        mediaPlayer.reset();
        if (finishCallback != null) finishCallback.stopPlayer();
    }

    public void addFinishCallback(AudioFinishCallback callback) {
        finishCallback = callback;
    }

    public void setOnMediaPreparedCallback(MediaPrepareCallback callback) {
        prepareCallback = callback;
    }

    public interface AudioFinishCallback {
        void onFinish(String path, MediaPlayer player);

        void onPause(String path, MediaPlayer player);

        void stopPlayer();
    }

    public interface MediaPrepareCallback {
        void prepared(String path, MediaPlayer player);

        void playError(MediaPlayer player);
    }
}
