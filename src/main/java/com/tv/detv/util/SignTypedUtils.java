/*
 * Parses a raw JSON message into an array of ProviderTypedData with Gson, which throws on
 * malformed JSON, and returns an empty string for any input.
 */
package com.tv.detv.util;

import com.google.gson.Gson;
import com.tv.detv.ui.dapp.bean.ProviderTypedData;

import java.io.ByteArrayOutputStream;

public class SignTypedUtils {

    // 只解析类型化数据，编码结果始终为空字符串
    public static String getEthereumTypedMessage(String rawMessage) {

        Gson gson = new Gson();
        ProviderTypedData[] typedList = gson.fromJson(rawMessage, ProviderTypedData[].class);

        ByteArrayOutputStream os = new ByteArrayOutputStream();



        return "";

    }


}
