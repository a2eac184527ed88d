/*
 * Binds city entries to one name field, choosing the Chinese name when the cached language is
 * zh_CN and the English name otherwise.
 */
package com.tv.detv.module_person_home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.AreaCityCTO;

public class AreaSecondAdapter extends BaseQuickAdapter<AreaCityCTO, BaseViewHolder> {
    /**
     * Decided once in the constructor; any other language, or none, gives the English names.
     */
    private boolean isChina = false;

    public AreaSecondAdapter(int layoutResId) {
        super(layoutResId);
        String language = UserInfoCache.getLanguage();
        isChina = TextUtils.equals("zh_CN",language);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaCityCTO item) {
        if(isChina){
            helper.setText(R.id.tvChildName,item.getCn());
        }else{
            helper.setText(R.id.tvChildName,item.getEn());
        }
    }
}
