/*
 * setFunctions splits the menu list into pages and hands them to the view pager's adapter. With
 * them goes a click callback that hides the panel before passing the menu on. toggle shows or
 * hides the panel.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.chat.base.endpoint.entity.ChatFunctionMenu;
import com.chat.uikit.chat.face.FunctionViewPageAdapter;
import com.chat.uikit.chat.manager.FaceManger;
import com.chat.uikit.databinding.PanelFunctionLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's "more" panel: pages of eight function cells (image, video, location…). Hidden until shown.
 */
public class ChatMorePanel extends FrameLayout {
    private final PanelFunctionLayoutBinding binding;

    public ChatMorePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PanelFunctionLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public void setFunctions(List<ChatFunctionMenu> menus, FaceManger.IFuncListener listener) {
        List<List<ChatFunctionMenu>> pages = new ArrayList<>();
        // Splits into slices of eight: 19 menus give pages of 8, 8 and 3. Each subList is a view
        // of the caller's list, so that list must keep its size while the pages are in use.
        for (int i = 0; i < menus.size(); i += 8) {
            pages.add(menus.subList(i, Math.min(menus.size(), i + 8)));
        }
        // The pager's height from the layout is handed to the adapter with the pages.
        int height = binding.viewPage.getLayoutParams().height;
        binding.viewPage.setAdapter(new FunctionViewPageAdapter(getContext(), pages, height, menu -> {
            // Hides the panel first, so the chosen function starts with the panel already closed.
            setVisibility(GONE);
            listener.onFuncLick(menu);
        }));
    }

    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
