/*
 * Keeps a per-user search history of at most 20 entries in MMKV, stored as a JSON string array
 * under the user id followed by "SEARCH_HISTORY_ARRAY". onResume reloads the list from storage and
 * redraws the history view. Submitting a search moves the text to the front of the list, saves it,
 * clears the input and opens the result screen. Tapping a history entry opens results without
 * changing the list. The delete-all button empties both the in-memory list and the stored key.
 */
package com.tv.detv.module_person_home.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivitySearchHistoryBinding;
import com.tv.detv.view.SearchHistoryLineTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity<ActivitySearchHistoryBinding> {
    /**
     * In-memory history, newest first; created empty in initData and refilled from storage in
     * onResume.
     */
    private List<String> mList;

    @Override
    protected void configStatusBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.transparent)
                .init();
    }

    @Override
    protected ActivitySearchHistoryBinding getViewBinding() {
        return ActivitySearchHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(V -> finish());
        mBinding.ivDelAll.setOnClickListener(V -> {
            mList.clear();
            MMKV.defaultMMKV().remove(UserInfoCache.getUserId() + "SEARCH_HISTORY_ARRAY");
            // Passing null clears the history view.
            mBinding.tvGsvLayout.initStringDataBGNoChange(null, 0);
        });
        mBinding.tvRight.setOnClickListener(V -> {
            String searchText = mBinding.etSearchContent.getText().toString();
            if (TextUtils.isEmpty(searchText)) {
                ToastUtils.showShort(R.string.input_search_content);
                return;
            }
            //检查重复项
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(searchText, mList.get(i))) {
                    mList.remove(i);
                    break;
                }
            }
            mList.add(0, searchText);
            // The view is refreshed before the cap below is applied, so with 20 stored entries it
            // shows 21 until the next reload.
            mBinding.tvGsvLayout.initStringDataBGNoChange(mList, 0);
            if (mList.size() > 20) {
                // subList is a view backed by the previous list and keeps indexes 0 to 19. With 21
                // entries, only the oldest one is dropped.
                mList = mList.subList(0, 20);
            }
            String string = new Gson().toJson(mList);
            MMKV.defaultMMKV().encode(UserInfoCache.getUserId() + "SEARCH_HISTORY_ARRAY", string);
            mBinding.etSearchContent.setText("");
            start(searchText);
        });
        mBinding.tvGsvLayout.setTvOnClick(new SearchHistoryLineTextView.TVOnClick() {
            @Override
            public void onStringTVClick(String content) {
                start(content);
            }
        });
    }

    private void start(String content) {
        SearchResultActivity.jumpSearchResultActivity(this, content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String searchArrayList = MMKV.defaultMMKV().decodeString(UserInfoCache.getUserId() + "SEARCH_HISTORY_ARRAY");
        // A missing or empty stored value leaves both the list and the view unchanged.
        if (!TextUtils.isEmpty(searchArrayList)) {
            List<String> strings = new Gson().fromJson(searchArrayList, new TypeToken<List<String>>() {
            }.getType());
            // Gson can return null, for example for the JSON text "null". The list is then left as
            // it was but is still redrawn.
            if (strings != null) {
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                mList.clear();
                mList.addAll(strings);
            }
            mBinding.tvGsvLayout.initStringDataBGNoChange(mList, 0);
        }
    }
}
