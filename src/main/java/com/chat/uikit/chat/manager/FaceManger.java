package com.chat.uikit.chat.manager;

import com.chat.base.endpoint.entity.ChatFunctionMenu;

/**
 * The chat's panels of functions.
 */
public class FaceManger {
    /**
     * A tap on a cell of the "more" panel.
     */
    public interface IFuncListener {
        void onFuncLick(ChatFunctionMenu chatFunctionMenu);
    }
}
