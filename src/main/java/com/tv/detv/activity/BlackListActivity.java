/*
 * Loads the user's blacklist from the server, shows it in a list, and lets each row either open
 * that user's home page or, after a confirmation dialog, remove the user from the blacklist. Both
 * requests first parse the JSON reply as BaseDataObj and check for code 0. On code 0 the list
 * reply is parsed again as UserBlackListObj to read its data. A successful removal deletes the
 * matching uid from the local list instead of reloading from the server. Any other code shows the
 * server's message as a toast, and onFailure does nothing.
 */
package com.tv.detv.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.adapter.BlackListAdapter;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcBlackListBinding;
import com.tv.detv.dialog.ExitLiveDialog;
import com.tv.detv.module.UserBlackListObj;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListActivity extends BaseActivity<AcBlackListBinding> {
    private BlackListAdapter mAdapter;
    private List<UserBlackListObj.DataBean> mList;
    @Override
    protected AcBlackListBinding getViewBinding() {
        return AcBlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
        // Creates mList and mAdapter, which the getBlackList and delUserBlack callbacks write
        // into.
        initRecycleView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getBlackList();
    }

    @Override
    protected void initEvent() {
    }

    private void initRecycleView(){
        mList = new ArrayList<>();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlackListAdapter(R.layout.item_black_list);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        //绑定空字布局
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.setNewInstance(mList);
        // Only taps on these two child views reach the listener below; a tap elsewhere on the row
        // does nothing here.
        mAdapter.addChildClickViewIds(R.id.ivAvatar, R.id.tvBRemove);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Any exception, such as a position outside mList, is printed and the tap is
                // ignored.
                try{
                    // The uid is captured now, so the dialog callback removes the user whose row
                    // was tapped.
                    String uid = mList.get(position).getUid();
                    if (view.getId() == R.id.ivAvatar) {
                        //主页
                        PersonHomeActivity.jumpPersonHomeActivity(BlackListActivity.this, uid);
                        return;
                    }
                    if (view.getId() == R.id.tvBRemove) {
                        // Only exitLiveOk sends the removal request; cancelling leaves the list as
                        // it is.
                        new ExitLiveDialog(new ExitLiveDialog.ExitLiveInterface() {
                            @Override
                            public void exitLiveOk() {
                                delUserBlack(uid);
                            }

                            @Override
                            public void exitCancel() {
                            }
                        }, 6).showDialog(getSupportFragmentManager());
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void delUserBlack(String blackUid){
        // The request body carries only the uid to remove, under the key blackUid.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("blackUid", blackUid);
        Observable<String> mObservable = HttpManager.get().getApiService(ApiUcService.class).delUserBlack(
                RequestUtil.getHeaders(), RequestUtil.getRequestBody(mMap));
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try{
                    BaseDataObj mBase = new Gson().fromJson(result, BaseDataObj.class);
                    if (mBase != null) {
                        if (mBase.getCode() == 0) {
                            // Removes the first entry with this uid; the break stops the loop
                            // there, because indexes shift after remove.
                            for (int i = 0; i < mList.size(); i++) {
                                if (TextUtils.equals(blackUid, mList.get(i).getUid())) {
                                    mList.remove(i);
                                    break;
                                }
                            }
                            // The adapter is refreshed with the same list instance so the removed
                            // row disappears.
                            if (mAdapter != null) {
                                mAdapter.setList(mList);
                            }
                        } else {
                            ToastUtils.showShort(mBase.getMsg());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void getBlackList() {
        Observable<String> mObservable = HttpManager.get().getApiService(ApiUcService.class).getBlackList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try{
                    BaseDataObj mObj = new Gson().fromJson(result, BaseDataObj.class);
                    if (mObj != null) {
                        if (mObj.getCode() == 0) {
                            // The reply is parsed a second time, now into the typed list object,
                            // because the first parse only read code and msg.
                            UserBlackListObj mUserFocusObj = new Gson().fromJson(result, UserBlackListObj.class);
                            // Cleared before adding so the list matches the server's reply rather
                            // than accumulating rows from earlier loads.
                            mList.clear();
                            if (mUserFocusObj.getData() != null) {
                                mList.addAll(mUserFocusObj.getData());
                                if (mAdapter != null) {
                                    mAdapter.setList(mList);
                                }
                            }
                        } else {
                            ToastUtils.showShort(mObj.getMsg());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
