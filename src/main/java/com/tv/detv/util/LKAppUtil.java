/*
 * A grab-bag of stateless Android helpers used through one shared LKAppUtil instance: process and
 * task queries, package and version lookups, soft-keyboard control, input validation by regular
 * expression, number and money formatting for display, name and text shortening, link stripping,
 * sharing through the system chooser, and setup of the CDownload library. Most methods reach the
 * system through Utils.getApp() or a caller-supplied Context and keep no state between calls. The
 * only members held on the instance are the lazily created singleton and one precompiled pattern
 * used by isNumeric. formatMoneyNum calls isNumeric, seeNumOther calls isIntegerNum, shareLink
 * calls shareText, and isMoneyAddress calls isValidAddress.
 */
package com.tv.detv.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.module.ShareDataBean;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.config.ConnectConfig;
import com.zero.cdownload.config.ThreadPoolConfig;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LKAppUtil {



    /**
     * Holds the one instance handed out by getInstance; it stays null until the first call.
     */
    private static LKAppUtil sInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * the instance-level pattern field is compiled only once.
     */
    public static LKAppUtil getInstance() {
        if(sInstance == null){
            sInstance = new LKAppUtil();
        }
        return sInstance;
    }

    /**
     * 当前应用程序是否正在运行
     */
    public boolean isAppOnForeground() {


        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) Utils.getApp().getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);


        // The main process of an app is named after its package by default, so only that process
        // matches here; processes with a suffixed name are not counted.
        String packageName = Utils.getApp().getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();


        // The platform can return null when no process info is available; that case is reported as
        // not in the foreground.
        if (appProcesses == null) {
            return false;
        }

        // Returns true only when a process name equals the package name exactly and its importance
        // is IMPORTANCE_FOREGROUND. A visible but not focused state has a different importance
        // value and yields false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有本应用的任务在运行
     *
     * @return true表示存在顶部为本应用页面的任务
     */
    public  boolean isAppOnBackground() {
        // Asks for at most 100 running tasks. Since Android 5.0 getRunningTasks reports only the
        // caller's own tasks, so the result reflects whether this app has any task at all.
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        String pkgName = Utils.getApp().getPackageName();
        if (am == null)
            return false;

        for (ActivityManager.RunningTaskInfo info : am.getRunningTasks(100)) {
            // Uses startsWith rather than equals, so a top activity whose package name begins with
            // this package name also counts.
            if (info.topActivity.getPackageName().startsWith(pkgName))
                return true;
        }

        return false;
    }

    /**
     * 检查包是否存在
     *
     * @return
     */
    public boolean checkPackage() {
        // Looks up the running app's own package. The result is false only when the package
        // manager throws NameNotFoundException.
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo localPackageInfo=null;
        try {
            localPackageInfo = pm.getPackageInfo(Utils.getApp().getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("======", e.getMessage(), e);
        }
        if (localPackageInfo == null){
            return false;
        }
        return true;
    }

    /**
     * 打开App
     */
    public void openApp(){
        PackageManager packageManager=null;
        try {
            String packageName = Utils.getApp().getApplicationContext().getPackageName();
            packageManager = Utils.getApp().getPackageManager();
            PackageInfo packageinfo = packageManager.getPackageInfo(packageName,
                    0);

            // Builds a MAIN/LAUNCHER query limited to this package, so only this app's launcher
            // activities are returned.
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageinfo.packageName);

            List<ResolveInfo> resolveinfoList = packageManager
                    .queryIntentActivities(resolveIntent, 0);

            // Takes the first launcher activity found. If none is declared, the method does
            // nothing.
            ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.get(0);
            if (resolveinfo != null) {
                String className = resolveinfo.activityInfo.name;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName(packageName, className);
                intent.setComponent(cn);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("======", e.getMessage(), e);
        }
    }

    /**
     * 当前应用程序的版本号
     *
     * @return
     */
    public int checkVersionCode() {
        // Returns the legacy int versionCode, or 0 when the package lookup fails.
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = pm.getPackageInfo(Utils.getApp().getPackageName(), 0);
            return localPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("======", e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 当前应用程序的版本名
     *
     * @return
     */
    public String checkVersionInfo() {
        PackageManager pm = Utils.getApp().getPackageManager();
        try {
            PackageInfo localPackageInfo = pm.getPackageInfo(Utils.getApp().getPackageName(), 0);
            if (localPackageInfo != null) {
                // Maps both a null and an empty versionName to "", so callers never get null.
                String version = localPackageInfo.versionName;
                return TextUtils.isEmpty(version) ? "" : version;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("======", e.getMessage(), e);
        }
        return "";
    }


    /**
     * 获取apk的图标
     *
     * @param archiveFilePath apk文件路径
     */
    public  Drawable getApkIcon(String archiveFilePath) {
        // Reads package info straight from an APK file on disk, which need not be installed. This
        // returns null when the file cannot be parsed.
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // 必须设置，否则无法获取图标等信息
            appInfo.sourceDir = archiveFilePath;
            appInfo.publicSourceDir = archiveFilePath;
            try {
                // An OutOfMemoryError while decoding the icon is logged, and null is returned
                // instead of crashing.
                return pm.getApplicationIcon(appInfo);
            } catch (OutOfMemoryError e) {
                Log.e("======", e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Returns the process name of the calling process (matched by pid), not the app's display
     * label. It returns null if no entry matches.
     */
    public String getAppName() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            try {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            } catch (Exception e) {
                Log.e("======", e.getMessage(), e);
            }
        }
        return null;
    }


    // 点击EditText之外的任何地方同时隐藏EditText和软键盘
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can ask for the keyboard to be hidden. A null view or any other view
        // type always yields false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive. For a 300x50 field at (100,200), a touch at (150,220)
            // returns false (inside) and one at (50,220) returns true. A touch exactly on x=100
            // also counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 弹出键盘
    public  void openInputLogin(final EditText ed, final Handler handler) {
        // Focus is made possible and requested right away. The keyboard request is delayed by 300
        // ms so the field can take focus first.
        ed.setFocusable(true);
        ed.setFocusableInTouchMode(true);
        ed.requestFocus();
        // The runnable runs on the handler's thread. InputMethodManager calls belong on the UI
        // thread, so a main-looper handler should be passed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) ed.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ed, 0);
            }
        }, 300);
    }

    // 弹出键盘
    public  void openInput(final EditText ed) {
        // Does not request focus first, so it only works when the field already has focus.
        InputMethodManager imm = (InputMethodManager) ed.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(ed, 0);
    }

    /**
     * 关闭软键盘
     */
    public  void closeInput(Context context, EditText edAmount) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active for this context. The View overload below
        // hides without that check.
        if (inputManager.isActive()) {
            inputManager.hideSoftInputFromWindow(edAmount.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public  void closeInput(Context context, View anchorView) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with a forced request.
        inputManager.hideSoftInputFromWindow(anchorView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 判断是否有小数点
     */
    public  boolean isDouble(String s) {
        // True only when the text parses as a double and also contains a dot. "3" gives false,
        // "3.0" gives true, "1e5" gives false and unparsable text gives false.
        boolean isDouble = true;
        try {
            Double.parseDouble(s);
            if (!s.contains(".")) {
                isDouble = false;
            }
        } catch (NumberFormatException e) {
            isDouble = false;
        }
        return isDouble;
    }

    /**
     * 判断是否为解析为正整数和小数
     *
     * @return 是否为正整数
     */
    public  boolean isIntegerNum(String value) {
        // Null or empty input is rejected before the regex runs.
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            // Accepts unsigned digits with an optional fraction. "12" and "12.5" pass, while "-1",
            // ".5" and "5." fail.
            String reg = "^[0-9]+(\\.[0-9]+)?$";//即0-9转义 一位到无限位
            if (value.matches(reg))
                return true;
            else
                return false;
        }
    }


    /**
     * Requires a leading digit. The trailing ".*" does not cross line breaks, so text with a
     * newline after the digits fails matches().
     */
    private final Pattern pattern = Pattern.compile("[0-9]+.*");

    /**
     * 用 正则表达式 判断字符串是否以数字开头
     *
     * @param str
     * @return
     */
    public  boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // matches() tests the whole string against the pattern, so "12abc" is true and "a12" is
        // false.
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    //遍历字符串中的字符
    public boolean containsEmoji(String source) {
        // Checks UTF-16 chars one at a time. Any char outside the ranges of isEmojiCharacter,
        // including each half of a surrogate pair, makes the result true.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    //判断字符是否为普通字符（非表情）
    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for ordinary characters (tab, line feed, carriage return, and the listed
        // Unicode ranges). The surrogate range 0xD800–0xDFFF and 0xFFFE–0xFFFF fall outside and
        // return false.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * 判断某个服务是否正在运行的方法
     *
     * @param mContext
     * @param serviceName 是包名+服务的类名
     * @return true代表正在运行，false代表服务没有正在运行
     */
    public  boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 40 running services are examined. Since Android 8.0 the platform reports
        // only the caller's own services here.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            // getClassName gives the fully qualified class name, so serviceName must be given in
            // that form.
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * 输入金额为数字
     *
     * @param number 数据是否为数字
     * @return
     */
    public boolean isMoneyNumber(String number) {
        // The integer part is "0" or has no leading zero, with at most two decimals. "0.5" and
        // "12." pass, while "01" and "1.234" fail. Empty text fails.
        String moneyRule = "^(([1-9]\\d*)|([0]))(\\.(\\d){0,2})?$";
        Pattern pattern = Pattern.compile(moneyRule);
        Matcher matcher = pattern.matcher(number);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 获取分秒
     */
    public String getMinSecond(long mss) {
        // Minutes are not wrapped at 60. For 3,725,000 ms the minutes are 62 and the seconds 3725
        // % 60 = 5, giving "62:05".
        long minutes = mss / (1000 * 60);
        // Pads to two digits only by prepending "0" below ten, so 125,000 ms gives "02:05".
        String minutes2 = minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
        long seconds = mss / 1000 % 60;
        String seconds2 = seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds);
        return minutes2 + ":" + seconds2;
    }

    /**
     * 获取秒
     */
    public int getSecond(long mss) {
        // Returns only the seconds within the current minute. For 125,000 ms that is 5.
        return (int) (mss / 1000 % 60);
    }


    /**
     * 格式化金额
     */
    public  String seeMoney(double money) {
        String retVal = "";
        try {
            if (money >= 10000) {
                // Divides by 10,000 and truncates toward zero to one decimal. For 123,456 that is
                // 12.3456, which becomes 12.3.
                Double temp = BigDecimal.valueOf(money / 10000).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                // The "##0.00#" pattern forces at least two decimals, so 12.3 is shown as
                // "12.30万".
                String moneyTmp = new DecimalFormat("##0.00#").format(temp);
                retVal = moneyTmp + "万";
            } else {
                // Below 10,000 the double's own toString is used, so 9999 is shown as "9999.0".
                retVal = money + "";
            }
        } catch (Exception e) {
            retVal = "" + money;
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * 格式化数量显示
     */
    public  String seeNum(int num) {
        String retVal = "";
        try {
            if (num >= 1000) {
                // For 1234 this gives 1.234, truncated to 1.2, and shown as "1.2K". For 1000 the
                // result is "1.0K" because the pattern keeps one decimal.
                Double temp = BigDecimal.valueOf(num / 1000.0).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                String moneyTmp = new DecimalFormat("##0.0#").format(temp);
                retVal = moneyTmp + "K";
            } else {
                retVal = num + "";
            }
        } catch (Exception e) {
            retVal = "" + num;
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * 格式化数量显示
     */
    public  String seeNumK(int num) {
        // Produces the same strings as seeNum: "nK" with one truncated decimal from 1000 up, and
        // the plain number below that.
        String retVal = "";
        try {
            if (num >= 1000) {
                Double temp = BigDecimal.valueOf(num / 1000.0).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                String moneyTmp = new DecimalFormat("##0.0#").format(temp);
                retVal = moneyTmp + "K";
            } else {
                retVal = String.valueOf(num);
            }
        } catch (Exception e) {
            retVal = String.valueOf(num);
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * 格式化数量显示
     */
    public  String seeNumOther(String numStr) {
        int num = 0;
        String retVal = "";
        try {
            // Text that fails isIntegerNum leaves num at 0. Text such as "12.5" or a value beyond
            // int range passes the check but makes parseInt throw, and the catch then returns "0".
            if (isIntegerNum(numStr)) {
                num = Integer.parseInt(numStr);
            }
            if (num >= 10000) {
                // For 15,678 this gives 1.5678, truncated to 1.5, and the result is "1.5w".
                Double temp = BigDecimal.valueOf(num / 10000.0).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                String moneyTmp = new DecimalFormat("##0.0#").format(temp);
                retVal = moneyTmp + "w";

            } else {
                retVal = num + "";
            }
        } catch (Exception e) {
            retVal = "" + num;
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * 格式化数量显示
     */
    public  String seePerNum(int num) {
        String retVal = "";
        try {
            if (num >= 10000) {
                // For 25,000 the result is "2.5万人". Below 10,000 the count is shown with the "人"
                // suffix, for example "123人". The catch path drops the suffix.
                Double temp = BigDecimal.valueOf(num / 10000.0).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                String moneyTmp = new DecimalFormat("##0.0#").format(temp);
                retVal = moneyTmp + "万人";

            } else {
                retVal = num + "人";
            }
        } catch (Exception e) {
            retVal = "" + num;
            e.printStackTrace();
        }
        return retVal;
    }


    public  String convertMoney(String number) {
        // Null or empty input gives "". Text that is not a decimal number makes the BigDecimal
        // constructor throw, and that is not caught here.
        if (TextUtils.isEmpty(number)) {
            return "";
        } else {
            // The number is grouped by thousands with exactly two decimals and half-even rounding
            // on the exact BigDecimal. "1234567.891" gives "1,234,567.89" and "2.345" gives
            // "2.34".
            DecimalFormat df = new DecimalFormat("#,##0.00");
            return df.format(new BigDecimal(number));

        }
    }

    public  String convertMoneyDecimal(Double number) {
        if (number == null) {
            return "";
        } else {
            // Same layout as convertMoney, but formats the double as given, so binary rounding of
            // the double can affect the last digit.
            DecimalFormat df = new DecimalFormat("#,##0.00");
            return df.format(number);

        }
    }

    public  String convertMoneyFour(String number) {
        // Empty input gives "0" here, unlike convertMoney, which returns "".
        if (TextUtils.isEmpty(number)) {
            return "0";
        } else {
            // Always shows four decimals, so "1234.5" gives "1,234.5000".
            DecimalFormat df = new DecimalFormat("#,##0.0000");
            return df.format(new BigDecimal(number));

        }
    }

    public  String protectedName(String realname) {
        // When the trimmed length is under 2, the original untrimmed text is returned. Null
        // becomes "".
        if (TextUtils.isEmpty(realname) || realname.trim().length() < 2) {

            return TextUtils.isEmpty(realname) ? "" : realname;
        } else {
            String name = "";
            char[] charArr = realname.trim().toCharArray();
            if (charArr.length == 2) {
                // A two-char name keeps its first char, so "ab" becomes "a*".
                name = charArr[0] + "*";
            }
            if (charArr.length > 2 && charArr.length < 7) {
                StringBuilder sb = new StringBuilder();
                // For three to six chars, the first and last are kept with one star per hidden
                // char, so "abcd" becomes "a**d".
                for (int i = 0; i < charArr.length - 2; i++) sb.append("*");
                name = charArr[0] + sb.toString() + charArr[charArr.length - 1];
            }
            if (charArr.length > 6) {
                StringBuilder sb = new StringBuilder();
                // From seven chars on, the mask is fixed at six stars whatever the length, so
                // "abcdefghij" becomes "a******j".
                for (int i = 0; i < 6; i++) sb.append("*");
                name = charArr[0] + sb.toString() + charArr[charArr.length - 1];
            }
            return name;
        }
    }

    /**
     * 当前线程是否为主线程
     *
     * @return
     */
    public  boolean isMainThread() {
        // Compares thread identity, so this is true only on the thread that owns the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 计算两个经纬度距离
     *
     * @param lat1 纬度1
     * @param lng1 经度1
     * @param lat2 纬度2
     * @param lng2 经度2
     * @return
     */
    public double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        // This is the haversine formula with the Earth's radius in kilometres, so the result is in
        // kilometres. The inputs are in degrees and are converted to radians.
        double radius = 6371;// 地球半径
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) *
                        Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) *
                        Math.sin(dLng / 2);
        // From (0,0) to (0,1) the central angle c is about 0.017453 rad, and 6371 × c comes to
        // about 111.19 km.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return radius * c;
    }

    /**
     * 开启震动
     *
     * @param context
     */
    public void startVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates once for 100 ms. The app needs the VIBRATE permission.
        vibrator.vibrate(100);
    }

    public void initDownLoadToPhotoPackage(){
        // Downloaded files go to the shared DCIM folder on external storage, which makes them
        // visible where photo apps look.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        CDownloadConfig config = CDownloadConfig.build()
                .setDiskCachePath(path)//设置下载文件位置
                .setConnectConfig(ConnectConfig.build()
                        .setConnectTimeOut(10000)//链接超时
                        .setReadTimeOut(20000))//读取超时
                .setIoThreadPoolConfig(ThreadPoolConfig.build()
                        .setCorePoolSize(4)//线程池核心线程数
                        .setMaximumPoolSize(100)//线程最大数
                        .setKeepAliveTime(60));//闲置线程存活时间
        // Passes the built config to the CDownload singleton's init, so it shapes downloads
        // handled by that singleton.
        CDownload.getInstance().init(config);
    }


    public void registerPushSDKLicense() {
    }


    /**
     * 去除字符串中的链接
     * @param resultStr
     * @return
     */
    public  String replaceHttpLink(String resultStr) {
        // Logs the whole input text at error level on every call.
        LogUtils.e("result------数据呀------------" + resultStr);
        String retUrlStr = resultStr;
        String regexStr = "(https?://\\S+|www\\.\\S+|http?://\\S+)";
        Pattern pattern = Pattern.compile(regexStr);
        Matcher matcher = pattern.matcher(resultStr);
        List<String> list = new ArrayList<>();
        // All matches are collected first and removed afterwards, so the matching is not disturbed
        // by the edits.
        while (matcher.find()) {
            list.add(matcher.group());
        }
        for (int i = 0; i < list.size(); i++) {
            if (resultStr.contains(list.get(i))) {
                retUrlStr = retUrlStr.replace(list.get(i), "");
            }

        }
        return retUrlStr;
    }

    public  boolean consTantHttpLink(String resultStr) {
        String regexStr = "(https?://\\S+|www\\.\\S+|http?://\\S+)";
        Pattern pattern = Pattern.compile(regexStr);
        Matcher matcher = pattern.matcher(resultStr);
        List<String> list = new ArrayList<>();
        while (matcher.find()) {
            list.add(matcher.group());
        }
        if(list.size() > 0){
            return true;
        }
        return false;
    }

    /**
     * 分享动态 视频 直播
     *
     * @param context
     * @param bean
     */
    public  void shareLink(Context context, ShareDataBean bean) {
        if (context == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        try {
            String typeStr = "";
            // Content types 0, 1 and 2 pick a localized label. Any other value leaves the label
            // empty, and the text is still shared.
            switch (bean.getContextType()) {
                case 0:
                    typeStr = context.getString(R.string.str_share_type_dynamic);
                    break;
                case 1:
                    typeStr = context.getString(R.string.str_share_type_video);
                    break;
                case 2:
                    typeStr = context.getString(R.string.str_share_type_living2);
                    break;
                default:
                    break;
            }
            // Fills the template with the content name, the type label and the remote URL in that
            // order. A format failure, or a failure in shareText, is caught and only printed.
            String typeText = StringUtils.format(context.getString(R.string.str_share_main_text),
                    bean.getContextName(), typeStr, bean.getRemoteUrl());
            shareText(context, typeText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享文字内容
     *
     * @param context
     * @param text
     */
    public  void shareText(Context context, String text) {
        if (context == null) {
            return;
        }
        // The chooser intent carries no NEW_TASK flag, so the context must be an Activity.
        // Otherwise the platform throws when starting it.
        context.startActivity(Intent.createChooser(IntentUtils.getShareTextIntent(text), ""));
    }


    public  String manipulateString(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String result = "";
        // For 14 chars "abcdefghijklmn" the result is "abcdef...klmn". Eleven chars is the
        // shortest input that gets cut, since 6 + 4 = 10.
        if (text.length() > 10) {
            //超过10个字符时保留前6位和后4位，否则直接返回原字符串
            result = text.substring(0, 6) + "..." + text.substring(text.length() - 4);
        } else {
            result = text;
        }
        return result;
    }
    public  String manipulateWebUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String result = "";
        // Same scheme with a 16-char head and a 4-char tail, used from 21 chars up.
        if (text.length() > 20) {
            //超过20个字符时保留前16位和后4位，否则直接返回原字符串
            result = text.substring(0, 16) + "..." + text.substring(text.length() - 4);
        } else {
            result = text;
        }
        return result;
    }

    public  boolean isMoneyAddress(String address) {
        // 判断 BTC 地址
        if (isValidAddress(address, "^(1|3)[a-zA-Z\\d]{24,34}$|^(bc1)[a-zA-Z\\d]{25,39}$")) {
            return true;
        }

        // 判断 ETH 地址
        if (isValidAddress(address, "^0x[a-fA-F0-9]{40}$")) {
            return true;
        }

        // 判断 XRP 地址
        if (isValidAddress(address, "^r[0-9a-zA-Z]{24,34}$")) {
            return true;
        }

        // 判断 LTC 地址
        if (isValidAddress(address, "^[LM3][a-km-zA-HJ-NP-Z1-9]{26,33}$")) {
            return true;
        }
        // 判断自定义地址
        if (isValidAddress(address, "[A-Za-z0-9]+")){
            return true;
        }

        // 不是支持的币种地址
        return false;
    }

    /**
     * Compiles the regex on every call. matches() requires the entire address to fit the pattern.
     */
    private boolean isValidAddress(String address, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(address);
        return matcher.matches();
    }


 
    /**
     * 格式化数字字符串，结果要求如下
     *
     * 输入:0.0                         输出：0
     * 输入:1.0                         输出：1
     * 输入:0.00000012                  输出：0.00000012
     * 输入:0.000000120                 输出：0.00000012
     * 输入:0.100000120                 输出：0.10000012
     * 输入:0.100000120222222000        输出：0.10000012
     *
     */
    public String formatMoneyNum(String numStr){
        String formattedNumber = numStr;
        try{
            // The text is reformatted only when it starts with a digit. Text such as "-1" or ".5"
            // is returned unchanged, and "12abc" passes this check but fails to parse, so it is
            // also returned unchanged.
            if(!isNumeric(numStr)){
                return numStr;
            }
            double number = Double.parseDouble(numStr);
            // 你可以在这里调整保留的小数位数
            DecimalFormat decimalFormat = new DecimalFormat("#.########");
            formattedNumber = decimalFormat.format(number);
        }catch (Exception e){

        }
        return formattedNumber;

    }



    /**
     * 将数字格式化为带 'K' 或 'M' 后缀的字符串。
     * 
     * 1、先判断是大于0的数字
     * 2、如果数字小于1000，直接返回值
     * 3、如果数字大于1000 ，小于 10000000 数字除以1000，保留1位小数，后面加k
     * 4、如果数字大于1000 ，大于 10000000 数字除以1000000，保留1位小数，后面加M
     * 
     * 
     */ 
    public String formatKString(String numStr) {
        BigDecimal number ;
        try {
            number = new BigDecimal(numStr);
        }catch (NumberFormatException e){
            // Unparsable text gives "0", and so does any negative number.
            return "0";
        }
        if (number.compareTo(BigDecimal.ZERO) < 0) {
            return "0";
        }

        BigDecimal thousand = new BigDecimal("1000");
        BigDecimal tenMillion = new BigDecimal("10000000");

        if (number.compareTo(thousand) < 0) {
            // Below 1000 the original text is returned as typed, not normalized. "0999" stays
            // "0999".
            return numStr;
        } else if (number.compareTo(tenMillion) < 0) {
            // Dividing by a power of ten always terminates, so divide without a scale cannot throw
            // here. For 1234 the result is 1.234, shown as "1.2K".
            BigDecimal value = number.divide(thousand);
            return String.format("%.1fK", value.doubleValue());
        } else {
            BigDecimal value = number.divide(new BigDecimal("1000000"));
            // From ten million up the value is shown in millions, so 12,345,678 is shown as
            // "12.3M". String.format uses the default locale, so the decimal separator can differ
            // by locale.
            return String.format("%.1fM", value.doubleValue());
        }
    }

 

    /**
     * 获取本地存储的地址
     * @return
     */
    public String getSolanNewAddress(){
        // Reads one string from the default MMKV store under a fixed key. MMKV must be initialized
        // before defaultMMKV is called.
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeString("MONEY_MPC_ADDRESS");
    }

    /**
     * Static counterpart of getAppName that works for any pid. It returns null for a null context,
     * for a missing process list, or when no process has that pid.
     */
    public static String getProcessName(Context context, int pid) {
        if (context == null) {
            return null;
        }

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();

        if (runningAppProcessInfos == null) {
            return null;
        }

        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcessInfos.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }

        return null;
    }
}
