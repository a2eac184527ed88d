/*
 * RecyclerView adapter that inflates one ItemMineZjBinding row for each entry of the string list
 * given to the constructor, and shows no rows when the list is null. onBindViewHolder leaves rows
 * as inflated, so the list content does not reach the views here.
 */
package com.tv.detv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.databinding.ItemMineZjBinding;

import java.util.List;

public class MineZJAdapter extends RecyclerView.Adapter<MineZJAdapter.HomeVideoHolder> {

    public static class HomeVideoHolder extends RecyclerView.ViewHolder {
        private final ItemMineZjBinding itemBinding;

        public HomeVideoHolder(@NonNull ItemMineZjBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private List<String> mList;
    private Context context;

    /**
     * The list is stored, not copied, so the caller must notify the adapter after changing it.
     */
    public MineZJAdapter(Context context, List<String> videoList) {
        this.context = context;
        this.mList = videoList;
    }


    @NonNull
    @Override
    public HomeVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent false lets the RecyclerView attach the row itself.
        ItemMineZjBinding itemBinding = ItemMineZjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
