/*
 * One shared player. playVoice stops whatever is playing, prepares the file synchronously and
 * starts a 100 ms progress loop on the main looper. isPlaying, oldPlayKey and the player are the
 * state shared by play, stop and the loop, and release is where they are cleared. Only one
 * listener is held, so a later setPlayListener replaces the earlier one.
 */
package com.chat.uikit.view;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one voice message at a time; its listener hears the progress (0 to 1), the end and a stop, each with the
 * message's key.
 */
public class WKPlayVoiceUtils {
    /**
     * True from a successful start until release clears it.
     */
    public boolean isPlaying;
    /**
     * Key of the message last given to playVoice. It is kept after playback ends so that onStop
     * can report it.
     */
    public String oldPlayKey;
    private MediaPlayer mediaPlayer;
    private IPlayListener playListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface IPlayListener {
        void onCompletion(String key);

        void onProgress(String key, float pg);

        void onStop(String key);
    }

    private WKPlayVoiceUtils() {
    }

    private static class WKPlayVoiceUtilsBinder {
        private static final WKPlayVoiceUtils instance = new WKPlayVoiceUtils();
    }

    public static WKPlayVoiceUtils getInstance() {
        return WKPlayVoiceUtilsBinder.instance;
    }

    public void setPlayListener(IPlayListener playListener) {
        this.playListener = playListener;
    }

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Ends the loop once release has cleared the flag or the player.
            if (!isPlaying || mediaPlayer == null) return;
            int duration = mediaPlayer.getDuration();
            // Skips reporting while the duration is unknown or zero, which avoids dividing by
            // zero; the loop still reschedules. 1500 ms into a 6000 ms clip reports 0.25.
            if (playListener != null && duration > 0) {
                playListener.onProgress(oldPlayKey, mediaPlayer.getCurrentPosition() / (float) duration);
            }
            handler.postDelayed(this, 100);
        }
    };

    public void playVoice(String path, String key) {
        // Stopping first sends onStop with the previous key before oldPlayKey is overwritten.
        stopPlay();
        oldPlayKey = key;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> {
                // Releases before notifying, so a listener that starts another voice finds no old
                // player.
                release();
                if (playListener != null) playListener.onCompletion(key);
            });
            // prepare is synchronous, so playVoice returns only once the file is ready to start.
            mediaPlayer.prepare();
            mediaPlayer.start();
            isPlaying = true;
            handler.post(progress);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the state is reset, but no listener call is made.
            release();
        }
    }

    public void stopPlay() {
        boolean wasPlaying = isPlaying;
        release();
        // onStop fires only if something was playing. A natural end reports onCompletion instead,
        // and its release has already cleared isPlaying.
        if (wasPlaying && playListener != null) playListener.onStop(oldPlayKey);
    }

    private void release() {
        isPlaying = false;
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
