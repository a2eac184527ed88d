/*
 * Builds a report form with three parts: a text box with a live character counter, a three-column
 * grid for pictures, and a flow of tappable problem chips filled from a generated list. initView
 * installs the input filters and shows the counter at 0/300. initData fills the chips, and
 * initListener keeps the counter in step with the text. Tapping a chip adds its text to problems,
 * while the type-select and submit taps have empty handlers.
 */
package com.chat.uikit.wh.group.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.StringUtils;
import com.chat.uikit.R;
import com.chat.uikit.databinding.ActComplaintLayoutBinding;
import com.chat.uikit.wh.group.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends WKBaseActivity<ActComplaintLayoutBinding> {
    /**
     * Shown as the right-hand number of the counter; the length filter in initView is given the
     * literal 300 separately, so both must change together.
     */
    private final int contentUpperLimit=300;//内容上限
    private final int pictureSize=3;
    private List<String> problems=new ArrayList<>();//问题类型
    private List<String> pictures=new ArrayList<>();
    @Override
    protected ActComplaintLayoutBinding getViewBinding() {
        return ActComplaintLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getCenterTitle(TextView titleTv) {
        return getString(R.string.report);
    }

    @Override
    protected void initView() {
        //设置内容的最大长度300和禁止输入空格和换行
        wkVBinding.complaintEt.setFilters(new InputFilter[]{StringUtils.getInputFilter(300),new InputFilterSpace()});
        wkVBinding.complaintEtUpperLimit.setText(getString(R.string.content_upper_limit,0,contentUpperLimit));
        wkVBinding.pictureRv.setLayoutManager(new GridLayoutManager(this,3));

    }

    @Override
    protected void initPresenter() {

    }
    private class InputFilterSpace implements InputFilter{


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only an insertion that is exactly one space or one newline is dropped, because
            // returning "" replaces it with nothing; pasted text that merely contains spaces, such
            // as "a b", is kept, because null accepts the source unchanged.
            if(source.toString().equals(" ") || source.toString().contentEquals("\n")){
                return "";
            }
            return null;
        }
    }
    /**********************问题*********************/
    private List<String> mDatas;
    @Override
    protected void initData() {
        // Must run first: mDatas is only assigned here, and the loop below reads its size.
        loadData();
        FlowLayout flowLayout=wkVBinding.flowLayout;
        //循环导入数据
        for (int i = 0; i < mDatas.size(); i++) {
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_complaint_problem_layout,flowLayout, false);
            // Each tap marks the chip selected and appends its text to problems.
            view.setOnClickListener(v -> {
                TextView tv =(TextView)v;
                tv.setSelected(true);
                problems.add((String) tv.getText());
            });
            view.setText(mDatas.get(i));
            flowLayout.addView(view);
        }
    }

    private void loadData() {
        mDatas = new ArrayList<>();
        // Produces 30 labels that alternate between short and long text: i=0 gives "数据0" and i=1
        // gives "数据数据数据1".
        for (int i = 0; i < 30; i++) {
            if (i % 2 == 0) {
                mDatas.add("数据" + i);
            } else {
                mDatas.add("数据数据数据" + i);
            }
        }
    }

    @Override
    protected void initListener() {

        wkVBinding.complaintTypeSelect.setOnClickListener(v -> {

        });
        wkVBinding.complaintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole current text, not just the change, so typing "ab" into an empty
                // box shows 2 against 300.
                int len=s.toString().length();
                wkVBinding.complaintEtUpperLimit.setText(getString(R.string.content_upper_limit,len,contentUpperLimit));
            }
        });
        wkVBinding.complaintSubmitTv.setOnClickListener(v -> {

        });
    }

    @Override
    public void finish() {
        super.finish();
    }


}
