/*
 * Maps message send and receive results to integer reason codes 0 to 23. Each code equals the
 * constant's position in the declaration, so ordinal() matches getReasonCode only while that order
 * is kept. Callers match a received code by comparing it with getReasonCode. Code 1 is the only
 * success value, and 0 covers unknown errors.
 */
package com.tv.detv.enumpack;

public enum MsgReasonCodeEnum {
    /**
     * 未知错误
     */
    WKLIVEMessageReasonUnknow(0),
    /**
     * 收发消息成功
     */
    WKLIVEMessageReasonSuccess(1),
    /**
     * 签名失败
     */
    WKLIVEMessageReasonSignFail(2),
    /**
     * 未加入过此群聊
     */
    WKLIVEMessageReasonNoinsideGroup(3),
    /**
     * 用户被限制发言
     */
    WKLIVEMessageReasonInsideBlackList(4),
    /**
     * 聊天组不存在
     */
    WKLIVEMessageReasonGroupUnknow(5),
    /**
     * 用户不存在或者当前没登录
     */
    WKLIVEMessageReasonUserunknow(6),
    /**
     * 未登录仍敢发消息
     */
    WKLIVEMessageReasonOfflineSendFail(7),
    /**
     * 消息内容非法(可能是加密公私钥不匹配导致)
     */
    WKLIVEMessageReasonMessageIllegal(8),
    /**
     * 消息解码失败
     */
    WKLIVEMessageReasonDecodeFail(9),
    /**
     * 转发给sdk的消息错误
     */
    WKLIVEMessageReasonTurnSendPackFail(10),
    /**
     * 不被允许发送, 例如该房间已经被关闭
     */
    WKLIVEMessageReasonNotallowSend(11),
    /**
     * 多点登录被挤
     */
    WKLIVEMessageReasonLinkKickout(12),
    /**
     * 不在白名单内, 只有被邀请的才能加入此群
     */
    WKLIVEMessageReasonNoinsdeWhiteList(13),
    /**
     * token已经过期, 或者无效
     */
    WKLIVEMessageReasonTokenError(14),
    /**
     * 系统出错
     */
    WKLIVEMessageReasonSysError(15),
    /**
     * 群id非法
     */
    WKLIVEMessageReasonGroupIdError(16),
    /**
     * 节点错误，该房间节点不存在，连接失败
     */
    WKLIVEMessageReasonNodeError(17),
    /**
     * 节点不匹配，服务端出现问题
     */
    WKLIVEMessageReasonNodMismatch(18),
    /**
     * 房间被全局禁言
     */
    WKLIVEMessageReasonGroupBan(19),
    /**
     * 不支持的消息头
     */
    WKLIVEMessageReasonNoSupMessageHead(20),
    /**
     * 客户端公钥有误
     */
    WKLIVEMessageReasonClientKeyError(21),
    /**
     * 发送的太快了，系统限制发送
     */
    WKLIVEMessageContentSendRateLimit(22),
    /**
     * 不支持的当前消息体类型
     */
    WKLIVEMessageContentUnknowGroupType(23)
    ;
    /**
     * Set by the constructor from the declared value and readable through getReasonCode.
     */
    private int reasonCode;

    public int getReasonCode() {
        return reasonCode;
    }

    /**
     * Changes the value on the shared constant itself, so every later comparison against this
     * constant uses the new code.
     */
    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    MsgReasonCodeEnum(int reasonCode) {
        this.reasonCode=reasonCode;
    }

}
