/*
 * Pages the chat function menus. Each page holds one sub-list and binds it into its own inner
 * RecyclerView, using a FunctionAdapter on a four-column vertical staggered grid. The height given
 * to the constructor, less 40dp, is passed to every FunctionAdapter, which halves it for each
 * cell. A tap on a cell passes through SingleClickUtil and then reaches the shared IFuncListener
 * with the tapped menu.
 */
package com.chat.uikit.chat.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chat.base.endpoint.entity.ChatFunctionMenu;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.R;
import com.chat.uikit.chat.manager.FaceManger;

import java.util.List;

/**
 * ViewPage适配器
 */

public class FunctionViewPageAdapter extends RecyclerView.Adapter<FunctionViewPageAdapter.ViewHolder>{
    private final LayoutInflater mInflater;
    private final List<List<ChatFunctionMenu>> mData;
    private final FaceManger.IFuncListener iFuncListener;
    private final int height;

    public FunctionViewPageAdapter(Context context, List<List<ChatFunctionMenu>> data, int height, FaceManger.IFuncListener iFuncListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.iFuncListener = iFuncListener;
        // Example: with a height of 600 px, where 40dp is 120 px at density 3, each page gets 480
        // px and each cell 240 px.
        this.height = height-AndroidUtilities.dp(40f);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_function_viewpage_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        List<ChatFunctionMenu> data = mData.get(position);
        // A new FunctionAdapter is made on each bind, so a recycled page shows only the sub-list
        // for its new position.
        FunctionAdapter functionAdapter = new FunctionAdapter(data,height);

        holder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        holder.recyclerView.setAdapter(functionAdapter);
        holder.recyclerView.setNestedScrollingEnabled(false);
        functionAdapter.setOnItemClickListener((adapter, view, pos) -> SingleClickUtil.determineTriggerSingleClick(view, v -> {
            ChatFunctionMenu chatFunctionMenu = functionAdapter.getItem(pos);
            // A null item or a null listener means the tap does nothing.
            if(chatFunctionMenu!=null){
                if(iFuncListener!=null)
                    iFuncListener.onFuncLick(chatFunctionMenu);
            }

        }));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
