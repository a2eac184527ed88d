/*
 * Hosts a user's profile page. It reads the target user id and flags from the Intent, then adds
 * MineFragment when the id equals the cached current user id, or OtherFragment with the flags
 * copied into its arguments. The static builders put the id and flags in the Intent, each first
 * asking AppActivityManager to finish PersonHomeActivity before the new launch. Destroying the
 * screen stops IMAudioHelper playback.
 */
package com.tv.detv.module_person_home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityPersonOtherHomeBinding;
import com.tv.detv.module_person_home.fragment.MineFragment;
import com.tv.detv.module_person_home.fragment.OtherFragment;
import com.tv.detv.module_person_home.util.voice.IMAudioHelper;
import com.tv.detv.util.AppActivityManager;

/**
 * 个人主页
 */
public class PersonHomeActivity extends BaseActivity<ActivityPersonOtherHomeBinding> {

    private String userId;
    private String applyId;
    private boolean noFromIm;
    private boolean showFriend;
    private boolean friendState = false;

    @Override
    protected ActivityPersonOtherHomeBinding getViewBinding() {
        return ActivityPersonOtherHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With ADJUST_NOTHING the window neither resizes nor pans when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("INTENT_PUT_USER_ID");
        noFromIm = getIntent().getBooleanExtra("INTENT_NO_FROM_IM", false);
        showFriend = getIntent().getBooleanExtra("INTENT_SHOW_FRIENDS", false);
        // None of the three builders below puts friendState or applyId; they stay false and null
        // unless a caller adds them.
        friendState = getIntent().getBooleanExtra("friendState", false);
        applyId = getIntent().getStringExtra("applyId");
        // On recreation the FragmentManager restores the fragment it had, so adding one again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        // TextUtils.equals also returns true when both ids are null, so a missing extra with no
        // cached user id shows MineFragment.
        if (TextUtils.equals(userId, UserInfoCache.getUserId())) {
            MineFragment mineFragment = new MineFragment(true);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mineFragment).commit();
        } else {
            OtherFragment otherFragment = new OtherFragment();
            Bundle bundle = new Bundle();
            // The fragment's argument keys differ from the Intent keys: id, noFromIM, showFriend,
            // friendState and applyId.
            bundle.putString("id", userId);
            bundle.putBoolean("noFromIM", noFromIm);
            bundle.putBoolean("showFriend", showFriend);
            bundle.putBoolean("friendState", friendState);
            bundle.putString("applyId", applyId);
            otherFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, otherFragment).commit();
        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Short form: always puts INTENT_NO_FROM_IM as true and does not put the friends flag.
     */
    public static void jumpPersonHomeActivity(Context mContext, String id) {
        AppActivityManager.getInstance().finishActivity(PersonHomeActivity.class);
        Intent intent = new Intent();
        intent.setClass(mContext, PersonHomeActivity.class);
        intent.putExtra("INTENT_PUT_USER_ID", id);
        intent.putExtra("INTENT_NO_FROM_IM", true);
        mContext.startActivity(intent);
    }

    public static void jumpPersonHomeActivity(Context mContext, String id, boolean noFromIM) {
        AppActivityManager.getInstance().finishActivity(PersonHomeActivity.class);
        Intent intent = new Intent();
        intent.setClass(mContext, PersonHomeActivity.class);
        intent.putExtra("INTENT_PUT_USER_ID", id);
        intent.putExtra("INTENT_NO_FROM_IM", noFromIM);
        mContext.startActivity(intent);
    }

    /**
     * Returns the Intent instead of starting it, with INTENT_SHOW_FRIENDS true; the finishActivity
     * call still happens now, before the caller launches.
     */
    public static Intent jumpPersonHomeByACResult(Context mContext, String id, boolean noFromIM) {
        AppActivityManager.getInstance().finishActivity(PersonHomeActivity.class);
        Intent intent = new Intent();
        intent.setClass(mContext, PersonHomeActivity.class);
        intent.putExtra("INTENT_PUT_USER_ID", id);
        intent.putExtra("INTENT_NO_FROM_IM", noFromIM);
        intent.putExtra("INTENT_SHOW_FRIENDS", true);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped once the page is gone; any exception is only printed, so it cannot
        // break teardown.
        try {
            IMAudioHelper.getInstance().stopPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
