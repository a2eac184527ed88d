/*
 * Shows a bottom-anchored dialog listing options fetched from the server, and saves the one the
 * user taps. setViewData sizes the window, builds the list adapter and then requests the options;
 * the response fills that adapter. A tap sends the item's label and code as playAimName and
 * playAimCode through SaveAddFriendImpl. When the save returns non-empty info, the label goes to
 * the caller's HttpResponseResult and the dialog closes.
 */
package com.tv.detv.module_person_home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * It shares the DialogNEmotionBinding layout and EmotionAdapter with other dialogs, and the
 * caller-supplied HttpResponseResult is the only path by which the chosen label leaves it.
 */
public class JyMdDialog extends BaseBindDialog<DialogNEmotionBinding> {
    private HttpResponseResult responseResult;
    private EmotionAdapter mAdapter ;

    public JyMdDialog(Context context, HttpResponseResult responseResult) {
        super(context);
        this.responseResult = responseResult ;
    }

    @Override
    protected DialogNEmotionBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return DialogNEmotionBinding.inflate(layoutInflater);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // The adapter must exist before the request is sent, because the response handler writes
        // straight into mAdapter.
        initLayoutParams();
        initRecycleView();
        getPlayAim();
    }

    private void initLayoutParams(){
        // When the dialog has no window, the sizing is skipped and the default layout stays.
        if(getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // A fixed height of 400 dp, converted to pixels by LKScreenUtil, together with full
            // width and bottom gravity, makes the dialog a bottom sheet.
            layoutParams.height = LKScreenUtil.dp2px(400);
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void initEvent() {
        // Both the cancel text and the vwNull view close the dialog without calling
        // responseResult.
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.vwNull.setOnClickListener(view -> dismiss());
    }

    public void showDialog(){
        // Checking isShowing() makes repeated calls do nothing while the dialog is already
        // visible.
        if(!isShowing()){
            show();
        }
    }

    private void initRecycleView(){
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mBinding.mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new EmotionAdapter(R.layout.item_emotion);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // position indexes the adapter's current list, so the tapped item's label and code
                // become the two request fields.
                EmotionObj.DataDTO dataDTO = mAdapter.getData().get(position);
                Map<String,String> params = new HashMap<>();
                params.put("playAimName",dataDTO.getLabel());
                params.put("playAimCode",dataDTO.getCode());
                // A new SaveAddFriendImpl is made per tap, and its callback captures this dataDTO,
                // so the label reported is always the tapped one.
                SaveAddFriendImpl friendImpl = new SaveAddFriendImpl(new SaveInfoResultInterface() {
                    @Override
                    public void saveInfoResult(String info) {
                        // TextUtils.isEmpty treats null and "" alike; in either case no callback
                        // runs and the dialog stays open for another pick.
                        if(!TextUtils.isEmpty(info)){
                            if(responseResult != null){
                                responseResult.responseResult(dataDTO.getLabel());
                            }
                            dismiss();
                        }
                    }
                });
                friendImpl.saveUserPlayerToHttp(params);
            }
        });
    }

    private void getPlayAim(){
        // The request carries the headers from RequestUtil.getHeaders() and yields the raw
        // response body as a String.
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).getPlayAim(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String o) {
                try {
                    Gson gson =  new Gson();
                    // Only a parsed code of 0 with non-null data replaces the list through
                    // setNewInstance, and any other response leaves the list as it was.
                    EmotionObj testObj = gson.fromJson(o,EmotionObj.class) ;
                    if(testObj.getCode() == 0 && testObj.getData() != null){
                        mAdapter.setNewInstance(testObj.getData());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Receives the label of the item whose save returned non-empty info.
     */
    public interface HttpResponseResult{
        void responseResult(String content);
    }
}
