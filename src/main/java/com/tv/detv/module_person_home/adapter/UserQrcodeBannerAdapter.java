/*
 * Shows a swipeable banner of styled cards, one per string in the data list, each with the cached
 * user's nickname, invite code and avatar, plus a QR image built from that page's string.
 * onBindView fills in the texts first, then loads the avatar as a bitmap through Glide. Only when
 * that load ends, whether it succeeds or fails, does it call setQrImage, so the QR image always
 * appears after the avatar load finishes. Each of positions 0 to 5 gets its own background and
 * colour set, and its outer layout is kept in a field so getPos can return it later.
 */
package com.tv.detv.module_person_home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.databinding.ItemUserQrcodeBannerBinding;
import com.tv.detv.util.AppFileUtil;
import com.tv.detv.util.EncodingHandler;
import com.tv.detv.util.LKImageUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Suppresses the lint warning for the full notifyDataSetChanged call in setNewData.
 */
@SuppressLint("NotifyDataSetChanged")
public class UserQrcodeBannerAdapter extends BannerAdapter<String, UserQrcodeBannerAdapter.BannerViewHolder> {
    /**
     * Outer layouts of the cards last bound at positions 0 to 5, one field per position; each
     * stays null until its position is bound, and a later bind of the same position overwrites it.
     */
    private View view1, view2, view3, view4, view5, view6;

    /**
     * The activity is kept for Glide requests and for copying the invite code, and imageUrls is
     * handed to the banner base class as the page data.
     */
    public UserQrcodeBannerAdapter(Activity mContext, List<String> imageUrls) {
        super(imageUrls);
        this.mContext = mContext;
    }

    private Activity mContext;

    //更新数据
    public void setNewData(List<String> imageUrls) {
        mDatas.clear();
        mDatas.addAll(imageUrls);
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_user_qrcode_banner));
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, final int position, int size) {
        holder.mBinding.tvUserNick.setText(UserInfoCache.getUserBean().getUname());
        // The invite code is formatted into the str_ewm_yqm_desc string resource.
        holder.mBinding.tvUserNo.setText(Utils.getApp().getResources().getString(R.string.str_ewm_yqm_desc, UserInfoCache.getUserBean().getInviteCode()));

        String users_heads_portrait_url = UserInfoCache.getUserBean().getAvatar();
        // The avatar is loaded as a bitmap so it can be both shown and passed, rounded by
        // LKImageUtil, into the QR image; mDatas.get(position) is read inside the callback, when
        // the load completes.
        Glide.with(mContext).
                asBitmap().
                load(users_heads_portrait_url).
                into(new BitmapImageViewTarget(holder.mBinding.civHead) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bm = LKImageUtil.GetRoundedCornerBitmap(resource);
                        setQrImage(holder.mBinding.ivQrImg, mDatas.get(position), bm);
                        holder.mBinding.civHead.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        setQrImage(holder.mBinding.ivQrImg, mDatas.get(position), null);
                    }
                });
        // Even positions (0, 2, 4) use white for the nickname, the code and the copy-icon tint;
        // odd positions (1, 3, 5) use #111118 for the nickname and #686872 for the code and tint.
        // Positions above 5 get no styling and store no view.
        switch (position) {
            case 0:
                holder.mBinding.layoutOuter.setBackgroundResource(R.drawable.item_user_banner_bg_1);
                holder.mBinding.tvUserNick.setTextColor(Color.parseColor("#FFFFFF"));
                holder.mBinding.tvUserNo.setTextColor(Color.parseColor("#FFFFFF"));
                ColorStateList colorStateList1 = ColorStateList.valueOf(Color.parseColor("#FFFFFF"));
                holder.mBinding.ivCopyImg.setImageTintList(colorStateList1);
                view1 = holder.mBinding.layoutOuter;
                break;

            case 1:
                holder.mBinding.layoutOuter.setBackgroundResource(R.drawable.item_user_banner_bg_2);
                holder.mBinding.tvUserNick.setTextColor(Color.parseColor("#111118"));
                holder.mBinding.tvUserNo.setTextColor(Color.parseColor("#686872"));
                ColorStateList colorStateList2 = ColorStateList.valueOf(Color.parseColor("#686872"));
                holder.mBinding.ivCopyImg.setImageTintList(colorStateList2);
                view2 = holder.mBinding.layoutOuter;
                break;

            case 2:
                holder.mBinding.layoutOuter.setBackgroundResource(R.drawable.item_user_banner_bg_3);
                holder.mBinding.tvUserNick.setTextColor(Color.parseColor("#FFFFFF"));
                holder.mBinding.tvUserNo.setTextColor(Color.parseColor("#FFFFFF"));
                ColorStateList colorStateList3 = ColorStateList.valueOf(Color.parseColor("#FFFFFF"));
                holder.mBinding.ivCopyImg.setImageTintList(colorStateList3);
                view3 = holder.mBinding.layoutOuter;
                break;

            case 3:
                holder.mBinding.layoutOuter.setBackgroundResource(R.drawable.item_user_banner_bg_4);
                holder.mBinding.tvUserNick.setTextColor(Color.parseColor("#111118"));
                holder.mBinding.tvUserNo.setTextColor(Color.parseColor("#686872"));
                ColorStateList colorStateList4 = ColorStateList.valueOf(Color.parseColor("#686872"));
                holder.mBinding.ivCopyImg.setImageTintList(colorStateList4);
                view4 = holder.mBinding.layoutOuter;
                break;

            case 4:
                holder.mBinding.layoutOuter.setBackgroundResource(R.drawable.item_user_banner_bg_5);
                holder.mBinding.tvUserNick.setTextColor(Color.parseColor("#FFFFFF"));
                holder.mBinding.tvUserNo.setTextColor(Color.parseColor("#FFFFFF"));
                ColorStateList colorStateList5 = ColorStateList.valueOf(Color.parseColor("#FFFFFF"));
                holder.mBinding.ivCopyImg.setImageTintList(colorStateList5);
                view5 = holder.mBinding.layoutOuter;
                break;

            case 5:
                holder.mBinding.layoutOuter.setBackgroundResource(R.drawable.item_user_banner_bg_6);
                holder.mBinding.tvUserNick.setTextColor(Color.parseColor("#111118"));
                holder.mBinding.tvUserNo.setTextColor(Color.parseColor("#686872"));
                ColorStateList colorStateList6 = ColorStateList.valueOf(Color.parseColor("#686872"));
                holder.mBinding.ivCopyImg.setImageTintList(colorStateList6);
                view6 = holder.mBinding.layoutOuter;
                break;
        }

        // The copy button reads the invite code again at click time, so it uses the value in the
        // cache at that moment; nothing is copied or toasted when the code is empty or null.
        holder.mBinding.llCopyId.setOnClickListener(view -> {
            String id = UserInfoCache.getUserBean().getInviteCode();
            if (!TextUtils.isEmpty(id)) {
                AppFileUtil.copy(id, mContext);
                ToastUtils.showShort(R.string.str_copy_success);
            }
        });
    }

    /**
     * Returns the stored layout for a position; any position other than 0 to 4, negatives
     * included, falls to view6, and the result is null if that position has not been bound yet.
     */
    public View getPos(int position) {
        switch (position) {
            case 0:
                return view1;

            case 1:
                return view2;

            case 2:
                return view3;

            case 3:
                return view4;

            case 4:
                return view5;

            default:
                return view6;
        }
    }

    /**
     * Builds a bitmap for the given string through EncodingHandler, passing the avatar bitmap,
     * which may be null, and lets Glide place it into the image view.
     */
    private void setQrImage(ImageView mImageView, String name, Bitmap bitmap) {
        Bitmap mBitmap = EncodingHandler.createQRImage(mImageView.getContext(), name, bitmap);
        Glide.with(mContext).load(mBitmap).into(mImageView);
    }

    /**
     * Binds the item layout once at creation so onBindView reaches the child views through
     * mBinding.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserQrcodeBannerBinding mBinding;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            mBinding = ItemUserQrcodeBannerBinding.bind(view);
        }
    }
}
