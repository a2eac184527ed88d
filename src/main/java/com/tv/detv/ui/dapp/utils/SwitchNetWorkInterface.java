/*
 * Declares a callback that receives the chain bean chosen when switching networks.
 */
package com.tv.detv.ui.dapp.utils;

import com.tv.detv.ui.bean.LianBean;

public interface SwitchNetWorkInterface {
    void switchNetWork(LianBean chainBean);
}
