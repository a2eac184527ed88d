/*
 * Lists the tokens of one chain and, on a tap, opens either the transfer screen or the receive
 * screen with a TransferObj built from the chain and the tapped token. The argument constructor
 * keeps the chain, list, type and address in fields. It also writes them, the chain and list as
 * JSON, into the arguments, and initRecycleView reads those back when the fragment starts without
 * a chain. updateFragmentList replaces the contents of the one list the adapter shows, so the list
 * object and the rows stay in step.
 */
package com.tv.detv.ui.mpc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.tv.detv.R;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentQbDaibiListBinding;
import com.tv.detv.ui.adapter.ZCFBAdapter;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.TokenListBean;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.mpc.MPCReceiverActivity;
import com.tv.detv.ui.mpc.MPCTransferOneActivity;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MPCDaiBiFragment extends BaseFragment<FragmentQbDaibiListBinding>{
    /**
     * The single list handed to the adapter. It is cleared and refilled, never swapped, so an
     * adapter position indexes it directly.
     */
    private List<TokenListBean> mList;
    private LianBean netBean;
    private ZCFBAdapter mAdapter;
    /**
     * 2 selects the transfer screen on tap; any other value, including the default 0, selects the
     * receive screen.
     */
    private int type;
    private String address;

    public MPCDaiBiFragment() {
        super();
        mList = new ArrayList<>();
    }
    /**
     * Copies the given list rather than keeping it, so later changes by the caller do not reach
     * the rows. A null list gives an empty one.
     */
    public MPCDaiBiFragment(LianBean netBean,List<TokenListBean> list,int type,String address) {
        super();
        mList = new ArrayList<>();
        this.netBean = netBean;
        if (list != null) {
            mList.addAll(list);
        }
        this.type = type;
        this.address = address;
        Bundle args = new Bundle();
        args.putString("netBean", GsonUtils.toJson(netBean));
        // The arguments hold the list as it is at construction. updateFragmentList does not
        // rewrite them, so a fragment re-created from them restores this list.
        args.putString("list", GsonUtils.toJson(mList));
        args.putInt("type", type);
        args.putString("address", address);
        setArguments(args);

    }
    public void updateFragmentList(List<TokenListBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // Before the view exists there is no adapter. The refilled list is then shown when
        // initRecycleView hands it to the new adapter.
        if (mAdapter != null) {
            mAdapter.setList(mList);
        }
    }

    @Override
    protected void configStatusBar() {

    }

    @Override
    protected FragmentQbDaibiListBinding bindingInflater(LayoutInflater inflater, ViewGroup container,
                                                         Bundle savedInstanceState) {
        return FragmentQbDaibiListBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initRecycleView();
    }
    private void initRecycleView() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // A fragment the system re-created with the no-arg constructor takes its values back from
        // the arguments; a later view of the same fragment keeps its current list.
        if (netBean == null && getArguments() != null) {
            netBean = GsonUtils.fromJson(getArguments().getString("netBean"), LianBean.class);
            List<TokenListBean> list = GsonUtils.fromJson(getArguments().getString("list"), new TypeToken<List<TokenListBean>>() {
            }.getType());
            if (list != null) {
                mList.addAll(list);
            }
            type = getArguments().getInt("type");
            address = getArguments().getString("address");
        }
        // The decoration is built from 1 dp converted to pixels for the current context.
        NormalItemDecoration decoration = new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(),1));
        mBinding.mRecyclerView.addItemDecoration(decoration);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new ZCFBAdapter(R.layout.item_qb_zc_fb);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The empty layout is shown while the list has no rows.
        mAdapter.setEmptyView(R.layout.layout_qb_db_no);
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // When NoFastClickUtils reports a fast double click the tap is dropped, so one
                // quick double tap does not open two screens.
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Without chain info, as with the no-arg constructor and no arguments, taps are
                // ignored.
                if (netBean == null) {
                    return;
                }
                // The adapter's data is mList itself, so position picks the tapped token.
                TokenListBean tokenListBean = mList.get(position);
                TransferObj obj = new TransferObj();
                obj.setChainCode(netBean.getChainCode());
                obj.setChainName(netBean.getChainName());
                obj.setChainIcon(netBean.getChainIcon());

                obj.setTokenCode(tokenListBean.getTokenCode());
                obj.setTokenName(tokenListBean.getTokenName());
                obj.setTokenNum(tokenListBean.getTokenNum());
                obj.setTokenValue(tokenListBean.getTokenValue());
                obj.setTokenIcon(tokenListBean.getTokenIcon());

                Intent intent = new Intent();
                // Transfer uses the address given at construction, while receive uses LKAppUtil's
                // getSolanNewAddress instead.
                if (type == 2){
                    intent.setClass(requireContext(), MPCTransferOneActivity.class);
                    obj.setAddress(address);
                }else {
                    obj.setAddress(LKAppUtil.getInstance().getSolanNewAddress());
                    intent.setClass(requireContext(), MPCReceiverActivity.class);
                }

                intent.putExtra("TRANSFEROBJ",obj);
                startActivity(intent);

            }
        });
    }
}
