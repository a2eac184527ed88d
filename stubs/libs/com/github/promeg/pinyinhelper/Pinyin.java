// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin): each Han character becomes its pinyin in capitals,
// through the framework's ICU transliterator; other characters stay as they are; the parts are joined by separator.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public class Pinyin {
    private static Transliterator sHanToAscii;

    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) return str;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (i > 0) sb.append(separator);
            sb.append(Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN
                    ? hanToAscii().transliterate(String.valueOf(c)).toUpperCase() : String.valueOf(c));
        }
        return sb.toString();
    }

    private static synchronized Transliterator hanToAscii() {
        if (sHanToAscii == null) sHanToAscii = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return sHanToAscii;
    }
}
