/*
 * Shows a bottom-sheet dialog for recording a voice clip of up to 60 seconds, playing it back, and
 * then either handing it to the caller or deleting the clip that was loaded earlier. Taps on the
 * main button are routed by the recording field: 0 starts recording, 1 stops it, and 2 plays or
 * pauses. setLogical then switches the button icon and caption to match. Two CountDownTimers drive
 * the elapsed-time text and the circular progress, one while recording and one while playing. The
 * field type chooses between the downloaded clip and the new recording at
 * CACHE_AUDIO_DIR/ideal.mp3, which decides both what is played and what the upload button does.
 */
package com.tv.detv.module_person_home.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogVoicePlayBinding;
import com.tv.detv.module_person_home.impl.SaveInfoImpl;
import com.tv.detv.module_person_home.inner.SaveInfoResultInterface;
import com.tv.detv.module_person_home.inner.VoiceRecordResultInterface;
import com.tv.detv.module_person_home.util.voice.IMAudioHelper;
import com.tv.detv.module_video.util.AppConfig;
import com.tv.detv.util.FileUtils;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.LKScreenUtil;

import java.io.File;
import java.util.List;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;

public class VoicePlayDialog extends BaseBindDialogFragment<DialogVoicePlayBinding> {
    /**
     * 录制时间个数
     */
    private String voiceTime = "0";
    /**
     * 录制状态:
     * 0  开始录制
     * 1  结束录制
     * 2  试听录制
     */
    private int recording = 2;
    /**
     * Set only after the new recording has started playing, so a later tap resumes that player
     * instead of reloading the file.
     */
    private boolean isStartPlay = false;
    private IdealRecorder idealRecorder;
    private IdealRecorder.RecordConfig recordConfig;

    private CountDownTimer mRecordCountDownTimer;
    private CountDownTimer mPlayCountDownTimer;
    /**
     * 音频录制时间
     */
    private int time;
    /**
     * 是否重新录制
     */
    private boolean resetRecord = false;
    /**
     * 录音是否结束
     */
    private boolean recordingEnd = false;
    /**
     * 类型：1为接口请求的数据文件
     * 0为重新录音文件
     */
    private int type = 1;
    private VoiceRecordResultInterface recordResultInterface;

    public VoicePlayDialog() {
    }

    /**
     * The length is also copied into the arguments so that initData can restore voiceTime after
     * the system re-creates the fragment through the no-argument constructor.
     */
    public VoicePlayDialog(String second, VoiceRecordResultInterface result) {
        this.voiceTime = second;
        recordResultInterface = result;
        Bundle args = new Bundle();
        args.putString("voiceTime", second);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_fragment);
        // Re-created after a turn, the dialog reports to the fragment that shows it.
        if (recordResultInterface == null && getParentFragment() instanceof VoiceRecordResultInterface) {
            recordResultInterface = (VoiceRecordResultInterface) getParentFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans the full screen width with a fixed 345 dp height. It sits at the bottom
        // and can only be closed through the close button.
        params.width = LKScreenUtil.getScreenWidth();
        params.height = LKScreenUtil.dp2px(345);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected DialogVoicePlayBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogVoicePlayBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the shared player and the recorder so that neither keeps running once the views
        // that show their progress are gone.
        IMAudioHelper.getInstance().stopPlayer();
        stopRecord();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {

        initData();
        // Begins in the listen state, matching the initial recording value of 2.
        setLogical(2);
    }

    /**
     * 重置操作
     */
    private void setResetLogical() {
        // Clears the recorder, the player, the timers and the file so that the next main-button
        // tap records from scratch. Setting type to 0 points later playback and upload at the new
        // recording.
        isFirstGet = true;
        recording = 0;
        mBinding.tvDvrTime.setText(Utils.getApp().getResources().getString(R.string.str_voice_lz_time));
        mBinding.tvDvrUpload.setText(Utils.getApp().getResources().getString(R.string.str_voice_upload));

        time = 0;
        type = 0;
        if (idealRecorder != null) {
            idealRecorder.stop();
        }
        IMAudioHelper.getInstance().stopPlayer();
        isStartPlay = false;
        delFile();
        setLogical(0);
        stopRecordCountTimer();
        playStopCountTimer();
        // Resets the progress ring after a short delay rather than at once, after the play timer
        // has been cancelled.
        mBinding.rlDvrReset.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.cpvLgtVProgress.setProgress(0);
            }
        }, 200);
    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();

        mBinding.ivDvrClose.setOnClickListener(v -> dismissDialog());
        mBinding.ivDvrRecordVoice.setOnClickListener(v -> quLuZhi());
        mBinding.rlDvrReset.setOnClickListener(v -> setResetLogical());
        mBinding.tvDvrUpload.setOnClickListener(v -> {
            // While the downloaded clip is still current, this button removes it through
            // SaveInfoImpl. On a non-empty response it resets the dialog and reports an empty path
            // ("0") with length 0.
            if (type == 1) {
                new SaveInfoImpl(new SaveInfoResultInterface() {
                    @Override
                    public void saveInfoResult(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            setResetLogical();
                            type = 0;
                            if (recordResultInterface != null) {
                                recordResultInterface.voiceFileResult("0", 0);
                            }
                        }

                    }
                }).delVoiceHttpMap();
            } else {
                // Stops recording and playback before the file is checked and handed over, so the
                // clip on disk is no longer being written.
                stopRecord();
                IMAudioHelper.getInstance().stopPlayer();

                if (recordResultInterface != null) {
                    // The file exists only after a recording, because delFile removes it on reset.
                    // Without it a toast is shown and the dialog stays open.
                    if (new File(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3").exists()) {
                        recordResultInterface.voiceFileResult(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3", time);
                        dismissDialog();
                    } else {
                        ToastUtils.showShort(R.string.str_voice_empty);
                    }
                }
            }

        });
    }

    /**
     * 区录制
     */
    private void quLuZhi() {
        if (recording == 0) {
            record();
        } else if (recording == 1) {
            // A recording must reach 5 seconds before it can be stopped by hand. For example, at
            // time 3 the tap only shows a toast and recording continues.
            if (time < 5) {
                ToastUtils.showShort(R.string.str_voice_min_time);
            } else {
                recordingEnd = true;
                stopRecord();
                // stopRecord has already set recording to 2, so the button switches to the listen
                // state.
                setLogical(recording);
            }

        } else if (recording == 2) {
            //播放录制文件
            if (IMAudioHelper.getInstance().isPlaying()) {
                IMAudioHelper.getInstance().pausePlayer();
                playStopCountTimer();
                setLogical(2);
            } else {
                int playTime = time;
                if (isStartPlay) {
                    IMAudioHelper.getInstance().restartPlayer();
                    // Resuming shortens the countdown by the part already played. For example,
                    // time 20 with the position at 8000 ms gives 20 − 8000/1000 = 12 seconds.
                    playTime = time - IMAudioHelper.getInstance().getMediaPlayer().getCurrentPosition() / 1000;
                } else {
                    if (type == 1) {
                        //存储接口返回数据
                        List<String> strList = FileUtils.getFilesInDirectory(AppConfig.CACHE_AUDIO_DOWNLOAD);
                        // The downloaded clip is taken as the first entry in the download
                        // directory. If that directory is empty, nothing is started.
                        if (strList.size() > 0) {
                            String contentPath = AppConfig.CACHE_AUDIO_DOWNLOAD + "/" + strList.get(0);
                            IMAudioHelper.getInstance().playAudio(contentPath);
                        }
                    } else {
                        IMAudioHelper.getInstance().playAudio(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3");
                        isStartPlay = true;
                    }

                }
                // The countdown runs for the clip's length in seconds. When it finishes, the
                // button returns to the listen state.
                playCountTime(playTime);
                setLogical(3);
            }

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setLogical(int index) {
        if (index == 0) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_start);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_start));
        } else if (index == 1) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_stop);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_stop));
            mBinding.tvDvrTime.setVisibility(View.VISIBLE);
            mBinding.tvDvrUpload.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_st);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_test));
        } else if (index == 3) {
            mBinding.ivDvrRecordVoice.setImageResource(R.drawable.icon_voice_re_pause);
            mBinding.tvDvrRecordDesc.setText(Utils.getApp().getResources().getString(R.string.str_voice_playing));

        }
    }


    /**
     * 显示录音弹框
     */
    public void showDialog(FragmentManager manager) {
        // Showing the dialog again while it is visible would add a second fragment with the same
        // tag, so the call returns early.
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        show(manager, "show");
    }

    /**
     * 关闭弹框
     */
    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding lets the player's finish callback, registered on the shared helper,
        // detect that the views are gone.
        mBinding = null;
    }

    private void initData() {
        if (getArguments() != null) {
            voiceTime = getArguments().getString("voiceTime", voiceTime);
        }

        // The ring is scaled in seconds for recording (0–60). During playback it is rescaled to
        // milliseconds once the player reports the duration.
        mBinding.cpvLgtVProgress.setMaxProgress(60);
        mBinding.cpvLgtVProgress.setProgColor(new int[]{R.color.btn_start, R.color.btn_end});
        idealRecorder = IdealRecorder.getInstance();
        // Records 16-bit mono PCM from the microphone at 48000 Hz.
        recordConfig = new IdealRecorder.RecordConfig(
                MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        IMAudioHelper.getInstance().addFinishCallback(new IMAudioHelper.AudioFinishCallback() {
            @Override
            public void stopPlayer() {

            }

            @Override
            public void onFinish(String audioId, MediaPlayer mediaPlayer) {
                if (mBinding != null) {
                    // When playback completes, the button returns to the listen state, unless the
                    // views have already been released.
                    setLogical(2);
                }
            }

            @Override
            public void onPause(String audioId, MediaPlayer mediaPlayer) {

            }

        });
        int voiceTimeInt = 0;
        if (LKAppUtil.getInstance().isNumeric(voiceTime)) {
            voiceTimeInt = Integer.parseInt(voiceTime);
        }

        time = voiceTimeInt;
        // The length is formatted as mm:ss, so 7 gives "00:07", 45 gives "00:45" and 60 gives
        // "01:00".
        if (voiceTimeInt < 10) {
            mBinding.tvDvrTime.setText("00:" + "0" + time);
        } else {
            if (voiceTimeInt == 60) {
                mBinding.tvDvrTime.setText("01:00");
            } else {
                mBinding.tvDvrTime.setText("00:" + time);
            }
        }
        mBinding.cpvLgtVProgress.setProgress(0);
    }


    /**
     * 录音
     */
    private void record() {
        if (idealRecorder != null) {
            idealRecorder = IdealRecorder.getInstance();
        }
        idealRecorder.setRecordFilePath(getSaveFilePath());
        // The 65000 ms recorder limit is longer than the 60-second record timer, so the timer's
        // onFinish stops recording first.
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(65000).setVolumeInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
        recording = 1;
        // A new recording replaces the downloaded clip, so later playback and upload use
        // ideal.mp3.
        type = 0;
        recordingEnd = false;
        startRecordCountTime();   // 计时
        setLogical(recording);

    }

    private void stopRecord() {
        if (idealRecorder != null) {
            idealRecorder.stop();
        }
        stopRecordCountTimer();
        // Moving back to state 2 makes the next main-button tap play the recording.
        recording = 2;
    }


    /**
     * 录音文件路径
     */
    private String getSaveFilePath() {
        File dir = new File(AppConfig.CACHE_AUDIO_DIR);
        if (!dir.exists()) {
            // Creates the cache directory on first use so that the recorder can write into it.
            dir.mkdirs();
        }

        return new File(dir, "ideal.mp3").getAbsolutePath();
    }

    /**
     * 删除录音文件
     */
    private void delFile() {
        File file = new File(AppConfig.CACHE_AUDIO_DIR + "/ideal.mp3");
        if (file.exists()) {
            file.delete();
        }
    }


    private void startRecordCountTime() {
        stopRecordCountTimer();
        // CountDownTimer fires its first tick as soon as it starts, and that tick raises time from
        // -1 to 0. After that, time counts elapsed seconds.
        time = -1;
        // Runs for 15 × 4 × 1000 = 60000 ms and ticks once per second.
        mRecordCountDownTimer = new CountDownTimer(15 * 4 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time++;
                if (time < 10) {
                    mBinding.tvDvrTime.setText("00:" + "0" + time);
                } else {
                    if (time == 60) {
                        mBinding.tvDvrTime.setText("01:00");
                    } else {
                        mBinding.tvDvrTime.setText("00:" + time);
                    }
                }

                // On the first tick the ring is set back to a 60-step scale, since playback may
                // have left it scaled in milliseconds.
                if (time == 0) {
                    mBinding.cpvLgtVProgress.setMaxProgress(60);
                }
                mBinding.cpvLgtVProgress.setProgress(time);
            }

            @Override
            public void onFinish() {
                mBinding.tvDvrTime.setText("01:00");
                time = 60;
                stopRecord();
                setLogical(recording);
                mBinding.cpvLgtVProgress.setProgress(60);
            }

        }.start();
    }

    private void stopRecordCountTimer() {
        if (null != mRecordCountDownTimer) {
            mRecordCountDownTimer.cancel();
            mRecordCountDownTimer = null;
        }
    }

    private boolean isFirstGet = true;

    private void playCountTime(int time) {
        playStopCountTimer();
        // The time argument is in seconds and hides the field of the same name. Progress, in
        // contrast, is fed in milliseconds from the player position.
        mPlayCountDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The prepared callback is registered only on the first tick of each playback, and
                // isFirstGet is set again when the timer finishes or is cancelled.
                if (isFirstGet) {
                    isFirstGet = false;
                    IMAudioHelper.getInstance().setOnMediaPreparedCallback(new IMAudioHelper.MediaPrepareCallback() {
                        @Override
                        public void prepared(String audioId, MediaPlayer mp) {
                            int duration = IMAudioHelper.getInstance().getMediaPlayer().getDuration();
                            // A duration of 0 is replaced with 1 so that the ring never gets a
                            // maximum of zero.
                            if (duration == 0) {
                                duration = 1;
                            }
                            mBinding.cpvLgtVProgress.setMaxProgress(duration);
                        }

                        @Override
                        public void playError(MediaPlayer mp) {

                        }
                    });
                }
                int currentPosition = IMAudioHelper.getInstance().getMediaPlayer().getCurrentPosition();
                mBinding.cpvLgtVProgress.setProgress(currentPosition);

            }

            @Override
            public void onFinish() {
                // Fills the ring to the full duration, since the last periodic tick may fall short
                // of the end.
                int duration = IMAudioHelper.getInstance().getMediaPlayer().getDuration();
                mBinding.cpvLgtVProgress.setProgress(duration);
                setLogical(2);
                isFirstGet = true;
            }

        }.start();
    }

    private void playStopCountTimer() {
        if (null != mPlayCountDownTimer) {
            mPlayCountDownTimer.cancel();
            mPlayCountDownTimer = null;
        }
        // Cancelling also re-arms the first-tick registration of the prepared callback for the
        // next playback.
        isFirstGet = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal stops both timers, the recorder and the player, including when it happens
        // through the close button.
        stopRecordCountTimer();
        playStopCountTimer();
        if (idealRecorder != null) {
            idealRecorder.stop();
        }
        IMAudioHelper.getInstance().stopPlayer();

    }

    /**
     * Every recorder status callback is empty. Elapsed time and stopping are driven by the
     * dialog's own record timer instead.
     */
    private StatusListener statusListener = new StatusListener() {
        @Override
        public void onStartRecording() {
        }

        @Override
        public void onStopRecording() {
        }

        @Override
        public void onRecordError(int code, String errorMsg) {
        }

        @Override
        public void onFileSaveFailed(String error) {
        }

        @Override
        public void onFileSaveSuccess(String fileUri) {
        }

        @Override
        public void onRecordData(short[] data, int dataSize) {
        }

        @Override
        public void onVoiceVolume(int volume) {
        }
    };
}
