package com.tv.detv.module;

/**
 * 爱心未读数（/play/fate/unread/count 的 data；接口已声明，没有调用方读取它的字段）
 */
public class HeartUnreadCountBean {
}
