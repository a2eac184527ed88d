/*
 * Bottom popup that lists chain beans so the user can pick a network. The constructor chooses the
 * list and marks the bean whose chain code matches the current network. onCreate binds the layout
 * and sets up a RecyclerView with NetWorkChooseAdapter over that list. A tap reports its position
 * to the listener, moves the chosen flag to the tapped bean and closes the popup.
 */
package com.tv.detv.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutQbNetChooseBinding;
import com.tv.detv.ui.adapter.NetWorkChooseAdapter;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NetWorkChooseView extends BottomPopupView {
    private Context mContext;
    public interface NetWorkChooseInterface {
        void chooseResult(int state);
    }

    public NetWorkChooseView(Context context, String moNetType, List<LianBean> netBeans,
                             NetWorkChooseInterface listener) {
        super(context);
        this.mContext = context;
        callback = listener;
        // An empty current network code gives an empty list and ignores netBeans. Otherwise the
        // caller's list itself is used, so the choose flags set below change the caller's beans.
        if (TextUtils.isEmpty(moNetType)) {
            dataList = new ArrayList<>();
        } else {
            dataList = netBeans;
        }
        // Marks each bean whose chain code equals moNetType. For example, codes [A, B] with
        // moNetType B give flags [false, true].
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setChooseState(TextUtils.equals(moNetType, dataList.get(i).getChainCode()));
        }
    }

    private LayoutQbNetChooseBinding viewBinding;
    private List<LianBean> dataList;
    private NetWorkChooseInterface callback;
    private NetWorkChooseAdapter mAdapter;

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
        initRecycleView();
    }

    private void initPopCurrentView() {
        viewBinding = LayoutQbNetChooseBinding.bind(getPopupImplView());
        viewBinding.ivFinish.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (viewBinding != null) {
            viewBinding = null;
        }
    }

    private void initRecycleView() {
        // Adds a 10 dp gap between rows, converted to pixels for the decoration.
        NormalItemDecoration dividerItemDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(getContext(), 10));
        viewBinding.mRecycleView.addItemDecoration(dividerItemDecoration);
        viewBinding.mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NetWorkChooseAdapter(R.layout.item_qb_net_choose);
        viewBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setNewInstance(dataList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Without a listener a tap does nothing and the popup stays open.
                if (callback != null) {
                    callback.chooseResult(position);
                    // Clears every flag and then sets only the tapped row, so one bean ends up
                    // chosen. setList redraws the rows before the popup closes.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setChooseState(false);
                    }
                    dataList.get(position).setChooseState(true);
                    if (mAdapter != null) {
                        mAdapter.setList(dataList);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_qb_net_choose;
    }
}
