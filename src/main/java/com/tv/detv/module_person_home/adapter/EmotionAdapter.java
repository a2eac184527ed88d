/*
 * Binds each emotion option to a row by showing its label text.
 */
package com.tv.detv.module_person_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.EmotionObj;

public class EmotionAdapter extends BaseQuickAdapter<EmotionObj.DataDTO, BaseViewHolder> {
    public EmotionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmotionObj.DataDTO item) {
        helper.setText(R.id.tvName,item.getLabel());
    }
}
