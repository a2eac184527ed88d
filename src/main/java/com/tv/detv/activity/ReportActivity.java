/*
 * Lets the user file a report against another user or item. On open it loads the complaint types
 * from the server into a tag layout. The user toggles types, may type a note whose length is shown
 * against 300, and may pick one image before submitting. The selected state is kept on the loaded
 * type objects in mList, which both the tag layout and the submit handler read. Without an image
 * the report is sent at once. With an image, the image is uploaded first and the report is sent
 * from the upload's success callback with the image URL. A successful report closes the screen.
 */
package com.tv.detv.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.glide.GlideEngine;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.baselib.upload.PhotoUploadUtils;
import com.ralrotia.baselib.upload.UpLoadFailCallBack;
import com.ralrotia.baselib.upload.UpLoadSuccessCallBack;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcReportBinding;
import com.tv.detv.module.ReportTypeObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.view.TSGLineTextView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseActivity<AcReportBinding> {

    /**
     * Real path of the picked image. Null or empty means no image, so submit skips the upload.
     */
    private String fmVideoLocalPath;

    /**
     * Complaint types from the server. Each item carries its own selected flag, so this list is
     * the only record of what the user chose.
     */
    private List<ReportTypeObj.DataDTO> mList;

    private String uid;
    private String bizId;
    private int bizType;

    @Override
    protected AcReportBinding getViewBinding() {
        return AcReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        // These keys match the extras written by jumpReportActivity. bizType falls back to 0 when
        // absent.
        uid = getIntent().getStringExtra("userId");
        bizId = getIntent().getStringExtra("bizId");
        bizType = getIntent().getIntExtra("bizType", 0);
        reportType();
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tsvLayout.setTvOnClick(new TSGLineTextView.TVOnClick() {
            @Override
            public void onStringTVClick(ReportTypeObj.DataDTO dataDTO) {
                // Flips the tapped item's flag on the shared object, then re-renders the whole
                // list so the tag backgrounds follow the new flags.
                dataDTO.setSelState(!dataDTO.isSelState());
                mBinding.tsvLayout.initStringDataBGNoChange(mList);
            }
        });

        mBinding.tvConfirmSubmit.setOnClickListener(v -> {
            StringBuilder typeStr = new StringBuilder();
            // Joins every selected label with a trailing comma. For example, picking "A" and "B"
            // gives "A,B,".
            for (int i = 0; i < mList.size(); i++) {
                ReportTypeObj.DataDTO dataDTO = mList.get(i);
                if (dataDTO.isSelState()) {
                    typeStr = typeStr.append(dataDTO.getLabel()).append(",");
                }
            }

            // An empty builder means no type is selected, so nothing is sent.
            if (TextUtils.isEmpty(typeStr.toString()))
            {
                ToastUtils.showShort(R.string.str_report_choose_type);
                return;
            }
            // Drops the final comma, so "A,B," becomes "A,B". This is safe here because the empty
            // case has already returned.
            typeStr = new StringBuilder(typeStr.substring(0, typeStr.length() - 1));

            String reportContent = "" + mBinding.etDklNInputNotice.getText().toString();
            // With an image, the report is only sent after the upload succeeds, from inside
            // upLoadVideoPicData. Otherwise it goes out now with an empty image URL.
            if (!TextUtils.isEmpty(fmVideoLocalPath)) {
                List<String> upList = new ArrayList<>();
                upList.add(fmVideoLocalPath);
                upLoadVideoPicData(upList, typeStr.toString(), reportContent);
            } else {
                insertComplaintMessage(uid, bizId, bizType, typeStr.toString(), reportContent, "");
            }
        });

        //显示已输入字数（共300字）
        mBinding.etDklNInputNotice.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Counts UTF-16 chars of the current text. For example, 12 characters show
                // "12/300".
                mBinding.tvDklNSy.setText(content.length() + "/300");
            }
        });

        // The text button reuses the image view's click, so both open the same picker.
        findViewById(R.id.tvAddPic).setOnClickListener(v -> mBinding.ivPIc.performClick());
        mBinding.ivPIc.setOnClickListener(v -> PictureSelector.create(ReportActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With at most one selectable image, the loop runs once. If more came
                        // back, the last one would win the path and preview.
                        if (result != null && result.size() >= 1) {
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia media = result.get(i);
                                fmVideoLocalPath = media.getRealPath();
                                GlideUtil.setLocalImgUrl(fmVideoLocalPath, mBinding.ivPIc);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    /**
     * Fetches the types under the "complaint_type" key. On code 0 it fills mList and draws the tag
     * layout. Any other code shows the server message. Network failure is ignored, which leaves
     * the layout empty.
     */
    private void reportType() {
        Observable<String> reportType = HttpManager.get().getApiService(ApiService.class)
                .reportType(RequestUtil.getHeaders(), "complaint_type");
        HttpManager.get().subscriber(reportType, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    ReportTypeObj weiXinObj = new Gson().fromJson(s, ReportTypeObj.class);
                    if (weiXinObj == null) return;
                    if (weiXinObj.getCode() == 0) {
                        List<ReportTypeObj.DataDTO> dataArray =
                                weiXinObj.getData();
                        if (dataArray != null) {
                            // Clearing first keeps a repeat response from doubling the list. A
                            // null data array keeps the old items, but the layout is still
                            // redrawn.
                            mList.clear();
                            mList.addAll(dataArray);
                        }
                        mBinding.tsvLayout.initStringDataBGNoChange(mList);
                    } else {
                        ToastUtils.showShort(weiXinObj.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String s) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    /**
     * Shows loading for the whole chain. It is cleared here on upload failure, or later by
     * insertComplaintMessage's response handlers.
     */
    public void upLoadVideoPicData(List<String> upList, final String type, final String intro) {
        showLoading();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The success callback still checks for failed paths, since a run can report
                // success while some files failed. Any failure aborts the report.
                if (utils.getFailurePathList() != null && utils.getFailurePathList().size() > 0) {
                    finishLoading();
                    ToastUtils.showShort(R.string.error_upload_fm);
                } else {
                    // The stored URL is the OSS prefix joined to the first uploaded path. The
                    // single path passed in means index 0 is that image.
                    String fmUrl = MMkvKey.getOssUrl() + utils.getSuccessPath().get(0);
                    insertComplaintMessage(uid, bizId, bizType, type, intro, fmUrl);
                }
            }
        });

        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                // The fail callback's UI work is posted through the activity's handler rather than
                // run directly in the callback.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        finishLoading();
                        ToastUtils.showShort(R.string.error_upload_fm);
                    }
                });
            }
        });
        //参数一：上传OSS文件地址
        //参数二：上传文件本地路径
        utils.uploadFiles(MMkvKey.getOssDirFileName(), upList);
    }


    /**
     * Sends the report as a request body. img is "" when no image was picked. showLoading is
     * called again, so the upload path calls it twice before one finishLoading here.
     */
    private void insertComplaintMessage(String uid, String bizId, int bizType, String type, String intro, String pickUrl) {
        showLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", uid);
        paramsMap.put("bizId", bizId);
        paramsMap.put("bizType", bizType);
        paramsMap.put("type", type);
        paramsMap.put("intro", intro);
        paramsMap.put("img", pickUrl);

        Observable<String> reportType = HttpManager.get().getApiService(ApiService.class)
                .insertComplaintMessage(RequestUtil.getHeaders(), RequestUtil.getRequestBody(paramsMap));
        HttpManager.get().subscriber(reportType, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                finishLoading();
                try {
                    BaseDataObj weiXinObj = new Gson().fromJson(s, BaseDataObj.class);
                    if (weiXinObj == null) return;
                    // Only code 0 closes the screen. Other codes keep the user's input so they can
                    // retry.
                    if (weiXinObj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_report_success);
                        finish();
                    } else {
                        ToastUtils.showShort(weiXinObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String s) {
                finishLoading();
            }
        });
    }


    /**
     * Refuses to open when the target user is the logged-in user, showing a toast instead. The
     * extras it writes are the ones read in initData.
     */
    public static void jumpReportActivity(Context context, String userId, String bizId, int bizType) {
        if (TextUtils.equals(userId, UserInfoCache.getUserId())) {
            ToastUtils.showShort(R.string.str_op_myself);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("bizId", bizId);
        intent.putExtra("bizType", bizType);
        intent.setClass(context, ReportActivity.class);
        context.startActivity(intent);
    }

}
