/*
 * Lists WeightOrHeightObj items, writing each item's getDataStr text into the tvDwHDataStr view of
 * the layout given to the constructor.
 */
package com.tv.detv.module_person_home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.WeightOrHeightObj;

public class WeightOrHeightAdapter extends BaseQuickAdapter<WeightOrHeightObj, BaseViewHolder> {


    public WeightOrHeightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeightOrHeightObj item) {
        helper.setText(R.id.tvDwHDataStr, item.getDataStr());
    }
}
