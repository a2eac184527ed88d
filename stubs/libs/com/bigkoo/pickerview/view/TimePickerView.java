// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served by the registry): a wheel for
// each field that setType shows (year, month, day, hour, minute, second), years from the range's start to its end,
// opened on setDate. A turned wheel reports the date to the change listener; submit reports it, kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final Calendar start, end, selected;
    private final WheelView[] wheelViews = new WheelView[6];
    private final int[] first = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31);
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            int low = i == 0 ? start.get(Calendar.YEAR) : i == 2 ? 1 : 0;
            // The day wheel always lists 1 to 31 in this stub, whatever the month, and date() cuts
            // an overlong day to the month's last one; the library's day wheel instead follows the
            // chosen month's length, leap years included.
            int high = i == 0 ? end.get(Calendar.YEAR) : i == 1 ? 11 : i == 2 ? 31 : i == 3 ? 23 : 59;
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) items.add(i == 0 ? String.valueOf(v) : String.format("%02d", i == 1 ? v + 1 : v));
            first[i] = low;
            wheelViews[i] = addWheel(new ArrayWheelAdapter<>(items), selected.get(FIELDS[i]) - low);
            wheelViews[i].setOnItemSelectedListener(index -> {
                if (mPickerOptions.timeSelectChangeListener != null) mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date());
            });
        }
    }

    private static Calendar at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    private Date date() {
        Calendar calendar = (Calendar) selected.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheelViews[i] == null || i == 2) continue;
            calendar.set(FIELDS[i], first[i] + wheelViews[i].getCurrentItem());
        }
        int day = wheelViews[2] != null ? 1 + wheelViews[2].getCurrentItem() : selected.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (calendar.before(start)) return start.getTime();
        if (calendar.after(end)) return end.getTime();
        return calendar.getTime();
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(date(), v);
    }
}
