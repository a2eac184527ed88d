/*
 * Runs a vertically paging feed of ad videos. A RecyclerView with a PagerSnapHelper shows one item
 * per page from mUrlList, a list it shares with the adapter. Either setDataSource overload posts
 * the new list to a Handler, which appends it, or replaces the list on a refresh, and then
 * notifies the adapter. When scrolling settles, the snapped position goes to onPageSelectedMethod.
 * That method gives PlayerManager a window of up to three nearby items, binds the selected item's
 * player to the page's view and starts it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.R;
import com.tv.detv.module_player.core.PlayerManager;
import com.tv.detv.module_player.core.TXVodPlayerWrapper;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.inner.VideoOperationCallBack;

import java.util.ArrayList;
import java.util.List;

public class AdHomeVideoView extends RelativeLayout {

    /**
     * Gets the initUrlList window on each page change and then supplies the player for the
     * selected item.
     */
    private PlayerManager mPlayerManager;

    /**
     * This is the same list object the adapter was built with, so every change here must be
     * followed by an adapter notify for the pages to match.
     */
    private List<VideoInfoBean> mUrlList;
    private AdVideoPlayAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private PagerSnapHelper mSnapHelper;
    private LinearLayoutManager mLayoutManager;

    /**
     * The page view of the last selected position. It stays null until a page is first selected,
     * and until then pause, resume and stop do nothing.
     */
    private TXAdBaseView mBaseItemView;
    private Context mContext;

    /**
     * Size of the window passed to PlayerManager: the current item plus up to two neighbours.
     */
    private static final int MAX_PLAYER_COUNT_ON_PASS = 3;

    /**
     * Recorded by setDataSource and cleared when a refresh is applied. The Handler decides whether
     * to refresh from msg.arg1, not from this field.
     */
    private boolean isRefresh;

    private ScrollVideoListener listener;


    public void setListener(ScrollVideoListener listener) {
        this.listener = listener;
    }

    private VideoOperationCallBack callBack;

    /**
     * Also stored on the adapter. onPageSelectedMethod hands it to each newly selected page view.
     */
    public void setCallBack(VideoOperationCallBack callBack) {
        this.callBack = callBack;
        if (mAdapter != null) {
            mAdapter.setCallBack(callBack);
        }

    }


    public AdHomeVideoView(Context context) {
        super(context);
        init(context);
    }

    public AdHomeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdHomeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by every constructor. The adapter is built on the same mUrlList instance that the
     * Handler and the setters later change in place.
     */
    public void init(Context context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.super_only_ad_view, null);
        addView(mRootView);

        mPlayerManager = new PlayerManager(mContext);
        mRecyclerView = mRootView.findViewById(R.id.rv_super_short_video);
        mUrlList = new ArrayList<>();
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new AdVideoPlayAdapter(mContext, mUrlList);
        // Asks for 300 extra pixels of layout space, so pages beyond the visible one are laid out
        // ahead of a swipe.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemViewCacheSize(6);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        // 设置默认adapter
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager.scrollToPosition(0);

        // Messages carry the new List in obj, with arg1 == 1 meaning refresh. Code 10 comes from
        // the first setDataSource overload and code 12 from the second, which also jumps to
        // curPos. The Handler is built on the looper of the thread running the constructor.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 10) {
                    if (msg.arg1 == 1) {
                        isRefresh = false;
                        mLastPositionInIDLE = -1;
                        // Detaching and reattaching the adapter drops the current item views.
                        // Resetting mLastPositionInIDLE to -1 makes the next settled page bind a
                        // player even if its index is unchanged.
                        mRecyclerView.setAdapter(null);
                        mRecyclerView.setAdapter(mAdapter);
                        mUrlList.clear();
                    }
                    mUrlList.addAll((List<VideoInfoBean>) msg.obj);
                    mAdapter.notifyDataSetChanged();
                } else if (msg.what == 12) {
                    if (msg.arg1 == 1) {
                        isRefresh = false;
                        mLastPositionInIDLE = -1;
                        mRecyclerView.setAdapter(null);
                        mRecyclerView.setAdapter(mAdapter);
                        mUrlList.clear();
                    }
                    mUrlList.addAll((List<VideoInfoBean>) msg.obj);
                    mAdapter.notifyDataSetChanged();
                    // curPos is the position given to the second setDataSource overload.
                    mRecyclerView.scrollToPosition(curPos);
                }
            }
        };

        addListener();
    }

    private View mRootView;
    private Handler mHandler;

    /**
     * 设置视频地址
     *
     * @param list      视频数据源
     * @param isRefresh 是否为刷新数据源
     */
    public void setDataSource(List<VideoInfoBean> list, boolean isRefresh) {
        // Fewer than three items marks the end of the data: 2 items gives true, and so does null.
        if (list == null || list.size() < 3) {
            isEnd = true;
        } else {
            isEnd = false;
        }
        this.isRefresh = isRefresh;
        if (list == null) {
            list = new ArrayList<>();
        }
        for (VideoInfoBean bean : list) {
            bean.setVideoUrl(bean.getVideoUrl());
        }
        // The list is handed to the Handler instead of changing mUrlList here. mLock keeps
        // releasePlayer from nulling mHandler between the check and the send. After a release the
        // data is dropped and mIsLoadingData is left as it was.
        Message msg = new Message();
        msg.obj = list;
        msg.what = 10;
        msg.arg1 = isRefresh ? 1 : 0;
        synchronized (mLock) {
            if (mHandler == null) {
                return;
            }
            mHandler.sendMessage(msg);
        }

        mIsLoadingData = false;

    }

    public interface ClosePageInterface {
        public void onPageFinish();
    }

    private ClosePageInterface closePageInterface;

    /**
     * Works like the first overload, but also records curPos for the jump after the data is
     * applied, passes showMore to the adapter, and keeps the ClosePageInterface that delVideo
     * calls when the list becomes empty.
     */
    public void setDataSource(List<VideoInfoBean> list, boolean isRefresh, int curPos, boolean showMore, ClosePageInterface closePageInterface) {
        if (list == null) {
            list = new ArrayList<>();
        }
        for (VideoInfoBean bean : list) {
            bean.setVideoUrl(bean.getVideoUrl());
        }
        this.curPos = curPos;
        this.closePageInterface = closePageInterface;
        if (mAdapter != null) {
            mAdapter.setShowMore(showMore);
        }
        // A null list has already been replaced by an empty one here, so its size of 0 sets isEnd
        // to true.
        if (list == null || list.size() < 3) {
            isEnd = true;
        } else {
            isEnd = false;
        }
        this.isRefresh = isRefresh;
        Message msg = new Message();
        msg.obj = list;
        msg.what = 12;
        msg.arg1 = isRefresh ? 1 : 0;
        synchronized (mLock) {
            if (mHandler == null) {
                return;
            }
            mHandler.sendMessage(msg);
        }

        mIsLoadingData = false;

    }

    private void addListener() {
        // 设置页面切换监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At either end of the list a scroll may not reach the usual idle handling, so the
                // snapped page is selected here, but only when it differs from the last idle page.
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    View snapView = mSnapHelper.findSnapView(mLayoutManager);
                    // Comparing with mLastPositionInIDLE stops the repeated onScrolled calls at an
                    // end from reselecting the same page on every call.
                    if (snapView != null && recyclerView.getChildAdapterPosition(snapView) != mLastPositionInIDLE) {
                        onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = mSnapHelper.findSnapView(mLayoutManager);
                    // A negative position (NO_POSITION) means the snapped view is not bound to an
                    // adapter item, so nothing is selected.
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position < 0) {
                        return;
                    }
                    //这里可以做加载更多
                    onPageSelectedMethod(position);
                }
            }
        });
    }

    private int mLastPositionInIDLE = -1;             //上一次的索引
    private Object mLock = new Object();
    private boolean mIsOnBackground;
    private boolean mIsOnDestroy = false;

    /**
     * Reports the video id to the listener on every call, even for the same position. The player
     * is swapped only when the position changes, and startPlay runs on every call until onDestroy.
     * Any exception, such as an index out of range after the list shrank, is printed and
     * swallowed.
     */
    private void onPageSelectedMethod(int position) {
        if (position == -1) {
            return;
        }
        try {
            VideoInfoBean bean = mUrlList.get(position);
            if (bean != null) {
                if (null != listener) {
                    listener.scrollVideoResult(bean.getVideoId());
                }
            }
            if (mLastPositionInIDLE != position) {
                View view = mSnapHelper.findSnapView(mLayoutManager);
                if (view == null) {
                    return;
                }
                // The page view is looked up inside the snapped item view, so it always belongs to
                // the page that is on screen.
                mBaseItemView = view.findViewById(R.id.baseItemView);
                mBaseItemView.setPlayerCallback(callBack);
                List<VideoInfoBean> urlList = initUrlList(position, MAX_PLAYER_COUNT_ON_PASS);
                mPlayerManager.updateManager(urlList);
                // updateManager must run before getPlayer so the player for this item belongs to
                // the current window.
                TXVodPlayerWrapper wrapper = mPlayerManager.getPlayer(mUrlList.get(position));
                mBaseItemView.setTXVodPlayer(wrapper);
                mLastPositionInIDLE = position;
            }
            if (mBaseItemView != null && !mIsOnDestroy) {
                mBaseItemView.startPlay();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks up to count items starting one before curPosition, shifting the window back near the
     * end of the list. With 10 items and count 3: curPosition 5 gives 4..6, curPosition 9 gives
     * 7..9 (9 - 1 + 3 > 10), and curPosition 0 gives 0..2 after start is raised from -1. With only
     * 2 items, start is clamped to 0 and both are returned.
     */
    private List<VideoInfoBean> initUrlList(int curPosition, int count) {
        int start = curPosition - 1;
        if (curPosition - 1 + count > mUrlList.size()) {
            start = mUrlList.size() - count;
        }

        if (start < 0) {
            start = 0;
        }
        int endIndex = 0;
        List<VideoInfoBean> list = new ArrayList<>();
        for (int i = start; i < mUrlList.size(); i++) {
            if (endIndex >= count) {
                break;
            }
            list.add(mUrlList.get(i));
            endIndex++;
        }
        return list;
    }


    /**
     * 设置当前View 运行在前台 后台
     *
     * @param isBackground
     */
    public void setOnBackground(boolean isBackground) {
        // The flag is stored; the visible effect is a pause or resume of the current page view
        // only.
        mIsOnBackground = isBackground;
        if (isBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * 点击开始暂停后处理开始暂停的逻辑
     */
    public void onPauseClick() {
        // Toggles based on what the current page view reports. If no page has been selected yet,
        // nothing happens.
        if (mBaseItemView != null) {
            if (!mBaseItemView.isPlaying()) {
                resumePlay();
            } else {
                pausePlay();
            }
        }
    }

    /**
     * 唤醒播放器继续播放
     */
    private void resumePlay() {
        if (mBaseItemView != null) {
            mBaseItemView.startPlay();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlay() {
        if (mBaseItemView != null) {
            mBaseItemView.pausePlayer();
        }
    }

    /**
     * 页面的播放器停止
     */
    public void releasePlayer() {
        // The Handler is cleared first so that pending data messages are discarded. After this,
        // both setDataSource overloads return without sending anything.
        synchronized (mLock) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mBaseItemView != null) {
            mBaseItemView.stopPlayer();
        }
        mPlayerManager.releasePlayer();
    }

    /**
     * 切换item
     *
     * @param position
     */
    public void onItemClick(int position) {
        // Selection is posted so it runs after the jump has been laid out and the snap helper can
        // find the target view.
        mRecyclerView.scrollToPosition(position);
        mRecyclerView.post(() -> onPageSelectedMethod(position));
    }

    private int DEFAULT_PRELOAD_NUMBER = 5;
    private boolean isEnd = false;

    private boolean mIsLoadingData;


    private void loadMore() {

    }

    /**
     * 界面销毁，修改状态
     */
    public void onDestroy() {
        // Only sets flags. mIsOnDestroy stops later startPlay calls in onPageSelectedMethod, while
        // releasing the players is left to releasePlayer.
        mIsOnDestroy = true;
        mIsOnBackground = false;
    }

    /**
     * Updates every item by that user, not just the first match. It then rebinds all items through
     * notifyZuNotify, so the detaches this causes do not stop playback.
     */
    public void setFollow(String UserId, int relate) {
        if (TextUtils.isEmpty(UserId)) {
            return;
        }
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(UserId, mUrlList.get(i).getUserId())) {
                mUrlList.get(i).setIsRelate(relate);
            }
        }
        notifyAllData();
    }

    private void notifyAllData() {
        if (mAdapter != null) {
            mAdapter.notifyZuNotify();
        }
    }

    /**
     * Changes only the first matching item and does not notify the adapter, so bound views show
     * the value only after they are bound again.
     */
    public void setVideoTop(String videoId, int value) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(videoId, mUrlList.get(i).getVideoId())) {
                mUrlList.get(i).setIsTop(value);
                break;
            }
        }
    }

    public void setIsOpen(String videoId, int value) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(videoId, mUrlList.get(i).getVideoId())) {
                mUrlList.get(i).setIsOpen(value);
                break;
            }
        }
    }

    /**
     * If the id is not found, position stays 0 and the feed still notifies and reselects page 0.
     * Removing index 3 selects page 2. Removing index 0 resets mLastPositionInIDLE so the new
     * first item gets its own player. An emptied list calls onPageFinish instead.
     */
    public void delVideo(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        int position = 0;
        for (int i = 0; i < mUrlList.size(); i++) {
            if (TextUtils.equals(videoId, mUrlList.get(i).getVideoId())) {
                mUrlList.remove(i);
                position = i;
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mUrlList.size() == 0) {
            if (closePageInterface != null) {
                closePageInterface.onPageFinish();
            }
            return;
        }
        if (position == 0) {
            mLastPositionInIDLE = -1;
            onItemClick(0);
        } else {
            onItemClick(position - 1);
        }
    }

    private int curPos = 0;

    public interface OnRefreshDataListener {
        void onLoadMore();

        void onRefresh();
    }

    public interface ScrollVideoListener {
        void scrollVideoResult(String result);
    }
}
