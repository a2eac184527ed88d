/*
 * Asks for runtime permissions and passes the outcome to a callback. checkPermissions first checks
 * each permission itself. If any is missing, it registers a one-off launcher on the activity's
 * result registry and launches the system request. The launcher's callback unregisters it, reports
 * the outcome and, on refusal, shows a dialog whose buttons report through clickResult.
 */
package com.chat.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

public class WKPermissions {
    private WKPermissions() {
    }

    private static class WKPermissionsBinder {
        private static final WKPermissions instance = new WKPermissions();
    }

    public static WKPermissions getInstance() {
        return WKPermissionsBinder.instance;
    }

    public interface IPermissionResult {
        void onResult(boolean result);

        /**
         * A button of the explanation shown after a refusal: cancel (true) or open settings (false).
         */
        void clickResult(boolean isCancel);
    }

    /**
     * Granted permissions answer onResult(true) at once. Otherwise the system asks; when every
     * permission is then granted the answer is onResult(true), else onResult(false) and desc
     * explains why they are needed, with a cancel button and one that opens the app's settings.
     */
    public void checkPermissions(IPermissionResult iPermissionResult, Activity activity, String desc, String... permissions) {
        // With no permissions passed, the loop does not run, so the answer is onResult(true).
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            iPermissionResult.onResult(true);
            return;
        }
        // A one-element array lets the callback below reach its own launcher, which it could not
        // do through a local variable that is not yet assigned.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The key carries System.nanoTime() so each call gets its own entry, and the activity must
        // be a ComponentActivity or the cast throws. Registered without a lifecycle owner, the
        // launcher stays until it is unregistered.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("wk_permissions_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty map, as when the request ends without answers, counts as a refusal.
                    boolean allGranted = !result.isEmpty() && !result.containsValue(false);
                    iPermissionResult.onResult(allGranted);
                    if (!allGranted && !activity.isFinishing()) {
                        // The dialog is not cancelable, so it closes only through one of its two
                        // buttons, and each button reports to clickResult.
                        new AlertDialog.Builder(activity)
                                .setMessage(desc)
                                .setCancelable(false)
                                .setNegativeButton(android.R.string.cancel, (d, w) -> iPermissionResult.clickResult(true))
                                .setPositiveButton(android.R.string.ok, (d, w) -> {
                                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", activity.getPackageName(), null)));
                                    iPermissionResult.clickResult(false);
                                })
                                .show();
                    }
                });
        launcher[0].launch(permissions);
    }
}
