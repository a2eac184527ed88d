/*
 * A singleton that builds the index-bar letters, plus a static helper that turns an HTML fragment
 * into plain text without needing the instance.
 */
package com.chat.uikit.utils;

import android.text.Html;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The letters of an index bar (A to Z, then "#"), and the text of an HTML fragment.
 */
public class CharacterParser {
    private CharacterParser() {
    }

    private static class CharacterParserBinder {
        private static final CharacterParser instance = new CharacterParser();
    }

    public static CharacterParser getInstance() {
        return CharacterParserBinder.instance;
    }

    public List<String> getList() {
        List<String> list = new ArrayList<>();
        // Builds a new list of 27 entries on each call (26 letters, then "#"), so a caller may
        // change it freely.
        for (char c = 'A'; c <= 'Z'; c++) {
            list.add(String.valueOf(c));
        }
        list.add("#");
        return list;
    }

    public static String extractTextFromHtml(String html) {
        // Null or empty input gives "" without parsing. Otherwise tags are dropped, entities are
        // decoded and the outer whitespace is trimmed.
        if (TextUtils.isEmpty(html)) return "";
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
