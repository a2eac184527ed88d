/*
 * Shows picked images plus an add-image tile, loading each through GlideUtil and showing the
 * delete control only on real images.
 */
package com.tv.detv.module_video.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_video.bean.DynamicImageOBJ;
import com.tv.detv.util.GlideUtil;

public class PushImageAdapter extends BaseQuickAdapter<DynamicImageOBJ, BaseViewHolder> {
    public PushImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicImageOBJ obj) {
        // type 2 is the "add image" placeholder item
        if (obj.getType() == 2) {
            GlideUtil.setLocalImgUrl(R.drawable.icon_n_add_album, (ImageView) holder.getView(R.id.image));
            holder.getView(R.id.del).setVisibility(View.GONE);
        } else {
            // Every type other than 2 counts as a picked image, so it loads its local path and
            // shows the delete button; visibility is set in both branches because recycled cells
            // keep the previous state.
            GlideUtil.setLocalImgUrl(obj.getLocalPath(), (ImageView) holder.getView(R.id.image));
            holder.getView(R.id.del).setVisibility(View.VISIBLE);
        }
    }
}
