/*
 * Binds child tags with an icon, a title, a description and an add button. The description is the
 * str_tag_add_num resource formatted with the tag's addNum, and the add button's selected state
 * follows checkStatus.
 */
package com.tv.detv.module_person_home.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.TagsChildObj;
import com.tv.detv.util.GlideUtil;

public class TagRightAdapter extends BaseQuickAdapter<TagsChildObj.DataDTO, BaseViewHolder> {

    public TagRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagsChildObj.DataDTO item) {
        AppCompatImageView ivTagImg = (AppCompatImageView) helper.getView(R.id.ivTagImg);
        GlideUtil.setImgUrl(item.getIcon(),ivTagImg);
        helper.setText(R.id.tvTagTitle, item.getLabel());
        // addNum fills the placeholder of the formatted resource string through getString with
        // format arguments.
        helper.setText(R.id.tvTagDesc, getContext().getResources().getString(R.string.str_tag_add_num, item.getAddNum()));
        // The selected state is set on every bind, so a recycled row reflects the current tag's
        // check status.
        helper.getView(R.id.ivAdd).setSelected(item.isCheckStatus());
    }
}
