/*
 * Callback that hands a list of DappItemBean entries to its listener.
 */
package com.tv.detv.ui.inner;

import com.tv.detv.ui.dapp.bean.DappItemBean;

import java.util.List;

public interface CollectListInterface {
    void collectListResult(List<DappItemBean> list);
}
