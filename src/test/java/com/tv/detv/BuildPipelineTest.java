package com.tv.detv;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tv.detv.module_language.CommSharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until .app.BaseApplication is in the build
public class BuildPipelineTest {
    @Test
    public void firstCommitClassAndProjectResourceResolveUnderRobolectric() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("DeTV", app.getString(R.string.app_name));
        CommSharedUtil.getInstance(app).putString("language", "en");
        assertEquals("en", CommSharedUtil.getInstance(app).getString("language"));
    }
}
