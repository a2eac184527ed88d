package com.tv.detv.module_video.inner;

/**
 * Page callbacks carry the index of the page they refer to.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放布局
     * @param isNext    是否下一个视频
     * @param position  当前索引
     */
    void onPageRelease(boolean isNext ,int position);
    /**
     * 选中布局
     */
    void onPageSelected(int position ,boolean isBottom);

}
