/*
 * Input filter that accepts an edit only if the text it would produce matches a pattern limiting
 * the digits before and after the decimal point.
 */
package com.tv.detv.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制整数位数和小数位数的输入框过滤器。
 * EditText inputEdt=(EditText)findViewById(R.id.id_tv_input);
 * inputEdt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2,2)});
 */
public class DecimalDigitsInputFilter implements InputFilter {


    Pattern mPattern;

    public DecimalDigitsInputFilter(int nDigitsNum, int nDecimalNum) {
        // With arguments (3, 2) the pattern allows at most 2 integer digits and 1 decimal digit,
        // so 12.5 matches and 123 does not; the empty alternative lets the field be cleared.
        mPattern=Pattern.compile("[0-9]{0,"+(nDigitsNum-1)+"}+((\\.[0-9]{0,"+(nDecimalNum-1)+"})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit by splicing the new characters over the
        // replaced range of the current text.
        StringBuilder sourceBuilder = new StringBuilder(dest);
        sourceBuilder.replace(dstart, dend, source.subSequence(start, end).toString());
        Matcher matcher=mPattern.matcher(sourceBuilder.toString());
        if(!matcher.matches()){
            // On rejection an insertion is replaced by nothing, while a deletion returns the
            // removed slice so the old text stays; null accepts the edit as typed.
            return TextUtils.isEmpty(source)?dest.subSequence(dstart, dend):"";
        }
        return null;
    }
}
