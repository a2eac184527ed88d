/*
 * Detects repeat clicks per call site: the caller's file name and line number key a shared map of
 * last-call times, and a call counts as a double click when it comes within the limit after the
 * previous call from that site.
 */
package com.tv.detv.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 不可重复点击的工具类
 */
public class NoFastClickUtils {

    /**
     * Not synchronized; once it holds more than 50 sites it is cleared, so the next call from any
     * site is treated as a first click.
     */
    private static Map<String, Long> records = new HashMap<>();

    /**
     * 检测是否快速双次连击 默认连击时间为500毫秒
     *
     * @return {code true}检测到指定间隔内快速双次连击{code false}相反
     */
    public static boolean isFastDoubleClick() {
        if (records.size() > 50)  //超过50条记录清空一次
            records.clear();
        //获取调用该方法当前源代码的java文件名和具体某一行
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String key = caller.getFileName() + caller.getLineNumber();
        Long lastClickMils = records.get(key);
        long nowMils = System.currentTimeMillis();
        records.put(key, nowMils);
        // A first call compares against 0, giving the whole epoch time and false; the 0 < test
        // also rejects two calls in the same millisecond. Calls 300 ms apart return true.
        return 0 < nowMils - (null == lastClickMils ? 0 : lastClickMils) &&
                nowMils - (null == lastClickMils ? 0 : lastClickMils) < 500;
    }

    /**
     * 检测快速双次连击 允许开发者自己定义允许连击的时间间隔
     *
     * @param limitTime 间隔（毫秒）
     * @return {code true}检测到指定间隔内快速双次连击{code false}相反
     */
    public static boolean isFastDoubleClickOther(int limitTime) {
        if (records.size() > 50)  //超过50条记录清空一次
            records.clear();
        //获取调用该方法当前源代码的java文件名和具体某一行
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String key = caller.getFileName() + caller.getLineNumber();
        Long lastClickMils = records.get(key);
        long nowMils = System.currentTimeMillis();
        // The time is stored even when true is returned, so taps closer than limitTime keep
        // returning true; a limitTime of 0 or less never does.
        records.put(key, nowMils);
        return 0 < nowMils - (null == lastClickMils ? 0 : lastClickMils) &&
                nowMils - (null == lastClickMils ? 0 : lastClickMils) < limitTime;
    }
}
