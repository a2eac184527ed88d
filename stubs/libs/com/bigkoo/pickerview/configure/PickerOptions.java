// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView, not served by the registry): the
// settings that the two picker builders gather.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public ViewGroup decorView;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public String titleText = "", cancelText = "Cancel", submitText = "OK";
    public int bgColor = Color.WHITE, titleBgColor = 0xFFF5F5F5, titleColor = Color.BLACK, cancelColor = 0xFF057DFF,
            submitColor = 0xFF057DFF, textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, subCalSize = 17,
            contentTextSize = 18, option1;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog, cyclic, outSideCancelable = true;
    /**
     * All six wheels, from year to second, show by default here, while the library shows only
     * year, month and day unless setType says otherwise.
     */
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar date, startDate, endDate;
}
