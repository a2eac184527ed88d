/*
 * Loads a list of emotion options from the server, shows them in a 400dp bottom sheet, and saves
 * the tapped option to the user's profile through SaveAddFriendImpl. setViewData builds the
 * adapter before it starts the request, because the network callback writes into mAdapter. When
 * the save returns a non-empty result, the tapped label goes back through HttpResponseResult and
 * the dialog closes. An empty result leaves the dialog open.
 */
package com.tv.detv.module_person_home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseBindDialog;
import com.tv.detv.databinding.DialogNEmotionBinding;
import com.tv.detv.module_person_home.adapter.EmotionAdapter;
import com.tv.detv.module_person_home.impl.SaveAddFriendImpl;
import com.tv.detv.module_person_home.inner.SaveInfoResultInterface;
import com.tv.detv.module_person_home.module.EmotionObj;
import com.tv.detv.util.LKScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class EmotionDialog extends BaseBindDialog<DialogNEmotionBinding> {

    /**
     * Created in initRecycleView. getEmotion's callback fills it, so it must exist before the
     * request is made.
     */
    private EmotionAdapter mAdapter;
    /**
     * Receives the label of the item whose save succeeded. It may be null, because each use is
     * checked.
     */
    private HttpResponseResult responseResult;

    public interface HttpResponseResult{
        void responseResult(String str);
    }

    public EmotionDialog(Context context, HttpResponseResult responseResult) {
        super(context);
        this.responseResult = responseResult;
    }

    @Override
    protected DialogNEmotionBinding onCreateViewBinding(LayoutInflater inflater) {
        return DialogNEmotionBinding.inflate(inflater);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Order matters: size the window, then create the adapter, then send the request that
        // fills the adapter.
        initLayoutParams();
        initRecycleView();
        getEmotion();
    }

    private void initLayoutParams(){
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Fixed at 400dp converted to pixels, unlike the wrap-content choice sheets.
            layoutParams.height = LKScreenUtil.dp2px(400);
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        // Tapping vwNull closes the dialog the same way cancel does.
        mBinding.vwNull.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    private void initRecycleView(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.mRecyclerView.setLayoutManager(manager);

        // Reuses EmotionAdapter with the item_emotion row layout. The list stays empty until
        // getEmotion succeeds.
        mAdapter = new EmotionAdapter(R.layout.item_emotion);
        mBinding.mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter's current list, so the position refers to the data last
                // set by setNewInstance.
                EmotionObj.DataDTO dataDTO = mAdapter.getData().get(position);
                // Sends both the label and its code. For example, tapping an item with label L and
                // code C sends {emotionName=L, emotionCode=C}.
                Map<String, String> params = new HashMap<>();
                params.put("emotionName",dataDTO.getLabel());
                params.put("emotionCode",dataDTO.getCode());
                // A new saver is created on every tap. Its callback captures this dataDTO, so the
                // label reported is the one that was tapped.
                SaveAddFriendImpl saveAddFriend = new SaveAddFriendImpl(new SaveInfoResultInterface() {
                    @Override
                    public void saveInfoResult(String str) {
                        // Only a non-empty result counts as saved. A null or empty result keeps
                        // the dialog open and reports nothing.
                        if (!TextUtils.isEmpty(str)){
                            if (responseResult != null){
                                responseResult.responseResult(dataDTO.getLabel());
                            }
                            dismiss();
                        }
                    }
                });
                saveAddFriend.saveUserPlayerToHttp(params);
            }
        });
    }

    private void getEmotion(){
        // Sends the shared request headers. The body arrives as a raw string and is parsed in
        // onSuccess.
        Observable<String> observable = HttpManager.get().getApiService(
                ApiUcService.class).getEmotion(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    EmotionObj emotionObj = new Gson().fromJson(data,EmotionObj.class);
                    // Requires code 0 and non-null data. Otherwise the list keeps whatever it
                    // showed before. setNewInstance replaces the whole list.
                    if (emotionObj.getCode() == 0 && emotionObj.getData() != null){
                        mAdapter.setNewInstance(emotionObj.getData());
                    }
                }catch (Exception e){
                    // Malformed JSON throws here. An empty body makes Gson return null, so the
                    // getCode call throws. In both cases the error is only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

}
