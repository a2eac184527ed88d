/*
 * Shows a receive screen for one token. It takes a TransferObj from the launching intent, or from
 * JSON stored in MMKV when the intent has none. It then fills in the token code, the chain name,
 * the address text and a QR code of the address. The info panel blMpcInfo feeds two outputs: a
 * drawing-cache screenshot saved to the album, and a PNG in app-private storage that is shared
 * through a chooser. The copy, share and save actions all read the receiverObj set in initData.
 */
package com.tv.detv.ui.mpc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbReceiverBinding;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.util.EncodingHandler;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MPCReceiverActivity extends BaseActivity<AcQbReceiverBinding> {
    private TransferObj receiverObj;

    @Override
    protected AcQbReceiverBinding getViewBinding() {
        return AcQbReceiverBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The intent extra wins; the stored JSON under MY_QB_KEY_INFO is read only when no
        // TRANSFEROBJ extra was passed.
        receiverObj = (TransferObj) getIntent().getSerializableExtra("TRANSFEROBJ");
        if (receiverObj==null){
            String infoStr = MMKV.defaultMMKV().decodeString("MY_QB_KEY_INFO");
            receiverObj = GsonUtils.fromJson(infoStr, new TypeToken<TransferObj>() {}.getType());
        }
        mBinding.tvDbName.setText(receiverObj.getTokenCode());
        mBinding.tvDbTitle2.setText(receiverObj.getChainName());

        // The address text and QR image are set only when an address exists; otherwise those views
        // keep their layout defaults.
        if (!TextUtils.isEmpty(receiverObj.getAddress())) {
            setQrImage(receiverObj.getAddress());
        }
    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        findViewById(R.id.lbSkCopy).setOnClickListener(v -> mBinding.ivSkCopy.performClick());
        mBinding.ivMpcBack.setOnClickListener(view -> finish());
        mBinding.ivSkCopy.setOnClickListener(view -> {
            // With no object or an empty address, nothing is copied and no toast appears.
            if (receiverObj != null && !TextUtils.isEmpty(receiverObj.getAddress())) {
                ClipboardUtils.copyText(receiverObj.getAddress());
                ToastUtils.showShort(getString(R.string.str_copy_success));
            }
        });
        mBinding.llShare.setOnClickListener(view->{
            // Rapid repeat taps are dropped so that one tap gives one share sheet.
            if(NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            shareImg();
        });
        mBinding.llDownImg.setOnClickListener(view->{
            // The same throttle applies here, so one tap saves one image to the album.
            if(NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            saveShot(mBinding.blMpcInfo);
        });
    }


    /**
     * 生成二维码
     *
     * @param txValue 二维码内容地址
     */
    private void setQrImage(String txValue) {
        mBinding.tvSkAddressValue.setText(txValue);
        // The QR bitmap is sized as 200 dp converted to pixels, so its pixel size follows screen
        // density; Glide only displays the bitmap already built.
        Bitmap bitmap = EncodingHandler.createQRCode1(txValue, LKScreenUtil.dp2px(200));
        Glide.with(this).load(bitmap).into(mBinding.ivQrImg);
    }

    /*
     * view截图并保存到相册
     * @param view
     */
    private void saveShot(View view) {
        // The cache is enabled only while it is copied; disabling it releases the cached bitmap,
        // so the copy made by createBitmap is what gets saved.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        saveBitmapToFile(bitmap);
    }

    private void saveBitmapToFile(Bitmap bitmap) {
        try {
            // save2Album returns the saved file or null; the success toast shows only for a
            // non-null file, and any exception just prints a stack trace.
            File filePath = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            if (filePath!=null){
                finishLoading();
                ToastUtils.showShort(R.string.str_save_pic_x);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 分享收款信息截图
     */
    private void shareImg() {
        // The panel is drawn at its current laid-out size into a fresh ARGB_8888 bitmap rather
        // than through the drawing cache.
        Bitmap bitmap = Bitmap.createBitmap(mBinding.blMpcInfo.getWidth(), mBinding.blMpcInfo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mBinding.blMpcInfo.draw(canvas);
        // A millisecond timestamp gives each share its own name; openFileOutput writes into
        // getFilesDir(), so fileShare names the same file written below.
        String fileName = System.currentTimeMillis() + ".png";
        File fileShare = new File(getFilesDir(), fileName);
        FileOutputStream fos = null;
        try {
            fos = openFileOutput(fileName, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // On a write failure the method returns, so no share intent is started for a missing
            // or partial file.
            return;
        }
        // The share intent is built only after the write above succeeded.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, file2Uri(fileShare));
        intent.setType("image/*");
        // Wrapping in a chooser always shows the app picker; NEW_TASK is added to the chooser
        // intent itself.
        intent = Intent.createChooser(intent, "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private Uri file2Uri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = getApplicationContext().getApplicationInfo().packageName + ".fileProvider";
            return FileProvider.getUriForFile(getApplicationContext(), authority, file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
