/*
 * Lists strings in the layout given at construction; convert binds nothing, so each row shows only
 * its layout's fixed content.
 */
package com.tv.detv.module_video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveBroadcastdialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LiveBroadcastdialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {

    }
}
