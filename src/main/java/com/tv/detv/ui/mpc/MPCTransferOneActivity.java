/*
 * Collects the amount for the first step of an outgoing token transfer, using an on-screen keypad
 * instead of the system keyboard. The transfer object arrives as the TRANSFEROBJ extra, and
 * initData fills in the token icon, code and balance from it. Each keypad tap, backspace or
 * fill-all edits the amount field, whose InputFilter allows at most six decimals. After each edit,
 * setBtnState enables the next button only for an amount above zero and within the balance. The
 * next button forwards the object and the typed amount text to MPCTransferTwoActivity.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbZhOneBinding;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * MPC第一次转出
 */
public class MPCTransferOneActivity extends BaseActivity<AcQbZhOneBinding> {


    /**
     * Transfer being prepared; its token balance bounds the amount, and it is passed on unchanged
     * to the next step.
     */
    private TransferObj transferObj;

    @Override
    protected AcQbZhOneBinding getViewBinding() {
        return AcQbZhOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Removes the entry that MPCTransferTwoActivity stores before opening the scanner, so that
        // entry is absent whenever this first step opens.
        MMKV.defaultMMKV().remove("MY_QB_KEY_INFO");
        setTitleBar(mBinding.tbTitle);
        // 使用自带数字键盘输入，禁用系统软键盘
        mBinding.etMoneyNum.setInputType(InputType.TYPE_NULL);
        // Keypad input is written with setText, which also runs this filter, so each appended
        // digit or point is checked.
        mBinding.etMoneyNum.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without the object there is no token or balance to show, so the screen closes at once.
        transferObj = (TransferObj) getIntent().getSerializableExtra("TRANSFEROBJ");
        if(Objects.isNull(transferObj)){
            finish();
            return;
        }
        GlideUtil.setHeadUrl(transferObj.getTokenIcon(),mBinding.cvNetImg,true);
        // With no icon URL, the first character of the token code is shown in place of a picture,
        // e.g. "ABC" shows "A"; an empty code leaves that label untouched.
        if(TextUtils.isEmpty(transferObj.getTokenIcon())){
            String tokenCode = transferObj.getTokenCode();
            if(!TextUtils.isEmpty(tokenCode)){
                char c = tokenCode.charAt(0);
                String str = String.valueOf(c);
                mBinding.tvNoPicText.setText(str);
                mBinding.tvNoPicText.setVisibility(View.VISIBLE);
            }
        }
        mBinding.tvPName.setText(transferObj.getTokenCode());
        // The string resource takes the raw balance text as its format argument.
        String yeStr = getResources().getString(R.string.str_mpc_tot_all_ye, transferObj.getTokenNum());
        mBinding.tvBalanceYe.setText(yeStr);
    }

    @Override
    protected void initEvent() {
        mBinding.ivMpcBack.setOnClickListener(v -> finish());
        mBinding.tvInput1.setOnClickListener(v -> setEdiStr("1"));
        mBinding.tvInput2.setOnClickListener(v -> setEdiStr("2"));
        mBinding.tvInput3.setOnClickListener(v -> setEdiStr("3"));
        mBinding.tvInput4.setOnClickListener(v -> setEdiStr("4"));
        mBinding.tvInput5.setOnClickListener(v -> setEdiStr("5"));
        mBinding.tvInput6.setOnClickListener(v -> setEdiStr("6"));
        mBinding.tvInput7.setOnClickListener(v -> setEdiStr("7"));
        mBinding.tvInput8.setOnClickListener(v -> setEdiStr("8"));
        mBinding.tvInput9.setOnClickListener(v -> setEdiStr("9"));
        mBinding.tvInput0.setOnClickListener(v -> setEdiStr("0"));
        mBinding.tvInputPoint.setOnClickListener(v -> setEdiStr("."));
        // Backspace removes the last character; when the field is already empty, only the hint is
        // reset to 0.
        mBinding.rlInputClean.setOnClickListener(v -> {
            String etText = mBinding.etMoneyNum.getText().toString();
            if(TextUtils.isEmpty(etText)){
                mBinding.etMoneyNum.setHint("0");
            }else{
                StringBuffer sb = new StringBuffer(etText);
                sb.delete(sb.length()-1,sb.length());
                mBinding.etMoneyNum.setText(sb);
            }
            setBtnState();
        });
        // Passes the amount text exactly as typed, e.g. "12.5", as BALANCE_VALUE; the next screen
        // shows it with a minus sign in front.
        mBinding.tvNextBtn.setOnClickListener(v -> {
            if(NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            Intent nextIntent = new Intent();
            nextIntent.putExtra("TRANSFEROBJ",transferObj);
            nextIntent.putExtra("BALANCE_VALUE", mBinding.etMoneyNum.getText().toString());
            nextIntent.setClass(this,MPCTransferTwoActivity.class);
            startActivity(nextIntent);
        });
        // Must come after setOnClickListener, which makes a view clickable again; the button stays
        // disabled until setBtnState accepts an amount.
        mBinding.tvNextBtn.setClickable(false);
        mBinding.tvInputAll.setOnClickListener(v -> {
            String balanceVal = transferObj.getTokenNum();
            if(LKAppUtil.getInstance().isNumeric(balanceVal)){
                double aDouble = Double.parseDouble(balanceVal);
                // Truncates the whole balance to six decimals with RoundingMode.DOWN, so the
                // result never exceeds the balance: 1.23456789 becomes 1.234567 and 5.0 becomes 5.
                // US symbols keep the point as the decimal separator that the filter's pattern
                // expects. A non-numeric balance leaves the field as it is.
                DecimalFormat dataFormat = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                dataFormat.setRoundingMode(RoundingMode.DOWN);
                String dataSInfo = dataFormat.format(aDouble);
                mBinding.etMoneyNum.setText(dataSInfo);
            }
            setBtnState();
        });
    }

    /**
     * Appends one keypad character and re-checks the button; the combined text must still match
     * the filter's six-decimal pattern to be kept as typed.
     */
    private void setEdiStr(String addStr){
        if(TextUtils.isEmpty(addStr)){
            return;
        }
        String etText = mBinding.etMoneyNum.getText().toString();
        StringBuffer sb = new StringBuffer(etText).append(addStr);
        mBinding.etMoneyNum.setText(sb);
        setBtnState();
    }

    /**
     * Enables the next button and marks it selected only when the field is numeric and 0 < amount
     * <= balance: with a balance of 10, the amount 10 passes while 0 and 10.1 do not. If the
     * balance cannot be parsed, the exception is caught and the button keeps its previous state.
     */
    private void setBtnState(){
        try{
            String enMoneyVal = mBinding.etMoneyNum.getText().toString();
            boolean isGoNext = false;
            if(LKAppUtil.getInstance().isNumeric(enMoneyVal)){
                double enMoneyDouble = Double.parseDouble(enMoneyVal);
                double balanceVal = Double.parseDouble(transferObj.getTokenNum());
                if(enMoneyDouble <= balanceVal && enMoneyDouble > 0){
                    isGoNext = true;
                }
            }
            if(isGoNext){
                mBinding.tvNextBtn.setClickable(true);
                mBinding.tvNextBtn.setSelected(true);
            }else{
                mBinding.tvNextBtn.setClickable(false);
                mBinding.tvNextBtn.setSelected(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 输入过滤
     */
    private final InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        // Returning null keeps the edit as entered, and deletions (empty source) are always
        // allowed. Otherwise the text after the edit (kept prefix, new source, kept suffix) must
        // be digits with an optional point and up to six decimals. For example, 12.5 plus 3 gives
        // 12.53, which matches, while a point typed into an empty field gives ".", which does not.
        try {
            if (source.toString().equals("")) {
                return null;
            }
            if (Pattern
                    .compile("^\\d+(\\.\\d{0,6})?$")
                    .matcher(
                            dest.toString().substring(0, dstart)
                                    + source.toString()
                                    + dest.toString().substring(
                                    dend)
                    ).matches()) {
                return null;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return mBinding.etMoneyNum.getText().toString();
    };


}
