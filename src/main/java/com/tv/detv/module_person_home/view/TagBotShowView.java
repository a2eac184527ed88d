/*
 * Shows a horizontally scrolling strip of tags, each an inflated item with an icon and a label
 * followed by a 7 dp spacer. addShopImgView rebuilds the strip from a list it copies into
 * dataList; when deletion is enabled, each delete icon's id is set to its tag's index and this
 * view handles the click, mapping the id back to dataList and handing that tag to the registered
 * listener.
 */
package com.tv.detv.module_person_home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tv.detv.R;
import com.tv.detv.module_person_home.module.TagsChildObj;
import com.tv.detv.module_video.view.BaseHorizontalScrollView;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.util.ArrayList;
import java.util.List;

public class TagBotShowView extends BaseHorizontalScrollView implements View.OnClickListener {


    private Context mContext;
    private boolean showDel;

    /**
     * Single row holding every tag and spacer; it is the only child added to the scroll view.
     */
    private LinearLayout ll_llaV_root;
    /**
     * Backs the index-to-tag lookup in onClick, so it must match the items currently shown.
     */
    private ArrayList<TagsChildObj.DataDTO> dataList = new ArrayList<>();

    public interface ClickOnItemClickListener {
        void onItemDelClick(TagsChildObj.DataDTO dto);
    }

    public void setListener(ClickOnItemClickListener listener) {
        this.listener = listener;
    }

    private ClickOnItemClickListener listener;

    public TagBotShowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public TagBotShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public TagBotShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        ll_llaV_root = new LinearLayout(mContext);
        addView(ll_llaV_root);
    }

    public void addShopImgView(List<TagsChildObj.DataDTO> brandImgs, boolean isShowDel) {
        // Views are cleared before the null or empty check, so an empty list clears the strip but
        // leaves dataList and showDel as they were.
        clearAllJobOptionView();
        if (brandImgs == null || brandImgs.size() == 0) {
            return;
        }
        this.showDel = isShowDel;
        dataList.clear();
        dataList.addAll(brandImgs);
        for (int i = 0; i < dataList.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tags_select, null);
            AppCompatImageView iv_head = inflate.findViewById(R.id.ivTagImg);
            AppCompatTextView tvName = inflate.findViewById(R.id.tvTagTitle);
            AppCompatImageView ivTagDel = inflate.findViewById(R.id.ivTagDel);
            if (isShowDel) {
                ivTagDel.setVisibility(VISIBLE);
                // The icon's id doubles as the tag's position in dataList, read back in onClick.
                ivTagDel.setId(i);
                ivTagDel.setOnClickListener(this);
                // The text delete control has no id of its own; it forwards the tap to the icon so
                // both reach onClick with the same index.
                inflate.findViewById(R.id.tvTagDel).setOnClickListener(v -> ivTagDel.performClick());
            } else {
                ivTagDel.setVisibility(GONE);
                inflate.findViewById(R.id.tvTagDel).setVisibility(GONE);
            }
            GlideUtil.setImgUrl(dataList.get(i).getIcon(), iv_head);
            tvName.setText(dataList.get(i).getLabel());
            ll_llaV_root.addView(inflate);
            // A spacer is added after every tag, the last included.
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(new LinearLayout.LayoutParams(DpToPxConverter.dpToPx(mContext, 7), LayoutParams.WRAP_CONTENT));
            ll_llaV_root.addView(textView);
        }
    }


    public void clearAllJobOptionView() {
        if (ll_llaV_root != null) {
            ll_llaV_root.removeAllViews();
        }

    }

    @Override
    public void onClick(View v) {
        // Taps that NoFastClickUtils reports as too fast are dropped before any lookup.
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (listener != null) {
            // Within this view only delete icons register this listener, so the id is an index
            // into dataList.
            listener.onItemDelClick(dataList.get(id));
        }
    }
}
