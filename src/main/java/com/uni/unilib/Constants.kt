/*
 * Holds the library's shared compile-time values: push event name strings and task type numbers,
 * push states, push payload keys, and authorization result codes. The nested objects only group
 * them and hold no state.
 */
package com.uni.unilib

object Constants {

    /**
     * This object mixes String event names with Int task type codes. The codes are 1 to 5 plus
     * 100, so match them by constant rather than by range.
     */
    object PullEvent {
        /**
         * Unilive推送：授权登录成功
         */
        const val AUTH = "authorizeLogin"

        /**
         * Unilive推送：通知任务
         */
        const val NOTICE = "notifyTask"


        const val SCAN = "scanCode"

        const val WATCH_AD = "watchAdv"

        /**
         * 任务类型、关注
         */
        const val KEY_FOLLOW = 3

        /**
         * 任务类型、点赞
         */
        const val KEY_PARISE = 2

        /**
         * 任务类型、共创
         */
        const val KEY_COTASKING = 100

        /**
         * 任务类型、看直播
         */
        const val KEY_LOOK_LIVE = 4

        /**
         * 任务类型、代笔、直播打赏任务
         */
        const val KEY_LIVE_REWARD = 5

        /**
         * 任务类型、代笔、看广告任务
         */
        const val KEY_LOOK_AD = 1
    }

    object PushState {
        /**
         * 同意
         */
        const val AGREE = 1

        /**
         * 拒绝
         */
        const val REFUSE = 0

        /**
         * 报错
         */
        const val FAIL = 2
    }

    object PushKey {
        /**
         * 推送key、授权码 or 任务id
         */
        const val CODE = "code"

        /**
         * 推送key、授权状态
         */
        const val STATE = "state"
    }

    /**
     * UN_INVALID (201) is the default type of ProgramAuthBean, so an unset result reads as an
     * invalid code.
     */
    object AuthState {
        /**
         * 授权成功
         */
        const val AUTH = 200

        /**
         * 授权失败，如授权码正确
         */
        const val UN_AUTH = 202

        /**
         * 授权码失效
         */
        const val UN_INVALID = 201

        /**
         * 授权登录结果
         */
        const val AUTH_RESULT = 100
    }
}
