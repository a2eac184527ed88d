/*
 * Shows who invited the current user and a paged list of the users they invited. initData builds
 * the list first, then sends two separate requests. inviter() fills the header with the inviter
 * code, avatar and invite count, or shows the bind button. beInviterList() loads the page held in
 * pageNo: pull-to-refresh resets it to 1, and load-more raises it. Page 1 replaces the list, later
 * pages append, and a failed later page rolls pageNo back. The haveInvite flag is shared between
 * the inviter() response and the top-right button, which opens the QR code screen directly once an
 * inviter is known.
 */
package com.tv.detv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.adapter.InviteAdapter;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcInviteBinding;
import com.tv.detv.dialog.BindInviteDialog;
import com.tv.detv.impl.GetSjInviterImpl;
import com.tv.detv.module.InviteObj;
import com.tv.detv.module.InviteParentObj;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_person_home.activity.UserQrCodeActivity;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity<AcInviteBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page number, starting at 1, of the most recent list request. onLoadMore raises it before
     * sending, and the response handler lowers it again if that page fails.
     */
    private int pageNo = 1;
    /**
     * The same list instance is handed to the adapter through setNewInstance and setList. The
     * response handler clears and extends it in place, and item clicks read rows from it by
     * position.
     */
    private List<InviteObj.DataDTO> mList;
    private InviteAdapter mAdapter;

    /**
     * Set to true only when a response carries a non-empty uno. No shown code sets it back to
     * false, so after that the top-right button skips the network check.
     */
    private boolean haveInvite = false;

    @Override
    protected AcInviteBinding getViewBinding() {
        return AcInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list and adapter are created before either request is sent, because the
        // beInviterList response handler writes into mList and mAdapter.
        initRecycleView();
        inviter();
        beInviterList();
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // With no known inviter, the server is asked again on click: a non-empty uno opens the QR
        // code screen and marks haveInvite, and an empty uno opens the bind dialog.
        mBinding.tvRight.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick())
                return;
            if (haveInvite){
                Intent intent = new Intent();
                intent.setClass(InviteActivity.this, UserQrCodeActivity.class);
                startActivity(intent);
            }else {
                showLoading();
                new GetSjInviterImpl(s -> {
                    finishLoading();
                    InviteParentObj inviteParentObj = null;
                    try {
                        // The response is parsed exactly as in inviter(). A parse failure or a
                        // null object lands in the catch, after the loading indicator has already
                        // been closed.
                        inviteParentObj = new Gson().fromJson(s, InviteParentObj.class);
                        if (inviteParentObj.getCode() == 0) {
                            InviteParentObj.DataDTO dataDTO = inviteParentObj.getData();
                            if (dataDTO != null) {
                                if (!TextUtils.isEmpty(dataDTO.getUno())){
                                    haveInvite = true;
                                    Intent intent = new Intent();
                                    intent.setClass(InviteActivity.this, UserQrCodeActivity.class);
                                    startActivity(intent);
                                }else {
                                    // The dialog gets a null callback here, so binding from this
                                    // path does not reload the header, unlike the blGoToYq path
                                    // below.
                                    new BindInviteDialog(null).showDialog(getSupportFragmentManager());
                                }
                            }
                        } else {
                            ToastUtils.showShort(inviteParentObj.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

        });
        mBinding.blGoToYq.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick())
                return;
            new BindInviteDialog(new BindInviteDialog.BindInviteInterface() {
                @Override
                public void inviteOK() {
                    // The button is disabled before the header reloads. inviter() makes it
                    // clickable again only if the response still has an empty uno.
                    mBinding.blGoToYq.setClickable(false);
                    inviter();
                }
            }).showDialog(getSupportFragmentManager());
        });
        // The button starts unclickable until the inviter() response decides whether binding is
        // offered.
        mBinding.blGoToYq.setClickable(false);
    }

    private void initRecycleView() {
        mBinding.mSwipeRefresh.setOnRefreshListener(this);
        mBinding.mSwipeRefresh.setOnLoadMoreListener(this);
        mList = new ArrayList<>();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InviteAdapter(R.layout.item_invite);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The empty layout shows whenever the adapter's list has no rows, for example before the
        // first page arrives or when page 1 returns no data.
        mAdapter.setEmptyView(R.layout.layout_empty_invite);
        mAdapter.setNewInstance(mList);
        // Only the avatar view inside each row reports child clicks. It opens that invited user's
        // home page.
        mAdapter.addChildClickViewIds(R.id.civInvHead);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // The position indexes mList directly, which is valid because the adapter
                    // shares that list.
                    InviteObj.DataDTO dataDTO = mList.get(position);
                    if (NoFastClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    PersonHomeActivity.jumpPersonHomeActivity(InviteActivity.this, dataDTO.getUid());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request. The response handler appends because the
        // requested page is then above 1.
        this.pageNo++;
        beInviterList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so the handler clears the old rows before adding
        // the new ones.
        this.pageNo = 1;
        beInviterList();
    }

    /**
     * 被邀请人列表
     */
    private void beInviterList() {
        // The page is captured at send time so the handler can tell a stale response apart. For
        // example, if page 3 fails while pageNo is still 3, pageNo drops to 2 and the next
        // load-more retries page 3. If a refresh has reset pageNo to 1 in the meantime, it is left
        // unchanged.
        final int requestPage = pageNo;
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).
                beInviterList(RequestUtil.getHeaders(), requestPage);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Both refresh and load-more indicators are ended before parsing, so they stop
                    // even when parsing throws.
                    stopRefresh();
                    InviteObj inviteObj = new Gson().fromJson(s, InviteObj.class);
                    // A null result or a non-zero code leaves the list as it was and shows no
                    // message.
                    if (inviteObj != null && inviteObj.getCode() == 0) {
                        List<InviteObj.DataDTO> newData = inviteObj.getData();
                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // requests page 1, so old rows are cleared before the new ones are added.
                        if (requestPage == 1) {
                            mList.clear();
                        }
                        if (newData != null){
                            mList.addAll(newData);
                        }
                        if (null != mAdapter) {
                            mAdapter.setList(mList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or UI error on a later page also rolls the page back, so the same
                    // page is requested again.
                    if (requestPage > 1 && pageNo == requestPage) {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                stopRefresh();
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * Loads the current user's inviter record and switches the header between the bound view, with
     * code, avatar and profile link, and the bind button.
     */
    private void inviter() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).
                inviter(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    InviteParentObj inviteParentObj = new Gson().fromJson(s, InviteParentObj.class);
                    if (inviteParentObj.getCode() == 0) {
                        InviteParentObj.DataDTO dataDTO = inviteParentObj.getData();
                        if (dataDTO != null) {
                            // A non-empty uno means an inviter is bound: the bind button is hidden
                            // and disabled, and the inviter block is shown. Otherwise the reverse
                            // happens.
                            if (!TextUtils.isEmpty(dataDTO.getUno())){
                                haveInvite = true;
                                mBinding.blGoToYq.setClickable(false);
                                mBinding.blGoToYq.setVisibility(View.GONE);
                                mBinding.llMeYqLayout.setVisibility(View.VISIBLE);
                                mBinding.tvYqCode.setText(dataDTO.getUno());
                                GlideUtil.setHeadUrl(dataDTO.getAvatar(), mBinding.civHead);
                                // The listener captures this response's dataDTO, so a later
                                // inviter() call replaces it with a fresh one.
                                mBinding.civHead.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (NoFastClickUtils.isFastDoubleClick())
                                            return;
                                        PersonHomeActivity.jumpPersonHomeActivity(
                                                InviteActivity.this, dataDTO.getUid());
                                    }
                                });
                            }else {
                                mBinding.llMeYqLayout.setVisibility(View.GONE);
                                mBinding.blGoToYq.setVisibility(View.VISIBLE);
                                mBinding.blGoToYq.setClickable(true);
                            }
                            // The invite count is set in both branches, whether or not an inviter
                            // is bound.
                            mBinding.tvTotalPerNum.setText(dataDTO.getInviteCount());
                        } else {
                            // A success code with no data keeps the bind button disabled and
                            // leaves the rest of the header unchanged.
                            mBinding.blGoToYq.setClickable(false);
                        }
                    } else {
                        ToastUtils.showShort(inviteParentObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Ends whichever of the refresh and load-more animations is running. It returns early if the
     * binding is null.
     */
    private void stopRefresh() {
        if (mBinding == null) {
            return;
        }
        mBinding.mSwipeRefresh.finishRefresh();
        mBinding.mSwipeRefresh.finishLoadMore();
    }
}
