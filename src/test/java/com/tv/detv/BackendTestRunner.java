package com.tv.detv;

import com.tv.detv.server.BackendServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Runs a job test under Robolectric with the backend stand-in running: starts it once per JVM on a free port, sets
 * the setting that HttpUrl reads (system property detv.server), and loads the stand-in's classes outside the
 * Robolectric sandbox (with Gson, the type of its records), so that a test reads the same server (BackendServer.lastCode,
 * captchaX, store()…) as the app calls.
 * Use: {@code @RunWith(BackendTestRunner.class)}.
 */
public class BackendTestRunner extends RobolectricTestRunner {
    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (BackendTestRunner.class) {
            if (System.getProperty("detv.server") == null) {
                try {
                    System.setProperty("detv.server", "http://127.0.0.1:" + BackendServer.start(0) + "/");
                } catch (Exception e) {
                    throw new InitializationError(e);
                }
            }
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.tv.detv.server.").doNotAcquirePackage("com.google.gson.").build();
    }

    /**
     * Each test starts as a fresh app process does: with the lax VM policy, which also keeps CloseGuard off (resources
     * are tracked only if the app's own policy asks), whatever policy an earlier test's application set. Else a leak
     * left by an earlier test would meet the penalty (death) that BaseApplication sets for leaked SQLite objects.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> vmPolicy = loader.loadClass("android.os.StrictMode$VmPolicy");
        loader.loadClass("android.os.StrictMode").getMethod("setVmPolicy", vmPolicy).invoke(null, vmPolicy.getField("LAX").get(null));
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // the user allowed the app's location at an earlier start (a test of the asking, or of no location, denies it)
        Object app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
        Object device = loader.loadClass("org.robolectric.Shadows")
                .getMethod("shadowOf", loader.loadClass("android.app.Application")).invoke(null, app);
        device.getClass().getMethod("grantPermissions", String[].class).invoke(device,
                (Object) new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }
}
