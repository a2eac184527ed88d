/*
 * Feeds a banner carousel from a list of AdveBean items. The banner library calls onCreateHolder
 * to inflate one item layout per page, then onBindView for each position to load that item's
 * cover. Glide fetches the cover as a bitmap into a custom target, so the ImageView changes only
 * after decoding finishes.
 */
package com.tv.detv.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tv.detv.databinding.LayoutBannerItemBinding;
import com.tv.detv.module_video.bean.AdveBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DAppBannerAdapter extends BannerAdapter<AdveBean, DAppBannerAdapter.LivingBannerViewHolder> {
    public DAppBannerAdapter(List<AdveBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(LivingBannerViewHolder holder, AdveBean data, int position, int size) {
        // Glide is scoped to the item's ImageView. AUTOMATIC lets Glide pick what to keep in its
        // disk cache, and dontAnimate drops the default transition so the bitmap is set directly.
        Glide.with(holder.itemBinding.ivLbiImage)
                .asBitmap()
                .load(data.getCover())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The scale type is set only when a bitmap arrives. A page whose load
                        // never completes keeps the layout's own scale type and whatever image it
                        // last showed.
                        holder.itemBinding.ivLbiImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        holder.itemBinding.ivLbiImage.setImageBitmap(bitmap);
                    }
                });
    }

    @Override
    public LivingBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the banner's RecyclerView adds the item view itself,
        // while passing parent still gives the root its layout params.
        return new LivingBannerViewHolder(LayoutBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class LivingBannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the generated binding so onBindView can reach the image view directly.
         */
        private final LayoutBannerItemBinding itemBinding;

        public LivingBannerViewHolder(LayoutBannerItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
