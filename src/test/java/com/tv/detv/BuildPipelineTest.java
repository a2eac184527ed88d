/*
 * Checks under Robolectric that a project string resource resolves to "DeTV" and that a value
 * stored through CommSharedUtil reads back as written.
 */
package com.tv.detv;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tv.detv.module_language.CommSharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {
    @Test
    public void firstCommitClassAndProjectResourceResolveUnderRobolectric() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("DeTV", app.getString(R.string.app_name));
        CommSharedUtil.getInstance(app).putString("language", "en");
        // The read goes through a fresh getInstance call rather than a held reference.
        assertEquals("en", CommSharedUtil.getInstance(app).getString("language"));
    }
}
