/*
 * Shows a short drama in a bottom sheet: its cover, title, episode counts, description and a
 * six-column grid of its episodes. The content comes from a video-info request that starts while
 * the dialog is being built. Tapping an episode closes the sheet and tells the Callback one of two
 * things: the first locked episode before the tapped one, or the tapped item itself so it can be
 * unlocked and played. The follow button reports the drama id. updateView reads mCurrentEpisodes
 * when the response arrives, and setSelState later moves the highlight within the loaded list.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chat.base.glide.GlideUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.DensityUtil;
import com.tv.detv.R;
import com.tv.detv.adapter.playshort.AnalectaAdapter;
import com.tv.detv.api.ApiService;
import com.tv.detv.module_im.bean.EpisodesObjWrap;
import com.tv.detv.module_video.view.ExpandTextView;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.view.GridDiarySpacingItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AnalectaDialog extends BottomSheetDialog {

    /**
     * Receives every user choice made in the sheet. When it is null, taps only close the dialog.
     */
    private final Callback mCallback;
    private Context mContext;
    private TextView currentTv;
    private RecyclerView mRecyclerView;
    private TextView mAddTv;
    private final int mSpanCount = 6;
    private AnalectaAdapter mAdapter;
    private final long mInfoId;
    /**
     * Starts as the 1-based episode number given by the caller. updateView decrements it in place,
     * so after loading it holds the 0-based index of that episode.
     */
    private int mCurrentEpisodes;//当前选中的集数
    /**
     * A value of 1 makes the button show the cancel-follow text; any other value shows the follow
     * text.
     */
    private int zjState;
    /**
     * Holds the episode list from the latest response; it stays null until then. updateView hands
     * it to the adapter, and setSelState changes its selection flags.
     */
    private List<EpisodesObjWrap.EpisodesObj.DetailObj> detailList;

    public void setCurrentEpisodes(int currentEpisodes) {
        this.mCurrentEpisodes = currentEpisodes;
    }

    /**
     * The request is fired here, so the sheet first appears without data and is filled in when the
     * response arrives.
     */
    public AnalectaDialog(Context context, long infoId,Callback callback,int zjState) {
        super(context, R.style.Dialog_Style);
        setContentView(R.layout.dialog_short_play_describe);
        this.mContext = context;
        this.mInfoId = infoId;
        this.mCallback = callback;
        this.zjState = zjState;
        initView();
    }
    private void initView() {
        mRecyclerView =((RecyclerView) findViewById(R.id.episode_rv));
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, mSpanCount, RecyclerView.VERTICAL, false));
            // The decoration receives the same column count as the layout manager so that its 10dp
            // gaps line up with the grid.
            mRecyclerView.addItemDecoration(new GridDiarySpacingItemDecoration(mSpanCount, LKScreenUtil.dp2px(10), false, true));
        }
        mAdapter = new AnalectaAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The sheet is dismissed before the callback runs, so any screen the callback opens
            // does not sit under the dialog.
            dismiss();
            if(mCallback != null){
                int nearIndex = -1;
                //在点击位置之前找第一个未解锁的集数
                List<EpisodesObjWrap.EpisodesObj.DetailObj> tvAnalecta = (List<EpisodesObjWrap.EpisodesObj.DetailObj>) adapter.getData();
                if(tvAnalecta != null){
                    // This covers only the items before the tapped one, so position 0 gives an
                    // empty range and goes straight to the unlock path. Example: episodes 1 to 5
                    // with episode 3 locked, tapping position 4 reports selectListener(infoId, 3).
                    // The value passed is the episode's getNum, not its position.
                    List<EpisodesObjWrap.EpisodesObj.DetailObj> temporaryList = tvAnalecta.subList(0,position);
                    if(temporaryList != null && temporaryList.size()>0){
                        for (int i = 0; i < temporaryList.size(); i++) {
                            if(!temporaryList.get(i).getTfUnlock()){
                                nearIndex = temporaryList.get(i).getNum();
                                break;
                            }
                        }
                    }
                }
                // -1 means every earlier episode is unlocked, so the tapped item itself is handed
                // over to unlock and play.
                if(nearIndex != -1){
                    mCallback.selectListener(mInfoId, nearIndex);
                }else{
                    EpisodesObjWrap.EpisodesObj.DetailObj obj = (EpisodesObjWrap.EpisodesObj.DetailObj) adapter.getItem(position);
                    if(obj != null){
                        mCallback.unlock2playOperate(obj);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mAddTv = ((TextView) findViewById(R.id.add_short_play_button));
        if(zjState == 1){
            mAddTv.setText(Utils.getApp().getResources().getString(R.string.join_the_following_cancel));
        }else{
            mAddTv.setText(Utils.getApp().getResources().getString(R.string.join_the_following_drama));
        }
        if (mAddTv != null) {
            mAddTv.setOnClickListener(v->{
                dismiss();
                if(mCallback != null){
                    mCallback.zhuiJuOperate(mInfoId);
                }
            });
        }
        ImageView ivBack = (ImageView) findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v->dismiss());
        }
        // The request comes last, so the adapter, grid and button already exist when updateView
        // fills them.
        requestVideoInfo(mInfoId);
    }

    private void requestVideoInfo(long infoId) {
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).
                getVideoInfo(RequestUtil.getHeaders(),infoId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String result) {
                // The body is parsed with Gson, and code 0 means success. Any other code shows the
                // server's message and leaves the sheet empty.
                EpisodesObjWrap mEpisodesObjWrap = (new Gson()).fromJson(result, EpisodesObjWrap.class);
                if (mEpisodesObjWrap.getCode() == 0) {
                    // Exceptions from updateView are printed and swallowed, which can leave the
                    // dialog partly filled. A network failure and a nonzero code only show the
                    // error message.
                    try {
                        EpisodesObjWrap.EpisodesObj mEpisodesObj = mEpisodesObjWrap.getData();
                        if (mEpisodesObj != null) {
                            updateView(mEpisodesObj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(mEpisodesObjWrap.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }



    /**
     * Fills the header views from the response, then marks the caller's current episode as
     * selected and scrolls the grid to it.
     */
    private void updateView(EpisodesObjWrap.EpisodesObj mEpisodesObj) {
        ImageView shortPlayCoverIv = (ImageView) findViewById(R.id.short_play_covert_iv);
        String coverImgUrl = mEpisodesObj.getCover();
        GlideUtils.getInstance().showRoundImg(mContext, coverImgUrl, shortPlayCoverIv,
                DensityUtil.dip2px(mContext, 4));
        TextView titleTv = (TextView) findViewById(R.id.short_play_title_tv);
        if (titleTv != null) {
            titleTv.setText(mEpisodesObj.getTitle());
            // Limits the title to 240dp wide so it fits beside the cover.
            titleTv.setMaxWidth(LKScreenUtil.dp2px(240));

        }
        currentTv = (TextView) findViewById(R.id.short_play_current_episode_tv);
        // The label uses the 1-based value because the decrement below has not happened yet.
        currentTv.setText(getContext().getString(R.string.current_episodes, mCurrentEpisodes));
        TextView updateNumTv = ((TextView) findViewById(R.id.short_play_update_episode_tv));
        if (updateNumTv != null) {
            updateNumTv.setText(mContext.getString(R.string.str_update_the_number_of_episodes, mEpisodesObj.getNum()));
        }
        ExpandTextView introContentTv = ((ExpandTextView) findViewById(R.id.brief_introduction_content_tv));
        if (introContentTv != null) {
            introContentTv.setText(mEpisodesObj.getDescribed());
        }
        if (mAddTv != null) {
            // This branch can only enable the button; it never disables it.
            if (mEpisodesObj.isTfFollow()) {//已经追剧
                mAddTv.setEnabled(true);
            }
        }
        // Turns the episode number into a list index: episode 3 becomes index 2, which is then
        // marked selected and scrolled into view.
        mCurrentEpisodes--;
        detailList = mEpisodesObj.getDetailList();
        if (detailList.get(mCurrentEpisodes)!=null) {
            detailList.get(mCurrentEpisodes).setSelect(true);
        }
        mAdapter.setNewInstance(detailList);
        mRecyclerView.scrollToPosition(mCurrentEpisodes);
    }
    /**
     * index is 0-based. Before loading, or when the index is out of range, nothing changes.
     * Otherwise only that item keeps its flag and the label shows index + 1, so index 4 reads as
     * episode 5.
     */
    public void setSelState(int index){
        if(detailList == null){
            return;
        }
        if(index < 0 || detailList.size() <= index){
            return;
        }
        for(int i=0;i<detailList.size();i++){
            EpisodesObjWrap.EpisodesObj.DetailObj o = detailList.get(i);
            if(i == index){
                o.setSelect(true);
            }else{
                o.setSelect(false);
            }
        }
        if(mAdapter != null){
            // Passes the updated list back to the adapter so the grid redraws the changed
            // selection flags.
            mAdapter.setList(detailList);

        }
        if(currentTv != null){
            currentTv.setText(getContext().getString(R.string.current_episodes, index + 1));
        }
    }
    /**
     * selectListener receives an episode number from getNum, not a grid position.
     * unlock2playOperate receives the tapped item when no earlier episode is locked.
     */
    public interface Callback{
        void selectListener(long infoId,int index);
        void zhuiJuOperate(long infoId);
        //解锁之后再选中该集的点击事件
        void unlock2playOperate(EpisodesObjWrap.EpisodesObj.DetailObj lockObj);
    }
}
