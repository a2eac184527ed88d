/*
 * Callback delivering a recorded voice file's path and its total duration.
 */
package com.tv.detv.module_person_home.inner;

public interface VoiceRecordResultInterface {
    void voiceFileResult(String path,int totalDuration);
}
