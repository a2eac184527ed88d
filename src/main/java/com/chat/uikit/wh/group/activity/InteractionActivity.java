/*
 * Builds a two-page ViewPager2 of InteractionFragment, comments then likes, and a tab row under it
 * with one equal-width TextView per title. titles, tabs and the pages share indices, so tapping
 * tab i selects page i, and selecting a page marks only its own tab. refreshUnreadCount fetches
 * the counts from WhService and rewrites the tab labels; no code in this activity calls it.
 */
package com.chat.uikit.wh.group.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.databinding.ActFlexTabLayoutBinding;
import com.chat.uikit.databinding.InteractionTabLayoutBinding;
import com.chat.uikit.enity.ReviewUnreadEntitiy;
import com.chat.uikit.fragment.InteractionFragment;
import com.chat.uikit.wh.group.service.WhService;
import com.ralrotia.baselib.BaseVP2Adapter;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动: the comments on and likes of my videos, one tab each, with their unread counts.
 */
public class InteractionActivity extends WhBaseActivity<ActFlexTabLayoutBinding> {
    /**
     * This order must match the fragments added in initView and the counts array in
     * refreshUnreadCount: comments first, likes second.
     */
    private final int[] titles = {R.string.interaction_comment, R.string.interaction_like};
    private final List<TextView> tabs = new ArrayList<>();

    @Override
    protected ActFlexTabLayoutBinding getViewBinding() {
        return ActFlexTabLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.interaction);
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InteractionFragment.Companion.newInstance(InteractionFragment.COMMENT));
        fragments.add(InteractionFragment.Companion.newInstance(InteractionFragment.LIKE));
        wkVBinding.vp.setAdapter(new BaseVP2Adapter(this).add(fragments));
        for (int i = 0; i < titles.length; i++) {
            // Inflated with the parent for its layout params but not attached; addView attaches it
            // below with its own params.
            InteractionTabLayoutBinding tab = InteractionTabLayoutBinding.inflate(getLayoutInflater(), wkVBinding.bottomView, false);
            tab.titleTv.setText(titles[i]);
            // A final copy of i for the lambda, so each tab keeps its own index.
            int position = i;
            tab.getRoot().setOnClickListener(v -> wkVBinding.vp.setCurrentItem(position));
            // A width of 0 with weight 1 splits the row evenly between the tabs.
            wkVBinding.bottomView.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab.titleTv);
        }
        // Selection follows the pager, whether the page changed by a tab tap or by a swipe.
        wkVBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.size(); i++) tabs.get(i).setSelected(i == position);
            }
        });
    }

    /**
     * Shows the unread counts on the tabs.
     */
    public void refreshUnreadCount() {
        HttpManager.get().subscriber(HttpManager.get().getApiService(WhService.class).getReviewUnreadAmountDetails(RequestUtil.getHeaders()),
                new SimpleObserver<BaseBean<ReviewUnreadEntitiy>>() {
                    @Override
                    public void onSuccess(BaseBean<ReviewUnreadEntitiy> bean) {
                        // A null, failed or data-less reply leaves the labels unchanged.
                        if (bean == null || !bean.isSucceedHaved() || bean.getData() == null) return;
                        // Indexed like titles and tabs: 0 is comments and 1 is likes.
                        int[] counts = {bean.getData().getComment(), bean.getData().getLike()};
                        for (int i = 0; i < tabs.size(); i++) {
                            // A positive count fills interaction_count with the title and the
                            // number. Zero or less restores the bare title, so a count that drops
                            // to 0 removes its number.
                            tabs.get(i).setText(counts[i] > 0 ? getString(R.string.interaction_count, getString(titles[i]), counts[i]) : getString(titles[i]));
                        }
                    }
                });
    }
}
