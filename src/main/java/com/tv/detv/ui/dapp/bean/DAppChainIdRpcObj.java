/*
 * Plain data holder pairing an integer chain ID with the rpcUr node string, which is read and
 * written only through its getters and setters.
 */
package com.tv.detv.ui.dapp.bean;

public class DAppChainIdRpcObj {

    //链ID
    private int chainId;
    //节点
    private String rpcUr;

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public String getRpcUr() {
        return rpcUr;
    }

    public void setRpcUr(String rpcUr) {
        this.rpcUr = rpcUr;
    }
}
