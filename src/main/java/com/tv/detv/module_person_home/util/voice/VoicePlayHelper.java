/*
 * Plays one voice clip at a time through a MediaPlayer owned by a lazily created singleton.
 * playAudio resets the player, sets the path and prepares asynchronously. The prepared listener
 * then starts playback and reports to MediaPrepareCallback, and errors go to its playError.
 * Completion resets the optional ImageView icon and reports to AudioFinishCallback. stopPlayer
 * releases the player and drops the singleton, so the next getInstance builds a new helper with a
 * new player.
 */
package com.tv.detv.module_person_home.util.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.tv.detv.R;

import java.io.IOException;

public class VoicePlayHelper {

    private static final String TAG = "VoicePlayHelper";
    private MediaPlayer mediaPlayer;
    AudioManager mAudioManager;
    private static VoicePlayHelper audioHelper;
    private String audioPath;
    MediaPrepareCallback prepareCallback;
    /**
     * Becomes true once the first playAudio reaches prepareAsync; after that, playAudio resets the
     * player before reusing it.
     */
    private boolean onceStart = false;
    private ImageView imageView;
    private Context context;

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Synchronized so concurrent first calls create only one helper; after stopPlayer clears
     * audioHelper, a new instance is created here.
     */
    public static synchronized VoicePlayHelper getInstance() {
        if (audioHelper == null) {
            audioHelper = new VoicePlayHelper();
        }
        return audioHelper;
    }

    public String getAudioPath() {
        return audioPath;
    }

    private VoicePlayHelper() {
        mAudioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
    }

    // 播放出错时最多回调两次 playError
    private int errorCount = 0;

    public void stopPlayer() {
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            // Clearing the singleton makes getInstance build a fresh helper and MediaPlayer next
            // time, since this instance's player is now null.
            audioHelper = null;
        }
    }

    public void pausePlayer() {
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Only reached when a playing clip was actually paused, so onPause fires once per real
            // pause.
            OnPauseCallback(audioPath, mediaPlayer);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void restartPlayer() {
        if (null != mediaPlayer && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void addFinishCallback(AudioFinishCallback callback) {
        finishCallback = callback;
    }

    public AudioManager getmAudioManager() {
        return mAudioManager;
    }

    public void changeToSpeaker() {
        mAudioManager.setMode(0);
        mAudioManager.setSpeakerphoneOn(true);
    }

    public void changeToHeadset() {
        mAudioManager.setSpeakerphoneOn(false);
    }

    public void changeToReceiver() {
        mAudioManager.setSpeakerphoneOn(false);
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * The view and context are used only on completion, where both must be non-null for the icon
     * to be reset.
     */
    public void setview(ImageView view, Context context) {
        imageView = view;
        this.context = context;
    }

    public synchronized void playAudio(String audioPath) {
        Log.e(TAG, "语音路径__" + audioPath);
        // Null or empty paths are ignored with no callback and no change to current playback.
        if (TextUtils.isEmpty(audioPath)) {
            return;
        }
        if (onceStart) {
            mediaPlayer.reset();
        }
        this.audioPath = audioPath;
        // Restarts the error budget for this clip, so playError can be reported again up to two
        // times.
        errorCount = 0;
        try {

            // Reads the music-stream volume and writes the same value back with FLAG_PLAY_SOUND,
            // leaving the level unchanged.
            int touts = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, touts, AudioManager.FLAG_PLAY_SOUND);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.setOnPreparedListener(
                    new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            Log.d(TAG, "准备好了。。");
                            mediaPlayer.start();
                            // Uses the field rather than a captured argument, so the reported path
                            // is whichever one the latest playAudio set.
                            setOnMediaPrepared(VoicePlayHelper.this.audioPath, mediaPlayer);
                        }
                    });
            // A new listener captures this call's path, which is later handed to onFinish.
            mediaPlayer.setOnCompletionListener(new OnMediaPlayFinish(audioPath));
            onceStart = true;
            // Returns at once; playback starts later in onPrepared if preparation succeeds.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.d(TAG, "异常_" + e.getMessage());
            // An IOException from setDataSource is reported as playError, and the player stays
            // reset with no prepared source.
            setOnMediaError(mediaPlayer);
        }

        mediaPlayer.setOnErrorListener(
                new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        // playError is reported while errorCount is 0 or 1, and later errors are
                        // silent; returning false lets MediaPlayer go on to call the completion
                        // listener.
                        if (errorCount > 1) {
                            return false;
                        }
                        setOnMediaError(mediaPlayer);
                        errorCount++;
                        return false;
                    }
                });
    }

    public int getCurrentPosPro() {
        int currentPosition = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        Log.d(TAG, "播放的audioData_M_" + currentPosition + "__" + duration);
        // Guards the division; for example, position 30000 and duration 120000 give 3000000 /
        // 120000 = 25 percent.
        if (duration == 0) {
            return 0;
        }
        return currentPosition * 100 / duration;
    }

    public void getAudioLen() {
    }

    /**
     * position is in milliseconds; isPlay decides whether playback resumes once the seek finishes.
     */
    public void playPosition(long position, boolean isPlay) {
        Log.d(TAG, "滑动进度_" + position);
        try {
            mediaPlayer.setOnSeekCompleteListener(new SeekToListener(isPlay));
            // The seekTo overload that takes a mode exists from API 26; older releases take an int
            // and seek with the default mode.
            if (Build.VERSION.SDK_INT >= 26) {
                mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo((int) position);
            }
        } catch (Exception e) {
            // Any failure, such as a seek in a state that rejects it, is only printed, and the
            // seek listener stays set.
            e.printStackTrace();
        }
    }

    private final class SeekToListener implements MediaPlayer.OnSeekCompleteListener {
        private boolean isPlay;

        SeekToListener(boolean isPlay) {
            this.isPlay = isPlay;
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (isPlay) {
                // Starts the helper's current player field rather than the mp argument.
                mediaPlayer.start();
            }
        }
    }

    private void setOnMediaPrepared(String path, MediaPlayer player) {
        if (prepareCallback != null) {
            prepareCallback.prepared(path, player);
        }
    }

    private void setOnMediaError(MediaPlayer player) {
        if (prepareCallback != null) {
            prepareCallback.playError(player);
        }
    }

    public void setOnMediaPreparedCallback(MediaPrepareCallback callback) {
        prepareCallback = callback;
    }

    private class OnMediaPlayFinish implements MediaPlayer.OnCompletionListener {

        private String path;

        public OnMediaPlayFinish(String path) {
            this.path = path;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // The Glide load is posted to the UI thread whichever thread delivers completion.
            if (imageView != null && context != null) {
                ViewUtils.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(imageView).load(R.drawable.icon_n_dy_voice).into(imageView);
                            }
                        });
            }
            tryRunFinishCallback(path, mediaPlayer);
        }
    }

    private void tryRunFinishCallback(String path, MediaPlayer player) {
        if (finishCallback != null) {
            finishCallback.onFinish(path, player);
        }
    }

    private void OnPauseCallback(String path, MediaPlayer player) {
        if (finishCallback != null) {
            finishCallback.onPause(path, player);
        }
    }

    /**
     * onFinish gets the path captured when playAudio was called, and onPause, from pausePlayer,
     * gets the latest path.
     */
    public interface AudioFinishCallback {
        void onFinish(String path, MediaPlayer player);

        void onPause(String path, MediaPlayer player);
    }

    private AudioFinishCallback finishCallback;

    /**
     * prepared fires after start() in onPrepared; playError fires for setDataSource failures and
     * for up to two player errors per clip.
     */
    public interface MediaPrepareCallback {
        void prepared(String path, MediaPlayer player);

        void playError(MediaPlayer player);
    }
}
