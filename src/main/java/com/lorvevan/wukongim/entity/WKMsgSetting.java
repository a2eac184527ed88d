package com.lorvevan.wukongim.entity;

public class WKMsgSetting {
    // 1: the sender asks for read receipts
    public int receipt;
}
