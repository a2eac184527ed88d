/*
 * Carries one token row as plain mutable state, each field written and read through a matching
 * setter and getter with no validation. Unlike the gas and transfer beans beside it, it has no
 * base class.
 */
package com.tv.detv.ui.bean;

public class TokenListBean {
    private String tokenAddress;
    private String tokenCode;
    private String tokenIcon;
    private String tokenName;
    /**
     * Stays 0 until set; it is the only non-String field.
     */
    private int tokenType;
    /**
     * Amounts are kept as Strings, so any formatting or precision is whatever the caller stored.
     */
    private String tokenNum;
    private String tokenValue;

    public String getTokenAddress() {
        return tokenAddress;
    }

    public void setTokenAddress(String tokenAddress) {
        this.tokenAddress = tokenAddress;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getTokenNum() {
        return tokenNum;
    }

    public void setTokenNum(String tokenNum) {
        this.tokenNum = tokenNum;
    }

    public String getTokenValue() {
        return tokenValue;
    }


    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getTokenIcon() {
        return tokenIcon;
    }

    public void setTokenIcon(String tokenIcon) {
        this.tokenIcon = tokenIcon;
    }

    public int getTokenType() {
        return tokenType;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }
}
