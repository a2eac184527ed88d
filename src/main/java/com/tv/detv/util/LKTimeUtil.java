/*
 * Turns epoch milliseconds and Date values into display strings and back, using the default time
 * zone and locale in every Calendar and SimpleDateFormat it creates. formatTimeA and formatTimeB
 * read the clock once and choose their output with the isSame helpers, which compare calendar
 * fields rather than elapsed time, then hand any date pattern to formatTime. getShowTime instead
 * splits the raw elapsed time into days, hours and minutes and labels it with app string
 * resources. The remaining methods parse, convert and measure, building a fresh formatter on each
 * call, so the only shared state is the lazily created instance.
 */
package com.tv.detv.util;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LKTimeUtil {
    /**
     * Lazily created shared instance; the class keeps no other state, so the instance only gives
     * callers a common handle to the methods.
     */
    private static LKTimeUtil mInstance;

    private LKTimeUtil() {
    }

    /**
     * The outer null test skips locking once the instance exists, and the inner test stops two
     * threads that both saw null from each creating one.
     */
    public static LKTimeUtil getInstance() {
        if (mInstance == null) {
            synchronized (LKTimeUtil.class) {
                if (mInstance == null) {
                    mInstance = new LKTimeUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 聊天界面会话时间显示对应的规则
     * 1、当天消息，按照时间展示 如12:23，当前1分钟内是刚刚，消息时间<当前时间;
     * {@link LKTimeUtil#isSameMinute(long, long)}
     * 2、非当日消息，当年内消息,按照xx-dd hh:mm展示,如02-11 13:22，消息时间<=当前时间
     * {@link LKTimeUtil#isSameYear(long, long)}
     * 3、非当年消息，按照yy-xx-dd hh:mm展示,如2016-01-02 15:11
     * {@link LKTimeUtil#formatTime(String, long)}
     *
     * @param timestamp 需要比较时间的毫秒
     * @return 显示用的时间字符串，1970 年的时间返回空字符串
     */
    public String formatTimeA(long timestamp) {
        String result = "刚刚";

        // One clock read feeds all four flags, so they refer to the same instant.
        long nowTime = System.currentTimeMillis();
        boolean isSameMinute = isSameMinute(nowTime, timestamp);
        boolean isSameHour = isSameHour(nowTime, timestamp);
        boolean isSameDay = isSameDay(nowTime, timestamp);
        boolean isSameYear = isSameYear(nowTime, timestamp);

        // The finest check comes first, so a timestamp in the current minute never reaches the
        // minutes-ago branch.
        if (isSameMinute) {
            result = "刚刚";
        } else {
            if (isSameHour) {
                // Whole minutes, truncated: now 12:30:05 and a message at 12:29:55 sit in
                // different minutes but differ by 10 seconds, giving 0, so the result stays 刚刚;
                // 12:27:50 against 12:30:10 gives 140000 ms, 2, and 2分钟前. A timestamp later in the
                // same hour gives a negative count and also stays 刚刚.
                long min = (nowTime - timestamp) / (60 * 1000);
                if (min > 0) {
                    result = String.format(Locale.CHINESE, "%d分钟前", min);
                }
            } else if (isSameDay) {
                result = formatTime("HH:mm", timestamp);
            } else if (isSameYear) {
                result = formatTime("MM-dd HH:mm", timestamp);
            } else {
                result = formatTime("yyyy-MM-dd HH:mm", timestamp);
            }
        }
        // Only the full-year pattern starts with the year, so this can only blank results of the
        // last branch, for timestamps that format into 1970 in the default zone, such as 0 east of
        // UTC.
        if (result.startsWith("1970")){
            result = "";
        }
        return result;
    }

    /**
     * 聊天界面会话时间显示对应的规则
     * 1、当天消息，显示"今天"
     * {@link LKTimeUtil#isSameDay(long, long)}
     * 2、今日之前的消息，按照yy-xx-dd hh:mm展示,如2016-01-02 15:11
     * {@link LKTimeUtil#formatTime(String, long)}
     *
     * @param timestamp 需要比较时间的毫秒
     * @return 显示用的时间字符串，1970 年的时间返回空字符串
     */
    public String formatTimeB(long timestamp) {
        String result = "";

        long nowTime = System.currentTimeMillis();
        // Only the same calendar day in the default zone gives 今天; earlier and later days both get
        // the full date.
        boolean isSameDay = isSameDay(nowTime, timestamp);

        if (isSameDay) {
            result = "今天";
        } else {
            result = formatTime("yyyy-MM-dd HH:mm", timestamp);
        }

        // Every non-today result here starts with the year, so any timestamp formatting into 1970
        // is blanked.
        if (result.startsWith("1970")){
            result = "";
        }
        return result;
    }

    /**
     * 获取 返回时间格式的字符串 dd/MM，当天返回"今天"对应的文字
     *
     * @param exFile yyyy-MM-dd HH:mm:ss 格式的时间字符串
     * @return 解析失败时返回空字符串
     */
    public String formatTimeMonthAndDay(String exFile) {

        // Both formatters use the default locale and zone; the input must match the full pattern
        // down to the seconds, and parse ignores any text after the match.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formats2 = new SimpleDateFormat("dd/MM");
        String r = "";
        try {

            // Any failure here, including a ParseException, is caught below and leaves r empty.
            Date date = format.parse(exFile);
            if (isToday(date)) {
                // The today label comes from the app's resources through the global application
                // object, so it follows the app language.
                r = Utils.getApp().getResources().getString(R.string.str_today);
            } else {
                r = formats2.format(date);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return r;
    }

    /**
     * 判断是否是 今天
     */
    private boolean isToday(Date date) {
        // Comparing yyyy-MM-dd strings means the same calendar day in the default zone, whatever
        // the time of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(date);
        String tody = format.format(new Date());
        return today.equals(tody) ? true : false;
    }


    /**
     * 判断在同一分钟
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @return 默认false
     */
    public boolean isSameMinute(long time1, long time2) {
        boolean isSame = false;
        boolean isSameYear = false;
        boolean isSameMonth = false;
        boolean isSameDay = false;
        boolean isSameHour = false;
        boolean isSameMinute = false;

        // Every field from year down to minute must agree, so equal minute values an hour apart,
        // or in different months, do not match.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        isSameYear = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
        isSameMonth = (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH));
        isSameDay = (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));
        isSameHour = (calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY));
        isSameMinute = (calendar1.get(Calendar.MINUTE) == calendar2.get(Calendar.MINUTE));

        isSame = isSameYear && isSameMonth && isSameDay && isSameHour && isSameMinute;

        return isSame;
    }
    /**
     * 判断在同一小时
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @return 默认false
     */
    public boolean isSameHour(long time1, long time2) {
        boolean isSame = false;
        boolean isSameYear = false;
        boolean isSameMonth = false;
        boolean isSameDay = false;
        boolean isSameHour = false;

        // Same scheme as isSameMinute, stopping at HOUR_OF_DAY: 10:05 and 10:59 on one date match,
        // 10:59 and 11:00 do not.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        isSameYear = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
        isSameMonth = (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH));
        isSameDay = (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));
        isSameHour = (calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY));
        isSame = isSameYear && isSameMonth && isSameDay && isSameHour;

        return isSame;
    }

    /**
     * 判断在同一天
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @return 默认false
     */
    public boolean isSameDay(long time1, long time2) {
        boolean isSame = false;
        boolean isSameYear = false;
        boolean isSameMonth = false;
        boolean isSameDay = false;

        // Year, month and day of month must all agree, so the same day number in two different
        // months is not the same day.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        isSameYear = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
        isSameMonth = (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH));
        isSameDay = (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));
        isSame = isSameYear && isSameMonth && isSameDay;

        return isSame;
    }

    /**
     * 判断在同一年
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @return 默认false
     */
    public boolean isSameYear(long time1, long time2) {
        boolean isSame = false;
        boolean isSameYear = false;

        // YEAR only: the last minute of one year and the first minute of the next differ though
        // they are a minute apart.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        isSameYear = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
        isSame = isSameYear;

        return isSame;
    }



    /**
     * 判断在同一月
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @return 默认false
     */
    public boolean isSameMonth(long time1, long time2) {
        boolean isSame = false;
        boolean isSameYear = false;
        boolean isSameMonth = false;

        // Month alone would match the same month in different years, so the year is compared too.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        isSameYear = (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
        isSameMonth = (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH));
        isSame = isSameYear && isSameMonth;

        return isSame;
    }

    /**
     * 转换时间戳到指定format结构的字符串
     *
     * @param format    指定字符串的结构 yyyy-MM-dd HH:mm
     * @param timestamp 毫秒时间戳
     * @return 时间戳到指定format结构的字符串
     */
    public String formatTime(String format, long timestamp) {
        String result = "";
        // A new formatter per call in the default locale and zone; an invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        result = simpleDateFormat.format(new Date(timestamp));
        return result;
    }

    /**
     * 获取指定时间戳间隔的分钟数
     *
     * @param time1 第一个时间戳
     * @param time2 第二个时间戳
     * @return 指定时间戳间隔的分钟数
     */
    public int getTimeInterval(long time1, long time2) {
        int interval = 0;
        // The absolute difference makes argument order irrelevant; minutes are truncated, so
        // 150000 ms gives 2 and 59999 ms gives 0.
        long timeInterval = Math.abs(time1 - time2);
        interval = (int) (timeInterval / (1000 * 60));

        return interval;
    }

    /**
     * Parses time with the given pattern in the default zone and returns epoch milliseconds; a
     * ParseException is rethrown unchecked as IllegalArgumentException, so a parse failure never
     * reaches d1.getTime().
     */
    public long getLongTime(String time, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date d1 = null;
        try {
            d1 = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return d1.getTime();
    }

    /**
     * Round-trips the instant through a seconds-resolution string, so milliseconds are dropped:
     * 1500 ms comes back as a Date at 1000 ms. A parse failure is printed and yields null.
     */
    public Date getLongToDate(long in) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String timeStr = sdf.format(Long.valueOf(in));
        Date parse = null;
        try {
            parse = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }

    //传入 yyyy-MM-dd HH:mm:ss 格式的时间字符串，解析失败时返回 null
    public Date getStringToDate(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public static String dateToString(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /**
     * 根据生日计算年龄
     *
     * @param birthDay 生日
     * @param now      这个值要与birthday相对应
     * @return 周岁
     * @throws IllegalArgumentException 生日晚于 now 时
     */
    public int getAgeByBirthday(Date birthDay, Date now) {

        // Only a birthday strictly after now is rejected; an equal instant gives age 0.
        if (birthDay.after(now)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);
            int yearNow = cal.get(Calendar.YEAR);
            // MONTH is zero-based, hence the +1; both sides shift alike, so the comparison below
            // is unaffected.
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            cal.setTime(birthDay);
            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
            // Start from the year difference and subtract one if this year's birthday has not come
            // yet: born month 5 day 20 and now month 5 day 19 of a year 24 later gives 24, then
            // 23; on day 20 it stays 24.
            int age = yearNow - yearBirth;
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    //monthNow==monthBirth
                    if (dayOfMonthNow < dayOfMonthBirth) age--;
                } else {
                    //monthNow<monthBirth
                    age--;
                }
            }
            return age;
        }
    }

    /**
     * Labels a Date by time elapsed until now; every word and unit comes from the app's string
     * resources.
     */
    public String getShowTime(Date xFate) {
        String year = Utils.getApp().getResources().getString(R.string.str_data_year);
        String month = Utils.getApp().getResources().getString(R.string.str_data_month);
        String day = Utils.getApp().getResources().getString(R.string.str_data_day);
        String hour = Utils.getApp().getResources().getString(R.string.str_data_hour_ago);
        String minute = Utils.getApp().getResources().getString(R.string.str_data_min_ago);
        String latest = Utils.getApp().getResources().getString(R.string.str_data_late);
        String yesterday = Utils.getApp().getResources().getString(R.string.str_data_yesterday);
        String beforeYesterday = Utils.getApp().getResources().getString(R.string.str_data_qt);
        String threedaysago = Utils.getApp().getResources().getString(R.string.str_data_stq);
        String xString2; //要显示的时间字符串
        Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
        long i = curDate.getTime() - xFate.getTime();
        //如果相差小于一天，按今天算
        long xDays = i / (3600000 * 24);
        long xHours = (i - 3600000 * 24 * xDays) / 3600000;
        long xMinute = (i - 3600000 * 24 * xDays - 3600000 * xHours) / 60000;
        // A future xFate gives xDays of 0 or below, and either path ends at latest; within a day
        // hours win over minutes, so 5,400,000 ms shows 1 with the hour suffix.
        if (xDays < 4) {
            switch ((int) xDays) {
                case 0:
                    if (xHours > 0) {
                        xString2 = xHours + hour;
                        return xString2;
                    } else {
                        if (xMinute > 0) {
                            xString2 = xMinute + minute;
                            return xString2;
                        } else {
                            return latest;
                        }
                    }
                case 1:
                    return yesterday;
                case 2:
                    return beforeYesterday;
                case 3:
                    return threedaysago;
                default:
                    break;
            }
            return latest;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat xSimpleDateFormat = new SimpleDateFormat("yyyy");
            SimpleDateFormat xSimpleDateFormat1 = new SimpleDateFormat("MM");
            SimpleDateFormat xSimpleDateFormat2 = new SimpleDateFormat("dd");
            String dft = sdf.format(curDate);
            String dft1 = xSimpleDateFormat.format(curDate);
            String dft2 = xSimpleDateFormat1.format(curDate);
            String dft3 = xSimpleDateFormat2.format(curDate);
            String sfd3 = sdf.format(xFate);
            xSimpleDateFormat = new SimpleDateFormat("yyyy");
            xSimpleDateFormat1 = new SimpleDateFormat("MM");
            xSimpleDateFormat2 = new SimpleDateFormat("dd");
            String dft4 = xSimpleDateFormat.format(xFate);
            String dft5 = xSimpleDateFormat1.format(xFate);
            String dft6 = xSimpleDateFormat2.format(xFate);
            // Years are compared as yyyy strings in the default zone; within the same year the
            // year part is left out.
            if (dft1.equals(dft4)) {
                //当年，只显示月日
                xString2 = dft5 + month + dft6 + day;
            } else {
                xString2 = dft4 + year + dft5 + month + dft6 + day;
            }
            return xString2;
        }
    }

}
