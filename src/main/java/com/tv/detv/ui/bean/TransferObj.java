/*
 * Every field has a plain getter and setter with no checks, so a screen fills only what it knows
 * and the rest stays null. The class extends BaseEntityObj.
 */
package com.tv.detv.ui.bean;

import com.tv.detv.module.BaseEntityObj;

/**
 * 转账/收款在页面间传递的信息：链、代币、余额与地址
 */
public class TransferObj extends BaseEntityObj {
    /**
     * chainCode, chainName and chainIcon mirror the same fields of LianBean and BlockchainBean, so
     * they can be copied across directly.
     */
    private String chainCode;
    private String chainName;
    private String chainIcon;
    private String tokenCode;
    private String tokenName;
    /**
     * tokenNum and tokenValue are text; an empty or non-numeric value is not rejected here.
     */
    private String tokenNum;
    private String tokenValue;
    private String tokenIcon;
    /**
     * address is stored as given, without any format check.
     */
    private String address;

    public String getChainCode() {
        return chainCode;
    }

    public void setChainCode(String chainCode) {
        this.chainCode = chainCode;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getChainIcon() {
        return chainIcon;
    }

    public void setChainIcon(String chainIcon) {
        this.chainIcon = chainIcon;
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

    /**
     * Setters accept null, so a cleared amount reads back as null rather than an empty string.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
