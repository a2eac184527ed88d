/*
 * Base adapter that binds items straight from the list it was given. Subclasses create and bind
 * holders, while the base handles inflation, item lookup and counting. The list is held by
 * reference, so changes the owner makes appear after a notify call.
 */
package com.tv.detv.module_player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 整屏播放列表的适配器基类：数据就是传入的列表本身，子类只负责创建和绑定
 */
public abstract class AbsPlayerRecyclerViewAdapter<T, VH extends AbsViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> mDataList;

    public AbsPlayerRecyclerViewAdapter(List<T> dataList) {
        mDataList = dataList;
    }

    /**
     * No view type is passed, so every item uses the same kind of holder.
     */
    public abstract VH onCreateHolder(ViewGroup parent);

    public abstract void onHolder(VH holder, T data, int position);

    protected View getViewByRes(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position is passed along so subclasses need not look it up again.
        onHolder(holder, mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }
}
