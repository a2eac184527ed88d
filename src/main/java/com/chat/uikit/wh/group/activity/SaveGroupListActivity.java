/*
 * Lists the user's saved groups and opens a group chat when one is tapped. The adapter starts
 * empty in initView. Each onResume fetches the list again over HTTP with the shared request
 * headers, parses the JSON with Gson and replaces the adapter data. Request failures and parse
 * errors leave the current list in place.
 */
package com.chat.uikit.wh.group.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.adapter.SaveGroupAdapter;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.databinding.ActSaveGroupListLayoutBinding;
import com.chat.uikit.itemDecoration.InteractionDecoration;
import com.chat.uikit.wh.group.bean.SaveGroupListWrap;
import com.chat.uikit.wh.group.service.WhService;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SaveGroupListActivity extends WhBaseActivity<ActSaveGroupListLayoutBinding> {

    private SaveGroupAdapter mAdapter;

    @Override
    protected ActSaveGroupListLayoutBinding getViewBinding() {
        return ActSaveGroupListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBar(mBinding.titleBar);
        // Refresh and load-more are off, so the refresh layout only gives over-scroll drag; new
        // data arrives only through onResume.
        wkVBinding.refreshLayout.setEnableOverScrollDrag(true);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.mRv.setNestedScrollingEnabled(false);
        mAdapter = new SaveGroupAdapter(new ArrayList<>());
        // Any existing decoration is removed first, so repeated setup does not stack spacing on
        // the list.
        if (wkVBinding.mRv.getItemDecorationCount() > 0)
            wkVBinding.mRv.removeItemDecorationAt(0);
        wkVBinding.mRv.addItemDecoration(new InteractionDecoration(this, 16, 20));
        initAdapter(wkVBinding.mRv, mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are cast to SaveGroupListWrap.SaveGroupInfo, which is the type the
                // response's data list is read as.
                SaveGroupListWrap.SaveGroupInfo item = (SaveGroupListWrap.SaveGroupInfo) adapter.getData().get(position);
                // channel type 2: group chat
                ChatViewMenu chatViewMenu = new ChatViewMenu(SaveGroupListActivity.this, item.getGroupId(), (byte) 2, 0, true);
                WKIMUtils.getInstance().startChatActivity(chatViewMenu);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from a chat reloads the list.
        Observable<String> observable = HttpManager.get().getApiService(WhService.class).getSaveGroupList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    SaveGroupListWrap obj = gson.fromJson(s, SaveGroupListWrap.class);
                    // The list is replaced only when parsing succeeds, code is 0 and data is
                    // non-null. A null data field keeps the old list instead of clearing it.
                    if (null != obj && obj.getCode() == 0 && null != mAdapter) {
                        if (null != obj.getData()) {
                            mAdapter.setList(obj.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }
}
