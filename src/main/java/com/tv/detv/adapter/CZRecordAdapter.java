/*
 * RecyclerView adapter that inflates one view-binding row for each entry of the string list given
 * to the constructor. getItemCount reports the list size, or zero when the list is null.
 * onBindViewHolder leaves each row as it was inflated, so the strings only decide how many rows
 * appear.
 */
package com.tv.detv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.callback.OnItemClickListener;
import com.tv.detv.databinding.ItemVipBuyRecordBinding;

import java.util.List;

public class CZRecordAdapter extends RecyclerView.Adapter<CZRecordAdapter.HomeVideoHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the inflated binding so a bound row can reach its layout's views directly.
     */
    public static class HomeVideoHolder extends RecyclerView.ViewHolder {
        private final ItemVipBuyRecordBinding itemBinding;

        public HomeVideoHolder(@NonNull ItemVipBuyRecordBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private List<String> mList;
    private Context context;

    /**
     * The list is stored, not copied, so the caller must notify the adapter after changing it.
     */
    public CZRecordAdapter(Context context, List<String> videoList) {
        this.context = context;
        this.mList = videoList;
    }


    @NonNull
    @Override
    public HomeVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false gives the row the parent's layout params
        // and leaves attaching it to the RecyclerView.
        ItemVipBuyRecordBinding itemBinding = ItemVipBuyRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeVideoHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoHolder holder, int position) {

    }

}
