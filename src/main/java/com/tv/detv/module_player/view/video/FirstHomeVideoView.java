/*
 * A vertical, page-snapping short-video feed: the view inflates a pull-to-refresh layout around a
 * RecyclerView, and whenever scrolling settles on a page it binds that page's item view to a
 * player taken from a PlayerManager. The PlayerManager is given a window of three nearby videos.
 * New data goes through setDataSource, which posts a message to the Handler built in init; only
 * that Handler changes mUrlList, the list the adapter also reads. Settling close to the end of the
 * list, or pulling the footer, asks the OnRefreshDataListener for more. releasePlayer nulls the
 * Handler under mLock, so later data is dropped.
 */
package com.tv.detv.module_player.view.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;
import com.tv.detv.module_player.core.PlayerManager;
import com.tv.detv.module_player.core.TXVodPlayerWrapper;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.inner.VideoOperationCallBack;

import java.util.ArrayList;
import java.util.List;

public class FirstHomeVideoView extends RelativeLayout {

    /**
     * Used both as the size of the player window passed to PlayerManager and as the page size
     * below which a batch marks the end of the data.
     */
    private static final int MAX_PLAYER_COUNT_ON_PASS = 3;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ClosePageInterface closePageInterface;
    private PagerSnapHelper mSnapHelper;
    private List<VideoInfoBean> mUrlList;
    private boolean mIsLoadingData;
    private LinearLayoutManager mLayoutManager;
    /**
     * Adapter position whose item view last got a player bound; -1 forces the next settled page to
     * be bound again, even if it is position 0.
     */
    private int mLastPositionInIDLE = -1;
    /**
     * Item view currently holding a player; play, pause and stop calls all go to it.
     */
    private TXVideoBaseView mBaseItemView;
    private ShortVideoPlayAdapter mAdapter;
    private PlayerManager mPlayerManager;
    /**
     * Guards mHandler so setDataSource cannot send to it while releasePlayer is nulling it.
     */
    private Object mLock = new Object();
    private VideoOperationCallBack callBack;
    private Handler mHandler;
    private boolean mIsOnDestroy = false;
    /**
     * Load more when fewer than this many items remain from the settled page to the end: with 20
     * items, settling on 16 gives 20 - 16 = 4 < 5, so a request is made.
     */
    private int DEFAULT_PRELOAD_NUMBER = 5;
    private SmartRefreshLayout mRefreshView;
    /**
     * True after a batch with fewer than MAX_PLAYER_COUNT_ON_PASS items; stops the scroll listener
     * from requesting more.
     */
    private boolean isEnd = false;
    private boolean isRefresh;
    private boolean mIsOnBackground = false;
    private StopVideoListener listener;
    private OnRefreshDataListener onRefreshDataListener;
    private View mRootView;
    /**
     * Position the what == 12 message scrolls to after adding its data.
     */
    private int curPos = 0;

    /**
     * Called by delVideo when removing a video leaves the list empty.
     */
    public interface ClosePageInterface {
        void onPageFinish();
    }

    /**
     * Receives the video id of the settled page, once per settle, including repeats on the same
     * page.
     */
    public interface StopVideoListener {
        void videoId(String videoId);
    }

    public void setListener(StopVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter already exists once a constructor has run, so the callback reaches both the item
     * views it creates and, later, mBaseItemView in onPageSelectedMethod.
     */
    public void setCallBack(VideoOperationCallBack callBack) {
        this.callBack = callBack;
        if (mAdapter != null)
            mAdapter.setCallBack(callBack);
    }

    public FirstHomeVideoView(Context context) {
        super(context);
        init(context);
    }


    public FirstHomeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public FirstHomeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        this.mContext = context;
        // Inflated with no parent, so layout params on the XML root are not applied; the root is
        // added with RelativeLayout defaults.
        mRootView = LayoutInflater.from(context).inflate(R.layout.super_only_short_view, null);
        addView(mRootView);

        mPlayerManager = new PlayerManager(mContext);
        mRefreshView = (SmartRefreshLayout) mRootView.findViewById(R.id.refresh_view);
        MaterialHeader mHeadView = (MaterialHeader) mRootView.findViewById(R.id.mHeadView);
        mHeadView.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_FF773A));
        mRefreshView.setRefreshHeader(mHeadView);

        mRecyclerView = mRootView.findViewById(R.id.rv_super_short_video);
        mUrlList = new ArrayList<>();
        mSnapHelper = new PagerSnapHelper();
        // Makes each fling stop on exactly one page; findSnapView later picks that page as the
        // current one.
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new ShortVideoPlayAdapter(mContext, mUrlList);
        // The extra 300 px of layout space lets neighbouring pages be laid out before they scroll
        // into view.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemViewCacheSize(6);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setDrawingCacheEnabled(true);//我们给他设置为可缓存的。
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager.scrollToPosition(0);
        // With no Looper argument, the Handler runs on the thread that called init, so all list
        // changes and adapter notifications happen there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 10) {
                    // On refresh, detaching and reattaching the adapter drops the views it already
                    // holds, the list is cleared before the new batch is appended, and the
                    // position reset makes the next settle bind a new player.
                    if (msg.arg1 == 1) {
                        isRefresh = false;
                        mLastPositionInIDLE = -1;
                        mRecyclerView.setAdapter(null);
                        mRecyclerView.setAdapter(mAdapter);
                        mUrlList.clear();
                    }
                    List<VideoInfoBean> list = (List<VideoInfoBean>) msg.obj;
                    mUrlList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else if (msg.what == 12) {
                    if (msg.arg1 == 1) {
                        isRefresh = false;
                        mLastPositionInIDLE = -1;
                        mRecyclerView.setAdapter(null);
                        mRecyclerView.setAdapter(mAdapter);
                        mUrlList.clear();
                    }
                    List<VideoInfoBean> list = (List<VideoInfoBean>) msg.obj;
                    mUrlList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(curPos);
                }
            }
        };
        // The pull-down spinner is hidden after 2 s in any case; setDataSource can finish it
        // sooner.
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            if (onRefreshDataListener != null)
                onRefreshDataListener.onRefresh();

            try {
                if (mRefreshView != null)
                    mRefreshView.getHandler().postDelayed(() -> {
                        hideRefresh();
                    }, 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Pulling up the footer requests the next page directly, with the same 2 s spinner
        // timeout.
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
            try {
                if (mRefreshView != null)
                    mRefreshView.getHandler().postDelayed(() -> {
                        hideRefresh();

                    }, 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Pull gestures stay off until setOnRefreshDataListener supplies someone to answer them.
        mRefreshView.setEnabled(false);
        addListener();
    }


    /**
     * 设置目标路径
     *
     * @param list
     * @param isRefresh true：刷新  false:分页
     */
    public void setDataSource(List<VideoInfoBean> list, boolean isRefresh) {
        // A batch of 3 or more may have more behind it; a batch of 2 sets isEnd.
        if (list != null && list.size() >= MAX_PLAYER_COUNT_ON_PASS) {
            isEnd = false;
        } else {
            isEnd = true;
        }
        this.isRefresh = isRefresh;
        for (VideoInfoBean data : list) {
            data.setVideoUrl(data.getVideoUrl());
        }
        Message msg = new Message();
        msg.obj = list;
        msg.what = 10;
        // arg1 carries the refresh flag, which decides in the Handler whether to clear the list
        // first.
        msg.arg1 = isRefresh ? 1 : 0;
        // If releasePlayer has already run, this returns early, leaving mIsLoadingData and the
        // spinners as they are.
        synchronized (mLock) {
            if (mHandler == null)
                return;
            mHandler.sendMessage(msg);
        }
        // Clears the flag set by the scroll listener, so the next settle near the end can request
        // again.
        mIsLoadingData = false;
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.finishRefresh();
            mRefreshView.finishLoadMore();
        }

    }

    /**
     * 设置目标路径
     *
     * @param list
     * @param isRefresh true：刷新  false:分页
     */
    public void setDataSource(List<VideoInfoBean> list, boolean isRefresh, int curPos, boolean showMore, ClosePageInterface closePageInterface) {
        for (VideoInfoBean data : list) {
            data.setVideoUrl(data.getVideoUrl());
        }
        // curPos is read by the Handler when it gets what == 12; closePageInterface is used only
        // by delVideo.
        this.curPos = curPos;
        this.closePageInterface = closePageInterface;
        if (mAdapter != null)
            mAdapter.setShowMore(showMore);

        if (list != null && list.size() >= MAX_PLAYER_COUNT_ON_PASS) {
            isEnd = false;
        } else {
            isEnd = true;
        }
        this.isRefresh = isRefresh;

        Message msg = new Message();
        msg.obj = list;
        msg.what = 12;
        msg.arg1 = isRefresh ? 1 : 0;
        synchronized (mLock) {
            if (mHandler == null)
                return;
            mHandler.sendMessage(msg);
        }
        mIsLoadingData = false;
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.finishRefresh();
            mRefreshView.finishLoadMore();
        }

    }

    private void addListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At the top or bottom edge a fling can stop without a settle, so the listener's
                // own idle branch is called directly; it runs on every edge scroll event, and a
                // repeated call on one page only restarts play.
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1))
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Adapter position of the snapped page; a negative value means the view has no
                    // current adapter position and nothing is selected.
                    int i = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(mLayoutManager));
                    if (i < 0) return;
                    onPageSelectedMethod(i);
                    // The mIsLoadingData check keeps repeated settles from sending more than one
                    // request while a batch is pending.
                    if (mAdapter.getItemCount() - i < DEFAULT_PRELOAD_NUMBER && !mIsLoadingData && !mIsOnDestroy && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                }
            }
        });
    }

    /**
     * 页面被选择中
     *
     * @param position
     */
    private void onPageSelectedMethod(int position) {
        if (position == -1) return;
        try {
            // A stale position can be out of range for mUrlList; the exception is caught below and
            // nothing plays.
            VideoInfoBean firstVideoUrl = mUrlList.get(position);
            if (firstVideoUrl != null && listener != null) {
                listener.videoId(firstVideoUrl.getVideoId());
            }
            // A player is bound only when the page changes; settling again on the same page just
            // resumes play.
            if (mLastPositionInIDLE != position) {
                View view = mSnapHelper.findSnapView(mLayoutManager);
                if (view == null) return;
                mBaseItemView = view.findViewById(R.id.baseItemView);
                mBaseItemView.setPlayerCallback(callBack);
                // The three-item window lets the manager keep players for the neighbours before
                // one is fetched for the current video.
                List<VideoInfoBean> playUrls = initUrlList(position, MAX_PLAYER_COUNT_ON_PASS);
                mPlayerManager.updateManager(playUrls);
                TXVodPlayerWrapper txVodPlayer = mPlayerManager.getPlayer(mUrlList.get(position));
                mBaseItemView.setTXVodPlayer(txVodPlayer);
                mLastPositionInIDLE = position;
            }
            // After onDestroy, settling still binds a player but no longer starts it.
            if (mBaseItemView != null && !mIsOnDestroy) {
                mBaseItemView.startPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns up to count items starting one before position, shifted back to fill the window at
     * the tail and clamped at 0. With 10 items: position 5 gives 4,5,6; position 9 gives start 8,
     * 8+3 > 10, so 7,8,9; position 0 gives start -1, clamped to 0, so 0,1,2.
     */
    private List<VideoInfoBean> initUrlList(int position, int count) {
        int start = position - 1;
        //移动到队尾时，判断是否够count个
        if (start + count > mUrlList.size()) {
            start = mUrlList.size() - count;
        }
        if (start < 0) {
            start = 0;
        }
        int offset = 0;
        List<VideoInfoBean> list = new ArrayList<>();
        while (start < mUrlList.size() && offset < count) {
            list.add(mUrlList.get(start));
            start++;
            offset++;
        }
        return list;
    }

    /**
     * 设置是否在后台
     *
     * @param onBackground
     */
    public void setOnBackground(boolean onBackground) {
        // Spinners are closed on every change, and only the currently bound view is paused or
        // resumed.
        mIsOnBackground = onBackground;
        hideRefresh();
        if (mIsOnBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * 暂停/播放
     */
    public void onPauseClick() {
        // Toggles based on the bound view's own playing state; does nothing before the first page
        // is bound.
        if (null != mBaseItemView) {
            if (mBaseItemView.isPlaying()) {
                pausePlay();
            } else {
                resumePlay();
            }
        }
    }

    /**
     * 从暂停中恢复播放
     */
    private void resumePlay() {
        if (null != mBaseItemView) {
            mBaseItemView.startPlay();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlay() {
        if (null != mBaseItemView) {
            mBaseItemView.pausePlayer();
        }
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Removing pending messages drops any batch not yet applied, and the null Handler makes
        // later setDataSource calls return early; mHandler is only assigned in init.
        synchronized (mLock) {
            //不再发送消息，释放资源，防止后台播放
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mBaseItemView != null) {
            mBaseItemView.stopPlayer();
        }
        mPlayerManager.releasePlayer();
    }

    /**
     * The post delays selection until after the jump has been laid out, so findSnapView sees the
     * new page.
     */
    public void onItemClick(int position) {
        mRecyclerView.scrollToPosition(position);
        mRecyclerView.post(() -> onPageSelectedMethod(position));
    }

    public void onDestroy() {
        // Only sets flags: autoplay and scroll-triggered loading stop, but players stay alive
        // until releasePlayer.
        mIsOnDestroy = true;
        mIsOnBackground = false;
    }

    /**
     * Updates every video by that user, not just the first, then refreshes the adapter through
     * notifyZuNotify.
     */
    public void setFollow(String userId, int isRelate) {
        if (TextUtils.isEmpty(userId)) return;
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(userId, mUrlList.get(i).getUserId()))
                mUrlList.get(i).setIsRelate(isRelate);
        }
        notifyAllData();
    }

    private void notifyAllData() {
        if (mAdapter != null) {
            mAdapter.notifyZuNotify();
        }
    }

    private void loadMore() {
        if (onRefreshDataListener != null) onRefreshDataListener.onLoadMore();
    }

    public void hideRefresh() {
        try {
            if (mRefreshView != null) {
                mRefreshView.finishRefresh();
                mRefreshView.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.onRefreshDataListener = listener;
        if (mRefreshView != null)
            mRefreshView.setEnabled(true);
    }

    /**
     * Changes only the first matching item and does not notify the adapter.
     */
    public void setVideoTop(String videoId, int isTop) {
        if (TextUtils.isEmpty(videoId)) return;
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(videoId, mUrlList.get(i).getVideoId())) {
                mUrlList.get(i).setIsTop(isTop);
                break;
            }
        }
    }

    public void setIsOpen(String videoId, int isOpen) {
        if (TextUtils.isEmpty(videoId)) return;
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(videoId, mUrlList.get(i).getVideoId())) {
                mUrlList.get(i).setIsOpen(isOpen);
                break;
            }
        }
    }

    /**
     * Removes the first matching video and selects the one before it, so deleting index 3 selects
     * 2. If nothing matches, pos stays 0 and the first page is selected again.
     */
    public void delVideo(String videoId) {
        if (TextUtils.isEmpty(videoId)) return;
        int pos = 0;
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(videoId, mUrlList.get(i).getVideoId())) {
                mUrlList.remove(i);
                pos = i;
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        // An empty list after deletion closes the page instead of selecting anything.
        if (mUrlList.size() == 0) {
            if (closePageInterface!=null)closePageInterface.onPageFinish();
            return;
        }
        if (pos == 0) {
            // The video that slid into position 0 is new, so the reset stops the same-position
            // check from skipping its player binding.
            mLastPositionInIDLE = -1;
            onItemClick(0);
        } else {
            onItemClick(pos - 1);
        }
    }

    /**
     * onRefresh comes from the pull-down gesture; onLoadMore comes from the footer or from
     * settling near the end. setDataSource with isRefresh true replaces the data, and with false
     * appends it.
     */
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }
}
