/*
 * Groups integer codes for call media type and call signalling state; the state codes run
 * consecutively from 5001 to 5007.
 */
package com.chat.uikit.utils

object WKCallHelper {
    object CALLTYPE {
        const val AUDIO = 1
        const val VIDEO = 2
    }

    object CALLSTATE {
        const val CALL_INVITE = 5001 //邀请
        const val CALL_ACCEPT = 5002 //接受
        const val CALL_REJECT = 5003 //拒绝
        const val CALL_CANCEL = 5004 //取消
        const val CALL_TIMEOUT = 5005//呼叫超时
        const val CALL_BUSING = 5006//线路忙
        const val CALL_END = 5007//通话结束
    }

}
