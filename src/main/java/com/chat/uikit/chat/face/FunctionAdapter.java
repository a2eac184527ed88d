/*
 * Binds function menu items into grid cells made of an icon and a label. Each cell's content
 * layout gets half of the height passed in by the page adapter.
 */
package com.chat.uikit.chat.face;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.endpoint.entity.ChatFunctionMenu;
import com.chat.uikit.R;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<ChatFunctionMenu, BaseViewHolder> {
    int  height;
    public FunctionAdapter(List<ChatFunctionMenu> data,int height) {
        super(R.layout.item_function_layout, data);
        this.height = height;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatFunctionMenu chatFunctionMenu) {
        baseViewHolder.setImageResource(R.id.functionIv, chatFunctionMenu.imgResourceID);
        baseViewHolder.setText(R.id.functionNameTv, chatFunctionMenu.text);
        LinearLayout contentLayout = baseViewHolder.getView(R.id.contentLayout);
        ViewGroup.LayoutParams lp= contentLayout.getLayoutParams();
        // Halving the height lets two rows share the page height. For example, a height of 520 px
        // gives each cell's content 260 px.
        lp.height = height / 2;
    }
}
