/*
 * Shows the details of one wallet transaction record. The record comes whole from the intent extra
 * "HISTORY_ITEM_DATA", or, when that is absent and an "orderId" extra is given, it is fetched
 * through GetOrderDetailImpl. Both routes end in setData, which fills the amount, status, time,
 * address, hash, network and fee views from the single dataObj field. The copy listeners read that
 * same field when tapped, so they do nothing until a record is present. The hash is drawn as a
 * clickable span that opens the record's browser URL in WKWebViewActivity.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.act.WKWebViewActivity;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbZdDetailBinding;
import com.tv.detv.ui.bean.HistoryDbItemObj;
import com.tv.detv.ui.impl.GetOrderDetailImpl;
import com.tv.detv.util.LKAppUtil;

public class ZhangDanDetailActivity extends BaseActivity<AcQbZdDetailBinding> {
    /**
     * The record on screen. In the orderId route it is replaced by the fetched one, and the copy
     * listeners read it at tap time.
     */
    private HistoryDbItemObj dataObj;
    private String orderId;

    @Override
    protected AcQbZdDetailBinding getViewBinding() {
        return AcQbZdDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        super.initView(saveInstanceState);
        setTitleBar(mBinding.tbTitle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The serialized extra takes priority: when it is present, orderId is never used. When
        // neither extra is present, no view is filled.
        dataObj = (HistoryDbItemObj) getIntent().getSerializableExtra("HISTORY_ITEM_DATA");
        orderId = getIntent().getStringExtra("orderId");

        if (dataObj != null) {
            setData(dataObj);
        }else if (!TextUtils.isEmpty(orderId)) {
            // A null result is replaced with an empty record so that setData still runs, because
            // setData reads the record without null checks.
            GetOrderDetailImpl impl = new GetOrderDetailImpl(obj -> {
                dataObj = obj;
                if (dataObj == null) {
                    dataObj = new HistoryDbItemObj();
                }
                setData(dataObj);
            });
            impl.tradeResp(orderId);
        }
    }

    private void setData(HistoryDbItemObj obj) {
        // Only "in" and "out" set the amount text, as sign + " " + formatMoneyNum(amount) + " " +
        // token, so an "out" record reads "- <formatted amount> <token>". Any other type leaves
        // the view as laid out.
        if ("in".equals(obj.getType())) {
            mBinding.tvAddValue.setText("+ "+ LKAppUtil.getInstance().formatMoneyNum(obj.getAmount())+ " "+obj.getToken());
        }else if ("out".equals(obj.getType())) {
            mBinding.tvAddValue.setText("- "+ LKAppUtil.getInstance().formatMoneyNum(obj.getAmount())+ " "+obj.getToken());
        }

        // Status 1 takes the success branch and 0 the pending branch; every other value, negatives
        // included, falls to the failure branch. Each branch sets its own text colour, icon and
        // label. On success the label depends on the in/out type, and any other type keeps the
        // layout's label.
        if (obj.getStatus() == 1) {
            mBinding.tvResultState.setTextColor(Color.parseColor("#00D779"));
            mBinding.ivState.setImageResource(R.drawable.icon_qb_zfcg);
            if ("in".equals(obj.getType())) {
                mBinding.tvResultState.setText(getResources().getString(R.string.str_mpc_js_success));
            }else if ("out".equals(obj.getType())) {
                mBinding.tvResultState.setText(getResources().getString(R.string.str_mpc_zf_success));
            }
        }else if (obj.getStatus() == 0) {
            mBinding.tvResultState.setTextColor(Color.parseColor("#FFA434"));
            mBinding.tvResultState.setText(getResources().getString(R.string.str_mpc_zf_qrz));
            mBinding.ivState.setImageResource(R.drawable.icon_qb_qrz);
        }else {
            mBinding.ivState.setImageResource(R.drawable.icon_qb_czsb);
            mBinding.tvResultState.setText(getResources().getString(R.string.str_mpc_cz_fail));
            mBinding.tvResultState.setTextColor(Color.parseColor("#FF6562"));
        }

        mBinding.tvTimeValue.setText(obj.getTransTime());
        // The views show the manipulateString form of the addresses and the hash, while the copy
        // listeners copy the stored values unchanged.
        mBinding.tvAddressFrom.setText(LKAppUtil.getInstance().manipulateString(obj.getFrom()));
        mBinding.tvAddressTo.setText(LKAppUtil.getInstance().manipulateString(obj.getTo()));
        // The shown hash text becomes the link label, and getTxHashBrowser becomes the target it
        // opens.
        this.jumpWeb(LKAppUtil.getInstance().manipulateString(obj.getTxHash()),obj.getTxHashBrowser());
        mBinding.tvWangLuoValue.setText(obj.getChainName());
        mBinding.tvKGFValue.setText(LKAppUtil.getInstance().formatMoneyNum(obj.getGas())+" "+obj.getGasToken());

    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        findViewById(R.id.lbHxCopy).setOnClickListener(v -> mBinding.ivHxCopy.performClick());
        mBinding.ivMpcBack.setOnClickListener(v -> finish());
        // Each copy listener checks both the record and the field at tap time, so a tap before
        // loading or on an empty field copies nothing and shows no toast.
        mBinding.tvFCopy.setOnClickListener(v -> {
            if (dataObj != null && !TextUtils.isEmpty(dataObj.getFrom())) {
                ClipboardUtils.copyText(dataObj.getFrom());
                ToastUtils.showShort(getString(R.string.str_copy_success));
            }
        });
        mBinding.tvTCopy.setOnClickListener(v -> {
            if (dataObj != null && !TextUtils.isEmpty(dataObj.getTo())) {
                ClipboardUtils.copyText(dataObj.getTo());
                ToastUtils.showShort(getString(R.string.str_copy_success));
            }
        });

        mBinding.ivHxCopy.setOnClickListener(v -> {
            if (dataObj != null && !TextUtils.isEmpty(dataObj.getTxHash())) {
                ClipboardUtils.copyText(dataObj.getTxHash());
                ToastUtils.showShort(getString(R.string.str_copy_success));
            }
        });
    }

    /**
     * Wraps the whole label in one ClickableSpan. The target URL is captured by this call, so
     * calling setData again replaces both the text and the link.
     */
    private void jumpWeb(String title,final String linkWebUrl) {
        SpannableString spSearch = new SpannableString(title);
        spSearch.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                jumpWebHttp(linkWebUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#2C96FF"));
            }
        }, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvJyHxValue.setText(spSearch);
        // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
        // highlight keeps the tapped span from being shaded.
        mBinding.tvJyHxValue.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvJyHxValue.setHighlightColor(Color.TRANSPARENT);

    }
    /**
     * An empty or null URL is ignored, and any exception while starting the web screen is printed
     * instead of ending the activity.
     */
    private void jumpWebHttp(String linkWebUrl) {
        try {
            if (TextUtils.isEmpty(linkWebUrl)) {
                return;
            }

            Intent intent = new Intent(this, WKWebViewActivity.class);
            intent.putExtra("url", linkWebUrl);
            startActivity(intent);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }


}
