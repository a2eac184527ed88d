package com.chat.base.views.sidebar.listener;

public interface OnQuickSideBarTouchListener {
    /**
     * The letter under the finger changed; y is the letter's centre in the side bar.
     */
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
