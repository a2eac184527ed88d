/*
 * RecyclerView adapter that shows one video row for each entry of the string list passed in. Rows
 * are inflated from a view binding, and the count falls back to zero when the list is null.
 * onBindViewHolder leaves each row as inflated.
 */
package com.tv.detv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.databinding.ItemVideoBinding;

import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.HomeVideoHolder> {

    public static class HomeVideoHolder extends RecyclerView.ViewHolder {
        private final ItemVideoBinding itemBinding;

        public HomeVideoHolder(@NonNull ItemVideoBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private List<String> mList;
    private Context context;


    public HomeVideoAdapter(Context context, List<String> videoList) {
        this.context = context;
        // The caller's list is kept by reference, so later changes need an adapter notify call to
        // show.
        this.mList = videoList;
    }

    @NonNull
    @Override
    public HomeVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent false lets the RecyclerView attach the row itself while the row still
        // gets the parent's layout params.
        ItemVideoBinding itemBinding = ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeVideoHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

}
