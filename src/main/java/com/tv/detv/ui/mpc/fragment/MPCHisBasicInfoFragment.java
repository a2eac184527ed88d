/*
 * Fills the token info views once GetDbDetailImpl returns the token for the stored chain and token
 * codes: chain name, token code, token address and a clickable browser link. initData first
 * installs the link and copy listeners, which read jumpUrl at tap time, and then starts the load.
 * Until the result arrives, jumpUrl is null, and a tap on the link or a copy does nothing. The
 * listener that copies the token address is set only inside the result callback.
 */
package com.tv.detv.ui.mpc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.act.WKWebViewActivity;
import com.tv.detv.R;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.LayoutMpcBasicInfoBinding;
import com.tv.detv.ui.impl.GetDbDetailImpl;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;

/**
 * Basic info for one token, loaded by chainCode and tokenCode, which the argument constructor also
 * puts into the arguments so they come back when the system re-creates the fragment.
 */
public class MPCHisBasicInfoFragment extends BaseFragment<LayoutMpcBasicInfoBinding> {
    private String chainCode;
    private String tokenCode;

    /**
     * Browser URL of the loaded token. It stays null until the result callback sets it.
     */
    private String jumpUrl;
    public MPCHisBasicInfoFragment(String chainCode,String tokenCode) {
        super();
        this.chainCode = chainCode;
        this.tokenCode = tokenCode;
        Bundle args = new Bundle();
        args.putString("chainCode", chainCode);
        args.putString("tokenCode", tokenCode);
        setArguments(args);
    }
    public MPCHisBasicInfoFragment() {
        super();
    }
    @Override
    protected void configStatusBar() {

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected LayoutMpcBasicInfoBinding bindingInflater(LayoutInflater inflater, ViewGroup container,
                                                        Bundle savedInstanceState) {
        return LayoutMpcBasicInfoBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initData() {
        // Opens jumpUrl as stored, and a fast double tap is dropped.
        mBinding.tvQuKValue.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            jumpWebHttp(jumpUrl);
        });
        mBinding.ivQkCopy.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!TextUtils.isEmpty(jumpUrl)) {
                ClipboardUtils.copyText(jumpUrl);
                ToastUtils.showShort(getString(R.string.str_copy_success));
            }
        });
        getDbDetailData();
    }

    private void getDbDetailData() {
        // Values in the arguments override the fields. Without arguments, the fields from
        // construction are used, and both are null for the no-arg constructor.
        if (getArguments() != null) {
            chainCode = getArguments().getString("chainCode");
            tokenCode = getArguments().getString("tokenCode");
        }
        GetDbDetailImpl impl = new GetDbDetailImpl(obj -> {
            // A null result leaves every view as laid out and jumpUrl null.
            if (obj == null) {
                return;
            }
            mBinding.tvZlValue.setText(obj.getChainName());
            mBinding.tvProjectValue.setText(obj.getTokenCode());
            // The view shows the manipulateString form, while the listener set below copies the
            // full address.
            mBinding.tvHeYValue.setText(LKAppUtil.getInstance().manipulateString(obj.getTokenAddress()));
            jumpUrl = obj.getChainBrowser();


            // The link label is the manipulateWebUrl form, but a tap on the span opens the
            // unchanged getChainBrowser value.
            String url = LKAppUtil.getInstance().manipulateWebUrl(jumpUrl);

            SpannableString spSearch = new SpannableString(url);
            spSearch.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    jumpWebHttp(obj.getChainBrowser());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.parseColor("#2C96FF"));
                }
            }, 0, url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvQuKValue.setText(spSearch);
            // LinkMovementMethod lets the ClickableSpan receive taps on the label.
            mBinding.tvQuKValue.setMovementMethod(LinkMovementMethod.getInstance());

            mBinding.tvHeYValue.setOnClickListener(v -> {
                ClipboardUtils.copyText(obj.getTokenAddress());
                ToastUtils.showShort(getString(R.string.str_copy_success));
            });


        });
        impl.getTokenDetail(chainCode,tokenCode);
    }

    /**
     * An empty or null URL is ignored. Exceptions, such as requireContext throwing when the
     * fragment is detached, are printed instead of thrown.
     */
    private void jumpWebHttp(String linkWebUrl) {
        try {
            if (TextUtils.isEmpty(linkWebUrl)) {
                return;
            }

            Intent intent = new Intent(requireContext(), WKWebViewActivity.class);
            intent.putExtra("url", linkWebUrl);
            startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        mBinding.getRoot().findViewById(R.id.lbQkCopy).setOnClickListener(v -> mBinding.ivQkCopy.performClick());

    }
}
