/*
 * Shows a row of operation cells, each an icon and title taken from a LiveGongNengInfo, and
 * reports taps to a LiveNewOperationInterface. Screen width is read once in the constructor, and
 * onCreateViewHolder sizes every cell from it so four fit across. Binding fills the icon and title
 * and attaches a click handler that forwards the item's title and operation type.
 */
package com.tv.detv.module_video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.databinding.ItemShareOperationBinding;
import com.tv.detv.module.LiveGongNengInfo;
import com.tv.detv.module_video.inner.LiveNewOperationInterface;
import com.tv.detv.util.LKScreenUtil;

import java.util.ArrayList;

/**
 * 视频播放底部功能栏
 */
public class ShareBottomAdapter extends RecyclerView.Adapter<ShareBottomAdapter.BottomViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero and nothing is bound.
     */
    private ArrayList<LiveGongNengInfo> mInteractiveList;
    private LiveNewOperationInterface onItemClickListener;
    private int screenWidth;

    public ShareBottomAdapter(Context context, ArrayList<LiveGongNengInfo> mInteractiveList, LiveNewOperationInterface onItemClickListener) {
        this.mContext = context;
        this.mInteractiveList = mInteractiveList;
        this.onItemClickListener = onItemClickListener;
        // Measured once here, so cells keep the width measured at construction even if the screen
        // width changes later.
        screenWidth = LKScreenUtil.getScreenWidth();
    }

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShareOperationBinding view = ItemShareOperationBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewGroup.LayoutParams layoutParams = view.getRoot().getLayoutParams();
        // Fits four cells, the dialogs' grid columns, across the screen minus 28dp. Example: 1080px
        // wide at density 3 gives (1080 − 84) / 4 = 249px, and the remainder is dropped.
        layoutParams.width = (screenWidth - LKScreenUtil.dp2px(28)) / 4;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.getRoot().setLayoutParams(layoutParams);
        return new BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, int position) {
        // Binding happens only for a non-empty list; position must lie within its bounds.
        if (mInteractiveList != null && mInteractiveList.size() > 0) {
            LiveGongNengInfo info = mInteractiveList.get(position);
            holder.itemBinding.tvIsoName.setText(info.getTitle());
            // getPicImg supplies a drawable resource ID, resolved through the context's resources.
            holder.itemBinding.ivIsoPicType.setImageDrawable(mContext.getResources().getDrawable(info.getPicImg()));
            holder.itemBinding.llIsoAll.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    // With no listener set, taps are ignored.
                    onItemClickListener.onItemClickOperation(info.getTitle(), info.getOperaType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mInteractiveList == null ? 0 : mInteractiveList.size();
    }

    /**
     * Holds the item binding so binding can reach the title, icon and click area directly.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private final ItemShareOperationBinding itemBinding;

        public BottomViewHolder(ItemShareOperationBinding view) {
            super(view.getRoot());
            this.itemBinding = view;
        }
    }
}
