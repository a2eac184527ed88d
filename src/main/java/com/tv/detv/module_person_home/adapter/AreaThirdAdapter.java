/*
 * Binds the third-level area entries to one name field, using the Chinese name when the cached
 * language is zh_CN and the English name otherwise.
 */
package com.tv.detv.module_person_home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.AreaCTO;

public class AreaThirdAdapter extends BaseQuickAdapter<AreaCTO, BaseViewHolder> {
    /**
     * Set once at construction, so rebinding never picks up a later language change.
     */
    private boolean isChina = false;

    public AreaThirdAdapter(int layoutResId) {
        super(layoutResId);
        String language = UserInfoCache.getLanguage();
        isChina = TextUtils.equals("zh_CN",language);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaCTO item) {
        if(isChina){
            helper.setText(R.id.tvChildName,item.getCn());
        }else{
            helper.setText(R.id.tvChildName,item.getEn());
        }
    }
}
