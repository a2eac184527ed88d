/*
 * Lists the tokens of one chain for management. A long press on a token of type 0 only shows a
 * toast, a token of type 1 asks for confirmation and then is deleted on the server, and other
 * types are consumed without action. delToken sends the chain code, token code and address. On
 * result code 0 it waits 500 ms, then ends loading, posts event 605 with this chain and removes
 * the pressed row. The argument constructor keeps its values only in fields, not in the arguments,
 * so a fragment made with the no-arg constructor has no chain and an empty list.
 */
package com.tv.detv.ui.mpc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentQbDaibiListBinding;
import com.tv.detv.dialog.ExitLiveDialog;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.ui.adapter.ZCFBAdapter;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.TokenListBean;
import com.tv.detv.ui.impl.GetAllDataImpl;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.NormalItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MPCDaiBiManagerFragment extends BaseFragment<FragmentQbDaibiListBinding> {
    private List<TokenListBean> mList;
    private String chainCode;
    private String chainName;
    private String chainIcon;
    private ZCFBAdapter mAdapter;

    public MPCDaiBiManagerFragment() {
        super();
        mList = new ArrayList<>();
    }
    /**
     * Copies the given list, and a null list leaves it empty. chainCode, chainName and chainIcon
     * are used later for the delete request and the event.
     */
    public MPCDaiBiManagerFragment(String chainCode,String chainName,String chainIcon,List<TokenListBean> list) {
       super();
        mList = new ArrayList<>();
        this.chainCode = chainCode;
        this.chainName = chainName;
        this.chainIcon = chainIcon;
        if (list != null) {
           mList.addAll(list);
        }

    }

    /**
     * Refills the list in place and refreshes the adapter once the view exists. Before that,
     * initRecycleView shows the already filled list.
     */
    public void updateFragmentList(List<TokenListBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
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
        NormalItemDecoration decoration = new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(),1));
        mBinding.mRecyclerView.addItemDecoration(decoration);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new ZCFBAdapter(R.layout.item_qb_zc_fb);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_qb_db_no);
        mAdapter.setNewInstance(mList);
        // pos indexes mList directly, because the adapter shows that same list.
        mAdapter.setOnItemLongClickListener((adapter, view, pos) -> {
            TokenListBean tokenListBean = mList.get(pos);
            // Type 0 shows the toast and returns false, leaving the long press unconsumed.
            if (tokenListBean.getTokenType() == 0) {
                ToastUtils.showShort(getResources().getString(R.string.str_qb_no_cz_nz));
                return false;
            }
            if (1 == tokenListBean.getTokenType()) {
                // The confirmation text is the string resource filled in with the token code.
                String desc = getResources().getString(R.string.str_qb_d_desc,
                        tokenListBean.getTokenCode());
                new ExitLiveDialog(new ExitLiveDialog.ExitLiveInterface() {
                    @Override
                    public void exitLiveOk() {
                        // The pos captured at the long press is the index removed after a
                        // successful delete.
                        delToken(chainCode,tokenListBean.getTokenCode(),tokenListBean.getTokenAddress(),pos);
                    }

                    @Override
                    public void exitCancel() {

                    }
                }, 8,desc).showDialog(getChildFragmentManager());
            }

            // Type 1, and any type other than 0 and 1, consumes the press here. Only type 1 opens
            // a dialog.
            return true;
        });


    }

    /**
     * Loading stays on until the request ends. finishLoading runs in the delayed success runnable,
     * on a non-zero code and on failure.
     */
    private void delToken(String chainCode,String tokenCode,String tokenAddress,int position) {
       showLoading();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("chainCode", chainCode);
        paramMap.put("tokenCode", tokenCode);
        paramMap.put("tokenAddress", tokenAddress);

        // The body carries exactly the three map entries, with the headers from RequestUtil.
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).delToken(RequestUtil.getHeaders(),
                RequestUtil.getRequestBody(paramMap));


        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    BaseDataObj baseDataObj = new Gson().fromJson(data, BaseDataObj.class);
                    // Code 0 marks a successful delete. Any other code ends loading and shows the
                    // server's message.
                    if (baseDataObj.getCode() == 0) {
                        // GetAllDataImpl is only constructed here, and the instance is not kept.
                        new GetAllDataImpl();
                        // The row removal and the toast wait 500 ms after success, and loading
                        // stays visible for that time.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finishLoading();
                                BlockchainBean bean = new BlockchainBean();
                                bean.setChainCode(chainCode);
                                bean.setChainName(chainName);
                                bean.setChainIcon(chainIcon);
                                // Event 605 carries a BlockchainBean made from this fragment's
                                // chain fields and goes to EventBus subscribers.
                                EventBus.getDefault().post(new EventDataObj<>(605, bean));
                                ToastUtils.showShort(getResources().getString(R.string.str_qb_del_success));
                                // Removes by the index from the long press, then hands the
                                // shortened list back to the adapter.
                                mList.remove(position);
                                if (mAdapter != null) {
                                    mAdapter.setList(mList);
                                }
                            }
                        },500);

                    }else {
                        finishLoading();
                        ToastUtils.showShort(baseDataObj.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String error) {
                finishLoading();
            }
        });

    }
}
