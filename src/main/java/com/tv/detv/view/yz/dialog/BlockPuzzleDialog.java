/*
 * Shows a slide-puzzle captcha in a centered dialog, loads the puzzle images and sends the drag
 * offset to the server for checking. The constructor sets the layout and window size. onCreate
 * either parses the JSON passed in or requests a fresh puzzle. Both paths decode the two Base64
 * images into the drag view and attach the drag listener. Releasing the slider calls checkCaptcha,
 * which encodes the point with the current secret key. On success the listener gets an encoded
 * token-and-point string and the dialog closes, while a rejected or failed check loads a new
 * puzzle. token and key are overwritten by every load, so each check uses the puzzle most recently
 * shown.
 */
package com.tv.detv.view.yz.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.view.yz.DragImageView;
import com.tv.detv.view.yz.model.CaptchaBean;
import com.tv.detv.view.yz.model.CaptchaCheckObj;
import com.tv.detv.view.yz.model.CaptchaGetIt;
import com.tv.detv.view.yz.model.Point;
import com.tv.detv.view.yz.utils.AESUtil;
import com.tv.detv.view.yz.utils.ImageUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BlockPuzzleDialog extends Dialog {

    private Context mContext;
    /**
     * Raw captcha JSON from the caller; when it is null or empty, onCreate fetches a puzzle over
     * the network instead.
     */
    private String serverData;
    private ImageView tvDelete, tvRefresh;
    private DragImageView dragView;
    private String baseImageBase64;
    private String slideImageBase64;
    /**
     * token and key belong to the puzzle currently shown; each successful load replaces them and
     * checkCaptcha reads them.
     */
    private String token;
    private String key;

    public BlockPuzzleDialog(Context context, String serverData, BlockPuzzleDialog.OnResultsListener mOnResultsListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.serverData = serverData;
        this.mOnResultsListener = mOnResultsListener;
        setContentView(R.layout.dialog_block_puzzle);
        // A null window skips all sizing below, so the dialog keeps the layout's default size and
        // stays cancelable by outside touches.
        if (getWindow() == null) return;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//此处可以设置dialog宽度
        // The context is cast to Activity, so building the dialog from a non-Activity context
        // throws ClassCastException here.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        // Multiplying before dividing keeps precision: a 1085 px display gives 1085 * 9 / 10 = 976
        // px, while 1085 / 10 * 9 would give 972.
        p.width = d.getWidth() * 9 / 10;    //宽度设置为屏幕的0.9
        getWindow().setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(false); //dialog外层点击范围不响应事件
    }


    /**
     * Called with the encoded verification string only after the server accepts the drag position.
     */
    public interface OnResultsListener {
        void onResultsClick(String verifyCode);
    }

    private OnResultsListener mOnResultsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Any exception while parsing or decoding is only logged, which leaves the placeholder
        // from initView in place with no drag listener; the refresh button can still load a new
        // puzzle.
        if (TextUtils.isEmpty(serverData)) {
            loadCaptcha();
        } else {
            CaptchaGetIt captchaBean = null;
            try {
                captchaBean = new Gson().fromJson(serverData, CaptchaBean.class).getData().getRepData();
                baseImageBase64 = captchaBean.getOriginalImageBase64();
                slideImageBase64 = captchaBean.getJigsawImageBase64();
                token = captchaBean.getToken();
                key = captchaBean.getSecretKey();
                dragView.setUp(ImageUtil.base64ToBitmap(baseImageBase64), ImageUtil.base64ToBitmap(slideImageBase64));
                dragView.setSBUnMove(true);
                initEvent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); //关闭dialog
            }
        });
        // Refresh requests a new puzzle, replacing the images, token and key.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
    }

    private void initView(){
        tvDelete = findViewById(R.id.tv_delete);
        tvRefresh = findViewById(R.id.tv_refresh);
        dragView = findViewById(R.id.dragView);
        // The placeholder is used as both background and slider until a real puzzle is decoded; it
        // is set up with false, while loaded puzzles pass true.
        Bitmap bitmap = ImageUtil.getBitmap(getContext(), R.drawable.drag_bg_default);
        dragView.setUp(bitmap, bitmap);
        dragView.setSBUnMove(false);
    }

    /**
     * Requests a new blockPuzzle captcha and on success follows the same steps as the serverData
     * branch of onCreate; network failures are ignored, so the current images stay.
     */
    private void loadCaptcha() {
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        Observable<String> getcaptcha = HttpManager.get().getApiService(ApiService.class).getcaptcha(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(getcaptcha, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    CaptchaGetIt captchaBean = new Gson().fromJson(response, CaptchaBean.class).getData().getRepData();
                    baseImageBase64 = captchaBean.getOriginalImageBase64();
                    slideImageBase64 = captchaBean.getJigsawImageBase64();
                    token = captchaBean.getToken();
                    key = captchaBean.getSecretKey();
                    dragView.setUp(ImageUtil.base64ToBitmap(baseImageBase64), ImageUtil.base64ToBitmap(slideImageBase64));
                    dragView.setSBUnMove(true);
                    initEvent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }


    /**
     * The drag offset becomes the point's X and Y is always 5.0, so an offset of 123.4 is sent as
     * x 123.4, y 5.0, encoded with the puzzle's key and sent with its token.
     */
    private void checkCaptcha(double offset) {
        Point point = new Point();
        point.setY(5.0);
        point.setX(offset);
        String pointJson = new Gson().toJson(point);
        // The token and key are copied now so that the result string uses the checked puzzle's
        // values, even if a reload overwrites the fields before the response arrives.
        final String checkToken = token;
        final String checkKey = key;
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        params.put("token", token);
        params.put("pointJson", AESUtil.encode(pointJson, key));
        Observable<String> checkRx = HttpManager.get().getApiService(ApiService.class).check(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(checkRx, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    CaptchaCheckObj captchaCheckObj = new Gson().fromJson(response, CaptchaCheckObj.class);
                    if (captchaCheckObj == null) return;
                    // Code 0 means the request was handled and repCode then decides the outcome;
                    // any other code only shows the message and keeps the same puzzle.
                    if (captchaCheckObj.getCode() == 0) {
                        CaptchaCheckObj.DataDTO data = captchaCheckObj.getData();
                        // A handled response with no data counts as unusable, so a fresh puzzle is
                        // loaded.
                        if (data == null) {
                            loadCaptcha();
                            return;
                        }
                        if ("0000".equals(data.getRepCode())) {
                            dragView.ok();
                            // The result is the token, "---" and the point JSON, encoded with the
                            // key of the checked puzzle.
                            String text = checkToken + "---" + pointJson;
                            if (mOnResultsListener != null) {
                                mOnResultsListener.onResultsClick(AESUtil.encode(text, checkKey));
                            }
                            dismiss();//关闭dialog
                        } else {
                            dragView.fail();
                            ToastUtils.showShort(data.getRepMsg());
                            loadCaptcha();
                        }
                    } else {
                        ToastUtils.showShort(captchaCheckObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A transport failure is handled like a wrong answer: fail state, the message if
                // there is one, and a new puzzle.
                dragView.fail();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                loadCaptcha();
            }
        });
    }

    private void initEvent() {
        // Each load registers this listener again, and it forwards the reported slider offset to
        // checkCaptcha.
        dragView.setDragListenner(fl -> {
            checkCaptcha(fl);
        });
    }
}
