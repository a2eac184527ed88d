/*
 * Lists areas grouped under letter headers. A row shows its header and divider only when its
 * first-letter value differs from the previous row's, so the data must be sorted by that value for
 * each letter to appear once. Names are shown in Chinese when the cached language is zh_CN and in
 * English otherwise.
 */
package com.tv.detv.module_person_home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.module_person_home.module.AreaData;

public class AreaChooseAdapter extends BaseQuickAdapter<AreaData, BaseViewHolder> {
    /**
     * Read once in the constructor, so a later language change needs a new adapter.
     */
    private boolean isChina = false;

    public AreaChooseAdapter(int layoutResId) {
        super(layoutResId);
        String language = UserInfoCache.getLanguage();
        isChina = TextUtils.equals("zh_CN",language);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaData item) {
        View vwLine = helper.getView(R.id.vwLine);
        TextView tvAreaFirst = helper.getView(R.id.tvAreaFirst);
        // The index comes from looking the item up in the data, and the row at index 0 always
        // shows its header.
        int position = getItemPosition(item);
        if(position == 0){
            vwLine.setVisibility(View.VISIBLE);
            tvAreaFirst.setVisibility(View.VISIBLE);
            tvAreaFirst.setText(item.getFirstPy());
        }else{
            String firstPy = item.getFirstPy();
            AreaData pItme = getItem(position - 1);
            // For rows with first letters A, A, B, the second A hides its header and divider,
            // while B shows "B" with a divider.
            if (TextUtils.equals(firstPy, pItme.getFirstPy())) {
                tvAreaFirst.setVisibility(View.GONE);
                vwLine.setVisibility(View.GONE);
            }else{
                vwLine.setVisibility(View.VISIBLE);
                tvAreaFirst.setVisibility(View.VISIBLE);
                tvAreaFirst.setText(item.getFirstPy());
            }
        }
        if(isChina){
            helper.setText(R.id.tvAreaName,item.getCn());
        }else{
            helper.setText(R.id.tvAreaName,item.getEn());
        }
    }
}
