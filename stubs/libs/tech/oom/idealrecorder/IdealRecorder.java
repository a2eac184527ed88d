// Stand-in for IdealRecorder (tech.oom.idealrecorder): there is no microphone on the JVM. start() records silence:
// every volume interval it reports volume 0 and a block of zero samples on the main looper; stop() (or the maximum
// record time) writes a silent WAV file of the recorded length to the record file path, then reports the file and
// the stop.
package tech.oom.idealrecorder;

import android.media.AudioFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class IdealRecorder {
    private static final IdealRecorder INSTANCE = new IdealRecorder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private RecordConfig mConfig = new RecordConfig(0, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private String mFilePath;
    private StatusListener mListener;
    private long mMaxRecordTime = 6000, mVolumeInterval = 200, mStartTime;
    private boolean mRecording;

    public static IdealRecorder getInstance() {
        return INSTANCE;
    }

    public IdealRecorder setRecordConfig(RecordConfig config) {
        mConfig = config;
        return this;
    }

    public IdealRecorder setMaxRecordTime(long maxRecordTime) {
        mMaxRecordTime = maxRecordTime;
        return this;
    }

    public IdealRecorder setVolumeInterval(long intervalTime) {
        mVolumeInterval = intervalTime;
        return this;
    }

    public void setRecordFilePath(String path) {
        mFilePath = path;
    }

    public void setStatusListener(StatusListener statusListener) {
        mListener = statusListener;
    }

    /**
     * Nothing in this stub calls onRecordError: start() fails only when already recording, and a
     * failed file write goes to onFileSaveFailed, whereas the library reports recording failures
     * through onRecordError.
     */
    public boolean start() {
        if (mRecording) return false;
        mRecording = true;
        mStartTime = SystemClock.uptimeMillis();
        if (mListener != null) mListener.onStartRecording();
        mHandler.postDelayed(mTick, mVolumeInterval);
        return true;
    }

    public void stop() {
        if (!mRecording) return;
        mRecording = false;
        mHandler.removeCallbacks(mTick);
        long millis = Math.min(mMaxRecordTime, SystemClock.uptimeMillis() - mStartTime);
        StatusListener listener = mListener;
        try {
            writeSilentWav(millis);
            if (listener != null) listener.onFileSaveSuccess(mFilePath);
        } catch (IOException | RuntimeException e) {
            if (listener != null) listener.onFileSaveFailed(String.valueOf(e.getMessage()));
        }
        if (listener != null) listener.onStopRecording();
    }

    private void tick() {
        if (!mRecording) return;
        if (SystemClock.uptimeMillis() - mStartTime >= mMaxRecordTime) {
            stop();
            return;
        }
        int samples = (int) (mConfig.sampleRate * mVolumeInterval / 1000);
        if (mListener != null) {
            mListener.onRecordData(new short[samples], samples);
            mListener.onVoiceVolume(0);
        }
        mHandler.postDelayed(mTick, mVolumeInterval);
    }

    private void writeSilentWav(long millis) throws IOException {
        int channels = mConfig.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bytesPerSample = mConfig.audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        int blockAlign = channels * bytesPerSample;
        int dataSize = (int) (mConfig.sampleRate * millis / 1000) * blockAlign;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(mFilePath))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + dataSize));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(mConfig.sampleRate));
            out.writeInt(Integer.reverseBytes(mConfig.sampleRate * blockAlign));
            out.writeShort(Short.reverseBytes((short) blockAlign));
            out.writeShort(Short.reverseBytes((short) (bytesPerSample * 8)));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataSize));
            out.write(new byte[dataSize]);
        }
    }

    public static class RecordConfig {
        final int audioSource, sampleRate, channelConfig, audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }
}
