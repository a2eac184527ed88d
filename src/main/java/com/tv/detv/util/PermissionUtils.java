/*
 * Checks runtime permissions. checkPermission tests one permission on the given context and, when
 * it is missing, shows a dialog whose positive button opens this app's system settings page;
 * isGranted checks all listed permissions against the application context and shows nothing.
 */
package com.tv.detv.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;

public class PermissionUtils {

    private static final String TAG = "PermissionUtils";

    /**
     * 检查权限，权限没有打开去 设置中心提示用户打开
     */
    public static boolean checkPermission(final Context mContext, String permission){
        // Returns false at once while the dialog is still showing, so the caller must check again
        // once the user comes back from settings.
        if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED){//检测权限
            //没有权限。去打开设置中心
            showPermissionDialog(mContext);
            return false;
        }
        return true;
    }

    /**
     * 弹窗提示用户前往设置中心开启权限
     */
    private static void showPermissionDialog(final Context context){
        // The dialog is built on the passed context, so that context must be able to show a
        // window, such as an Activity; the same context starts the settings screen.
        new AlertDialog.Builder(context).setMessage(Utils.getApp().getResources().getString(R.string.permission_content))
                .setPositiveButton(Utils.getApp().getResources().getString(R.string.setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                        // 根据包名，跳转到指定APP的应用信息的界面
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(Utils.getApp().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    /**
     * With no arguments the loop is skipped and true is returned; the first denied permission
     * stops the loop with false.
     */
    public static boolean isGranted(final String... permissions) {
        for (final String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks against the application context, so callers need not pass one.
     */
    private static boolean isGranted(final String permission) {
        return PackageManager.PERMISSION_GRANTED
                == ContextCompat.checkSelfPermission(Utils.getApp(), permission);
    }
}
