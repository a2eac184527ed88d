/*
 * Binds parent tag categories for the left list. checkStatus drives the selected state of the row
 * container and the name, and sets the icon tint to purple when checked and grey otherwise.
 */
package com.tv.detv.module_person_home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.TagsParentObj;
import com.tv.detv.util.GlideUtil;

public class TagLeftAdapter extends BaseQuickAdapter<TagsParentObj.DataDTO, BaseViewHolder> {

    public TagLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagsParentObj.DataDTO item) {
        helper.getView(R.id.rlTop).setSelected(item.isCheckStatus());
        AppCompatTextView tvTagName = (AppCompatTextView) helper.getView(R.id.tvTagName);
        tvTagName.setText(item.getLabel());
        tvTagName.setSelected(item.isCheckStatus());
        AppCompatImageView ivTag = (AppCompatImageView) helper.getView(R.id.ivTag);
        // The tint is set on the ImageView itself, so it applies to whatever drawable the image
        // load places there.
        GlideUtil.setImgUrl3(item.getIcon(),ivTag);
        // Tinting in both branches keeps recycled rows from showing the previous category's
        // colour.
        if(item.isCheckStatus()){
            ivTag.setImageTintList(ColorStateList.valueOf(Color.parseColor("#B553FE")));
        }else{
            ivTag.setImageTintList(ColorStateList.valueOf(Color.parseColor("#C5C5D1")));
        }
    }
}
