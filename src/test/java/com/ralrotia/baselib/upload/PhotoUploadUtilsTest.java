/*
 * Signs in as user 10001, uploads one real file together with one missing path, and checks that
 * the missing path alone fails while the real file is served back byte for byte at the returned
 * URL. It then clears the token and checks that the same upload fails as a guest. Results arrive
 * through success and fail callbacks, polled by `await` while the main looper is drained.
 */
package com.ralrotia.baselib.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.BackendTestRunner;
import com.tv.detv.server.BackendServer;
import com.tv.detv.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/**
 * Uploads go to the backend's file store, which keeps a signed-in user's file and serves it back at
 * MMkvKey.getOssUrl() + its success path.
 */
@RunWith(BackendTestRunner.class)
public class PhotoUploadUtilsTest {

    @Test
    public void uploadedFileIsServedBackAtItsUrlWhileMissingFilesAndGuestsFail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store store = BackendServer.store();
        // The session token and user id go into the app's cache, where the upload reads them.
        UserInfoCache.saveToken(store.openSession(store.byUid("10001")));
        UserInfoCache.saveUserId("10001");
        File file = new File(app.getCacheDir(), "voice.aac");
        byte[] bytes = "recorded voice".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        // A one-element array lets the callbacks write a result that the test thread reads.
        String[] result = new String[1];

        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(() -> result[0] = "success");
        utils.setFailCallBack(() -> result[0] = "fail");
        // One existing file and one path that does not exist: the batch still reports success, and
        // only the missing path is listed as failed.
        utils.uploadFilesVideo(MMkvKey.getOssDirFileName(), Arrays.asList(file.getPath(), "/no/such/file.jpg"));
        await(result);

        assertEquals("success", result[0]);
        assertEquals(Collections.singletonList("/no/such/file.jpg"), utils.getFailurePathList());
        String url = MMkvKey.getOssUrl() + utils.getSuccessPath().get(0);
        // The success path sits under "Android/10001/" and keeps the file's own name.
        assertTrue(url, url.startsWith(System.getProperty("detv.server") + "Android/10001/") && url.endsWith("/voice.aac"));
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // An empty token stands for a guest, so the upload of an existing file fails.
        UserInfoCache.saveToken("");
        PhotoUploadUtils guest = new PhotoUploadUtils();
        // Cleared so that `await` waits for the second upload's own callback.
        result[0] = null;
        guest.setSuccessCallBack(() -> result[0] = "success");
        guest.setFailCallBack(() -> result[0] = "fail");
        guest.uploadFiles(MMkvKey.getOssDirFileName(), Collections.singletonList(file.getPath()));
        await(result);
        assertEquals("fail", result[0]);
        assertEquals(Collections.singletonList(file.getPath()), guest.getFailurePathList());
    }

    /**
     * Polls up to 1000 times, 10 ms apart, draining the main looper each time; on timeout it
     * returns quietly and the assertions that follow fail.
     */
    private static void await(String[] result) throws InterruptedException {
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
