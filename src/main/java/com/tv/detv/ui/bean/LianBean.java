/*
 * One supported chain: code, name, icon, id and RPC endpoint, with setters only for code, name,
 * icon and the local choice flag.
 */
package com.tv.detv.ui.bean;

/**
 * 支持的链：chainId 为 "0x.." 十六进制或十进制字符串；chooseState 只在本地标记网络选择
 */
public class LianBean {
    private String chainCode;
    private String chainName;
    private String chainIcon;
    /**
     * Kept as the raw string, so callers handle both the hex and the decimal form before comparing
     * ids.
     */
    private String chainId;
    private String chainRpcUrl;
    private boolean chooseState;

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

    public String getChainId() {
        return chainId;
    }

    public String getChainRpcUrl() {
        return chainRpcUrl;
    }

    public boolean isChooseState() {
        return chooseState;
    }

    /**
     * Setting true on one entry does not clear the others; callers keep a single choice
     * themselves.
     */
    public void setChooseState(boolean chooseState) {
        this.chooseState = chooseState;
    }
}
