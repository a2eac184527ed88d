/*
 * Shows another user's profile page, with an IM action bar, a follow button and a pager that holds
 * one album page. Each onResume runs setViewData, which sets up views, listeners and the pager
 * only once, and then getUserInfo, which asks GetPersonalInfoImpl for the profile. The reply
 * arrives in infoResult. It fills the header and info view, sets the friend buttons, wires their
 * clicks, and starts a follow-state check whose result goes to setAttentionState. The fields read
 * from the arguments (userId, noFromIM, showFriend, friendState, applyId) are shared by setup, the
 * click handlers and refresh. Pull-to-refresh asks for the profile and the album's first page
 * again.
 */
package com.tv.detv.module_person_home.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.contacts.service.FriendModel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.adapter.CallPagerAdapter;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentOtherPBinding;
import com.tv.detv.dialog.PerUserCZDialog;
import com.tv.detv.module_im.bean.SayHelloBean;
import com.tv.detv.module_im.pop.IMChartPopup;
import com.tv.detv.module_person_home.impl.FollowExistImpl;
import com.tv.detv.module_person_home.impl.FollowUserImpl;
import com.tv.detv.module_person_home.impl.GetPersonalInfoImpl;
import com.tv.detv.module_person_home.inner.FollowResultInterface;
import com.tv.detv.module_person_home.inner.PersonalInfoResultInterface;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.tv.detv.util.NoFastClickUtils;

import java.util.ArrayList;

public class OtherFragment extends BaseFragment<FragmentOtherPBinding> implements PersonalInfoResultInterface,
		OnRefreshListener {

	/**
	 * Index of the last page selected in the pager; onRefresh reloads the album only while this is
	 * 0.
	 */
	private int pagerPos = 0;
	private String userId;
	/**
	 * When true, the IM action bar is hidden and the info view is put into its shown mode.
	 */
	private boolean noFromIM;
	/**
	 * showFriend hides the IM bar; friendState makes the add-friend button accept the pending
	 * request identified by applyId instead of sending a new one.
	 */
	private boolean showFriend,friendState;
	private ArrayList<Fragment> mFragments;
	private String applyId;
	@Override
	protected FragmentOtherPBinding bindingInflater(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return FragmentOtherPBinding.inflate(inflater, container, false);
	}

	@Override
	protected void initData() {
		// The loading state started here is ended by finishLoading in infoResult, which runs on
		// success and on the null-data failure path alike.
		showLoading();
	}

	@Override
	protected void initEvent() {

	}

	private void setViewData() {
		// mFragments is only assigned in initViewPager, so every onResume after the first returns
		// here and keeps the existing adapter and listeners.
		if (mFragments != null) { // 避免重复加载
			return;
		}
		mBinding.mSmartRefreshLayout.setOnRefreshListener(this);
		mBinding.mSmartRefreshLayout.setEnableLoadMore(false);
		// Without arguments userId stays null, and GetPersonalInfoImpl then skips the request
		// because the uid is empty.
		if (getArguments() != null) {
			userId = getArguments().getString("id");
			noFromIM = getArguments().getBoolean("noFromIM", false);
			showFriend = getArguments().getBoolean("showFriend", false);
			friendState = getArguments().getBoolean("friendState", false);
			applyId = getArguments().getString("applyId");
		}
		// Bar visibility: noFromIM hides it; otherwise showFriend hides it; otherwise it is shown,
		// labelled accept when friendState is true and add-friend when false.
		if (noFromIM) {
			mBinding.imLogicalLayout.setVisibility(View.GONE);
			mBinding.mvInfo.setInfoShow(true);
		} else {
			if(showFriend){
				mBinding.imLogicalLayout.setVisibility(View.GONE);
			}else {
				mBinding.imLogicalLayout.setVisibility(View.VISIBLE);
				if (friendState) {
					mBinding.tvImAddFriend.setText(getResources().getString(R.string.str_asso_agree));
				} else {
					mBinding.tvImAddFriend.setText(getResources().getString(R.string.im_add_friend));
				}
			}
			mBinding.mvInfo.setInfoShow(false);
		}
		initViewPager();
		setTabLayoutEvent();
		initListener();
	}

	private void initViewPager() {
		mFragments = new ArrayList<>();

		Bundle bundle = new Bundle();
		bundle.putString("id", userId);
		AlbumFragment albumFragment = new AlbumFragment();
		albumFragment.setArguments(bundle);
		mFragments.add(albumFragment);

		CallPagerAdapter mAdapter = new CallPagerAdapter(requireActivity(), mFragments);
		mBinding.mViewPager.setAdapter(mAdapter);
		mBinding.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				super.onPageScrolled(position, positionOffset, positionOffsetPixels);

			}

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				// setPos only styles the tab for position 0, the single page added above.
				setPos(position);
				pagerPos = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				super.onPageScrollStateChanged(state);
			}
		});
	}

	private void setPos(int pos) {
		if (0 == pos) {
			mBinding.tvPhoto.setTextColor(Color.parseColor("#FFFFFF"));
			mBinding.tvPhoto.setTextSize(20);
			mBinding.vwLine3.setVisibility(View.VISIBLE);
		}
	}

	private void setTabLayoutEvent() {
		mBinding.tabLayout3.setOnClickListener(view -> {
			// A visible underline means page 0 is already highlighted, so the click is ignored.
			if (mBinding.vwLine3.getVisibility() == View.VISIBLE)
				return;
			mBinding.mViewPager.setCurrentItem(0);

		});
	}
	private void initListener() {
		mBinding.ivFphBack.setOnClickListener(view -> {
			try {
				// If the fragment is detached, getActivity() returns null; the exception that
				// follows is caught and only printed.
				getActivity().finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		});

		mBinding.jbUser.setOnClickListener(view -> {
			// Ignores a tap that comes too soon after the last one, so the dialog is not opened
			// twice.
			if (NoFastClickUtils.isFastDoubleClick())
				return;
			new PerUserCZDialog(userId).showDialog(getChildFragmentManager());
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Must run before getUserInfo: it is the step that reads userId from the arguments, and
		// without it the profile request gets a null id.
		setViewData();               // 开始界面加载
		getUserInfo();
	}

	private void getUserInfo() {
		GetPersonalInfoImpl getPersonalInfoImpl = new GetPersonalInfoImpl(this);
		getPersonalInfoImpl.getPersonInfoHttp(userId);
	}

	@Override
	public void infoResult(PersonalInfoObj.DataDTO data,String uid) {
		finishLoading();
		if (data == null) {
			return;
		}

		// The crop scale type is applied only once the image is ready, so the placeholder keeps
		// its own scaling.
		Glide.with(mBinding.ivBg).load(data.getBackgroundImg()).into(new SimpleTarget<Drawable>() {
			@Override
			public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
				mBinding.ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
				mBinding.ivBg.setImageDrawable(resource);
			}
		});

		mBinding.mvInfo.setData(data,userId);

		// These labels replace the ones set in setViewData, now that the server's friend flag is
		// known. A friend gets the private-message label and the say-hello button is hidden.
		if(!noFromIM){
			if(data.isTfFriend()){
				mBinding.tvImAddFriend.setBackground(getResources().getDrawable(R.drawable.shape_im_no_state));
				mBinding.tvImAddFriend.setText(Utils.getApp().getResources().getString(R.string.str_private_msg));
				mBinding.tvImSayHello.setVisibility(View.GONE);
			}else {
				mBinding.tvImAddFriend.setBackground(getResources().getDrawable(R.drawable.shape_say_hello_state));
				mBinding.tvImSayHello.setVisibility(View.VISIBLE);
				if(friendState){
					mBinding.tvImAddFriend.setText(getResources().getString(R.string.str_asso_agree));
				}else {
					mBinding.tvImAddFriend.setText(Utils.getApp().getResources().getString(R.string.im_add_friend));
				}
			}
		}

		// The constructor sends the request at once. For an empty uid or the signed-in user's own
		// id no request is made and no callback fires, so the follow button keeps its current
		// state.
		new FollowExistImpl(new FollowExistImpl.FollowExistInterface() {
			@Override
			public void attentionResult(boolean state) {
				setAttentionState(state);
			}
		},uid);

		// Three cases. Already a friend opens a personal chat. friendState accepts the request for
		// applyId. Otherwise a friend application is sent to data's uid, with the server message
		// shown on a non-zero code.
		mBinding.tvImAddFriend.setOnClickListener(view -> {
			if(!data.isTfFriend()) {
				if (friendState) {
					FriendModel.getInstance().sureFriendApply(applyId, (code, msg) -> {
						if (code == 0) {
							ToastUtils.showShort(R.string.wk_agree_success);
							// The listener keeps this data object, so marking it as a friend sends
							// the next tap to the chat branch.
							data.setTfFriend(true);
							mBinding.tvImAddFriend.setText(Utils.getApp().getResources().getString(R.string.str_private_msg));
							mBinding.tvImSayHello.setVisibility(View.GONE);
						}
					});
				} else {
					FriendModel.getInstance().imFriendApply(data.getUid(), null,(code,msg)-> {
						if(code == 0)
							ToastUtils.showShort(R.string.str_add_friend_app_cg);
						else
							ToastUtils.showShort(msg);
					});
				}
			}else{
				ChatViewMenu chatViewMenu = new ChatViewMenu(getActivity(), data.getUid(), WKChannelType.PERSONAL, 0L, true);
				WKIMUtils.getInstance().startChatActivity(chatViewMenu);
			}
		});

		mBinding.tvImSayHello.setOnClickListener(view -> {
			SayHelloBean bean = new SayHelloBean();
			bean.setUId(data.getUid());
			bean.setUName(data.getUname());
			bean.setAvatar(data.getAvatar());
			IMChartPopup.Companion.show(mActivity,bean);
		});
		// Each tap builds a new FollowUserImpl, which sends the follow request for userId and
		// reports the resulting state back to setAttentionState.
		mBinding.tvImAttention.setOnClickListener(view -> new FollowUserImpl(requireContext(), new FollowResultInterface() {
			@Override
			public void followResult(boolean state) {
				setAttentionState(state);
			}
		}, userId));
	}

	/**
	 * The selected state and the text change together, so the button's look and label always
	 * match.
	 */
	private void setAttentionState(boolean state){
		if(state){
			mBinding.tvImAttention.setSelected(true);
			mBinding.tvImAttention.setText(Utils.getApp().getResources().getString(R.string.str_gz_attention_yes));
		}else{
			mBinding.tvImAttention.setText(Utils.getApp().getResources().getString(R.string.str_gz_attention));
			mBinding.tvImAttention.setSelected(false);
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		try {
			getUserInfo();

			// The cast holds because index 0 is the AlbumFragment added in initViewPager.
			if (pagerPos == 0) {
				AlbumFragment albumFragment = (AlbumFragment) mFragments.get(0);
				albumFragment.getOnePageHttp();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The spinner is stopped after a fixed 1000 ms, however the requests end, including when
		// the block above throws.
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mBinding.mSmartRefreshLayout.finishRefresh();
			}
		}, 1000);
	}
}
