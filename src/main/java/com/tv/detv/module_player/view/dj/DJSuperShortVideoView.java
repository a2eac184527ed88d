/*
 * Shows episodes in a vertical RecyclerView that snaps one page at a time. When scrolling settles
 * or a jump lands, onPageSelectedMethod stops the old page, keeps players for a window of up to
 * three episodes around the new page, and hands that page its player. It then tries to play: on
 * success it reports a watch record, and on failure it asks the host to unlock the episode by its
 * detail id. mLastPositionInIDLE remembers the selected page so repeated idle events for it are
 * ignored, and jumpToNum resets it so a jump always reselects. The background and destroy flags
 * keep playback from starting while the host is hidden or gone.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.R;
import com.tv.detv.databinding.SuperShortVideoViewBinding;
import com.tv.detv.module_player.core.PlayerManager;
import com.tv.detv.module_video.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 短剧整屏翻页播放：停在哪一集就播哪一集并记录观看；停在未解锁的集上交给宿主去解锁
 */
public class DJSuperShortVideoView extends RelativeLayout {
    /**
     * Window size for PlayerManager: the selected episode and its neighbours, three players at
     * most.
     */
    private static final int MAX_PLAYER_COUNT_ON_PASS = 3;
    private SuperShortVideoViewBinding mBinding;
    private final List<VideoInfoBean> mUrlList = new ArrayList<>();
    private DJShortVideoPlayAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private PagerSnapHelper mSnapHelper;
    private PlayerManager mPlayerManager;
    private DJTXVideoBaseView mBaseItemView;
    private VideoOperationCallBack callBack;
    private OnRefreshDataListener onRefreshDataListener;
    /**
     * -1 means no page is selected; jumpToNum sets it back to -1 so the same page can be selected
     * and restarted.
     */
    private int mLastPositionInIDLE = -1;
    private boolean mIsOnBackground;
    private boolean mIsOnDestroy;

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    public DJSuperShortVideoView(Context context) {
        super(context);
        init(context);
    }

    public DJSuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DJSuperShortVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = SuperShortVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        mPlayerManager = new PlayerManager(context);
        // The adapter shares mUrlList, so every change to the list must be followed by a notify
        // call.
        mAdapter = new DJShortVideoPlayAdapter(context, mUrlList);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mSnapHelper = new PagerSnapHelper();
        mBinding.rvSuperShortVideo.setLayoutManager(mLayoutManager);
        mBinding.rvSuperShortVideo.setAdapter(mAdapter);
        // The snap helper makes each fling settle on one page, which findSnapView returns once
        // scrolling is idle.
        mSnapHelper.attachToRecyclerView(mBinding.rvSuperShortVideo);
        mBinding.refreshView.setOnRefreshListener(() -> {
            if (onRefreshDataListener != null) {
                onRefreshDataListener.onRefresh();
            }
        });
        mBinding.rvSuperShortVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Null when no child is laid out.
                    View view = mSnapHelper.findSnapView(mLayoutManager);
                    if (view != null) {
                        onPageSelectedMethod(recyclerView.getChildAdapterPosition(view));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 0,0 comes after a layout, e.g. scrollToPosition: the page jumped without a drag
                if (dx == 0 && dy == 0) {
                    // Treated as idle so a jump without dragging still selects its page; the
                    // same-position check in onPageSelectedMethod skips repeats.
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
    }

    public void setCallBack(VideoOperationCallBack callBack) {
        this.callBack = callBack;
        mAdapter.setmCallBack(callBack);
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.onRefreshDataListener = listener;
    }

    public void showRefresh() {
        mBinding.refreshView.setRefreshing(true);
    }

    public void hideRefresh() {
        mBinding.refreshView.setRefreshing(false);
    }

    public void setCurrentLanguage(String language) {
        mAdapter.setCurrentLanguage(language);
    }

    /**
     * @param watchedNum 上次看到第几集，从这一集开始
     * @param isRefresh  true：替换全部分集 false：追加
     */
    public void setDataSource(int watchedNum, List<VideoInfoBean> list, boolean isRefresh) {
        if (isRefresh) {
            mUrlList.clear();
        }
        // Appending keeps existing positions, but jumpToNum runs either way, so loading more also
        // jumps to watchedNum.
        mUrlList.addAll(list);
        mAdapter.notifyDataSetChanged();
        jumpToNum(watchedNum);
    }

    /**
     * 跳到第 num 集并播放（当前就是这一集时重新开始）
     */
    public void jumpToNum(int num) {
        // num is 1-based and clamped: 0 gives position 0, and 12 with 10 episodes gives 9. With an
        // empty list, min gives -1 and max lifts it to 0, which onPageSelectedMethod then rejects
        // as out of range.
        int position = Math.max(0, Math.min(num - 1, mUrlList.size() - 1));
        mLastPositionInIDLE = -1;
        mBinding.rvSuperShortVideo.scrollToPosition(position);
        // Posted so the item view exists after scrollToPosition lays it out; findViewByPosition
        // returns null if called before that.
        mBinding.rvSuperShortVideo.post(() -> onPageSelectedMethod(position));
    }

    public void SingleUnlock2JumpToNum(int num) {
        for (VideoInfoBean bean : mUrlList) {
            // Matches by the episode number in extra1, not by list position, and skips entries
            // without extra1. It sets tfUnlock to 0 on every match, duplicates included, before
            // jumping.
            if (bean.getExtra1() != null && bean.getExtra1().getNum() == num) {
                bean.getExtra1().setTfUnlock(0);
            }
        }
        jumpToNum(num);
    }

    public void AllUnlock2JumpToNum(int num) {
        for (VideoInfoBean bean : mUrlList) {
            // Sets tfUnlock to 0 on every episode that has extra1, then jumps.
            if (bean.getExtra1() != null) {
                bean.getExtra1().setTfUnlock(0);
            }
        }
        jumpToNum(num);
    }

    public void notifyAllData() {
        mAdapter.notifyZuNotify();
    }

    public int getLastPositionInIDLE() {
        return mLastPositionInIDLE;
    }

    public RecyclerView getmRecyclerView() {
        return mBinding.rvSuperShortVideo;
    }

    private void onPageSelectedMethod(int position) {
        // Out-of-range positions and the page already selected are ignored, so repeated idle
        // callbacks do nothing.
        if (position < 0 || position >= mUrlList.size() || position == mLastPositionInIDLE) {
            return;
        }
        View view = mLayoutManager.findViewByPosition(position);
        if (view == null) {
            // The page is not laid out yet; mLastPositionInIDLE stays unchanged so a later idle
            // event can retry.
            return;
        }
        if (mBaseItemView != null) {
            // The previous page is paused, rewound and detached from events before the new page
            // takes over.
            mBaseItemView.stopForPlaying();
        }
        mBaseItemView = view.findViewById(R.id.baseItemView);
        // The window starts one before the selected page, pulled back so it still holds three
        // episodes near the end. With 10 episodes, position 0 gives start 0 (0 to 2), position 5
        // gives 4 (4 to 6), and position 9 gives min(8, 7) = 7 (7 to 9). With fewer than three
        // episodes, size minus 3 is negative and max lifts it to 0.
        int start = Math.max(0, Math.min(position - 1, mUrlList.size() - MAX_PLAYER_COUNT_ON_PASS));
        // subList is a view of mUrlList, and updateManager reads it only during this call.
        mPlayerManager.updateManager(mUrlList.subList(start, Math.min(start + MAX_PLAYER_COUNT_ON_PASS, mUrlList.size())));
        // The player is assigned even when playback is skipped below, so the page is ready when
        // the host comes back.
        mBaseItemView.setTXVodPlayer(mPlayerManager.getPlayer(mUrlList.get(position)));
        // Recorded before the early return so a selection made in the background is not redone on
        // the next idle event.
        mLastPositionInIDLE = position;
        if (mIsOnDestroy || mIsOnBackground || callBack == null) {
            return;
        }
        VideoInfoBean bean = mUrlList.get(position);
        // startPlay returns false when the page's pay callback refuses; the host is then asked to
        // unlock the episode, provided extra1 exists.
        if (mBaseItemView.startPlay()) {
            callBack.addVideoLateOperate(bean);
        } else if (bean.getExtra1() != null) {
            callBack.swipeUnlockVideo(bean.getExtra1().getDetailId());
        }
    }

    public void setOnBackground(boolean onBackground) {
        mIsOnBackground = onBackground;
        if (mBaseItemView == null) {
            return;
        }
        if (onBackground) {
            mBaseItemView.pausePlayer();
        } else if (!mIsOnDestroy) {
            // The result of startPlay is ignored here, so a locked episode stays stopped without
            // an unlock request.
            mBaseItemView.startPlay();
        }
    }

    public void onDestroy() {
        mIsOnDestroy = true;
        // The destroy flag blocks playback in onPageSelectedMethod and setOnBackground; it does
        // not release players, which releasePlayer does.
        mIsOnBackground = false;
    }

    public void releasePlayer() {
        if (mBaseItemView != null) {
            mBaseItemView.stopForPlaying();
        }
        // Stops and drops every pooled player after the current page has been paused.
        mPlayerManager.releasePlayer();
    }
}
