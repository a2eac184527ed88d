/*
 * Toggles playback of a voice clip from a tap on an ImageView through the shared IMAudioHelper
 * player. It swaps the view's drawable between an animated playing image and a still voice icon.
 * One process-wide instance remembers the URL and view of the last clip started, so a later tap
 * can pause it, resume the same clip or start a new one.
 */
package com.tv.detv.module_person_home.util.voice;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.tv.detv.R;
import com.tv.detv.module_video.util.ImageLoaderUtil;

public class VoicePlayOperation {
    /**
     * Created lazily, and getInstance is synchronized, so two threads cannot each create an
     * instance.
     */
    private  static  VoicePlayOperation audioHelper;
    public static synchronized VoicePlayOperation getInstance() {
        if (audioHelper == null) {
            audioHelper = new VoicePlayOperation();
        }
        return audioHelper;
    }

    /**
     * URL of the last clip started. It is reset to an empty string when the player reports finish
     * or stop.
     */
    private String currentVoiceUrl;
    /**
     * Weak, so a view kept here can still be collected. If it has been, the pause branch falls
     * back to the tapped view.
     */
    private WeakReference<ImageView> currentImageView;

    public void setImageViewAnim(String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        IMAudioHelper.getInstance().setOnMediaPreparedCallback(new IMAudioHelper.MediaPrepareCallback() {
            @Override
            public void prepared(String filePath, MediaPlayer mediaPlayer) {
            }
            @Override
            public void playError(MediaPlayer mediaPlayer) {
            }
        });
        IMAudioHelper.getInstance().addFinishCallback(new IMAudioHelper.AudioFinishCallback() {
            @Override
            public void onFinish(String filePath, MediaPlayer mediaPlayer) {
                currentVoiceUrl = "";
                Glide.with(imageView)
                        .load(R.drawable.icon_n_dy_voice)
                        .into(imageView);
            }
            @Override
            public void onPause(String filePath, MediaPlayer mediaPlayer) {
            }
            @Override
            public void stopPlayer() {
                currentVoiceUrl = "";
                Glide.with(imageView)
                        .load(R.drawable.icon_n_dy_voice)
                        .into(imageView);
            }

        });

        // A tap while anything is playing only pauses, even when the tap is on a different clip,
        // and currentVoiceUrl stays unchanged.
        if (IMAudioHelper.getInstance().isPlaying()) {
            IMAudioHelper.getInstance().pausePlayer();
            ImageView playingView = currentImageView == null ? null : currentImageView.get();
            Glide.with(imageView)
                    .load(R.drawable.icon_n_dy_voice)
                    .into(playingView != null ? playingView : imageView);
        } else {
            // Example: tap clip A to start it, tap again to pause, then tap A once more. The URL
            // now equals currentVoiceUrl, so restartPlayer is called instead of loading A again.
            if (TextUtils.equals(url, currentVoiceUrl)) {
                IMAudioHelper.getInstance().restartPlayer();
            } else {
                IMAudioHelper.getInstance().playAudio(url);
            }
            currentVoiceUrl = url;
            currentImageView = new WeakReference<>(imageView);
            Glide.with(imageView)
                    .load(R.drawable.lidou_yuyin_dongtu)
                    .apply(ImageLoaderUtil.displayImageOptions().format(DecodeFormat.PREFER_ARGB_8888))
                    .into(imageView);
        }

    }


}
