/*
 * Lays tag items out in left-aligned rows that wrap before they exceed the screen width less 36dp.
 * On construction it inflates a container layout and keeps its inner LinearLayout.
 * initStringDataBGNoChange then fills that container with horizontal rows of inflated tag items,
 * measuring each item at its natural width to decide where a row breaks. Clicking a tag title
 * passes that tag's data object to the registered TVOnClick, if one is set.
 */
package com.tv.detv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tv.detv.R;
import com.tv.detv.module.ReportTypeObj;
import com.tv.detv.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以自动换行的 LinearLayout
 */
public class TSGLineTextView extends LinearLayout {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private View mView;
    /**
     * Vertical container that receives the finished rows; every call to initStringDataBGNoChange
     * clears and refills it.
     */
    private LinearLayout ll_linefeedRoot;
    /**
     * Optional click callback; it may stay null, and the click handler checks for that before
     * calling it.
     */
    private TVOnClick tvOnClick;

    public TSGLineTextView(Context context) {
        this(context, null);
    }

    public TSGLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSGLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        layoutInflater = LayoutInflater.from(mContext);
        // Inflated with a null parent, so addView below gives it default wrap_content layout
        // params rather than the XML root's layout attributes.
        mView = layoutInflater.inflate(R.layout.layout_edu_auto_huanhang, null);
        ll_linefeedRoot = mView.findViewById(R.id.ll_lineTextRoot);
        addView(mView);
    }

    public TVOnClick getTvOnClick() {
        return tvOnClick;
    }

    public void setTvOnClick(TVOnClick tvOnClick) {
        this.tvOnClick = tvOnClick;
    }

    /**
     * 背景颜色不变化
     *
     * @param tags 标签数据
     */
    public void initStringDataBGNoChange(List<ReportTypeObj.DataDTO> tags) {
        // Returns before clearing, so a null or empty list leaves the previously built rows on
        // screen.
        if (null == tags || tags.size() == 0)
            return;

        ll_linefeedRoot.removeAllViews();

        // Row width limit in pixels: the screen width minus 36dp of side space.
        int layoutWidth = LKScreenUtil.getScreenWidth()- LKScreenUtil.dp2px(36);
        ll_linefeedRoot.setOrientation(LinearLayout.VERTICAL);
        LinearLayout columnLayout = new LinearLayout(mContext);
        columnLayout.setOrientation(LinearLayout.HORIZONTAL);
        final List<View> viewArrayList = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            int curWidth = 0;
            //把每一行所有标签的宽度相加
            for (int j = 0; j < viewArrayList.size(); j++) {
                View view = viewArrayList.get(j);
                // A measure spec of 0 is UNSPECIFIED with size 0, so each view reports its natural
                // content width; the whole current row is re-measured and summed for every tag.
                view.measure(0, 0);
                curWidth += view.getMeasuredWidth();
            }

            //自定义的一些标签
            ReportTypeObj.DataDTO dataDTO = tags.get(i);
            View view = null;

            // If inflation throws, view stays null and this tag is skipped entirely.
            try {
                view = layoutInflater.inflate(R.layout.layout_per_tag_item, null);
            } catch (Exception e) {
            }
            if (null != view) {

                //标签体控件
                TextView tv_lpt_title;
                //标签间隔的控件
                TextView tv_lpt_space;
                try {
                    tv_lpt_title = view.findViewById(R.id.tv_lpt_title);
                    tv_lpt_space = view.findViewById(R.id.tv_lpt_space);
                } catch (Exception e) {
                    // Fallback standalone TextViews so the text, selection and click calls below
                    // still have targets.
                    tv_lpt_title = new TextView(mContext);
                    tv_lpt_space = new TextView(mContext);
                }

                //设置标签体内容
                tv_lpt_title.setText(dataDTO.getValue());
                //控制标签的UI选中或非选中效果
                tv_lpt_title.setSelected(dataDTO.isSelState());

                //点击标签时回调对应的数据
                final TextView finalTv_lpt_title = tv_lpt_title;
                // Index captured for the listener; the tag is read from the list only when the
                // click happens.
                final int passInt = i;
                finalTv_lpt_title.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != getTvOnClick())
                            getTvOnClick().onStringTVClick(tags.get(passInt));
                    }
                });

                //设置之前测量一次。若不测量则测量的宽高为0
                tv_lpt_title.measure(0, 0);
                tv_lpt_space.measure(0, 0);
                view.measure(0, 0);
                columnLayout.setGravity(Gravity.START);//不同的行对也起作用，相当于移动到屏幕左边

                // Wraps when the row's width plus this item would pass the limit; e.g. with a
                // limit of 972px and items 400 and 400 already in the row, a 300px item gives 1100
                // > 972 and starts a new row.
                if ((curWidth + view.getMeasuredWidth()) > layoutWidth) {
                    //换行
                    ll_linefeedRoot.addView(columnLayout);
                    // The new row's width list starts with just this item, so the next tag's sum
                    // restarts from its width.
                    viewArrayList.clear();
                    viewArrayList.add(view);
                    columnLayout = new LinearLayout(mContext);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Rows created on wrap get a 10dp top margin; the first row keeps no explicit
                    // params.
                    layoutParams.setMargins(0,LKScreenUtil.dp2px(10),0,0);
                    columnLayout.setLayoutParams(layoutParams);
                    columnLayout.setOrientation(LinearLayout.HORIZONTAL);
                    columnLayout.setGravity(Gravity.START);//布局width是match_parent,因此需要之前设置从左边开始布局
                } else {
                    viewArrayList.add(view);

                }
                columnLayout.addView(view);
                // The last row is only attached here, after the final tag has been placed.
                if (i == (tags.size() - 1)) {
                    ll_linefeedRoot.addView(columnLayout);
                }

            }

        }
    }

    /**
     * Callback receiving the data object of the tag whose title was clicked.
     */
    public interface TVOnClick {
        public void onStringTVClick(ReportTypeObj.DataDTO dataDTO);
    }
}
