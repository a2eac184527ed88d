/*
 * Shows a user's photo album as a three-column grid and lets the album owner add, pin and delete
 * photos. initData reads the user id from the "id" argument, builds the grid, then loads the list
 * through getPicListHttp. That method replaces mlist with the server's photos and, for the
 * signed-in user's own non-empty album, appends an add tile. Picking a picture uploads the file
 * and then sends the resulting URLs to the server. Pin and delete arrive as EventBus events
 * carrying a photo URL, which is matched back to a photo id. Each successful change reloads the
 * whole list, so mlist mirrors the last successful list response.
 */
package com.tv.detv.module_person_home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.glide.GlideEngine;
import com.ralrotia.baselib.constant.MMkvKey;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.ralrotia.baselib.upload.PhotoUploadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentWorksBinding;
import com.tv.detv.enumpack.JumpEnumType;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.activity.PhotoPreviewActivity;
import com.tv.detv.module_person_home.adapter.AlbumAdapter;
import com.tv.detv.module_person_home.module.AlbumBean;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.view.GridSpacingItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressLoading;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumFragment extends BaseFragment<FragmentWorksBinding> implements OnRefreshListener, OnLoadMoreListener {
    private AlbumAdapter adapter;
    /**
     * Backing list handed to the adapter with setNewInstance, so clearing or filling it in
     * getPicListHttp changes what the grid holds. Its last entry may be the add tile (addType 2),
     * which has no photo URL.
     */
    private List<AlbumBean.DataDTO> mlist;
    /**
     * Owner of the album being shown. It is compared with UserInfoCache.getUserId() to decide
     * whether the upload button, the add tile and owner preview mode apply.
     */
    private String userId;

    @Override
    protected FragmentWorksBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentWorksBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {
        // The check stops a second initData call on the same instance from registering twice; the
        // matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            // userId must be set before initRecycleView runs, because that method picks the empty
            // view by comparing it with the signed-in user.
            userId = getArguments().getString("id");
        }
        mlist = new ArrayList<>();
        initRecycleView();
        getPicListHttp();
    }

    /**
     * Handles album events: code 500 pins and code 501 deletes the photo whose URL equals the
     * event data. Only the first photo with that URL is acted on, and a URL not found in mlist
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDataObj msgEvent) {
        if (msgEvent == null) {
            return;
        }
        if (msgEvent.getCodeType() == 500) {
            String url = String.valueOf(msgEvent.getCodeData());
            if (TextUtils.isEmpty(url)) {
                return;
            }
            for (int i = 0; i < mlist.size(); i++) {
                AlbumBean.DataDTO bean = mlist.get(i);
                if (TextUtils.equals(url, bean.getPhoto())) {
                    topPhoto(bean.getPhotoId());
                    return;
                }
            }
        } else if (msgEvent.getCodeType() == 501) {
            String url = String.valueOf(msgEvent.getCodeData());
            LogUtils.e(url);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            for (int i = 0; i < mlist.size(); i++) {
                AlbumBean.DataDTO bean = mlist.get(i);
                if (TextUtils.equals(url, bean.getPhoto())) {
                    delPhoto(bean.getPhotoId());
                    return;
                }
            }
        }
    }

    /**
     * Opens the gallery for a single image and passes the chosen file's real path to
     * uploadHeadFile; cancelling does nothing.
     */
    private void selPic() {
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    List<String> path = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia localMedia = result.get(i);
                        path.add(localMedia.getRealPath());
                    }
                    uploadHeadFile(path);
                }

                @Override
                public void onCancel() {

                }
            });
    }

    private void initRecycleView() {
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(LKScreenUtil.dp2px(3), LKScreenUtil.dp2px(0), LKScreenUtil.dp2px(3), LKScreenUtil.dp2px(3));
        mBinding.mRecyclerView.addItemDecoration(itemDecoration);//设置 Item 间距
        adapter = new AlbumAdapter(R.layout.item_mine_works);
        View root;
        // An own album gets an empty view whose upload button opens the picker; anyone else's
        // album gets a plain empty layout.
        if (TextUtils.equals(UserInfoCache.getUserId(), userId)) {
            root = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_album, null);
            root.findViewById(R.id.tvUploadPicture).setOnClickListener(view -> selPic());
        } else {
            root = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        }
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(root);
        // mlist itself becomes the adapter's data, which is why getPicListHttp can refill it in
        // place.
        adapter.setNewInstance(mlist);
        if (adapter != null) {
            adapter.setOnItemClickListener((QuickAdapter, View, position) -> {
                AlbumBean.DataDTO baseObj = mlist.get(position);
                // addType 2 marks the add tile appended by getPicListHttp; tapping it starts a new
                // upload instead of a preview.
                if (baseObj.getAddType() == 2) {
                    selPic();
                } else {
                    // The preview list takes every photo with a non-empty URL. The add tile has no
                    // URL and sits last, so it is left out without shifting the positions before
                    // it.
                    ArrayList<String> imgs = new ArrayList<>();
                    for (int i = 0; i < mlist.size(); i++) {
                        AlbumBean.DataDTO bean = mlist.get(i);
                        if (!TextUtils.isEmpty(bean.getPhoto())) {
                            imgs.add(bean.getPhoto());
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), PhotoPreviewActivity.class);
                    // The self-jump extra is added only when viewing one's own album.
                    if (TextUtils.equals(userId, UserInfoCache.getUserId())) {
                        intent.putExtra("INTENT_JUMP_SELF", JumpEnumType.SELF_JUMP_ALBUM.getJumpType());
                    }
                    intent.putExtra("PREVIEW_POSITION", position);
                    intent.putStringArrayListExtra("PHOTO_EXTRA_SELECT_LIST", imgs);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Uploads the picked files, then registers the resulting URLs with the server. If any file
     * failed, the whole batch is dropped with an error toast. Otherwise each success path is
     * prefixed with MMkvKey.getOssUrl() and the URLs are joined by commas. Example: paths a.jpg
     * and b.jpg with prefix P give "Pa.jpg,Pb.jpg" once the trailing comma is cut. An empty or
     * null path list returns before any upload starts.
     */
    private void uploadHeadFile(List<String> path) {
        if (path == null || path.size() == 0) {
            return;
        }
        PhotoUploadUtils photoUploadUtils = new PhotoUploadUtils();
        photoUploadUtils.setSuccessCallBack(() -> {
            if (photoUploadUtils.getFailurePathList() != null && photoUploadUtils.getFailurePathList().size() > 0) {
                ToastUtils.showShort(R.string.str_pic_error_upload);
            } else {
                List<String> newPics = new ArrayList<>();
                for (int i = 0; i < photoUploadUtils.getSuccessPath().size(); i++) {
                    newPics.add(MMkvKey.getOssUrl() + photoUploadUtils.getSuccessPath().get(i));
                }
                // This guard keeps substring from running on an empty buffer, where length - 1
                // would be -1.
                if (newPics.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int j = 0; j < newPics.size(); j++) {
                        stringBuffer.append(newPics.get(j)).append(",");
                    }
                    uploadPhoto(stringBuffer.substring(0, stringBuffer.length() - 1));
                }
            }
        });
        photoUploadUtils.setFailCallBack(() -> {
            // The failure toast is posted through getHandler() rather than shown directly from the
            // callback.
            getHandler().post(() -> ToastUtils.showShort(R.string.str_pic_error_upload));
        });
        photoUploadUtils.uploadFilesVideo(MMkvKey.getOssDirFileName(), path);
    }

    /**
     * Sends the comma-joined URLs as the photos field. On code 0 it toasts and reloads the list so
     * the new photo and the add tile appear; on any other code it shows the server's message. A
     * response that Gson cannot parse is only printed.
     */
    private void uploadPhoto(String url) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("photos", url);
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).uploadPhoto(RequestUtil.getHeaders(), RequestUtil.getRequestBody(bodyMap));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataObj dataObj = new Gson().fromJson(result, BaseDataObj.class);
                    if (dataObj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_save_success);
                        getPicListHttp();
                    } else {
                        ToastUtils.showShort(dataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure only the progress dialog is dismissed; no toast is shown and the list
                // is not reloaded.
                ProgressLoading.get().dismissDialog();
            }
        });
    }


    /**
     * Pins the photo with the given id. A successful response reloads the list so the server's new
     * order is shown.
     */
    private void topPhoto(String photoId) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("photoId", photoId);
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).topPhoto(RequestUtil.getHeaders(), RequestUtil.getRequestBody(bodyMap));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataObj dataObj = new Gson().fromJson(result, BaseDataObj.class);
                    if (dataObj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_set_success);
                        getPicListHttp();
                    } else {
                        ToastUtils.showShort(dataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ProgressLoading.get().dismissDialog();
            }
        });
    }

    /**
     * Deletes the photo with the given id and reloads on success. If it was the last photo, the
     * reload leaves mlist empty and the empty view appears.
     */
    private void delPhoto(String photoId) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("photoId", photoId);
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).delPhoto(RequestUtil.getHeaders(), RequestUtil.getRequestBody(bodyMap));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataObj dataObj = new Gson().fromJson(result, BaseDataObj.class);
                    if (dataObj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_del_success);
                        getPicListHttp();
                    } else {
                        ToastUtils.showShort(dataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ProgressLoading.get().dismissDialog();
            }
        });
    }

    /**
     * Fetches the whole album for userId in one request and replaces mlist with it. It is also
     * reached through onRefresh and getOnePageHttp.
     */
    public void getPicListHttp() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).getPhotoList(RequestUtil.getHeaders(), userId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    AlbumBean listBean = new Gson().fromJson(result, AlbumBean.class);
                    // A non-zero code leaves mlist and the grid unchanged.
                    if (listBean.getCode() == 0) {
                        mlist.clear();
                        if (listBean.getData() != null) {
                            mlist.addAll(listBean.getData());
                        }
                        // The add tile is appended only when the album has photos and belongs to
                        // the signed-in user; an empty own album shows the empty view with its
                        // upload button instead. Example: 4 photos give 5 cells, and 0 photos give
                        // the empty view.
                        if (mlist.size() > 0 && TextUtils.equals(UserInfoCache.getUserId(), userId)) {
                            AlbumBean.DataDTO beanAdd = new AlbumBean.DataDTO();
                            beanAdd.setAddType(2);
                            mlist.add(beanAdd);
                        }
                        notifyCurrentList();
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {
                    jsonSyntaxException.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void notifyCurrentList() {
        if (adapter != null) {
            // Calling setList with the same mlist instance refreshes the grid from its current
            // contents.
            adapter.setList(mlist);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // There is no paging here: a pull to refresh reloads the full list, and onLoadMore does
        // nothing.
        getPicListHttp();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    public void getOnePageHttp() {
        getPicListHttp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in initData, so events stop arriving once the view and its
        // grid are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initEvent() {

    }
}
