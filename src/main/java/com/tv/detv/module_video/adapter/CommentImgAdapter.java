/*
 * Binds each DynamicImageBean in a list to a cell by loading its photo URL into the cell's image
 * view through GlideUtil, using the layout given to the constructor.
 */
package com.tv.detv.module_video.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_video.bean.DynamicImageBean;
import com.tv.detv.util.GlideUtil;

public class CommentImgAdapter extends BaseQuickAdapter<DynamicImageBean, BaseViewHolder> {
    public CommentImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicImageBean id) {

        GlideUtil.setImgUrl(id.getPhotoUrl(), (ImageView) holder.getView(R.id.img));

    }
}
