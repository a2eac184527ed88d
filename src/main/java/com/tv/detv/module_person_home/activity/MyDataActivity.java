/*
 * Profile editing screen. The personal signature is loaded through GetPersonalInfoImpl, with
 * results arriving in infoResult; gender, birthday, height and weight are loaded through
 * GetUserPlayerInfoImpl, with results going to setDataBean. Each row opens a dialog or picker,
 * saves one field through SaveInfoImpl and then fetches the player info again, and the sex,
 * birthday, height and weight rows also update their own text straight away. The introduction row
 * launches EditDataActivity; a RESULT_OK return fetches the personal info again, and result code
 * 2222 reads a chosen area from MMKV. Empty or zero values are shown as the str_edit_dws
 * placeholder text, which the height and weight pickers treat as no value.
 */
package com.tv.detv.module_person_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.baselib.upload.AreaChooseData;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityMyDataBinding;
import com.tv.detv.module_person_home.dialog.ChooseTwoNormalDialog;
import com.tv.detv.module_person_home.impl.GetPersonalInfoImpl;
import com.tv.detv.module_person_home.impl.GetUserPlayerInfoImpl;
import com.tv.detv.module_person_home.impl.SaveInfoImpl;
import com.tv.detv.module_person_home.inner.BirthdayChooseInterface;
import com.tv.detv.module_person_home.inner.PersonalInfoResultInterface;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.tv.detv.module_person_home.module.UserPlayerInfoObj;
import com.tv.detv.module_person_home.server.HomeDataServer;

/**
 * Implements PersonalInfoResultInterface so that GetPersonalInfoImpl can deliver its result to
 * infoResult.
 */
public class MyDataActivity extends BaseActivity<ActivityMyDataBinding> implements PersonalInfoResultInterface {

    /**
     * Latest personal info from infoResult. While it is null, the introduction row opens the
     * editor without an "introduction" extra.
     */
    private PersonalInfoObj.DataDTO obj;
    /**
     * Starting value for the date picker. It is replaced by the picked timestamp each time a
     * birthday is chosen, but not by fetched data.
     */
    private long serverBirthDay = 631123200000L; //默认生日 1990-01-01 00:00 (UTC+8)

    @Override
    protected ActivityMyDataBinding getViewBinding() {
        return ActivityMyDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Two separate requests whose results fill different rows. Nothing here orders them.
        new GetPersonalInfoImpl(this).getPersonInfoHttp(UserInfoCache.getUserId());
        getUserPlayerInfo();
    }

    private void getUserPlayerInfo() {
        new GetUserPlayerInfoImpl(dto -> {
            // A null result is ignored and the rows keep their current text.
            if (dto == null) {
                return;
            }
            setDataBean(dto);
        }).getUserPlayerHttp();
    }

    @Override
    protected void initEvent() {

        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        /**
         * 性别
         */
        mBinding.llAmdSex.setOnClickListener(v -> new ChooseTwoNormalDialog(this, 1,
                position -> {
                    // Maps the dialog position to the saved code: 0 gives 1 (man), 1 gives 2
                    // (woman), and any other position gives 0 without changing the text.
                    int sex = 1;
                    if (position == 0) {
                        mBinding.tvAmdSex.setText(getResources().getString(R.string.str_gender_man));
                    } else if (position == 1) {
                        mBinding.tvAmdSex.setText(getResources().getString(R.string.str_gender_woman));
                        sex = 2;
                    } else {
                        sex = 0;
                    }
                    int finalSex = sex;
                    // The save callback only fetches the player info again. setDataBean then
                    // overwrites the text set above with the server's value.
                    new SaveInfoImpl(info -> {
                        getUserPlayerInfo();
                    }, "gender", String.valueOf(finalSex));
                }
        ).showDialog());

        /**
         * 生日
         */
        mBinding.llAmdBirthday.setOnClickListener(v -> {
            // The picker opens at serverBirthDay and returns a timestamp, which is kept for the
            // next opening, and a formatted string, which is shown and saved.
            HomeDataServer.getInstance().showDatePickerView(this, serverBirthDay, new BirthdayChooseInterface() {
                @Override
                public void birthDayResult(long stamp, String birthday) {
                    serverBirthDay = stamp;
                    mBinding.tvAmdBirthday.setText(birthday);
                    new SaveInfoImpl(info -> {
                        getUserPlayerInfo();
                    }, "birthday", birthday);
                }
            });
        });

        /**
         * 身高
         */
        mBinding.llAmdHeight.setOnClickListener(v -> {
            String value = mBinding.tvAmdHeight.getText().toString().trim();
            // The placeholder text becomes an empty string so the picker receives no initial
            // value.
            if (getResources().getString(R.string.str_edit_dws).equals(value)) {
                value = "";
            }
            HomeDataServer.getInstance().showHeightPickerView(this, 1, value, (type, str) -> {
                // Type 1 is height. The callback is ignored unless it reports the same type, and
                // the unit label is shown once a value is picked.
                if (type == 1) {
                    mBinding.tvAmdHeight.setText(str);
                    mBinding.tvAmdSgDw.setVisibility(View.VISIBLE);
                    new SaveInfoImpl(info -> {
                        getUserPlayerInfo();
                    }, "height", str);
                }
            });
        });

        /**
         * 体重
         */
        mBinding.llAmdWeight.setOnClickListener(v -> {
            String value = mBinding.tvAmdWeight.getText().toString().trim();
            if (getResources().getString(R.string.str_edit_dws).equals(value)) {
                value = "";
            }
            HomeDataServer.getInstance().showHeightPickerView(this, 2, value, (type, str) -> {
                // Type 2 is weight. The same rule as the height row applies.
                if (type == 2) {
                    mBinding.tvAmdWeight.setText(str);
                    mBinding.tvAmdTzDw.setVisibility(View.VISIBLE);
                    new SaveInfoImpl(info -> {
                        getUserPlayerInfo();
                    }, "weight", str);
                }
            });
        });

        /**
         * 个人介绍
         */
        mBinding.llAmdGrJs.setOnClickListener(v -> {
            Intent intent = new Intent(this, EditDataActivity.class);
            // The current signature is passed as "introduction" only when it is non-empty, and the
            // row text is refreshed from obj at the same time.
            if (obj != null && !TextUtils.isEmpty(obj.getSignature())) {
                mBinding.tvAmdGrjs.setText(getStr(obj.getSignature()));
                intent.putExtra("introduction", obj.getSignature());
            }
            // The editor's result arrives in onLaunchResult.
            mActivityForResultLaunch.launch(intent);
        });
    }


    @Override
    public void infoResult(PersonalInfoObj.DataDTO data, String errorMsg) {
        // Null data leaves both the row and obj unchanged. errorMsg is not read.
        if (data == null) {
            return;
        }
        // An empty signature shows the placeholder.
        mBinding.tvAmdGrjs.setText(getStr(data.getSignature()));
        obj = data;
    }

    /**
     * Returns the placeholder string for null or empty input, and otherwise returns the input
     * unchanged.
     */
    private String getStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return Utils.getApp().getResources().getString(R.string.str_edit_dws);
        } else {
            return str;
        }
    }


    private void setDataBean(UserPlayerInfoObj.DataDTO dataDTO) {
        // Gender 0 shows the placeholder, 1 shows man and any other value shows woman. An empty
        // birthday and a height or weight of 0 also show the placeholder.
        if (dataDTO.getGender() == 0) {
            mBinding.tvAmdSex.setText(Utils.getApp().getResources().getString(R.string.str_edit_dws));
        } else if (dataDTO.getGender() == 1) {
            mBinding.tvAmdSex.setText(Utils.getApp().getResources().getString(R.string.str_gender_man));
        } else {
            mBinding.tvAmdSex.setText(Utils.getApp().getResources().getString(R.string.str_gender_woman));
        }
        if (TextUtils.isEmpty(dataDTO.getBirthday())) {
            mBinding.tvAmdBirthday.setText(Utils.getApp().getResources().getString(R.string.str_edit_dws));
        } else {
            mBinding.tvAmdBirthday.setText(dataDTO.getBirthday());
        }
        if (dataDTO.getHeight() == 0) {
            mBinding.tvAmdHeight.setText(Utils.getApp().getResources().getString(R.string.str_edit_dws));
        } else {
            mBinding.tvAmdHeight.setText(String.valueOf(dataDTO.getHeight()));
        }
        if (dataDTO.getWeight() == 0) {
            mBinding.tvAmdWeight.setText(Utils.getApp().getResources().getString(R.string.str_edit_dws));
        } else {
            mBinding.tvAmdWeight.setText(String.valueOf(dataDTO.getWeight()));
        }
    }

    @Override
    protected boolean useActivityLaunch() {
        return true;
    }

    @Override
    protected void onLaunchResult(ActivityResult result) {
        super.onLaunchResult(result);
        // RESULT_OK from the editor fetches the personal info again, so the new signature appears
        // through infoResult.
        if (result.getResultCode() == RESULT_OK) {
            new GetPersonalInfoImpl(this).getPersonInfoHttp(UserInfoCache.getUserId());
        } else if (result.getResultCode() == 2222) {
            String dataString = MMKV.defaultMMKV().decodeString("USER_CHOOSE_ADDRESS", "");
            if (!TextUtils.isEmpty(dataString)) {
                AreaChooseData dataObject = GsonUtils.fromJson(dataString, AreaChooseData.class);
                if (dataObject == null) {
                    return;
                }

                // Picks one name by language: zh_CN uses the Cn fields and every other language
                // uses the En fields. It takes the city when county, province and city are all
                // set, otherwise the province when county and province are set, otherwise the
                // county or an empty string. For example, county and province set with an empty
                // city gives the province.
                String area;
                if (TextUtils.equals("zh_CN", UserInfoCache.getLanguage())) {
                    if (TextUtils.isEmpty(dataObject.getCountyCn()) || TextUtils.isEmpty(dataObject.getProvinceCn()) || TextUtils.isEmpty(dataObject.getCityCn())) {
                        if (TextUtils.isEmpty(dataObject.getCountyCn()) || TextUtils.isEmpty(dataObject.getProvinceCn())) {
                            area = TextUtils.isEmpty(dataObject.getCountyCn()) ? "" : dataObject.getCountyCn();
                        } else {
                            area = dataObject.getProvinceCn();
                        }
                    } else {
                        area = dataObject.getCityCn();
                    }
                } else {
                    if (TextUtils.isEmpty(dataObject.getCountyEn()) || TextUtils.isEmpty(dataObject.getProvinceEn()) || TextUtils.isEmpty(dataObject.getCityEn())) {
                        if (TextUtils.isEmpty(dataObject.getCountyEn()) || TextUtils.isEmpty(dataObject.getProvinceEn())) {
                            area = TextUtils.isEmpty(dataObject.getCountyEn()) ? "" : dataObject.getCountyEn();
                        } else {
                            area = dataObject.getProvinceEn();
                        }
                    } else {
                        area = dataObject.getCityEn();
                    }
                }
            }
        }
    }
}
