/*
 * Extends the standard JZ video player view with a custom layout that adds a back button and a
 * download button, and forwards their clicks to a BackFinishInterface callback. The callback and a
 * Handler are supplied together through setBackFinishInterface. After setup, after control
 * visibility is changed, and after the control view is dismissed, it posts to that Handler to make
 * the back button or the top container visible again. Until a Handler is supplied nothing is
 * posted, so those views keep whatever visibility the base class gave them.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JZVideoPlayerStandard;

import com.tv.detv.R;

public class CustomJZVideo extends JZVideoPlayerStandard {
    
    private ImageView ivBack;
    private ImageView ivDownLoadVideo;
    private Handler mHandler;
    /**
     * Receives back and download clicks; while it is null those clicks get only the base class
     * handling.
     */
    private BackFinishInterface backFinishInterface;
    
    public BackFinishInterface getBackFinishInterface() {
        return backFinishInterface;
    }
    
    /**
     * The Handler is only stored here, so the re-showing posts in setUp, setAllControlsVisiblity
     * and dissmissControlView start once this has been called.
     */
    public void setBackFinishInterface(BackFinishInterface backFinishInterface, Handler mHandler) {
        this.backFinishInterface = backFinishInterface;
        this.mHandler = mHandler;
    }
    
    Context context;
    
    public CustomJZVideo(Context context) {
        super(context);
        this.context = context;
    }
    
    public CustomJZVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    /**
     * The custom layout must contain views with ids back and ivDownLoad, because init looks them
     * up and sets listeners on them without null checks.
     */
    @Override
    public int getLayoutId() {
        return R.layout.custom_videoview;
    }
    
    @Override
    public void init(Context context) {
        super.init(context);
        ivBack = findViewById(R.id.back);
        ivDownLoadVideo = findViewById(R.id.ivDownLoad);
        ivBack.setOnClickListener(this);
        ivDownLoadVideo.setOnClickListener(this);
    }
    
    /**
     * Hides the button's parent rather than the button, so the layout must wrap the button in a
     * container; GONE also frees the container's space. The null check covers calls made before
     * init.
     */
    public void hideDownBtn() {
        if (ivDownLoadVideo != null) {
            ((View) ivDownLoadVideo.getParent()).setVisibility(GONE);
        }
    }
    
    
    @Override
    public void onClick(View v) {
        // The base handler runs first for its own controls; the switch only reacts to the two
        // custom ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                if (backFinishInterface != null) {
                    backFinishInterface.onBackFinishResult();
                }
                break;
            
            case R.id.ivDownLoad:
                if (backFinishInterface != null) {
                    backFinishInterface.downLoadVideo();
                }
                break;
        }
    }
    
    @Override
    public void setUp(Object[] dataSourceObjects, int defaultUrlMapIndex, int screen, Object... objects) {
        super.setUp(dataSourceObjects, defaultUrlMapIndex, screen, objects);
        // Posting runs the change later on the Handler's thread, after this call returns, so it is
        // not overwritten by the base setup that has just run.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                
                @Override
                public void run() {
                    ivBack.setVisibility(VISIBLE);
                }
            });
        }
        
    }
    
    /**
     * Callback for the two custom buttons: onBackFinishResult for back and downLoadVideo for
     * download.
     */
    public interface BackFinishInterface {
        void onBackFinishResult();
        
        void downLoadVideo();
    }
    
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // Whatever value topCon carried, the top container ends up VISIBLE once the post runs.
        if (null != mHandler) {
            mHandler.post(new Runnable() {
                
                @Override
                public void run() {
                    topContainer.setVisibility(VISIBLE);
                }
            });
        }
    }
    
    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // Same deferred re-show as in setAllControlsVisiblity, so dismissing the controls leaves
        // the top bar showing.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                
                @Override
                public void run() {
                    topContainer.setVisibility(VISIBLE);
                }
            });
        }
    }
    
    
    /**
     * This override and the ones after it only call the base method.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }
    
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }
    
    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
    }
    
    
    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
    }
    
}
