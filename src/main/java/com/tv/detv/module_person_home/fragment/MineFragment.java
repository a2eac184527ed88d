/*
 * A user profile screen that shows the signed-in user's header, a two-page pager of album and
 * collection lists, and entry points for changing the background image, recording or playing a
 * voice signature, picking an area and opening the QR or invite screen. Each resume runs
 * setViewData, which builds the views once per view, and getUserInfo, whose reply arrives in
 * infoResult to fill the header. Uploads go through PhotoUploadUtils, then SaveInfoImpl, and then
 * getUserInfo reloads the profile. recordVoiceType is written by infoResult and the info view's
 * click and read by startVoiceRecord, and pagerPos is written by the pager callback and read by
 * onRefresh.
 */
package com.tv.detv.module_person_home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.base.glide.GlideEngine;
import com.ralrotia.baselib.BaseVP2Adapter;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.baselib.upload.AreaChooseData;
import com.ralrotia.baselib.upload.PhotoUploadUtils;
import com.ralrotia.baselib.upload.UpLoadSuccessCallBack;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.activity.InviteActivity;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentMineBinding;
import com.tv.detv.impl.GetSjInviterImpl;
import com.tv.detv.module.InviteParentObj;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.activity.AreaChooseActivity;
import com.tv.detv.module_person_home.activity.UserQrCodeActivity;
import com.tv.detv.module_person_home.dialog.VoicePlayDialog;
import com.tv.detv.module_person_home.dialog.VoiceRecordDialog;
import com.tv.detv.module_person_home.impl.GetPersonalInfoImpl;
import com.tv.detv.module_person_home.impl.SaveInfoImpl;
import com.tv.detv.module_person_home.inner.PersonalInfoResultInterface;
import com.tv.detv.module_person_home.inner.VoiceRecordResultInterface;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.tv.detv.module_person_home.view.MineInfoView;
import com.tv.detv.module_video.util.AppConfig;
import com.tv.detv.util.FileUtils;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.config.ConnectConfig;
import com.zero.cdownload.config.ThreadPoolConfig;
import com.zero.cdownload.listener.CDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 我的相册模块
public class MineFragment extends BaseFragment<FragmentMineBinding> implements PersonalInfoResultInterface, OnRefreshListener, VoiceRecordResultInterface {
    /**
     * Index of the selected pager page, where 0 is the album and 1 is the collection; onRefresh
     * reads it to decide which child list to reload.
     */
    private int pagerPos = 0;
    /**
     * Order matters: onRefresh casts index 0 to AlbumFragment and index 1 to CollectionFragment.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Set from the profile reply in infoResult and overwritten by the info view's voice click,
     * then read by startVoiceRecord to pick a dialog.
     */
    private int recordVoiceType = 1; //0当前显示录制界面,1当前显示播放界面
    private boolean hideTopMore = false;
    /**
     * Voice duration as text from the profile, handed to VoicePlayDialog; it stays "0" until a
     * profile with a voice signature arrives.
     */
    private String voiceTime = "0";

    //false：展示更多
    //true：隐藏更多
    public MineFragment(boolean hideTopMore) {
        // The flag is also stored in the arguments so that a fragment re-created through the
        // no-argument constructor still gets it; setViewData reads it back from there.
        this.hideTopMore = hideTopMore;
        Bundle args = new Bundle();
        args.putBoolean("hideTopMore", hideTopMore);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; hideTopMore then comes from the saved
     * arguments, or stays false if there are none.
     */
    public MineFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setViewData();
        // Runs on every resume, not only the first, so profile edits made on other screens show
        // when the user returns.
        getUserInfo();
    }

    /**
     * Guarded by the pager adapter so the view setup runs only on the first resume of each view; later resumes skip
     * straight past it, while getUserInfo in onResume still reloads the profile every time.
     */
    private void setViewData() {
        if (null != mBinding.mViewPager.getAdapter()) {
            return;
        }
        if (getArguments() != null) {
            // The field is passed as the default, so a bundle without the key keeps the value the
            // constructor set.
            hideTopMore = getArguments().getBoolean("hideTopMore", hideTopMore);
        }

        if (hideTopMore) {
            // Each button is hidden with its word (the frame holding both).
            ((View) mBinding.erweima.getParent()).setVisibility(View.GONE);
            ((View) mBinding.chouti.getParent()).setVisibility(View.GONE);
            //返回键
            ((View) mBinding.ivMineBack.getParent()).setVisibility(View.VISIBLE);
        }
        mBinding.mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; it is handled by onRefresh.
        mBinding.mSmartRefreshLayout.setEnableLoadMore(false);

        initSystemBar();

        initViewPager();

        setTabLayoutEvent();

        initListener();


    }

    private void initSystemBar() {
        int topMargin = 0;
        // On devices whose model name contains "Redmi", the toolbar's top margin is the status bar
        // height minus 2.3dp converted to pixels; on all other devices it is the full status bar
        // height.
        if (Build.MODEL.contains("Redmi")) {
            topMargin = LKScreenUtil.dp2px(2.3f);
        }
        ((ViewGroup.MarginLayoutParams) mBinding.toolbar.getLayoutParams()).topMargin = LKScreenUtil.getStatusHeight() - topMargin;
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The title shows once the bar has collapsed half its scroll range. For example, a
                // range of 600 gives maxOffset 300, so an offset of -150 gives 0.5 (hidden) and
                // -300 or lower gives 1.0 (shown). With a range of 0 and an offset of 0 the ratio
                // is NaN, which fails the >= test, so the title stays hidden.
                float maxOffset = (float) (appBarLayout.getTotalScrollRange() * 0.5);
                float alpha = Math.min(Math.abs(verticalOffset * 1.0f) / maxOffset, 1.0f);
                mBinding.tvFphTitleNow.setVisibility(alpha >= 1.0f ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        // Both child pages are built with the user id read from UserInfoCache at this moment.
        bundle.putString("id", UserInfoCache.getUserId());

        AlbumFragment albumFragment = new AlbumFragment();
        albumFragment.setArguments(bundle);
        mFragments.add(albumFragment);
        //收藏
        mFragments.add(new CollectionFragment(UserInfoCache.getUserId(), "DB_DATA_COLLECTION_VIDEO"));

        BaseVP2Adapter adapter = new BaseVP2Adapter(this);
        adapter.add(mFragments);

        // This adapter is also the marker that setViewData checks to skip a second setup.
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // setPos restyles the tab labels, and pagerPos is kept for onRefresh.
                setPos(position);
                pagerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The selected tab gets opaque white text at size 20 and a visible underline; the other gets
     * translucent white at size 15 with its underline invisible. Positions other than 0 and 1
     * leave the styling as it was.
     */
    private void setPos(int position) {
        if (position == 0) {
            mBinding.tvPhoto.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.tvCollection.setTextColor(Color.parseColor("#A6FFFFFF"));
            mBinding.tvPhoto.setTextSize(20);
            mBinding.tvCollection.setTextSize(15);
            mBinding.vwLine2.setVisibility(View.VISIBLE);
            mBinding.vwLine3.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            mBinding.tvPhoto.setTextColor(Color.parseColor("#A6FFFFFF"));
            mBinding.tvCollection.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.tvPhoto.setTextSize(15);
            mBinding.tvCollection.setTextSize(20);
            mBinding.vwLine2.setVisibility(View.INVISIBLE);
            mBinding.vwLine3.setVisibility(View.VISIBLE);
        }
    }

    private void setTabLayoutEvent() {
        mBinding.tabLayout2.setOnClickListener(v -> {
            // Underline visibility, set by setPos, marks the current tab, so a tap on the tab
            // already shown does nothing.
            if (mBinding.vwLine2.getVisibility() == View.VISIBLE) {
                return;
            }
            mBinding.mViewPager.setCurrentItem(0);
        });

        mBinding.tabLayout3.setOnClickListener(v -> {
            if (mBinding.vwLine3.getVisibility() == View.VISIBLE) {
                return;
            }
            mBinding.mViewPager.setCurrentItem(1);
        });
    }

    /**
     * 成为碎片计划事件监听
     */
    private void initListener() {

        mBinding.ivMineBack.setOnClickListener(v -> {
            // This back button is only made visible when hideTopMore is true; it closes the host
            // activity.
            getActivity().finish();
        });

        // Posts an EventDataObj with code 201 and an empty payload on the default EventBus, for
        // whatever subscribers listen for it.
        mBinding.chouti.setOnClickListener(v -> EventBus.getDefault().post(new EventDataObj<>(201, "")));


        // 成为碎片计划事件监听
        mBinding.erweima.setOnClickListener(v -> {

            // Rapid repeat taps are dropped; the loading indicator stays up until the inviter
            // request answers.
            if (NoFastClickUtils.isFastDoubleClick()) return;
            showLoading();

            new GetSjInviterImpl(response -> {

                // The indicator is dismissed before parsing, so it closes even when parsing
                // throws.
                finishLoading();

                try {
                    Gson gson = new Gson();
                    InviteParentObj info = gson.fromJson(response, InviteParentObj.class);
                    // Code 0 is success. With non-null data, a non-empty uno opens the QR code
                    // screen and an empty one opens the invite screen. Null data does nothing, and
                    // any other code shows the server's message.
                    if (info.getCode() == 0) {
                        InviteParentObj.DataDTO data = info.getData();
                        if (null != data) {
                            // 我是用户,显示二维码界面
                            if (!TextUtils.isEmpty(data.getUno())) {
                                Intent intent = new Intent();
                                intent.setClass(requireContext(), UserQrCodeActivity.class);
                                startActivity(intent);
                            } else {
                                // 我不是用户,跳转成为碎片页面
                                Intent intent = new Intent(requireContext(), InviteActivity.class);
                                startActivity(intent);
                            }
                        }
                    } else {
                        ToastUtils.showShort(info.getMsg());
                    }

                } catch (Exception e) {
                    // A parse failure, including a null parse result reaching getCode, is only
                    // printed, and the tap has no visible effect.
                    e.printStackTrace();
                }
            });

        });
    }

    private void getUserInfo() {
        // The request is asynchronous; this fragment is passed as the PersonalInfoResultInterface,
        // so the reply comes back through infoResult.
        new GetPersonalInfoImpl(this).getPersonInfoHttp(UserInfoCache.getUserId());
    }

    @Override
    protected FragmentMineBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The permission launcher must be registered during setup, before the fragment is started,
        // which is why this is done in initView and not at click time.
        initPermissionResult();
    }

    @Override
    protected void initData() {
        // Connects the info view's voice and area callbacks to this fragment once.
        initMineAllInterface();
    }


    @Override
    protected void initEvent() {
        // 个人背景
        mBinding.getRoot().findViewById(R.id.tvChangeBg).setOnClickListener(v -> mBinding.ivBg.performClick());
        // The "change background" text forwards its click here, so both open the same single-image
        // picker.
        mBinding.ivBg.setOnClickListener(v -> {
            PictureSelector.create(getContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first picked item is used; an empty real path cancels the
                            // upload silently.
                            String realPath = result.get(0).getRealPath();
                            if (!TextUtils.isEmpty(realPath))
                                uploadBackImgFile(realPath);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
    }


    @Override
    public void infoResult(PersonalInfoObj.DataDTO data, String result) {
        // A null reply leaves the screen as it was.
        if (data == null) {
            return;
        }
        try {
            if (mBinding != null) {
                //背景图
                Glide.with(mBinding.ivBg).load(data.getBackgroundImg()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        mBinding.ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mBinding.ivBg.setImageDrawable(resource);
                    }
                });
            }

            //语音文件
            if (TextUtils.isEmpty(data.getVoiceSignature())) {
                // With no voice signature the next voice tap opens the recorder. Otherwise it
                // opens the player with the saved duration, and the voice file is fetched into the
                // cache directory.
                recordVoiceType = 0;
            } else {
                recordVoiceType = 1;
                voiceTime = data.getVoiceTime();
                String voiceSignature = data.getVoiceSignature();
                startDownLoad(voiceSignature);
            }

            //标题
            mBinding.tvFphTitleNow.setText(data.getUname());
            //基本信息
            mBinding.mvInfo.setData(data);

        } catch (Exception e) {
            // Any failure while binding the reply is only printed, so the screen may stay partly
            // updated.
            e.printStackTrace();
        }
    }


    /**
     * Launcher for the RECORD_AUDIO permission request, registered in initPermissionResult.
     */
    private ActivityResultLauncher<String> videoPermissionLauncher;

    private void initPermissionResult() {
        //申请录制声音权限
        videoPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            // Granted opens the voice dialog; denied only shows a toast and opens nothing.
            if (isGranted) {
                //录音界面
                startVoiceRecord();
            } else {
                ToastUtils.showShort(R.string.str_audio_permission);
            }
        });
    }

    //申请录制声音权限
    private void checkVoicePermission() {
        // When the permission is already granted, the prompt is skipped and the dialog opens at
        // once.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            //录音界面
            startVoiceRecord();
        } else {
            //申请录制声音权限
            videoPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    //录音界面
    private void startVoiceRecord() {

        // A value of 1 opens the player and any other value opens the recorder; both dialogs
        // report back through voiceFileResult.
        if (recordVoiceType == 1) {
            //1当前显示播放界面,0当前显示录制界面
            new VoicePlayDialog(voiceTime, this).showDialog(getChildFragmentManager());
        } else {
            //录音界面
            new VoiceRecordDialog(this).showDialog(getChildFragmentManager());
        }
    }

    // Both voice dialogs report here, also when they are re-created after a turn.
    @Override
    public void voiceFileResult(String resultPath, int voiceTime) {
        // The string "0" is handled as a signal, not a path: reloading the profile resets
        // recordVoiceType from the server data instead of uploading anything.
        if (TextUtils.equals("0", resultPath)) {
            //重新录制
            getUserInfo();
        } else {
            //上传文件
            upLoadVideo(resultPath, voiceTime);
        }
    }

    private void initMineAllInterface() {
        mBinding.mvInfo.setInfoViewInterface(new MineInfoView.MineInfoViewInterface() {
            @Override
            public void onVoiceClick(int voiceINT) {
                // The value given by the view overrides the one infoResult set; the permission
                // check then leads to startVoiceRecord.
                recordVoiceType = voiceINT;
                checkVoicePermission();
            }

            @Override
            public void jumpAddressChoose() {
                Intent intent = new Intent();
                intent.setClass(requireContext(), AreaChooseActivity.class);
                // The chosen area is not in the returned intent: onLaunchResult checks the result
                // code and reads the selection from MMKV.
                mActivityForResultLaunch.launch(intent);
            }
        });
    }

    @Override
    protected void onLaunchResult(ActivityResult result) {
        super.onLaunchResult(result);

        int resultCode = result.getResultCode();
        // 2222 means an area was chosen. The stored JSON is parsed, and the finest filled level is
        // saved as areaName: city if country, province and city are all non-empty, province if
        // only country and province are, otherwise country. For example, country and province
        // filled but city empty saves the province name. "zh_CN" uses the Cn fields; every other
        // language uses the En fields.
        if (resultCode == 2222) {
            //地区
            String information = MMKV.defaultMMKV().decodeString("USER_CHOOSE_ADDRESS", "");
            if (!TextUtils.isEmpty(information)) {
                AreaChooseData data = GsonUtils.fromJson(information, AreaChooseData.class);
                if (null != data) {
                    // Only the exact string "zh_CN" selects the Cn names.
                    String mLanguage = UserInfoCache.getLanguage();

                    StringBuilder builder = new StringBuilder();
                    if (TextUtils.equals("zh_CN", mLanguage)) {
                        //中文,最小颗粒度先用在前面
                        if (!TextUtils.isEmpty(data.getCountyCn()) && !TextUtils.isEmpty(data.getProvinceCn()) && !TextUtils.isEmpty(data.getCityCn())) {
                            //区域区
                            builder.append(data.getCityCn());
                        } else if (!TextUtils.isEmpty(data.getCountyCn()) && !TextUtils.isEmpty(data.getProvinceCn())) {
                            //省市区
                            builder.append(data.getProvinceCn());
                        } else {
                            //国家
                            builder.append(data.getCountyCn());
                        }
                    } else {
                        //英文
                        if (!TextUtils.isEmpty(data.getCountyEn()) && !TextUtils.isEmpty(data.getProvinceEn()) && !TextUtils.isEmpty(data.getCityEn())) {
                            //区域区
                            builder.append(data.getCityEn());
                        } else if (!TextUtils.isEmpty(data.getCountyEn()) && !TextUtils.isEmpty(data.getProvinceEn())) {
                            //省市区
                            builder.append(data.getProvinceEn());
                        } else {
                            //国家
                            builder.append(data.getCountyEn());
                        }
                    }
                    //刷新界面
                    new SaveInfoImpl(result1 -> {
                        //刷新界面
                        getUserInfo();
                    }, "areaName", builder.toString());
                }

            }
        } else if (resultCode == 2223) {
            //取消所有地区选择
            new SaveInfoImpl(result1 -> {
                //刷新界面
                getUserInfo();
            }, "areaName", "--");
        }
    }


    //上传声音文件值服务器
    private void upLoadVideo(String fileLocalPath, final int voiceTime) {
        // Uploads the recording, builds its URL, and saves voiceSignature and voiceTime together
        // in one request. Only when the save returns a non-empty reply does it reload the profile,
        // empty the audio cache and download the new file. Emptying the cache comes first because
        // startDownLoad does nothing while the directory holds any file.
        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                //上传成功
                if (photoUploadUtils.getFailurePathList() != null && photoUploadUtils.getFailurePathList().size() > 0) {
                    ToastUtils.showShort(R.string.str_voice_upload_fail);
                    return;
                }

                //上传成功的 OSS 文件链接地址
                final String voiceUrl = MMkvKey.getOssUrl() + photoUploadUtils.getSuccessPath().get(0);

                Map<String, String> params = new HashMap<>();
                params.put("voiceSignature", voiceUrl);
                params.put("voiceTime", String.valueOf(voiceTime));

                new SaveInfoImpl(info -> {
                    if (!TextUtils.isEmpty(info)) {
                        //刷新界面
                        getUserInfo();
                        //清理掉所有缓存后再下载
                        FileUtils.deleteFilesInDirectory(AppConfig.CACHE_AUDIO_DOWNLOAD);
                        //下载生成的声音文件
                        startDownLoad(voiceUrl);
                    }
                }).savePersonInfoToHttpMap(params);

            }
        });

        // 上传失败
        photoUploadUtils.setFailCallBack(() -> getHandler().post(() -> ToastUtils.showShort(R.string.str_voice_upload_fail)));

        // 本地文件路径合集

        List<String> videoFileList = new ArrayList<>();
        // A list holding one file, because the upload helper takes a list.
        videoFileList.add(fileLocalPath);

        // 批量上传
        photoUploadUtils.uploadFilesVideo(MMkvKey.getOssDirFileName(), videoFileList);
    }

    //上传背景图片
    private void uploadBackImgFile(String imagePath) {
        // Same upload-then-save flow as the voice upload, saving the field backgroundImg. After
        // the save, the view shows the local file instead of fetching the remote URL again.
        final List<String> imgFileList = new ArrayList<>();
        imgFileList.add(imagePath);

        final PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(() -> {
            //上传成功
            if (photoUploadUtils.getFailurePathList() != null && photoUploadUtils.getFailurePathList().size() > 0) {

                // The failure toast is posted through the fragment's handler, so it runs on that
                // handler's thread.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.str_pic_error_upload);
                    }
                });

                return;
            }

            //拼接上传的图片路径
            final String imgUrl = MMkvKey.getOssUrl() + photoUploadUtils.getSuccessPath().get(0);
            //刷新界面
            new SaveInfoImpl(result1 -> {
                getHandler().post(() -> {
                    // The view may have been destroyed while the upload and save ran, so nothing
                    // is drawn then.
                    if (mBinding == null) return;
                    //刷新界面
                    GlideUtil.setLocalImgUrl(imagePath, mBinding.ivBg);
                });
            }, "backgroundImg", imgUrl);
        });

        // 上传失败
        photoUploadUtils.setFailCallBack(() -> getHandler().post(() -> getHandler().post(() -> ToastUtils.showShort(R.string.str_pic_error_upload))));

        // 批量上传
        photoUploadUtils.uploadFilesVideo(MMkvKey.getOssDirFileName(), imgFileList);
    }

    //下载生成的声音文件
    private void startDownLoad(final String voiceUrl) {

        // An empty URL only shows a toast, and nothing is downloaded.
        if (!TextUtils.isEmpty(voiceUrl)) {

            // Any file already in the audio cache ends the call, so at most one voice download is
            // started per cache. The repeated infoResult calls on each resume therefore do nothing
            // once the file is cached, and upLoadVideo empties the directory first.
            if (!FileUtils.getFilesInDirectory(AppConfig.CACHE_AUDIO_DOWNLOAD).isEmpty()) {
                return;
            }

            File fileDirectory = new File(AppConfig.CACHE_AUDIO_DOWNLOAD);
            if (!fileDirectory.exists()) {
                fileDirectory.mkdirs();
            }

            // Connect timeout 10000 and read timeout 20000, with an IO pool of 4 core and at most
            // 100 threads, and a keep-alive of 60.
            CDownloadConfig build = CDownloadConfig.build().
                    setDiskCachePath(AppConfig.CACHE_AUDIO_DOWNLOAD).
                    setConnectConfig(ConnectConfig.build().setConnectTimeOut(10000).setReadTimeOut(20000)).
                    setIoThreadPoolConfig(ThreadPoolConfig.build().setCorePoolSize(4).
                            setMaximumPoolSize(100).setKeepAliveTime(60));

            //开始下载
            CDownload.getInstance().init(build);
            // Every listener callback is empty, so progress, errors and completion are not
            // reported; the file simply lands in the cache directory.
            CDownload.getInstance().create(voiceUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                }

                @Override
                public void onProgress(long progress, long total) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(final String filePath) {

                }

                @Override
                public void onError(String message) {
                }
            });

            //开始下载
            CDownload.getInstance().start(voiceUrl);

        } else {
            // Shown when the profile reply or the upload produced an empty voice URL.
            ToastUtils.showShort(R.string.str_maf_error_download_link);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        try {

            // The profile header is reloaded along with whichever list page is showing.
            getUserInfo();

            // The casts depend on the order in which initViewPager filled mFragments; any
            // exception here is only printed.
            if (pagerPos == 0) {
                ((AlbumFragment) mFragments.get(0)).getOnePageHttp();
            } else if (pagerPos == 1) {
                ((CollectionFragment) mFragments.get(1)).onRefreshData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        //结束刷新
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner closes after a fixed 1000 ms, whether or not the started requests
                // have finished.
                mBinding.mSmartRefreshLayout.finishRefresh();
            }
        }, 1000);
    }

    @Override
    protected boolean useActivityLaunch() {
        // True opts into the base class's activity-result launcher, which jumpAddressChoose uses
        // through mActivityForResultLaunch.
        return true;
    }
}
