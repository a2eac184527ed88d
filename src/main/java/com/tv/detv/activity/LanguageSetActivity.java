/*
 * Lets the user pick the app language from a list of rows, each with its own check icon. initData
 * reads the stored language type and shows the matching check. Each row click shows its check,
 * sets selectedLanguage and, except for follow-system, saves a locale string to UserInfoCache.
 * setLanguageUpdate then closes the tracked activities, applies the type through MultiLanguageUtil
 * and starts MainActivity in a fresh task. The type codes used here are 0 for follow-system, 1 for
 * the English row and 2 to 9 for the other rows.
 */
package com.tv.detv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityLanguageSetBinding;
import com.tv.detv.module_language.MultiLanguageUtil;
import com.tv.detv.util.AppActivityManager;

/**
 * 语言设置
 */
public class LanguageSetActivity extends BaseActivity<ActivityLanguageSetBinding> {

    /**
     * Defaults to 0 (follow-system). Every click handler assigns it before calling
     * setLanguageUpdate, which passes it to updateLanguage.
     */
    private int selectedLanguage = 0;
    /**
     * Read once in initData, only to choose which check icon starts out visible.
     */
    private int savedLanguageType;

    @Override
    protected ActivityLanguageSetBinding getViewBinding() {
        return ActivityLanguageSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        savedLanguageType = MultiLanguageUtil.getInstance().getLanguageType(this);
        // Types 0 and 2 to 9 each have their own branch. Type 1 and any unlisted value fall
        // through to the English check, so a stored 1 and a stored 12 both end in
        // setEnglishVisible.
        if (savedLanguageType == 0) {
            setFollowSytemVisible();
        } else if (savedLanguageType == 2) {
            setSimplifiedVisible();
        } else if (savedLanguageType == 3) {
            setHWVisible();
        } else if (savedLanguageType == 4) {
            setJapVisible();
        } else if (savedLanguageType == 5) {
            setYNYVisible();
        } else if (savedLanguageType == 6) {
            setTGYVisible();
        } else if (savedLanguageType == 7) {
            setMSVisible();
        } else if (savedLanguageType == 8) {
            setIDVisible();
        }else if(savedLanguageType == 9) {
            setMYVisible();
        } else {
            setEnglishVisible();
        }
    }

    @Override
    protected void initEvent() {
        //返回
        mBinding.ivBack.setOnClickListener(v -> finish());

        //跟随系统
        mBinding.rlFollowSystem.setOnClickListener(v -> {
            // Follow-system is the only row that does not call saveLanguage, so any locale string
            // saved earlier stays in UserInfoCache.
            setFollowSytemVisible();
            selectedLanguage = 0;
            setLanguageUpdate();
        });

        //简体中文
        mBinding.rlSimplifiedChinese.setOnClickListener(v -> {
            setSimplifiedVisible();
            selectedLanguage = 2;
            // Every row except follow-system saves a locale string and passes the matching type
            // code. Here that is "zh_CN" with type 2.
            UserInfoCache.saveLanguage("zh_CN");
            setLanguageUpdate();
        });

        //English
        mBinding.rlEnglish.setOnClickListener(v -> {
            setEnglishVisible();
            // English uses type 1. This is the value that initData reaches only through its final
            // else branch.
            selectedLanguage = 1;
            UserInfoCache.saveLanguage("en_US");
            setLanguageUpdate();
        });

        //韩语
        mBinding.rlHy.setOnClickListener(v -> {
            setHWVisible();
            selectedLanguage = 3;
            UserInfoCache.saveLanguage("ko_KR");
            setLanguageUpdate();
        });
        //日语
        mBinding.rlRby.setOnClickListener(v -> {
            setJapVisible();
            selectedLanguage = 4;
            UserInfoCache.saveLanguage("ja_JP");
            setLanguageUpdate();
        });
        //越南
        mBinding.rlYny.setOnClickListener(v -> {
            setYNYVisible();
            selectedLanguage = 5;
            UserInfoCache.saveLanguage("vi_VN");
            setLanguageUpdate();
        });
        //泰国
        mBinding.rlTgy.setOnClickListener(v -> {
            setTGYVisible();
            selectedLanguage = 6;
            UserInfoCache.saveLanguage("th_TH");
            setLanguageUpdate();
        });
        //马来语
        mBinding.rlMs.setOnClickListener(v -> {
            setMSVisible();
            selectedLanguage = 7;
            UserInfoCache.saveLanguage("ms_MY");
            setLanguageUpdate();
        });
        //印尼
        mBinding.rlId.setOnClickListener(v -> {
            setIDVisible();
            selectedLanguage = 8;
            UserInfoCache.saveLanguage("id_ID");
            setLanguageUpdate();
        });
        //缅甸
        mBinding.rlMY.setOnClickListener(v -> {
            setMYVisible();
            selectedLanguage = 9;
            UserInfoCache.saveLanguage("my_MM");
            setLanguageUpdate();
        });
    }

    //刷新语言
    private void setLanguageUpdate() {
        // The tracked activities are closed before the new language is applied. MainActivity is
        // then started with CLEAR_TASK, so every screen is rebuilt under the updated language.
        AppActivityManager.getInstance().finishAllActivity();
        MultiLanguageUtil.getInstance().updateLanguage(this, selectedLanguage);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK empties the existing task before MainActivity starts, so the back stack holds
        // only the new MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //跟随系统
    private void setFollowSytemVisible() {
        // Each set...Visible method makes exactly one of the ten check icons visible and hides the
        // other nine. Adding a language needs a new icon line in every one of these methods.
        mBinding.ivFollowsystem.setVisibility(View.VISIBLE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //简体中文
    private void setSimplifiedVisible() {
        // Shows only the check for the row saved as "zh_CN" (type 2).
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.VISIBLE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //English
    private void setEnglishVisible() {
        // Shows only the English check. initData also uses it for any stored type it does not
        // list.
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.VISIBLE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //韩语
    private void setHWVisible() {
        // Shows only the check for the row saved as "ko_KR" (type 3).
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.VISIBLE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //日本
    private void setJapVisible() {
        // Shows only the check for the row saved as "ja_JP" (type 4).
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.VISIBLE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //越南
    private void setYNYVisible() {
        // Shows only the check for the row saved as "vi_VN" (type 5).
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.VISIBLE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //泰国
    private void setTGYVisible() {
        // Shows only the check for the row saved as "th_TH" (type 6).
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.VISIBLE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //马来语
    private void setMSVisible() {
        // Shows only the check for the row saved as "ms_MY" (type 7).
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.VISIBLE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.GONE);
    }

    //印尼
    private void setIDVisible() {
        // Shows only the check for the row saved as "id_ID" (type 8).
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.VISIBLE);
        mBinding.ivMy.setVisibility(View.GONE);
    }
    //缅甸
    private void setMYVisible() {
        // Shows only the check for the row saved as "my_MM" (type 9), the highest type handled in
        // initData.
        mBinding.ivFollowsystem.setVisibility(View.GONE);
        mBinding.ivSimplifiedChinese.setVisibility(View.GONE);
        mBinding.ivEnglish.setVisibility(View.GONE);
        mBinding.ivHy.setVisibility(View.GONE);
        mBinding.ivRby.setVisibility(View.GONE);
        mBinding.ivYny.setVisibility(View.GONE);
        mBinding.ivTgy.setVisibility(View.GONE);
        mBinding.ivMs.setVisibility(View.GONE);
        mBinding.ivId.setVisibility(View.GONE);
        mBinding.ivMy.setVisibility(View.VISIBLE);
    }
}
