/*
 * Lists greeting messages received from other users and opens a personal chat with the sender when
 * one is tapped. The adapter starts empty in initView. Each onResume fetches the greetings with
 * the shared request headers, parses the JSON with Gson and replaces the adapter's contents.
 * Request failures leave the list unchanged, and parse exceptions are only printed.
 */
package com.chat.uikit.wh.group.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.adapter.SayHelloAdapter;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.databinding.ActSayHelloLayoutBinding;
import com.chat.uikit.itemDecoration.InteractionDecoration;
import com.chat.uikit.wh.group.bean.SayHelloInfoWrap;
import com.chat.uikit.wh.group.service.WhService;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SayHelloActivity extends WhBaseActivity<ActSayHelloLayoutBinding> {
    private SayHelloAdapter mAdapter;

    @Override
    protected ActSayHelloLayoutBinding getViewBinding() {
        return ActSayHelloLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView mTvTitle) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.say_hello));
    }

    @Override
    protected void initView() {
        // Pull-to-refresh and load-more are turned off, so new data arrives only through onResume.
        wkVBinding.refreshLayout.setEnableOverScrollDrag(true);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.mRv.setNestedScrollingEnabled(false);
        mAdapter = new SayHelloAdapter(new ArrayList<>());
        // Any existing decoration is removed before adding one, so re-running setup leaves only
        // one spacing decoration.
        if (wkVBinding.mRv.getItemDecorationCount() > 0)
            wkVBinding.mRv.removeItemDecorationAt(0);
        wkVBinding.mRv.addItemDecoration(new InteractionDecoration(this, 10, 20));
        initAdapter(wkVBinding.mRv, mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are cast to SayHelloInfoWrap.SayHelloInfo. The chat target is the sender's
                // uid from getFromUid, not the current user.
                SayHelloInfoWrap.SayHelloInfo item = (SayHelloInfoWrap.SayHelloInfo) adapter.getData().get(position);
                // channel type 1: personal chat
                ChatViewMenu chatViewMenu = new ChatViewMenu(SayHelloActivity.this, item.getFromUid(), WKChannelType.PERSONAL, 0, true);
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

        // Runs on every resume, so the list reloads after the user returns from a chat.
        Observable<String> observable = HttpManager.get().getApiService(WhService.class).getHelloList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    SayHelloInfoWrap obj = gson.fromJson(s, SayHelloInfoWrap.class);
                    // Only a parsed response with code 0 replaces the adapter contents; any other
                    // code leaves the current list unchanged.
                    if (null != obj && obj.getCode() == 0) {
                        mAdapter.setList(obj.getData());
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
