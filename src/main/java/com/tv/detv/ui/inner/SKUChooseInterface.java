/*
 * Callback that reports the chosen buy data, its SKU string and a change flag.
 */
package com.tv.detv.ui.inner;

import com.tv.detv.ui.bean.ChooseBuyData;

/**
 * 商品SKU，属性选择
 */
public interface SKUChooseInterface {
    void chooseSku(ChooseBuyData buyData, String skuValue, boolean change);
}
