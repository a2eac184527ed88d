/*
 * Lays out a list of text tags as rows that wrap to a new line when the next tag would exceed the
 * screen width minus 36dp, and reports taps on a tag through the TVOnClick listener. Every
 * constructor funnels into the three-argument one, which inflates a wrapper layout whose inner
 * LinearLayout holds the rows. initStringDataBGNoChange rebuilds those rows from scratch on each
 * call, measuring each inflated item to decide whether it fits on the current row. The listener
 * can be set before or after the rows are built, because each click looks it up at tap time.
 */
package com.tv.detv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tv.detv.R;
import com.tv.detv.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行 搜索列表展示数据
 */
public class SearchHistoryLineTextView extends LinearLayout {
    private Context mContext;
    private View mView;

    /**
     * Vertical container inside the inflated layout that receives one horizontal LinearLayout per
     * row of tags.
     */
    private LinearLayout ll_linefeedRoot;

    private LayoutInflater layoutInflater;

    public SearchHistoryLineTextView(Context context) {
        this(context, null);
    }

    public SearchHistoryLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Must run here so the row container exists before initStringDataBGNoChange is called.
        initView();
    }

    private void initView() {
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.layout_edu_auto_huanhang, null);
        ll_linefeedRoot = mView.findViewById(R.id.ll_lineTextRoot);
        addView(mView);
    }


    /**
     * Optional receiver of tag taps; while it is null, taps do nothing.
     */
    private TVOnClick tvOnClick;

    public TVOnClick getTvOnClick() {
        return tvOnClick;
    }

    public void setTvOnClick(TVOnClick tvOnClick) {
        this.tvOnClick = tvOnClick;
    }

    /**
     * itemType picks the item layout: 0 and 2 have their own layouts, and any other value uses
     * layout_per_tag_item_1. Old rows are removed first, so a null or empty list leaves the view
     * blank.
     */
    public void initStringDataBGNoChange(final List<String> tags, int itemType) {

        ll_linefeedRoot.removeAllViews();

        if (tags == null || tags.size() == 0) {
            return;
        }

        int totalW;

        //计算屏幕间距 加上界面布局 所有的间距
        totalW = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(36);

        ll_linefeedRoot.setOrientation(LinearLayout.VERTICAL);

        LinearLayout line = new LinearLayout(mContext);
        line.setOrientation(LinearLayout.HORIZONTAL);
        List<View> lineViews = new ArrayList<>();

        for (int i = 0; i < tags.size(); i++) {
            // allW is the summed natural width of the items already placed on the current row,
            // recomputed for every tag.
            int allW = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View childView = lineViews.get(j);
                // measure(0, 0) passes an UNSPECIFIED spec, so each view reports its unconstrained
                // content width.
                childView.measure(0, 0);
                allW += childView.getMeasuredWidth();
            }
            // The index is captured as a final copy so each click handler reports its own tag.
            final int index = i;
            String tag = tags.get(i);

            View itemView = null;

            try {
                if (itemType == 0) {
                    itemView = layoutInflater.inflate(R.layout.layout_per_tag_item, null);
                } else if (itemType == 2) {
                    itemView = layoutInflater.inflate(R.layout.layout_per_tag_item_2, null);
                } else {
                    itemView = layoutInflater.inflate(R.layout.layout_per_tag_item_1, null);
                }

            } catch (Exception e) {

            }
            if (itemView == null) {
                continue;
            }
            TextView tv_lpt_title;
            TextView tv_lpt_space;

            try {
                tv_lpt_title = itemView.findViewById(R.id.tv_lpt_title);
                tv_lpt_space = itemView.findViewById(R.id.tv_lpt_space);
            } catch (Exception e) {
                tv_lpt_title = new TextView(mContext);
                tv_lpt_space = new TextView(mContext);
            }
            tv_lpt_title.setText(tag);
            tv_lpt_title.setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getTvOnClick() != null) {
                                getTvOnClick().onStringTVClick(tags.get(index));
                            }
                        }
                    }
            );
            tv_lpt_title.measure(0, 0);
            tv_lpt_space.measure(0, 0);
            itemView.measure(0, 0);

            line.setGravity(Gravity.START);
            // Example: with totalW 1000 and a row already holding 400 + 350 = 750, a 300-wide item
            // gives 1050 > 1000, so the current row is committed and the item starts a new row
            // with a 10dp top margin; the first row gets no such margin.
            if (allW + itemView.getMeasuredWidth() > totalW) {
                //当前行放不下，换到新的一行
                ll_linefeedRoot.addView(line);
                lineViews.clear();
                lineViews.add(itemView);
                line = new LinearLayout(mContext);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, LKScreenUtil.dp2px(10), 0, 0);
                line.setLayoutParams(layoutParams);
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.setGravity(Gravity.START);
            } else {
                lineViews.add(itemView);
            }
            line.addView(itemView);

            // Rows are added to the container only when they overflow, so the final row must be
            // added explicitly after the last tag.
            if (i == tags.size() - 1) {
                ll_linefeedRoot.addView(line);
            }
        }


    }

    public interface TVOnClick {
        void onStringTVClick(String str);
    }

}
