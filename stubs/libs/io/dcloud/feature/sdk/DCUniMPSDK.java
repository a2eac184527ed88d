// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk.DCUniMPSDK): releasing a .wgt package really unzips it to
// filesDir/apps/<appid>/www (its manifest.json gives the version); opening a mini program shows DCUniMPActivity.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import io.dcloud.feature.sdk.Interface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private Context context;
    private boolean initialized;
    IOnUniMPEventCallBack eventCallBack;
    IUniMPOnCloseCallBack closeCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialize() {
        return initialized;
    }

    /**
     * Reads nothing from config and reports success at once on the calling thread, whereas the SDK
     * applies the capsule and menu settings.
     */
    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        initialized = true;
        if (callback != null) callback.onInitFinished(true);
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    private File runPath(String appid) {
        return new File(context.getFilesDir(), "apps/" + appid + "/www");
    }

    public boolean isExistsApp(String appid) {
        String[] files = runPath(appid).list();
        return files != null && files.length > 0;
    }

    public JSONObject getAppVersionInfo(String appid) {
        try {
            byte[] manifest = Files.readAllBytes(new File(runPath(appid), "manifest.json").toPath());
            return new JSONObject(new String(manifest, StandardCharsets.UTF_8)).optJSONObject("version");
        } catch (Exception e) {
            return null;
        }
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callBack) {
        File dir = runPath(appid);
        try (ZipFile zip = new ZipFile(configuration.wgtPath)) {
            deleteAll(dir);
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                }
            }
            callBack.onCallBack(1, dir.getAbsolutePath());
        } catch (Exception e) {
            callBack.onCallBack(-1, e.getMessage());
        }
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteAll(child);
        file.delete();
    }

    /**
     * Only builds the intent; nothing appears until showUniMP(), whereas the SDK's openUniMP
     * already starts the mini program.
     */
    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!isExistsApp(appid)) throw new Exception(appid + " is not released");
        Intent intent = new Intent(context, DCUniMPActivity.class).putExtra("appid", appid)
                .putExtra("path", configuration.path).putExtra("extraData", String.valueOf(configuration.extraData));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new IUniMP() {
            @Override
            public boolean showUniMP() {
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean sendUniMPEvent(String event, Object data) {
                DCUniMPActivity activity = DCUniMPActivity.running(appid);
                if (activity == null) return false;
                activity.receive(event + " <- " + data);
                return true;
            }
        };
    }

    public void startActivityForUniMPTask(String appid, Intent intent) {
        DCUniMPActivity activity = DCUniMPActivity.running(appid);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
