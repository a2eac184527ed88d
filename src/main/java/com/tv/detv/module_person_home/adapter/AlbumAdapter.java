/*
 * Binds album entries to grid cells. An entry with addType 2 shows a local add icon and the add
 * label in place of a photo, and any other entry loads its photo URL. The cover badge is visible
 * only when cover equals 1.
 */
package com.tv.detv.module_person_home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.AlbumBean;
import com.tv.detv.util.GlideUtil;

public class AlbumAdapter extends BaseQuickAdapter<AlbumBean.DataDTO, BaseViewHolder> {
    public AlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean.DataDTO item) {
        if (item.getAddType() == 2) {
            GlideUtil.setLocalImgUrl(R.drawable.icon_n_add_album, (ImageView) helper.getView(R.id.ivAlbumImg));
        } else {
            GlideUtil.setImgUrl(item.getPhoto(), (ImageView) helper.getView(R.id.ivAlbumImg));
        }
        // setGone hides the view when the condition is true, so the add label shows only for
        // addType 2.
        helper.setGone(R.id.tvAlbumAdd, item.getAddType() != 2);
        AppCompatTextView ivAlbumFm = (AppCompatTextView) helper.getView(R.id.ivAlbumFm);
        // Both branches set the visibility explicitly, because a recycled holder would otherwise
        // keep the previous item's badge state.
        if (item.getCover() == 1) {
            ivAlbumFm.setVisibility(View.VISIBLE);
        } else {
            ivAlbumFm.setVisibility(View.GONE);
        }
    }
}
