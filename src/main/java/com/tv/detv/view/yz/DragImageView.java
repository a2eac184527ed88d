/*
 * Inflates a cover image, a block image and a SeekBar. Progress is counted in cover bitmap pixels
 * and scaled to screen pixels to move the block. Releasing the bar reports the progress to the
 * listener, and until setUp gives a cover the scale is 1.
 */
package com.tv.detv.view.yz;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.tv.detv.databinding.DragViewBinding;

/**
 * 滑块拼图：底图上放拼图块，拖动下方的 SeekBar 移动拼图块，松手时把拼图块在底图上的 X（底图像素）交给监听
 */
public class DragImageView extends FrameLayout {

    private final DragViewBinding mBinding;
    private Bitmap cover;
    private DragListenner dragListenner;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DragViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.dragSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: a 600 px cover shown 300 px wide gives scale 0.5, so progress 100 moves
                // the block 50 px.
                mBinding.dragIvBlock.setTranslationX(progress * scale());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (dragListenner != null) {
                    // Reports progress in cover pixels, not the on-screen offset, and only when a
                    // drag ends.
                    dragListenner.onDrag(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * 底图显示宽度与底图像素宽度之比
     */
    private float scale() {
        int width = mBinding.dragIvCover.getWidth();
        // Before layout the width is 0, so the scale falls back to 1 instead of 0.
        return cover == null || width == 0 ? 1f : (float) width / cover.getWidth();
    }

    public void setUp(Bitmap cover, Bitmap block) {
        this.cover = cover;
        mBinding.dragIvCover.setImageBitmap(cover);
        mBinding.dragIvBlock.setImageBitmap(block);
        // Keeps the block inside the cover; a block wider than the cover gives max 0.
        mBinding.dragSb.setMax(Math.max(0, cover.getWidth() - block.getWidth()));
        mBinding.dragSb.setProgress(0);
        // setProgress(0) does not notify when progress is already 0, so the offset is reset
        // directly.
        mBinding.dragIvBlock.setTranslationX(0);
        // 拼图块与底图同比缩放
        post(() -> {
            ViewGroup.LayoutParams params = mBinding.dragIvBlock.getLayoutParams();
            // Runs after layout through post, so scale sees the cover's real width: a 120 px block
            // at scale 0.5 becomes 60 px wide.
            params.width = Math.round(block.getWidth() * scale());
            params.height = mBinding.dragIvCover.getHeight() > 0 ? mBinding.dragIvCover.getHeight() : params.height;
            mBinding.dragIvBlock.setLayoutParams(params);
        });
    }

    /**
     * false 时不能拖动
     */
    public void setSBUnMove(boolean canMove) {
        mBinding.dragSb.setEnabled(canMove);
    }

    public void ok() {
        mBinding.dragSb.setEnabled(false);
    }

    public void fail() {
        // Changing progress fires onProgressChanged, which moves the block back to 0. No drag end
        // follows, so the listener is not called.
        mBinding.dragSb.setProgress(0);
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    public interface DragListenner {
        void onDrag(float position);
    }
}
