/*
 * Shows the upper row of operation cells, each an icon and title from a LiveGongNengInfo, and
 * forwards taps to a LiveNewOperationInterface. The constructor records the screen width, and
 * onCreateViewHolder gives each cell a quarter of it after a 28dp margin. onBindViewHolder fills
 * the cell and attaches a click handler carrying the item's title and operation type.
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
 * 视频播放顶部功能栏
 */
public class ShareTopAdapter extends RecyclerView.Adapter<ShareTopAdapter.BottomViewHolder> {
    private Context mContext;
    /**
     * A null list makes getItemCount return zero, so no cell is created or bound.
     */
    private ArrayList<LiveGongNengInfo> mInteractiveList;
    private LiveNewOperationInterface onItemClickListener;
    private int screenWidth;

    public ShareTopAdapter(Context context, ArrayList<LiveGongNengInfo> mInteractiveList, LiveNewOperationInterface onItemClickListener) {
        this.mContext = context;
        this.mInteractiveList = mInteractiveList;
        this.onItemClickListener = onItemClickListener;
        // Read once at construction; later width changes do not resize cells.
        screenWidth = LKScreenUtil.getScreenWidth();
    }

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShareOperationBinding view = ItemShareOperationBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewGroup.LayoutParams layoutParams = view.getRoot().getLayoutParams();
        // Four cells, the dialogs' grid columns, share the screen width less 28dp. For example, 720px
        // at density 2 gives (720 − 56) / 4 = 166px, with integer division.
        layoutParams.width = (screenWidth - LKScreenUtil.dp2px(28)) / 4;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.getRoot().setLayoutParams(layoutParams);
        return new BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, int position) {
        // Skips binding when the list is null or empty; position is assumed to be in range.
        if (mInteractiveList != null && mInteractiveList.size() > 0) {
            LiveGongNengInfo info = mInteractiveList.get(position);
            holder.itemBinding.tvIsoName.setText(info.getTitle());
            // getPicImg is a drawable resource ID loaded through the context's resources.
            holder.itemBinding.ivIsoPicType.setImageDrawable(mContext.getResources().getDrawable(info.getPicImg()));
            holder.itemBinding.llIsoAll.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    // Taps are dropped when no listener was supplied.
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
     * Keeps the binding so onBindViewHolder reaches the cell's views without lookups.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private final ItemShareOperationBinding itemBinding;

        public BottomViewHolder(ItemShareOperationBinding view) {
            super(view.getRoot());
            this.itemBinding = view;
        }
    }
}
