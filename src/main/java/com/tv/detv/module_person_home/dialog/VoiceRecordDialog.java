/*
 * Shows a bottom dialog that records microphone audio for up to 60 seconds into a fixed cache
 * file, plays it back, lets the user re-record, and passes the file path and length in seconds to
 * a result callback. One main button cycles through states kept in `recording`, and setLogical
 * redraws that button's icon and label for the state. IdealRecorder does the recording, and its
 * StatusListener's onStopRecording either starts a fresh take or settles into the playback state.
 * Two CountDownTimers drive the elapsed-time text and the circular progress, one for recording and
 * one for playback. Playback uses the shared IMAudioHelper player, whose callbacks are set in
 * initData and playCountTime and cleared in onDestroyView.
 */
package com.tv.detv.module_person_home.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogVoiceRecordBinding;
import com.tv.detv.module_person_home.inner.VoiceRecordResultInterface;
import com.tv.detv.module_person_home.util.voice.IMAudioHelper;
import com.tv.detv.module_video.util.AppConfig;
import com.tv.detv.util.LKScreenUtil;

import java.io.File;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;

public class VoiceRecordDialog extends BaseBindDialogFragment<DialogVoiceRecordBinding> {

    /**
     * 录音、暂停、试听
     */
    private int recording = 0;

    private VoiceRecordResultInterface recordResultInterface;

    //重新录制
    private boolean resetRecord = false;

    /**
     * Becomes true only in onStopRecording and false in record, so the reset button knows whether
     * it can restart at once or must stop the recorder first and let the listener restart.
     */
    private boolean recordingEnd = false;

    //开始播放
    private boolean isStartPlay = false;

    /**
     * Used when the system re-creates the fragment; the callback is then taken from the parent
     * fragment in onCreate.
     */
    public VoiceRecordDialog() {
    }

    public VoiceRecordDialog(VoiceRecordResultInterface recordResultInterface) {
        this.recordResultInterface = recordResultInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
        // Re-created after a turn, the dialog reports to the fragment that shows it.
        if (recordResultInterface == null && getParentFragment() instanceof VoiceRecordResultInterface) {
            recordResultInterface = (VoiceRecordResultInterface) getParentFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //一样能拿到Window对象，就能对Dialog进行处理了。
        Window window = getDialog().getWindow();
        //获取window中的布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置宽高 宽度为屏幕宽度
        layoutParams.width = LKScreenUtil.getScreenWidth();
        // Spans the full screen width and a fixed 345dp height at the bottom of the screen.
        layoutParams.height = LKScreenUtil.dp2px(345);
        //设置到window中去
        window.setAttributes(layoutParams);
        //设置显示的位置  底部
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        //设置点击外部不消失
        getDialog().setCanceledOnTouchOutside(false);

    }

    @Override
    protected DialogVoiceRecordBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        return DialogVoiceRecordBinding.inflate(layoutInflater, group, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback and recording are stopped here so they don't continue once the views they
        // update are gone, and the shared player lets go of this dialog's callbacks.
        IMAudioHelper.getInstance().stopPlayer();
        IMAudioHelper.getInstance().addFinishCallback(null);
        IMAudioHelper.getInstance().setOnMediaPreparedCallback(null);
        stopRecord();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        initData();
    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.ivDvrClose.setOnClickListener(v -> dismissDialog());

        // Hides the hint, then acts on the current state.
        mBinding.ivDvrRecordVoice.setOnClickListener(v -> {
            mBinding.tvDvrDesc.setVisibility(View.GONE);
            quLuZhi();
        });

        // When the recorder has already stopped, this stops playback and both timers, deletes the
        // old file and records again right away. Otherwise it sets the flag and stops the
        // recorder, and onStopRecording does the restart once the stop is reported.
        mBinding.rlDvrReset.setOnClickListener(v -> {
            mBinding.tvDvrDesc.setVisibility(View.INVISIBLE);
            if (recordingEnd) {
                IMAudioHelper.getInstance().stopPlayer();
                stopRecordCountTimer();
                playStopCountTimer();
                isStartPlay = false;
                delFile();
                record();
            } else {
                resetRecord = true;
                IMAudioHelper.getInstance().stopPlayer();
                idealRecorder.stop();
            }
        });

        mBinding.tvDvrUpload.setOnClickListener(v -> {
            // Blocks upload of a take still running under 5 seconds: at time 3 only the toast
            // shows. Once a take has stopped, time holds its final length.
            if (recording == 1 && time < 5) {
                ToastUtils.showShort(R.string.str_voice_min_time);
                return;
            }
            stopRecord();
            resetRecord = false;
            IMAudioHelper.getInstance().stopPlayer();
            isStartPlay = false;
            if (recordResultInterface != null) {
                // This is the same file getSaveFilePath writes. Without a callback the button
                // stops everything but leaves the dialog open.
                File file = new File(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3");
                if (!file.exists()) {
                    ToastUtils.showShort(R.string.str_voice_empty);
                } else {
                    recordResultInterface.voiceFileResult(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3", time);
                    dismissDialog();
                }

            }
        });

    }

    /**
     * State 0 starts a take; state 1 stops it only after at least 5 seconds; state 2 toggles
     * between playing and pausing the saved take.
     */
    private void quLuZhi() {
        resetRecord = false;
        if (recording == 0) {
            record();//点击录制
        } else if (recording == 1) {//点击停止
            if (time < 5) {
                ToastUtils.showShort(R.string.str_voice_min_time);
                return;
            }
            stopRecord();
            // After stopRecord, recording is 2, so the button shows the listen state straight away
            // without waiting for the listener.
            setLogical(recording);
        } else if (recording == 2) { //点击播放
            if (IMAudioHelper.getInstance().isPlaying()) { //播放中，点击播放
                IMAudioHelper.getInstance().pausePlayer();
                setLogical(2);
            } else {
                if (isStartPlay) {
                    IMAudioHelper.getInstance().restartPlayer();
                } else {
                    IMAudioHelper.getInstance().playAudio(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3");
                    isStartPlay = true;
                }
                // The playback timer always runs for the full recorded length, even on resume; the
                // progress itself is read from the player's position.
                playCountTime(time);
                setLogical(3);
            }
        }
    }


    /**
     * @param type 0：初始   1：录音   2：试听   3：播放中
     */
    private void setLogical(int type) {
        // Only type 1 reveals the time, reset and upload views, and no branch hides them again.
        if (type == 0) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_start);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_start));
        } else if (type == 1) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_stop);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_stop));
            mBinding.tvDvrTime.setVisibility(View.VISIBLE);
            mBinding.rlDvrReset.setVisibility(View.VISIBLE);
            mBinding.tvDvrUpload.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_st);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_test));
        } else if (type == 3) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_pause);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_playing));
        }
    }

    /**
     * Does nothing while the dialog is already visible, so a double tap can't show it twice.
     */
    public void showDialog(FragmentManager manager) {
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        show(manager, "show");
    }

    private void dismissDialog() {
        dismiss();
    }

    private IdealRecorder idealRecorder;
    private IdealRecorder.RecordConfig recordConfig;
    private CountDownTimer mRecordCountDownTimer;
    private CountDownTimer mPlayCountDownTimer;

    private void initData() {
        mBinding.cpvLgtVProgress.setMaxProgress(100);
        mBinding.cpvLgtVProgress.setProgColor(new int[]{R.color.btn_start, R.color.btn_end});

        idealRecorder = IdealRecorder.getInstance();
        // Microphone input at 48000 Hz, mono, 16-bit PCM.
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC,
                48000, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // When playback completes, the button returns to the listen state.
        IMAudioHelper.getInstance().addFinishCallback(new IMAudioHelper.AudioFinishCallback() {
            @Override
            public void stopPlayer() {

            }

            @Override
            public void onPause(String s, MediaPlayer mediaPlayer) {

            }

            @Override
            public void onFinish(String url, MediaPlayer mediaPlayer) {
                setLogical(2);
            }
        });

    }


    /**
     * Every take overwrites the same ideal.mp3 path. The 60-second timer started below is what
     * ends a take that isn't stopped by hand.
     */
    private void record() {
        idealRecorder.setRecordFilePath(getSaveFilePath());
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(65000).setVolumeInterval(200);
        idealRecorder.setStatusListener(statusListener);
        mBinding.cpvLgtVProgress.setMaxProgress(100);
        idealRecorder.start();
        recording = 1;
        resetRecord = false;
        recordingEnd = false;
        startRecordCountTime();
        setLogical(recording);
    }

    /**
     * Sets state 2 at once; the listener's onStopRecording sets it again later and redraws the
     * button.
     */
    private void stopRecord() {
        idealRecorder.stop();
        stopRecordCountTimer();
        recording = 2;
    }


    /**
     * Creates the cache directory if it is missing, then returns the absolute path of ideal.mp3
     * inside it.
     */
    private String getSaveFilePath() {
        File cacheDir = new File(AppConfig.CACHE_AUDIO_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = new File(cacheDir, "ideal.mp3");
        return file.getAbsolutePath();
    }

    private void delFile() {
        File cacheDir = new File(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3");
        if (cacheDir.exists()) {
            cacheDir.delete();
        }
    }


    /**
     * Whole seconds elapsed in the current take, counted by the record timer; also used as the
     * playback length and passed on upload.
     */
    private int time;


    private void startRecordCountTime() {
        stopRecordCountTimer();
        // Starts at -1 because CountDownTimer delivers its first onTick as soon as it starts, so
        // the first tick shows 0.
        time = -1;
        mRecordCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                time++;
                // For example, 7 gives "00:07", 42 gives "00:42" and 60 gives "01:00".
                if (time < 10) {
                    mBinding.tvDvrTime.setText("00:0" + time);
                } else if (time == 60) {
                    mBinding.tvDvrTime.setText("01:00");
                } else {
                    mBinding.tvDvrTime.setText("00:" + time);
                }
                if (time == 0) {
                    mBinding.cpvLgtVProgress.setProgress(60);
                }
                // Scales seconds onto the 0–100 ring by about 1.665 and truncates: 30 s gives 49
                // and 60 s gives 99. onFinish then sets the full 100.
                int TIME = (int) (time + time * 0.665f);
                mBinding.cpvLgtVProgress.setProgress(TIME);
            }

            @Override
            public void onFinish() {
                // When the 60 seconds run out, time is pinned to 60, the take stops, the button
                // shows the listen state and the ring fills.
                mBinding.tvDvrTime.setText("01:00");
                time = 60;
                stopRecord();
                setLogical(recording);
                mBinding.cpvLgtVProgress.setProgress(100);
            }
        }.start();
    }


    /**
     * Nulls the field after cancelling, so repeated calls from reset, stop and dismiss do no harm.
     */
    private void stopRecordCountTimer() {
        if (mRecordCountDownTimer != null) {
            mRecordCountDownTimer.cancel();
            mRecordCountDownTimer = null;
        }
    }

    /**
     * Makes sure the prepared callback is registered only on the first tick of each playback
     * timer. It is reset by playStopCountTimer and by the timer's onFinish.
     */
    private boolean isFirstGet = true;

    private void playCountTime(int time) {
        playStopCountTimer();
        mPlayCountDownTimer = new CountDownTimer(1000 * time, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                if (isFirstGet) {
                    isFirstGet = false;
                    // Once the player is prepared, the ring's maximum becomes the clip length in
                    // milliseconds so the current position maps straight onto it. A zero duration
                    // becomes 1 so the maximum is never zero.
                    IMAudioHelper.getInstance().setOnMediaPreparedCallback(new IMAudioHelper.MediaPrepareCallback() {
                        @Override
                        public void prepared(String url, MediaPlayer mediaPlayer) {
                            int duration = IMAudioHelper.getInstance().getMediaPlayer().getDuration();
                            if (duration == 0) duration = 1;
                            mBinding.cpvLgtVProgress.setMaxProgress(duration);
                        }

                        @Override
                        public void playError(MediaPlayer mediaPlayer) {

                        }
                    });
                }

                // Position in milliseconds, matching the maximum set in prepared.
                int currentPosition = IMAudioHelper.getInstance().getMediaPlayer().getCurrentPosition();
                mBinding.cpvLgtVProgress.setProgress(currentPosition);
            }

            @Override
            public void onFinish() {
                // Fills the ring to the clip length and restores the listen state.
                int duration = IMAudioHelper.getInstance().getMediaPlayer().getDuration();
                mBinding.cpvLgtVProgress.setProgress(duration);
                setLogical(2);
                isFirstGet = true;
            }
        }.start();
    }


    private void playStopCountTimer() {
        if (mPlayCountDownTimer != null) {
            mPlayCountDownTimer.cancel();
            mPlayCountDownTimer = null;
        }
        isFirstGet = true;
    }


    /**
     * Of its callbacks, only onStopRecording changes the dialog's state.
     */
    private StatusListener statusListener = new StatusListener() {

        @Override
        public void onStartRecording() {

        }

        @Override
        public void onStopRecording() {
            try {
                recordingEnd = true;
                stopRecordCountTimer();
                // Reset path: forget the loaded playback, delete the old file and start a new
                // take; otherwise settle in state 2 with the listen button.
                if (resetRecord) {
                    isStartPlay = false;
                    delFile();
                    record();
                } else {
                    recording = 2;
                    setLogical(recording);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVoiceVolume(int volume) {

        }

        @Override
        public void onRecordData(short[] data, int length) {

        }

        @Override
        public void onRecordError(int code, String errorMsg) {

        }

        @Override
        public void onFileSaveSuccess(String fileUri) {

        }

        @Override
        public void onFileSaveFailed(String error) {

        }
    };

    /**
     * Stops both timers and the recorder. The null check is needed because idealRecorder is set
     * only in initData.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        stopRecordCountTimer();
        playStopCountTimer();
        if (idealRecorder != null) {
            idealRecorder.stop();
        }
    }
}
