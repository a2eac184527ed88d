/*
 * Mutable holder for one chain: its code, name, icon and token list, plus a local selection flag.
 */
package com.tv.detv.ui.bean;

import java.util.List;

/**
 * 一条链及其代币（MONEY_ALL_DATA 缓存的每一项）；selectState 只在本地标记选中的页签
 */
public class BlockchainBean {
    /**
     * chainCode has the same name as the field in LianBean and TransferObj, so values can be
     * matched or copied across.
     */
    private String chainCode;
    private String chainName;
    private String chainIcon;
    private List<TokenListBean> tokenList;
    private boolean selectState;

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

    public List<TokenListBean> getTokenList() {
        return tokenList;
    }

    /**
     * The list is stored as the same reference, so later edits made through getTokenList change
     * this bean.
     */
    public void setTokenList(List<TokenListBean> tokenList) {
        this.tokenList = tokenList;
    }

    public boolean isSelectState() {
        return selectState;
    }
}
