/*
 * Inflates its layout into itself and wires a horizontal tool-bar list, then waits for init to
 * supply the menus and the listener that receives sends and tool-bar taps. Until init is called,
 * taps on send and on the tool bar do nothing. The panel never clears the box itself; the caller
 * does that through clearText.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.base.endpoint.entity.ChatToolBarMenu;
import com.chat.uikit.chat.adapter.WKChatToolBarAdapter;
import com.chat.uikit.databinding.WhChatInputLayoutBinding;

import java.util.List;

/**
 * The chat's input: the text box, its send button and the tool bar of icons under it.
 */
public class ChatInputPanel extends LinearLayout {
    private final WhChatInputLayoutBinding binding;
    private final WKChatToolBarAdapter toolBarAdapter = new WKChatToolBarAdapter();

    public interface IInputListener {
        void onSend(String text);

        void onToolBarClick(ChatToolBarMenu menu);
    }

    public ChatInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this vertical LinearLayout makes the inflated root a child of the panel.
        binding = WhChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.toolbarRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.toolbarRecyclerView.setAdapter(toolBarAdapter);
    }

    public void init(List<ChatToolBarMenu> menus, IInputListener listener) {
        toolBarAdapter.setList(menus);
        // Looks up the tapped item at tap time, so the listener always gets the menu shown at that
        // position.
        toolBarAdapter.setOnItemClickListener((adapter, view, position) -> listener.onToolBarClick(toolBarAdapter.getItem(position)));
        // Sends the raw text, untrimmed and possibly empty; any check is up to the listener.
        binding.sendTV.setOnClickListener(v -> listener.onSend(String.valueOf(binding.editText.getText())));
    }

    public void refreshToolBar() {
        // Rebinds the rows after menus are changed in place; the list itself stays the one given
        // to init.
        toolBarAdapter.notifyDataSetChanged();
    }

    public void clearText() {
        binding.editText.setText("");
    }
}
