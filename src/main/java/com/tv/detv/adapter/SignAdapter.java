/*
 * Lays out a sign-in strip with one cell for each entry of the supplied string list. Each cell is
 * a seventh of the screen width after margins, and the cell size is computed once in the
 * constructor and applied at bind time. Every cell shows the same fixed day title.
 */
package com.tv.detv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.databinding.ItemSignBinding;
import com.tv.detv.util.DpToPxConverter;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.HomeVideoHolder> {

    public static class HomeVideoHolder extends RecyclerView.ViewHolder {
        private final ItemSignBinding itemBinding;

        public HomeVideoHolder(@NonNull ItemSignBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private List<String> mList;
    private Context context;
    private int itemWidth, itemHeight;

    public SignAdapter(Context context, List<String> videoList) {
        this.context = context;
        this.mList = videoList;
        // The screen width minus 88 dp of margins is split into seven cells. If dpToPx(88) returns
        // 264 on a 1080 px screen, each cell is (1080 - 264) / 7 = 116 px, because integer
        // division drops the remainder.
        itemWidth = (DpToPxConverter.getScreenWidth(context) - DpToPxConverter.dpToPx(context, 88)) / 7;
        itemHeight = DpToPxConverter.dpToPx(context, 70);
    }

    @NonNull
    @Override
    public HomeVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignBinding itemBinding = ItemSignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeVideoHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoHolder holder, int position) {

        // Overriding the inflated params on every bind keeps recycled cells at the computed size.
        ViewGroup.LayoutParams clList = holder.itemBinding.clLayout.getLayoutParams();
        clList.width = itemWidth;
        clList.height = itemHeight;
        holder.itemBinding.clLayout.setLayoutParams(clList);

        // The same text is set for every position, whatever the list holds.
        holder.itemBinding.tvDayTitle.setText("第一天");


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

}
