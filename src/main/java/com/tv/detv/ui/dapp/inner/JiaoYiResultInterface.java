package com.tv.detv.ui.dapp.inner;

import com.tv.detv.ui.dapp.bean.JiaoYiResultObj;

/**
 * 交易结果回调
 */
public interface JiaoYiResultInterface {
    //通知交易结果数据
    void jiaoYiResult(JiaoYiResultObj obj);
}
