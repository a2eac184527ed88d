/*
 * Supplies list data and wheel pickers for the personal home screen through one shared instance
 * from getInstance. getAllSignData turns six comma-separated strings into six titled groups of
 * items. getWeightData and getHeightData build fixed numeric lists tagged type 1 and type 2.
 * showHeightPickerView fills a numeric wheel for those same two types and opens it at the position
 * assignPos derives from the current value, then reports the chosen text through
 * SelectionOfRollerInterface. The two date pickers turn a millisecond time into the starting day,
 * bound the selectable range, and return the confirmed pick as milliseconds plus formatted text
 * through BirthdayChooseInterface.
 */
package com.tv.detv.module_person_home.server;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.module_person_home.inner.BirthdayChooseInterface;
import com.tv.detv.module_person_home.inner.SelectionOfRollerInterface;
import com.tv.detv.module_person_home.module.AllSignObj;
import com.tv.detv.module_person_home.module.SignBaseObj;
import com.tv.detv.module_person_home.module.WeightOrHeightObj;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.LKTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Has no instance fields, and every method builds its lists and pickers afresh on each call, so
 * one shared instance carries no state between calls.
 */
public class HomeDataServer {

    /**
     * Set on the first getInstance call and never cleared, so it lives as long as the class stays
     * loaded.
     */
    private static HomeDataServer instance = null;

    public static HomeDataServer getInstance() {
        // Creation is lazy: the first caller builds the object and later callers get the same one;
        // the null check runs without any locking.
        if (instance == null) {
            instance = new HomeDataServer();
        }
        return instance;
    }

    /*
     * 获取测试结果
     * */
    public List<AllSignObj> getAllSignData(String animation6, String animation2, String animation1, String animation5, String animation4, String animation3) {
        // The result always holds six groups in the fixed order of types 6, 2, 1, 5, 4, 3,
        // matching the argument order animation6 through animation3, whatever the inputs are.
        List<AllSignObj> mList = new ArrayList<>();
        AllSignObj objA = new AllSignObj();
        objA.setType(6);
        // Every group gets this same title resource, so only the type number tells the six groups
        // apart.
        objA.setParentTitle(Utils.getApp().getResources().getString(R.string.str_test_zw));
        // A null or empty string skips setmList, so the group is still added but with no item list
        // assigned here; the same holds for the five groups below.
        if (!TextUtils.isEmpty(animation6)) {
            // split drops trailing empty pieces but keeps inner ones: "a,,b," yields three items,
            // the middle one empty.
            String[] strs = animation6.split(",");
            List<SignBaseObj> ms = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                // Each item's id is its position as text ("0", "1", …), so ids restart at 0 in
                // every group; every item gets false and 0 as its last two constructor arguments.
                SignBaseObj ob = new SignBaseObj(String.valueOf(i), strs[i], false, 0);
                ms.add(ob);
            }
            objA.setmList(ms);
        }
        mList.add(objA);
        AllSignObj objB = new AllSignObj();
        objB.setType(2);
        objB.setParentTitle(Utils.getApp().getResources().getString(R.string.str_test_zw));
        if (!TextUtils.isEmpty(animation2)) {
            String[] strs = animation2.split(",");
            List<SignBaseObj> ms = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                SignBaseObj ob = new SignBaseObj(String.valueOf(i), strs[i], false, 0);
                ms.add(ob);
            }
            objB.setmList(ms);
        }
        mList.add(objB);
        AllSignObj objC = new AllSignObj();
        objC.setType(1);
        objC.setParentTitle(Utils.getApp().getResources().getString(R.string.str_test_zw));
        if (!TextUtils.isEmpty(animation1)) {
            String[] strs = animation1.split(",");
            List<SignBaseObj> ms = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                SignBaseObj ob = new SignBaseObj(String.valueOf(i), strs[i], false, 0);
                ms.add(ob);
            }
            objC.setmList(ms);
        }
        mList.add(objC);
        AllSignObj objD = new AllSignObj();
        objD.setType(5);
        objD.setParentTitle(Utils.getApp().getResources().getString(R.string.str_test_zw));
        if (!TextUtils.isEmpty(animation5)) {
            String[] strs = animation5.split(",");
            List<SignBaseObj> ms = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                SignBaseObj ob = new SignBaseObj(String.valueOf(i), strs[i], false, 0);
                ms.add(ob);
            }
            objD.setmList(ms);
        }
        mList.add(objD);
        AllSignObj objE = new AllSignObj();
        objE.setType(4);
        objE.setParentTitle(Utils.getApp().getResources().getString(R.string.str_test_zw));
        if (!TextUtils.isEmpty(animation4)) {
            String[] strs = animation4.split(",");
            List<SignBaseObj> ms = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                SignBaseObj ob = new SignBaseObj(String.valueOf(i), strs[i], false, 0);
                ms.add(ob);
            }
            objE.setmList(ms);
        }
        mList.add(objE);
        AllSignObj objF = new AllSignObj();
        objF.setType(3);
        objF.setParentTitle(Utils.getApp().getResources().getString(R.string.str_test_zw));
        if (!TextUtils.isEmpty(animation3)) {
            String[] strs = animation3.split(",");
            List<SignBaseObj> ms = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                SignBaseObj ob = new SignBaseObj(String.valueOf(i), strs[i], false, 0);
                ms.add(ob);
            }
            objF.setmList(ms);
        }
        mList.add(objF);
        return mList;
    }


    /*
     * 类型 1 的滚轮数据 (140 - 250)
     * */
    public List<WeightOrHeightObj> getWeightData() {
        List<WeightOrHeightObj> mList = new ArrayList<>();
        // The bound 251 makes 250 inclusive, giving 111 entries from 140 to 250, so a list index
        // equals the value minus 140.
        for (int i = 140; i < 251; i++) {
            WeightOrHeightObj objA = new WeightOrHeightObj();
            objA.setType(1);
            objA.setDataStr(String.valueOf(i));
            mList.add(objA);
        }
        return mList;
    }


    /*
     * 类型 2 的滚轮数据 (35 - 120)
     * */
    public List<WeightOrHeightObj> getHeightData() {
        List<WeightOrHeightObj> mList = new ArrayList<>();
        // Ends at 120 inclusive (86 entries), while the type 2 wheel built in showHeightPickerView
        // runs on to 200.
        for (int i = 35; i < 121; i++) {
            WeightOrHeightObj objA = new WeightOrHeightObj();
            objA.setType(2);
            objA.setDataStr(String.valueOf(i));
            mList.add(objA);
        }
        return mList;
    }

    /**
     * 给滚轮赋值
     */
    private int assignPos(int type, String data) {
        // Stays 0, the first wheel entry, when the value falls outside the wheel's range or the
        // type is neither 1 nor 2.
        int posIn = 0;
        // An empty value opens the wheel on a default: "175" for type 1 gives position 35, and
        // "60" for type 2 gives 25.
        if (TextUtils.isEmpty(data)) {
            if (type == 1) {
                data = "175";
            } else if (type == 2) {
                data = "60";
            } else {//其他类型
                data = "0";
            }
        }

        int tenDataPos = 0;
        // Text that isNumeric rejects is read as 140, which is position 0 for type 1 but position
        // 105 (the value 140) for type 2.
        if (LKAppUtil.getInstance().isNumeric(data)) {
            tenDataPos = Integer.parseInt(data);
        } else {//有非法数字
            tenDataPos = 140;
        }

        if (type == 1) {
            // Type 1 maps a value to value minus 140 across 140 to 250, the same 111 entries as
            // its wheel list; for example "180" gives 40, and anything outside that range keeps
            // position 0.
            for (int i = 0; i < 111; i++) {
                if ((tenDataPos - 140) == i) {
                    posIn = i;
                    break;
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < 166; i++) {
                // The position is the value minus 35, matched for 35–200 (166 entries) as in the
                // type 2 picker list, e.g. the default "60" gives 25; anything above 200 opens
                // at position 0.
                if ((tenDataPos - 35) == i) {
                    posIn = i;
                    break;
                }
            }
        }
        return posIn;
    }


    /**
     * 学历与收入
     */
    private int assignStudyOrMoneyPos(String dataTag, List<String> mList) {
        // Returns the index of the first entry equal to dataTag, or 0 when nothing matches; a null
        // tag never matches, and duplicate entries resolve to the earliest.
        int posI = 0;
        for (int i = 0; i < mList.size(); i++) {
            String objA = mList.get(i);
            if (objA.equals(dataTag)) {
                posI = i;
                break;
            }
        }
        return posI;
    }


    /**
     * 显示滚轮
     */
    public void showHeightPickerView(Activity context, int type, String title, final SelectionOfRollerInterface selectionOfRollerInterface) {
        OptionsPickerView pvOptions;//条件选择器
        List<String> mDataList = new ArrayList<>();
        mDataList.clear();

        // This list is both what the wheel shows and what the callback indexes, and its ranges
        // (140 to 250 for type 1, 35 to 200 for type 2) are the ones assignPos assumes; any other
        // type leaves it empty.
        if (type == 1) {
            for (int i = 140; i < 251; i++) {
                mDataList.add(String.valueOf(i));
            }
        } else if (type == 2) {
            for (int i = 35; i < 201; i++) {
                mDataList.add(String.valueOf(i));
            }
        }

        // The listener reads the string at the chosen first-column index from the same list given
        // to setPicker, and passes type back so that one callback can serve both wheels. The title
        // argument is used as the current value for assignPos, while the header text is picked by
        // type: the height string for type 1 and the weight string otherwise.
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                if (selectionOfRollerInterface != null) {
                    selectionOfRollerInterface.scrollSelectResult(type, mDataList.get(options1));
                }
            }
        })
                .setBgColor(context.getResources().getColor(R.color.color_1B1B27))
                .setTitleBgColor(context.getResources().getColor(R.color.color_1B1B27))
                .setTitleText(type == 1 ? context.getResources().getString(R.string.str_self_height) : context.getResources().getString(R.string.str_self_wight))
                .setDecorView(context.getWindow().getDecorView().findViewById(R.id.rl_top_all))
                .setSelectOptions(getInstance().assignPos(type, title))
                .setLineSpacingMultiplier(3)
                .setSubCalSize(15)
                .setTitleColor(context.getResources().getColor(R.color.color_FFFFFF))
                .setCancelText(context.getResources().getString(R.string.str_cancel))
                .setCancelColor(context.getResources().getColor(R.color.color_FFFFFF))
                .setSubmitText(context.getResources().getString(R.string.str_confirm))
                .setSubmitColor(context.getResources().getColor(R.color.color_CA32F1))
                .setContentTextSize(16)
                .setTextColorCenter(context.getResources().getColor(R.color.color_FFFFFF))
                .setTextColorOut(Color.parseColor("#999999"))
                .isDialog(false)
                .build();
        // The data is attached after build and before show, and the start position set on the
        // builder is an index into this list.
        pvOptions.setPicker(mDataList);
        pvOptions.show();
    }


    public void showDatePickerView(final Activity context, long showTime, final BirthdayChooseInterface birthdayChooseInterface) {
        //设置时间选择器
        TimePickerView pvTime;
        //最小时间
        Calendar minDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 is January; set(year, month, day) leaves the current
        // hour, minute and second in place.
        minDate.set(1900, 0, 1);

        Calendar selectedDate = Calendar.getInstance();
        //设置起始年月日,月份从0-11月
        String format = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", showTime);
        // Relies on the formatted text splitting on '-' into three numeric parts: year, month and
        // day.
        String[] split1 = format.split("-");
        int mYear, mMonth, mDay;
        mYear = Integer.parseInt(split1[0]);
        mMonth = Integer.parseInt(split1[1]);
        mDay = Integer.parseInt(split1[2]);
        // The text month is 1-based, so "05" becomes 4, which Calendar reads as May.
        selectedDate.set(mYear, mMonth - 1, mDay);


        //最大时间
        Calendar maxDate = Calendar.getInstance();
        //设置为18年前的年底
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The latest selectable day is 31 December of the year 18 years before the current one, so
        // with current year Y the wheel stops at Y minus 18.
        int minDayYear = year - 18;//最小年龄18岁
        int maxAge = 11; // 月份:0 - 11
        // 11 is December in Calendar's 0-based months.
        maxDate.set(minDayYear, maxAge, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The callback receives the confirmed day both as milliseconds and as yyyy-MM-dd
                // text.
                String format = LKTimeUtil.dateToString(date, "yyyy-MM-dd");
                if (birthdayChooseInterface != null) {
                    birthdayChooseInterface.birthDayResult(LKTimeUtil.date2Millis(date), format);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .isDialog(true)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Wheel movement is only logged; the value reported back is the one
                        // confirmed through onTimeSelect.
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setBgColor(context.getResources().getColor(R.color.color_1B1B27))
                .setTitleBgColor(context.getResources().getColor(R.color.color_1B1B27))
                .setDecorView(context.getWindow().getDecorView().findViewById(R.id.rl_top_all))
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setCancelText(context.getResources().getString(R.string.str_cancel))
                .setCancelColor(context.getResources().getColor(R.color.color_FFFFFF))
                .setSubmitText(context.getResources().getString(R.string.str_confirm))
                .setSubmitColor(context.getResources().getColor(R.color.color_CA32F1))
                .setContentTextSize(16)
                .setSubCalSize(15)
                .isCyclic(false)
                .setLineSpacingMultiplier((float) 2.5)
                .setTextColorCenter(context.getResources().getColor(R.color.color_FFFFFF))
                .setTextColorOut(context.getResources().getColor(R.color.color_686872))
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        pvTime.show();
    }




    public void showDataDetailView(final Activity context, long showTime, final BirthdayChooseInterface birthdayChooseInterface) {
        //设置时间选择器
        TimePickerView pvTime;
        //最小时间
        Calendar minDate = Calendar.getInstance();
        // The earliest selectable month is January 2000, month 0 in Calendar terms.
        minDate.set(2000, 0, 1);

        Calendar selectedDate = Calendar.getInstance();
        //设置起始年月日,月份从0-11月
        String format = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", showTime);
        // As in showDatePickerView, this depends on the formatted showTime splitting into year,
        // month and day, and the month is moved down by one for Calendar.
        String[] split1 = format.split("-");
        int mYear, mMonth, mDay;
        mYear = Integer.parseInt(split1[0]);
        mMonth = Integer.parseInt(split1[1]);
        mDay = Integer.parseInt(split1[2]);
        selectedDate.set(mYear, mMonth - 1, mDay);


        //最大时间
        Calendar maxDate = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        //设置为今天
        String format2 = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", System.currentTimeMillis());
        String[] split2 = format2.split("-");

        // The upper bound is today: year and month come from Calendar, and the day is parsed from
        // the formatted current time, so both are read from the clock when the picker opens.
        int minDayYear = currentCalendar.get(Calendar.YEAR);//当年
        int minMonth = currentCalendar.get(Calendar.MONTH);//当月
        int minDayDay = Integer.parseInt(split2[2]);//当天
        maxDate.set(minDayYear, minMonth, minDayDay);
        //时间选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The text sent back is yyyy-MM to match the year and month wheels, while the
                // milliseconds come from the whole selected Date.
                String format = LKTimeUtil.dateToString(date, "yyyy-MM");
                if (birthdayChooseInterface != null) {
                    birthdayChooseInterface.birthDayResult(LKTimeUtil.date2Millis(date), format);
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .isDialog(true)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setBgColor(context.getResources().getColor(R.color.color_1B1B27))
                .setTitleBgColor(context.getResources().getColor(R.color.color_1B1B27))
                .setDecorView(context.getWindow().getDecorView().findViewById(R.id.rl_top_all))
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setCancelText(context.getResources().getString(R.string.str_cancel))
                .setCancelColor(context.getResources().getColor(R.color.color_FFFFFF))
                .setSubmitText(context.getResources().getString(R.string.str_confirm))
                .setSubmitColor(context.getResources().getColor(R.color.color_CA32F1))
                .setContentTextSize(16)
                .setSubCalSize(15)
                .isCyclic(false)
                .setLineSpacingMultiplier((float) 2.5)
                .setTextColorCenter(context.getResources().getColor(R.color.color_FFFFFF))
                .setTextColorOut(context.getResources().getColor(R.color.color_686872))
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        // Nothing is held after show; each call builds a new picker with ranges recomputed from
        // the clock.
        pvTime.show();
    }


}
