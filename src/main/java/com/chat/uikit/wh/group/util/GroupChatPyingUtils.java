/*
 * Stateless singleton with helpers for contact lists: two checks on a string's first character (an
 * ASCII letter, or a digit as Character.isDigit sees it) and an in-place sort of FriendEntityUi
 * items by their pying value. Null or empty text fails both checks.
 */
package com.chat.uikit.wh.group.util;

import android.text.TextUtils;

import com.chat.uikit.wh.group.bean.FriendEntityUi;

import java.util.Collections;
import java.util.List;

/**
 * Sorting of contacts by the pinyin of their names (FriendEntityUi.pying).
 */
public class GroupChatPyingUtils {
    private GroupChatPyingUtils() {
    }

    private static class GroupChatPyingUtilsBinder {
        private static final GroupChatPyingUtils instance = new GroupChatPyingUtils();
    }

    public static GroupChatPyingUtils getInstance() {
        return GroupChatPyingUtilsBinder.instance;
    }

    public boolean isStartNum(String text) {
        // Character.isDigit accepts any Unicode digit, so a full-width digit also counts here,
        // while isStartLetter takes only ASCII A–Z and a–z.
        return !TextUtils.isEmpty(text) && Character.isDigit(text.charAt(0));
    }

    public boolean isStartLetter(String text) {
        if (TextUtils.isEmpty(text)) return false;
        char c = text.charAt(0);
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    /**
     * Sorts by pinyin, in place.
     */
    public void sortListBasic(List<FriendEntityUi> list) {
        // String.valueOf turns a null pying into the text "null", which is then sorted as text
        // instead of throwing. compareTo compares UTF-16 code units, so uppercase comes before
        // lowercase ("Z" before "a"). Collections.sort is stable, so items with equal pying keep
        // their order.
        Collections.sort(list, (a, b) -> String.valueOf(a.getPying()).compareTo(String.valueOf(b.getPying())));
    }
}
