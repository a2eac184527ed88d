/*
 * Reports login state from UserInfoCache and opens the login screen, first finishing any running
 * LoginActivity so a fresh one starts with FLAG_ACTIVITY_SINGLE_TOP.
 */
package com.tv.detv.util;

import android.content.Context;
import android.content.Intent;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.activity.use.LoginActivity;

public class LoginUtils {

    public static boolean isLogin(){

        return UserInfoCache.hasLogin();
    }

    public static void showLogin(Context ctx){
        AppActivityManager.getInstance().finishActivity(LoginActivity.class);
        Intent intent = new Intent(ctx, LoginActivity.class);
        //0x20000000
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);

    }
}
