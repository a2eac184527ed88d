/*
 * Message tab screen: a ViewPager holding a chat page and a contacts page, linked to a tab layout,
 * plus a search button and a menu button. On start it asks FriendModel for the pending
 * friend-apply count and, when it is positive, feeds an IMMsgEvent of type 1 into the same handler
 * that EventBus calls on the main thread. That handler badges tabs only while a particular page is
 * showing, and any page change clears the badges again.
 */
package com.tv.detv.module_im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.blankj.utilcode.util.LogUtils;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.ui.Theme;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.chat.manager.IMHelper;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.MyContactsFragment;
import com.chat.uikit.model.interfaces.ICallBack;
import com.chat.uikit.search.SearchAllActivity;
import com.ralrotia.baselib.BaseVP1Adapter;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentMsgMainBinding;
import com.tv.detv.module_event.IMMsgEvent;
import com.tv.detv.module_im.pop.IMMenuPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgMainFragment extends BaseFragment<FragmentMsgMainBinding> {
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected FragmentMsgMainBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentMsgMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar(mBinding.titleBar);

        // Page order matters: index 0 is ChatFragment and index 1 is MyContactsFragment, and both
        // the badge handler and onPageSelected rely on these indices.
        fragments.add(new ChatFragment());
        fragments.add(new MyContactsFragment());
        BaseVP1Adapter vpAdapter = new BaseVP1Adapter(this, fragments);
        mBinding.mVp.setAdapter(vpAdapter);
        ViewPager1Delegate.Companion.install(mBinding.mVp, mBinding.tabLayout, false);

        Theme.setPressedBackground(mBinding.searchIv);
        Theme.setPressedBackground(mBinding.rightIv);

    }

    @Override
    protected void initData() {

        //handler tab menu click
        SingleClickUtil.onSingleClick(mBinding.rightIv, 1000, v -> {
            // The endpoint result is copied to an array and back into a fixed-size list before it
            // is handed to the popup.
            List list = EndpointManager.getInstance().invokes("tab_menus", null);
            IMMenuPopup.Companion.show(requireContext(), mBinding.rightIv, Arrays.asList(list.toArray()), null);
        });

        mBinding.searchIv.setOnClickListener(view -> {
            // The shared element name "searchView" has to match the transition name on the target
            // screen for the animation to connect the two views.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), new Pair<View, String>(mBinding.searchIv, "searchView"));
            startActivity(new Intent(getActivity(), SearchAllActivity.class), options.toBundle());
        });

        getFriendApplyCount();
    }

    @Override
    protected void initEvent() {
        mBinding.mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any page change hides all tab badges, so a badge lasts only until the user
                // switches pages.
                mBinding.tabLayout.setDrawBadge(false);//将动态红点隐藏

                // The posted call asks the page view's parent not to intercept touch events; it is
                // skipped for a page not yet added, whose requireView would throw.
                if (fragments.get(i).isAdded()) {
                    fragments.get(i).requireView().post(() -> {
                        fragments.get(i).requireView().getParent().requestDisallowInterceptTouchEvent(true);
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void getFriendApplyCount() {
        FriendModel.getInstance().getApplyFriendCount(new ICallBack<Integer>() {

            @Override
            public void onSuccess(Integer count) {
                // Calls the handler directly instead of posting, so the badge appears only if the
                // chat page is current at the moment the count arrives.
                if (count > 0) {
                    onEventMainThread(new IMMsgEvent(1));
                }
            }


            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("msgMain->OnSume", "onresume");
        IMHelper.Companion.getInstance().getSDKUnreadCount();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMMsgEvent event) {
        if (event == null) {
            return;
        }

        // Type 0 acts only while page 1 is shown and any other type only while page 0 is shown;
        // otherwise the event is ignored. For example, type 1 on page 0 sets tab 0's badge text to
        // null and tab 1's to an empty string, then turns badge drawing on.
        if (event.getEventType() == 0) {
            if (mBinding.mVp.getCurrentItem() == 1) {
                mBinding.tabLayout.updateTabBadge(0, "");
                mBinding.tabLayout.updateTabBadge(1, tabBadgeConfig -> {
                    tabBadgeConfig.setBadgeText(null);
                    return null;
                });
                mBinding.tabLayout.setDrawBadge(true);
            }
        } else {
            if (mBinding.mVp.getCurrentItem() == 0) {
                mBinding.tabLayout.updateTabBadge(0, tabBadgeConfig -> {
                    tabBadgeConfig.setBadgeText(null);
                    return null;
                });
                mBinding.tabLayout.updateTabBadge(1, "");
                mBinding.tabLayout.setDrawBadge(true);
            }
        }
    }
}
