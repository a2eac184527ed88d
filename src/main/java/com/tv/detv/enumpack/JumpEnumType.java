/*
 * Pairs two album jump modes with integer codes, 10 and 0, read through getJumpType.
 */
package com.tv.detv.enumpack;

public enum JumpEnumType {
    /**
     * 从个人中心点击跳转到我的相册-直接进入大图预览
     */
    SELF_JUMP_ALBUM(10),
    /**
     * 其他跳转
     */
    OTHER_JUMP_BIG(0);

    private int jumpType;

    public int getJumpType() {
        return jumpType;
    }

    JumpEnumType(int jumpType) {
        this.jumpType=jumpType;
    }
}
