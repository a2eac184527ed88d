/*
 * Turns the stored integer language choice into a Locale and applies it to the process default and
 * to resources. saveSystemCurrentLanguage records the device's first preferred locale in the
 * singleton. getLanguageLocale returns that locale when the choice is follow-system, and English
 * when nothing has been recorded, so recording should happen first. updateLanguage stores a new
 * choice, reapplies the configuration and posts an OnChangeLanguageEvent on the default EventBus.
 * attachBaseContext gives back a Context built with the chosen locale. In follow-system mode, both
 * lookups also write a language tag to UserInfoCache.
 */
package com.tv.detv.module_language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MultiLanguageUtil {

    /**
     * Preferences key under which the int choice from LanguageType is kept.
     */
    private final static String SAVE_LANGUAGE = "save_language";
    private static MultiLanguageUtil instance;
    /**
     * Stays English until saveSystemCurrentLanguage replaces it with the device locale.
     */
    private Locale mCurrentSystemLocal = Locale.ENGLISH;

    private MultiLanguageUtil() {}

    /**
     * The second null check inside the lock keeps two threads that both saw null from creating two
     * instances.
     */
    public static MultiLanguageUtil getInstance() {
        if(instance == null) {
            synchronized(MultiLanguageUtil.class) {
                if(instance == null) {
                    instance = new MultiLanguageUtil();
                }
            }
        }
        return instance;
    }

    //获取选择的语言
    public Locale getLanguageLocale(Context context) {

        // An absent key reads as follow-system.
        int languageType = CommSharedUtil.getInstance(context).getInt(SAVE_LANGUAGE, LanguageType.LANGUAGE_FOLLOW_SYSTEM);

        Locale languageLocale = Locale.ENGLISH;
        // Example: stored 0 with a recorded device locale of ja_JP returns ja_JP unchanged.
        if (languageType == LanguageType.LANGUAGE_FOLLOW_SYSTEM) {
            languageLocale = mCurrentSystemLocal;
        } else {
            if (languageType == LanguageType.LANGUAGE_CHINESE_SIMPLIFIED) {
                languageLocale = Locale.SIMPLIFIED_CHINESE;
            } else if (languageType == LanguageType.LANGUAGE_EN) {
                languageLocale = Locale.ENGLISH;
            }else if(languageType == LanguageType.LANGUAGE_HW){
                languageLocale = Locale.KOREA;
            }else if(languageType == LanguageType.LANGUAGE_JAP){
                languageLocale = Locale.JAPAN;
            }else if(languageType == LanguageType.LANGUAGE_VN){
                // Vietnamese, Thai, Malay, Indonesian and Burmese are built from the language code
                // alone, with no country.
                languageLocale = new Locale("vi");
            }else if(languageType == LanguageType.LANGUAGE_TH){
                languageLocale = new Locale("th");
            }else if(languageType == LanguageType.LANGUAGE_MS){
                languageLocale = new Locale("ms");
            }else if (languageType == LanguageType.LANGUAGE_ID){
                languageLocale = new Locale("id") ;
            }else if (languageType == LanguageType.LANGUAGE_MY){
                languageLocale = new Locale("my") ;
            } else {
                // Any unknown stored value, such as 42, falls back to English.
                languageLocale =Locale.ENGLISH;
            }
        }
        int typeLanguage = languageType;
        // Only follow-system mode writes a tag, so an explicit choice leaves UserInfoCache as it
        // was. Example: a device locale of zh_TW has language "zh", so "zh_CN" is saved.
        if(typeLanguage == LanguageType.LANGUAGE_FOLLOW_SYSTEM) {
            String language = languageLocale.getLanguage();
            if(language.equals("zh")) {
                UserInfoCache.saveLanguage(LanguageType.ZH_CN);
                setServerLanguage(LanguageType.ZH_CN);
            }else if(language.equals("ja")) {
                UserInfoCache.saveLanguage(LanguageType.JA_JP);
                setServerLanguage(LanguageType.JA_JP);
            }else if(language.equals("ko")) {
                UserInfoCache.saveLanguage(LanguageType.KO_KR);
                setServerLanguage(LanguageType.KO_KR);
            }else if(language.equals("vi")) {
                UserInfoCache.saveLanguage(LanguageType.VI_VN);
                setServerLanguage(LanguageType.VI_VN);
            }else if(language.equals("th")) {
                UserInfoCache.saveLanguage(LanguageType.TH_TH);
                setServerLanguage(LanguageType.TH_TH);
            }else if(language.equals("ms")) {
                UserInfoCache.saveLanguage(LanguageType.MS_MY);
                setServerLanguage(LanguageType.MS_MY);
            }else if (language.equals("id")){//ID
                UserInfoCache.saveLanguage(LanguageType.ID_ID);
                setServerLanguage(LanguageType.ID_ID);
            }else if (language.equals("my")){//MyanMar--MY
                UserInfoCache.saveLanguage(LanguageType.MY_MM);
                setServerLanguage(LanguageType.MY_MM);
            }else {
                // Any other device language, such as "fr", is saved as en_US.
                UserInfoCache.saveLanguage(LanguageType.EN_US);
                setServerLanguage(LanguageType.EN_US);
            }
        }
        return languageLocale;
    }


    //记录当前的系统语言
    public void saveSystemCurrentLanguage(Context context) {
        // Any exception is printed and swallowed; the recorded locale then keeps its earlier value
        // if the failure came before the assignment.
        try {
            // Takes the first entry of the device's preferred-locale list.
            Locale current = LocaleList.getDefault().get(0);
            mCurrentSystemLocal = current;

            MMKV mmkv = MMKV.defaultMMKV();
            String appLanguage = mmkv.decodeString("APP_LANGUAGE");
            // A tag is written only when the MMKV value "APP_LANGUAGE" is null or empty. Otherwise
            // the recorded locale changes but UserInfoCache does not.
            if (TextUtils.isEmpty(appLanguage)){ //未设置过语言
                String language = mCurrentSystemLocal.getLanguage();
                // Uses the same language-to-tag mapping as the follow-system branch of
                // getLanguageLocale.
                switch (language){
                    case "zh":
                        UserInfoCache.saveLanguage(LanguageType.ZH_CN);
                        setServerLanguage(LanguageType.ZH_CN);
                        break;
                    case "ja":
                        UserInfoCache.saveLanguage(LanguageType.JA_JP);
                        setServerLanguage(LanguageType.JA_JP);
                        break;
                    case "ko":
                        UserInfoCache.saveLanguage(LanguageType.KO_KR);
                        setServerLanguage(LanguageType.KO_KR);
                        break;
                    case "vi":
                        UserInfoCache.saveLanguage(LanguageType.VI_VN);
                        setServerLanguage(LanguageType.VI_VN);
                        break;
                    case "th":
                        UserInfoCache.saveLanguage(LanguageType.TH_TH);
                        setServerLanguage(LanguageType.TH_TH);
                        break;
                    case "ms":
                        UserInfoCache.saveLanguage(LanguageType.MS_MY);
                        setServerLanguage(LanguageType.MS_MY);
                        break;
                    case "id":
                        UserInfoCache.saveLanguage(LanguageType.ID_ID);
                        setServerLanguage(LanguageType.ID_ID);
                        break;
                    case "my":
                        UserInfoCache.saveLanguage(LanguageType.MY_MM);
                        setServerLanguage(LanguageType.MY_MM);
                        break;
                    default:
                        UserInfoCache.saveLanguage(LanguageType.EN_US);
                        setServerLanguage(LanguageType.EN_US);
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //设置语言
    public void updateLanguage(Context context, int type) {
        // Saving must come first because setConfiguration reads the stored choice back through
        // getLanguageLocale. The event is posted last, after the resources already carry the new
        // locale.
        CommSharedUtil.getInstance(context).putInt(SAVE_LANGUAGE, type);
        setConfiguration(context);
        EventBus.getDefault().post(new OnChangeLanguageEvent(type));
    }

    //获取选择的语言
    public int getLanguageType(Context context) {
        // Each branch returns the stored value itself, so the result is the saved int, or 0 when
        // none is stored.
        int languageType = CommSharedUtil.getInstance(context).getInt(SAVE_LANGUAGE, LanguageType.LANGUAGE_FOLLOW_SYSTEM);
        if (languageType == LanguageType.LANGUAGE_CHINESE_SIMPLIFIED) {
            return LanguageType.LANGUAGE_CHINESE_SIMPLIFIED;
        } else if (languageType == LanguageType.LANGUAGE_FOLLOW_SYSTEM) {
            return LanguageType.LANGUAGE_FOLLOW_SYSTEM;
        } else {
            return languageType;
        }
    }


    private void setServerLanguage(String language_app) {
    }

    /**
     * app语言必须跟系统语言一致，防止因为多语言Resource资源出现崩溃问题
     *
     * @param context
     */
    public void setConfiguration(Context context) {
        // A null Context returns with no change to the locale or the resources.
        if (context == null) return;
        Context applicationContext = context.getApplicationContext();
        // Resolving through the application context reads the same preferences file as every other
        // caller.
        Locale sysLocale = getLanguageLocale(applicationContext);
        // Sets the JVM default locale, which locale-dependent formatting uses when no locale is
        // given.
        Locale.setDefault(sysLocale);
        Configuration configuration = applicationContext.getResources().getConfiguration();
        configuration.setLocale(sysLocale);
        context.createConfigurationContext(configuration);
        Resources resources = applicationContext.getResources();
        // Pushes the locale into the application's shared Resources in place, so resources looked
        // up through it afterwards use the new language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }

    //切换所需要设置的语言
    //所有Activity的attachBaseContext需要重写下
    public static Context attachBaseContext(Context context) {
        // Meant to wrap the base Context of each Activity so its resources use the chosen
        // language.
        return updateResources(context);
    }

    private static Context updateResources(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // This may also write a tag to UserInfoCache when the choice is follow-system.
        Locale locale = MultiLanguageUtil.getInstance().getLanguageLocale(context);
        LocaleList localeList = new LocaleList(locale);
        // Makes a one-entry list holding only the chosen locale the process default list.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        configuration.setLocale(locale);
        // Returns a new Context built from the changed configuration; the caller must use it for
        // the locale to take effect.
        return context.createConfigurationContext(configuration);
    }
}
