/*
 * Common holder type that the player adapter requires; it adds nothing to RecyclerView.ViewHolder.
 */
package com.tv.detv.module_player.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 播放列表的 ViewHolder 基类
 */
public abstract class AbsViewHolder extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);
    }
}
