/*
 * Holds the constants for language choices. The ints are the choice stored under "save_language",
 * and 0 means follow the device. The strings are language_COUNTRY tags handed to
 * UserInfoCache.saveLanguage.
 */
package com.tv.detv.module_language;

public class LanguageType {

    /**
     * Stored when the user has chosen nothing, so the device locale decides the language.
     */
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;
    //韩文
    public static final int LANGUAGE_HW = 3;
    //日文
    public static final int LANGUAGE_JAP = 4;

    //越南
    public static final int LANGUAGE_VN = 5;
    //泰文
    public static final int LANGUAGE_TH = 6;
    //马来
    public static final int LANGUAGE_MS = 7;
    //印尼
    public static final int LANGUAGE_ID = 8;
    //缅甸
    public static final int LANGUAGE_MY = 9;

    /**
     * Tags in language_COUNTRY form; each int choice from 1 to 9 has a matching tag here.
     */
    public final static String ZH_CN = "zh_CN";


    public final static String EN_US = "en_US";
     //韩文
    public final static String KO_KR = "ko_KR";
    //日文
    public final static String JA_JP = "ja_JP";

    //越南文
    public final static String VI_VN = "vi_VN";
    //泰文
    public final static String TH_TH = "th_TH";
    //马来文
    public final static String MS_MY = "ms_MY";

    //印尼文
    public final static String ID_ID = "id_ID";

    //缅甸
    public final static String MY_MM = "my_MM";


}
