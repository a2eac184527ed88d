/*
 * Lists the languages to pick from, marks as selected the row whose language type matches the one
 * given to the constructor, and draws a divider under every row but the last.
 */
package com.tv.detv.adapter.playshort;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tv.detv.R;
import com.tv.detv.module_im.bean.LanguageObj;

import java.util.List;

public class LanguageSwitchAdapter extends BaseQuickAdapter<LanguageObj, BaseViewHolder> {

    /** The language type being played; its row shows as chosen. */
    private final String mCurrent;

    public LanguageSwitchAdapter(List<LanguageObj> data, String current) {
        super(R.layout.item_short_play_language, data);
        mCurrent = current;
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageObj item) {
        helper.setText(R.id.contentTv, item.getLanguageName());
        // The match ignores case, so a current type of "EN" selects the row of type "en"; a null
        // current type selects no row.
        helper.getView(R.id.contentTv).setSelected(item.getLanguageType().equalsIgnoreCase(mCurrent));
        // getItemPosition looks the item up in the data, so with three rows only the rows at
        // positions 0 and 1 show the line.
        helper.setVisible(R.id.vwLine, getItemPosition(item) != getData().size() - 1);
    }
}
