package com.tv.detv.module_video.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tv.detv.fragment.FirstVideoFragment;

/**
 * 视频任务：a mini program's task ("notifyTask", started by name from UNiApp) sends the user here to watch the
 * short-video feed.
 */
public class VideoTaskActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new FirstVideoFragment()).commit();
        }
    }
}
