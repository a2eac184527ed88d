package com.chat.uikit.chat.manager

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chat.base.WKBaseApplication
import com.chat.base.common.WKCommonModel
import com.chat.base.config.WKConfig
import com.chat.base.db.ApplyDB
import com.chat.base.db.WKBaseCMD
import com.chat.base.endpoint.EndpointManager
import com.chat.base.entity.NewFriendEntity
import com.chat.base.msgitem.WKContentType
import com.chat.base.ui.components.AvatarView
import com.chat.base.utils.ActManagerUtils
import com.chat.base.utils.WKPlaySound
import com.chat.scan.WKScanApplication
import com.chat.uikit.R
import com.tv.detv.activity.MainActivity
import com.chat.uikit.WKUIKitApplication
import com.chat.uikit.chat.inner.IOfflineMsgListener
import com.chat.uikit.chat.inner.IReceivedCMDListener
import com.chat.uikit.chat.inner.IReceivedMsgListener
import com.chat.uikit.chat.inner.IReceivedUnreadCountListener
import com.chat.uikit.contacts.service.FriendModel
import com.chat.uikit.db.WKContactsDB
import com.chat.uikit.enity.ProhibitWord
import com.chat.uikit.group.service.GroupModel
import com.chat.uikit.message.MsgModel
import com.chat.uikit.message.ProhibitWordModel
import com.chat.uikit.wh.group.model.WhModel
import com.chat.uikit.widget.CenterConfirmCommonPopup
import com.ralrotia.baselib.constant.HttpUrl
import com.ralrotia.baselib.constant.UserInfoCache
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.v8090.dev.http.bean.TokenBean
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKCMD
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKChannelExtras
import com.lorvevan.wukongim.entity.WKChannelMember
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.entity.WKSyncMsg
import com.lorvevan.wukongim.entity.WKUIConversationMsg
import com.lorvevan.wukongim.interfaces.ISyncOfflineMsgBack
import com.lorvevan.wukongim.msgmodel.WKTextContent

import java.util.ArrayList
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class IMHelper {
    private val TAG = "IMHelper"

    companion object {
        /**
         * The single instance is created lazily on first access, under a lock.
         */
        val instance: IMHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            IMHelper()
        }
        /**
         * IP and PORT are read once, when the companion is first initialized. Later changes in
         * HttpUrl are not seen by the connection listener.
         */
        val IP = HttpUrl.getImHttp()
        val PORT = HttpUrl.getIMPort()
        /**
         * MSG_EVENT and CMD_EVENT share the same key. Each key is registered with a different
         * manager, and loginOut removes them with the same constants.
         */
        private const val MSG_EVENT = "system"
        private const val CMD_EVENT = "system"
        private const val DELETE_EVENT = "conversion_del_opera"
        private const val CONNECTRION_EVENT = "main_act"
    }

    // 初始化IM
    fun initSDK(context: Application) {
        WKBaseApplication.getInstance().init(context.packageName,context)
        WKScanApplication.getInstance().init(context)
        WKUIKitApplication.getInstance().setAppContext(context)
        addVoiceListener()
    }
    fun loginIM() {
        LogUtils.e(TAG, WKConfig.getInstance().uid);
        LogUtils.d(TAG,"登录IM" + Thread.currentThread().name);
        // SDK listeners are registered before the UI kit is initialized.
        registerListener()
        WKUIKitApplication.getInstance().init()
    }

    /***
     * @param cleanToken  true:清理token false:不清理token
     * 退出登录
     */
    fun loginOut(cleanToken: Boolean = false) {
        // App-level listener maps are cleared before the SDK listeners are unregistered and the UI
        // kit exits. The offline listener maps are not cleared here.
        removeAllMsgListener()
        removeAllCMDListener()
        removeAllUnreadCountListener()
        WKIM.getInstance().connectionManager.removeOnConnectionStatusListener(CONNECTRION_EVENT)
        WKIM.getInstance().msgManager.removeNewMsgListener(MSG_EVENT)
        WKIM.getInstance().cmdManager.removeCmdListener(CMD_EVENT)
        WKIM.getInstance().conversationManager.removeOnDeleteMsgListener(DELETE_EVENT)
        WKIM.getInstance().conversationManager.removeOnRefreshMsgListener(MSG_EVENT)
        WKUIKitApplication.getInstance().exitLogin(0)
        // Stored user data is wiped only when cleanToken is true. By default a logout keeps it.
        if (cleanToken) {
            UserInfoCache.cleanUserAllSp()
        }
    }

    /**
     * 注册一系列监听
     */
    private fun registerListener() {
        // 提供IM服务地址
        WKIM.getInstance().connectionManager.addOnGetIpAndPortListener { andPortListener ->
            andPortListener.onGetSocketIpAndPort(IP, PORT)
        }
        // 消息入库前拦截，返回false的消息不入库
        WKIM.getInstance().msgManager.addMessageStoreBeforeIntercept {

            // Messages of type 1014 are stored only when their channel's remote extras hold a
            // non-zero screenshot value. If the channel or that key is missing, they are stored.
            if (it != null && it.type == 1014) {
                val channel = WKIM.getInstance().channelManager.getChannel(it.channelID, it.channelType)
                if (channel != null && channel.remoteExtraMap != null) {
                    if (channel.remoteExtraMap.containsKey("screenshot")) {
                        val screenshot = channel.remoteExtraMap["screenshot"]
                        val ss = (screenshot as Int?) ?: 0
                        val value = ss != 0
                        return@addMessageStoreBeforeIntercept value
                    }
                }
                return@addMessageStoreBeforeIntercept true
            }
            // Types 9995 to 9999 are never stored. A null message is let through.
            return@addMessageStoreBeforeIntercept it == null || (it.type != 9995 && it.type != 9996 && it.type != 9997 && it.type != 9998 && it.type != 9999);
        }
        // 添加自定义上传图片 和视频
        WKIM.getInstance().msgManager.addOnUploadAttachListener { msg, listener ->
            WKSendMsgUtils.getInstance().uploadChatAttachment(msg, listener)
        }

        // 同步会话最近的聊天记录
        WKIM.getInstance().conversationManager.addOnSyncConversationListener { keyword, page, limit, back ->
            MsgModel.getInstance().syncChatList(
                keyword, page, limit, back
            )
        }

        // 同步频道消息
        WKIM.getInstance().msgManager.addOnSyncChannelMsgListener { channelId, channelType, startSeq, endSeq, limit, pullMode, back ->
            MsgModel.getInstance().synChannelMessage(
                channelId, channelType, startSeq, endSeq, limit, pullMode, back
            )
            getSDKUnreadCount()
        }

        /**
         * 连接状态回调
         */
        WKIM.getInstance().connectionManager.addOnConnectionStatusListener(CONNECTRION_EVENT) { connectStatus, reasonCode ->
            when (connectStatus) {
                1 -> {
                    Log.e("result", "登录或者发送消息回执返回状态成功....链接成功....");
                }
                0 -> {
                    Log.e("result", "链接失败........");
                }
                4 -> {
                    Log.e("result", "连接中......");
                }
                12 -> {
                    Log.e("result", "被踢........");
                    // Status 12 shows a popup that cannot be dismissed by back press or outside
                    // touch. Confirming posts a TokenBean with an empty token and code 202 on
                    // EventBus.
                    CenterConfirmCommonPopup.show(
                        ActivityUtils.getTopActivity(),
                        content = StringUtils.getString(R.string.acount_already_other_login),
                        leftText = null,
                        rightListener = OnConfirmListener {
                            val tokenBean = TokenBean()
                            tokenBean.token = ""
                            tokenBean.code = 202
                            EventBus.getDefault().post(tokenBean)
                        },
                        dismissOutSide = false,
                        dismissByBack = false
                    )
                }
                5 -> {
                    Log.e("result", "无网络......")
                }
            }
        }

        /**
         * 上传消息扩展（编辑消息）
         * @param msgExtra
         */
        WKIM.getInstance().msgManager.addOnUploadMsgExtraListener {
            val wkMsg = WKIM.getInstance().msgManager.getWithMessageID(it.messageID)
            MsgModel.getInstance().editMsg(
                it.messageID,
                wkMsg?.messageSeq ?: 0,
                it.channelID,
                it.channelType,
                it.contentEdit,
                null
            )
        }


        /**
         * 反馈同步
         */
        WKIM.getInstance().msgManager.addOnSyncMsgReactionListener { channelId, channelType, limit ->
            MsgModel.getInstance().syncReaction(channelId, channelType, limit)
        }

        /**
         * 删除会话监听
         */
        WKIM.getInstance().conversationManager.addOnDeleteMsgListener(DELETE_EVENT) { _, _ ->
            getSDKUnreadCount()
        }
        /**
         * 刷新最近会话
         */
        WKIM.getInstance().conversationManager.addOnRefreshMsgListener(MSG_EVENT) { conversationMsg, isEnd ->
            if (isEnd) {
                val wkmsg = conversationMsg.getWkMsg() ?: return@addOnRefreshMsgListener
                val type = wkmsg.type
                if (!wkmsg.header.noPersist && wkmsg.header.redDot) {
                    WKContentType.isSupportNotification(type)
                }
            }
        }
        /**
         * 获取频道信息
         */
        WKIM.getInstance().channelManager.addOnGetChannelInfoListener { channelID, channelType, iGetChannelInfoListener ->
            WKCommonModel.getInstance().getWhChannel(channelID, channelType) { _, _ ->
                getSDKUnreadCount()
            }
            // The listener answers null at once. The channel is fetched in the background, and the
            // unread count is recomputed when the fetch returns.
            null
        }
        /**
         * 获取群成员
         */
        WKIM.getInstance().channelMembersManager.addOnGetChannelMembersListener { channelID, channelType, keyword, page, pageSize, iGetChannelMemberResult ->
            GroupModel.getInstance().getChannelMembers(
                channelID,
                keyword,
                page,
                pageSize,
                iGetChannelMemberResult
            )
        }
        /**
         * 从本地查不到频道的时候走这个接口，这个接口里面去拉取频道的信息
         */
        WKIM.getInstance().channelMembersManager.addOnGetChannelMemberListener { channelId, channelType, uid, iChannelMemberInfoListener ->
            WKCommonModel.getInstance().getChannel(uid, 1) { _, _, t ->
                val member = WKChannelMember()
                member.memberName = t.name
                member.memberUID = t.channel.channel_id
                member.channelID = channelId
                member.channelType = channelType
                WKIM.getInstance().channelMembersManager
                    .refreshChannelMemberCache(member)
                iChannelMemberInfoListener.onResult(member)
            }
            // The listener answers null at once. The member is delivered later through
            // iChannelMemberInfoListener.
            null
        }
        /**
         * 刷新头像地址
         */
        WKIM.getInstance().channelManager.addOnRefreshChannelAvatar { channelId, channelType ->
            val uuid = UUID.randomUUID().toString()
            val avatarCacheKey = uuid.replace("-", "")
            AvatarView.clearCache(channelId, channelType)
            // 更新数据库中的头像缓存key
            WKIM.getInstance().channelManager.updateAvatarCacheKey(
                channelId,
                channelType,
                avatarCacheKey
            )
        }
        /**
         * 同步群成员
         */
        WKIM.getInstance().channelMembersManager.addOnSyncChannelMembers { channelId, channelType ->
            if (!TextUtils.isEmpty(channelId) && channelType.toInt() == 2) {
                GroupModel.getInstance().groupMembersSync(channelId, null)
            }
        }
        /**
         * 同步消息
         */
        WKIM.getInstance().msgManager.addOnSyncOfflineMsgListener { _, iSyncOfflineMsgBack ->
            val min = 300L
            MsgModel.getInstance().syncOfflineMsg(min.toInt(),
                { msgEnd, msgs ->
                    iSyncOfflineMsgBack.onBack(msgEnd, msgs)
                    // The SDK callback is answered first. Then the same batch is handed to every
                    // registered offline message listener.
                    receivedOfflineMsg(msgEnd, msgs)
                },
                object : IOfflineMsgListener {
                    override fun onSyncOfflineMsg(list: List<WKBaseCMD>?) {
                        // Offline commands go to registered listeners at once. Revoke commands
                        // among them are replayed 800 ms later on a background coroutine. If a
                        // target message is not stored yet, revokeMsg finds nothing to delete for
                        // it.
                        receivedOfflineCMDMsg(true, list)
                        GlobalScope.launch {
                            delay(800)
                            if (list != null) {
                                for (cmd in list) {
                                    if (cmd.cmd == "messageRevoke") {
                                        val cmdJson = GsonUtils.toJson(cmd)
                                        val jsonObject = JSONObject(cmdJson)
                                        LogUtils.d("同步离线消息2：" + jsonObject)
                                        if (jsonObject.has("param")) {
                                            // The param field holds a JSON string, so it is parsed
                                            // a second time into an object.
                                            revokeMsg(JSONObject(jsonObject.getString("param")))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
        /***
         * cmd监听
         */
        WKIM.getInstance().cmdManager.addCmdListener(CMD_EVENT) { cmd ->
            LogUtils.d("$TAG" + "CMD->", GsonUtils.toJson(cmd))
            if (!TextUtils.isEmpty(cmd.cmdKey)) {
                when (cmd.cmdKey) {
                    "syncReminders" ->{
                        MsgModel.getInstance().syncReminder()
                    }
                    "syncMessageExtra", "friendAccept", "friendDeleted" -> {
                        // friendAccept and friendDeleted both re-sync the friend list. They then
                        // fall through to the channel extra sync shared with syncMessageExtra.
                        if (cmd.cmdKey == "friendAccept" || cmd.cmdKey == "friendDeleted") {
                            FriendModel.getInstance().syncFriends(null)
                        }
                        // An accepted friend is marked with status 1 in contacts. A matching apply
                        // record is moved from 0 to 1; records with any other status are left
                        // alone.
                        if (cmd.cmdKey == "friendAccept" && cmd.paramJsonObject != null && cmd.paramJsonObject.has("uid")) {
                            val uid = cmd.paramJsonObject.optString("uid")
                            WKContactsDB.getInstance().updateFriendStatus(uid, 1)
                            val entity: NewFriendEntity? = ApplyDB.getInstance().query(uid)
                            if (entity != null) {
                                if (entity.status == 0) {
                                    entity.status = 1
                                    ApplyDB.getInstance().update(entity)
                                }
                            }
                        }
                        val channelId = cmd.paramJsonObject?.optString("channel_id") ?: ""
                        val channelType = (cmd.paramJsonObject?.optInt("channel_type") ?: 0).toByte()
                        if (TextUtils.isEmpty(channelId) && cmd.cmdKey == "syncMessageExtra") return@addCmdListener
                        if (!TextUtils.isEmpty(channelId)) MsgModel.getInstance().syncExtraMsg(channelId, channelType)
                    }
                    "messageRevoke" -> {
                        revokeMsg(cmd.paramJsonObject)
                    }
                    "messageHello" -> {
                        val channelId = cmd.paramJsonObject.optString("channel_id")
                        if (TextUtils.isEmpty(channelId)) return@addCmdListener
                        WKIM.getInstance().channelManager
                            .fetchChannelInfo(channelId, 1)
                    }
                    "syncConversationExtra" -> MsgModel.getInstance().syncCoverExtra()
                    "friendRequest" -> {
                        FriendModel.getInstance().saveNewFriendsMsg(cmd.paramJsonObject.toString())
                    }
                    "channelDelete" -> {
                        try {
                            val channelId = cmd.paramJsonObject.optString("channel_id")
                            // channel_type is read as a string and parsed. A missing or
                            // non-numeric value makes toInt throw. The catch then drops every
                            // local effect of this command, but the command still reaches
                            // receivedCMD below.
                            val channelType = cmd.paramJsonObject.optString("channel_type").toInt()
                            if (TextUtils.isEmpty(channelId)) return@addCmdListener
                            MsgModel.getInstance()
                                .clearUnread(channelId, channelType.toByte(), 0, null)
                            // Local messages and the server-side conversation are removed only
                            // when the local conversation delete reports success. The unread count
                            // above is cleared in either case.
                            if (WKIM.getInstance().conversationManager.deleteWitchChannel(
                                    channelId,
                                    channelType.toByte()
                                )) {
                                WKIM.getInstance().msgManager.clearWithChannel(channelId, channelType.toByte())
                                WhModel.getInstance()
                                    .delConversation(channelId, channelType, null)
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            // Early returns inside the when block skip this call, so registered CMD listeners
            // never see those commands. This happens, for example, with a sync command that has no
            // param object or an empty channel_id. Commands with an empty cmdKey skip the when
            // block but still arrive here.
            receivedCMD(cmd)
        }
        /**
         * 收到消息后通知刷新角标
         */
        WKIM.getInstance().msgManager.addOnNewMsgListener(MSG_EVENT) { list ->
            LogUtils.d("onNewMsgListener",GsonUtils.toJson(list?.get(0)))
            try {
                var needRefreshUI = false
                var noticeAlerted = false
                var backgroundMsg: WKMsg? = null
                if (list != null && list.isNotEmpty()) {
                    for (wkMsg in list) {
                        val channelID = wkMsg.channelID
                        val channelType = wkMsg.channelType

                        receivedMsg(wkMsg)
                        // msgCounts is decided for each message. needRefreshUI is set once any
                        // message in the batch counts, and decides whether the unread count is
                        // recomputed.
                        var msgCounts = false
                        if (wkMsg.type != 99) {
                            msgCounts = true
                        }
                        // A message does not count for UI refresh or notification when it is not
                        // persisted, has no red dot, or its type does not support notifications.
                        if (wkMsg.header.noPersist || !wkMsg.header.redDot || !WKContentType.isSupportNotification(wkMsg.type)) {
                            msgCounts = false
                        }
                        if (msgCounts) needRefreshUI = true
                        if (wkMsg.type == WKContentType.WK_TEXT) {
                            val content = wkMsg.baseContentMsgModel as WKTextContent
                            var isProhibit = false
                            if (WKUIKitApplication.getInstance().sensitiveWords != null) {
                                if (WKUIKitApplication.getInstance().sensitiveWords.list != null && WKUIKitApplication.getInstance().sensitiveWords.list.size > 0) {
                                    if (!TextUtils.isEmpty(content.displayContent)) {
                                        for (j in WKUIKitApplication.getInstance().sensitiveWords.list.indices) {
                                            val str =
                                                WKUIKitApplication.getInstance().sensitiveWords.list[j]
                                            // The first matching sensitive word is enough. The
                                            // rest of the list is not checked.
                                            if (content.displayContent.contains(str)) {
                                                isProhibit = true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            if (isProhibit) {
                                backgroundMsg = WKMsg()
                                backgroundMsg.channelID = wkMsg.channelID
                                backgroundMsg.channelType = wkMsg.channelType
                                val jsonObject = JSONObject()
                                try {
                                    jsonObject.put(
                                        "content",
                                        WKUIKitApplication.getInstance().sensitiveWords.tips
                                    )
                                    jsonObject.put("type", -10)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                backgroundMsg.setChannelInfo(WKChannel(wkMsg.channelID, wkMsg.channelType))
                                backgroundMsg.content = jsonObject.toString()
                                // Type -10 marks this as a locally created tip. Its content JSON
                                // carries the same type and the configured tips text.
                                backgroundMsg.type = -10
                                // The tip message is placed one step after the channel's current
                                // highest order sequence, so it sorts after the flagged message.
                                backgroundMsg.orderSeq =
                                    WKIM.getInstance().msgManager.getMessageOrderSeq(
                                        0L
                                        ,
                                        wkMsg.channelID,
                                        wkMsg.channelType
                                    ) + 1
                                backgroundMsg.status = 1
                            }
                        }

                        //显示通知
                        val userInfo = WKConfig.getInstance().userInfo
                        var channelDetail = 1
                        var channelShowNotice = true
                        var channelVoiceOn = true
                        var channelShockOn = true
                        if (userInfo.setting != null) {
                            channelDetail = userInfo.setting.msg_show_detail
                            channelShowNotice = userInfo.setting.new_msg_notice != 0
                            channelVoiceOn = userInfo.setting.voice_on != 0
                            channelShockOn = userInfo.setting.shock_on != 0
                        }
                        // Notifications need three things: new-message notices are on, the message
                        // counts, and the user is not currently viewing this channel. An empty
                        // chattingChannelID means no chat is open.
                        if (channelShowNotice && msgCounts && (TextUtils
                                .isEmpty(WKUIKitApplication.getInstance().chattingChannelID)
                                    || WKUIKitApplication.getInstance().chattingChannelID != channelID)) {
                            val channel = WKIM.getInstance().channelManager
                                .getChannel(channelID, channelType)
                            if (channel != null) {
                                // Only channels with mute equal to 0 raise a notification.
                                if (channel.mute == 0) {
                                    // 是否开启新消息通知
                                    showNotification(
                                        wkMsg,
                                        channelDetail,
                                        channel,
                                        channelVoiceOn && !noticeAlerted,
                                        channelShockOn && !noticeAlerted
                                    )
                                    noticeAlerted = true
                                }
                            }

                        }
                        // 插入敏感词提示消息
                        if (backgroundMsg != null) {
                            val finalBackgroundMsg = backgroundMsg
                            // The save is posted to the looper of the thread delivering this
                            // callback. If that thread has no looper, requireNonNull throws and
                            // the outer catch ends processing of the batch.
                            val looper: Looper = Objects.requireNonNull(Looper.myLooper())
                            // The tip is stored 2000 ms after the batch is handled, not inline.
                            Handler(looper).postDelayed({
                                WKIM.getInstance().msgManager.saveMsg(finalBackgroundMsg)
                            }, 2000)
                            backgroundMsg = null
                        }
                    }
                }
                if (needRefreshUI) {
                    getSDKUnreadCount()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 用户未读消息
     * */
    fun getSDKUnreadCount():Int  {
        var count = 0
        try {
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    // The sum runs on the IO dispatcher. Listeners receive the result on the main
                    // thread.
                    val list: List<WKUIConversationMsg> =
                        WKIM.getInstance().conversationManager.all
                    for (i in list.indices) {
                        val msg = list[i]
                        // Conversations are summed only when not deleted, not viewed, and with
                        // channel info present. Channels with mute equal to 1 add nothing.
                        // Example: unread counts 3, 2 and 4, where the 2 is muted, give 7.
                        if (msg != null && msg.isDeleted != 1 && msg.getWkMsg() != null) {
                            if (msg.getWkMsg().viewed != 1) {
                                // 会话的已读未读
                                if (msg.getWkMsg().getChannelInfo() != null) {
                                    msg.getWkMsg().getChannelInfo().mute
                                    if (msg.getWkMsg().getChannelInfo().mute != 1) {
                                        // 非免打扰会话计入未读消息数
                                        count += msg.unreadCount
                                    }
                                }
                            }
                        }
                    }
                }
                receivedUnreadCount(count)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }

    private fun addVoiceListener() {
        // This registers the endpoint that defaultMediaPlayer invokes by the same name to play the
        // new-message sound.
        EndpointManager.getInstance().setMethod("play_new_msg_Media") {
            WKPlaySound.getInstance().playRecordMsg(R.raw.newmsg)
            null
        }
    }

    /**
     * 添加和移除消息监听
     */
    private var mMsgListenerConcurrentHashMap: ConcurrentHashMap<String, IReceivedMsgListener>? =
        null

    fun addOnNewMsgListener(context: Context?, listener: IReceivedMsgListener?) {
        if (context == null) return
        // Listeners are keyed by the caller's class name, so only one listener is kept per class.
        // A second instance of the same class is ignored until the first is removed. Anonymous and
        // local classes have a null canonical name, and TextUtils.isEmpty rejects it, so they
        // cannot register.
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag) || listener == null) return
        // The map is created lazily on first add. The removeAll methods set it back to null when
        // it is non-empty.
        if (mMsgListenerConcurrentHashMap == null) {
            mMsgListenerConcurrentHashMap = ConcurrentHashMap()
        }
        if (mMsgListenerConcurrentHashMap != null && !mMsgListenerConcurrentHashMap!!.containsKey(
                tag
            )
        ) {
            mMsgListenerConcurrentHashMap!![tag] = listener
        }
    }

    fun removeMsgListener(context: Context?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag)) return
        if (mMsgListenerConcurrentHashMap != null) {
            mMsgListenerConcurrentHashMap!!.remove(tag)
        }
    }

    /**
     * 离线消息同步监听
     * @param context
     * @param listener
     */
    private var mOfflineMsgCountConcurrentHashMap: ConcurrentHashMap<String, ISyncOfflineMsgBack>? =
        null
    private var mOfflineCMDMsgCountConcurrentHashMap: ConcurrentHashMap<String, IOfflineMsgListener>? =
        null

    fun addOfflineMsgListener(context: Context?, listener: ISyncOfflineMsgBack?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag) || listener == null) return
        if (mOfflineMsgCountConcurrentHashMap == null) {
            mOfflineMsgCountConcurrentHashMap = ConcurrentHashMap()
        }
        if (mOfflineMsgCountConcurrentHashMap != null && !mOfflineMsgCountConcurrentHashMap!!.containsKey(
                tag
            )
        ) {
            mOfflineMsgCountConcurrentHashMap!![tag] = listener
        }
    }

    /***
     * 离线消息同步监听
     */
    fun addOfflineCMDMsgListener(context: Context?, listener: IOfflineMsgListener?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag) || listener == null) return
        if (mOfflineCMDMsgCountConcurrentHashMap == null) {
            mOfflineCMDMsgCountConcurrentHashMap = ConcurrentHashMap()
        }
        if (mOfflineCMDMsgCountConcurrentHashMap != null && !mOfflineCMDMsgCountConcurrentHashMap!!.containsKey(
                tag
            )
        ) {
            mOfflineCMDMsgCountConcurrentHashMap!![tag] = listener
        }
    }

    fun removeOfflineMsgListener(context: Context?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag)) return
        if (mOfflineMsgCountConcurrentHashMap != null) {
            mOfflineMsgCountConcurrentHashMap!!.remove(tag)
        }
    }

    fun removeOfflineCMDMsgListener(context: Context?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag)) return
        if (mOfflineCMDMsgCountConcurrentHashMap != null) {
            mOfflineCMDMsgCountConcurrentHashMap!!.remove(tag)
        }
    }

    private var mCMDListenerConcurrentHashMap: ConcurrentHashMap<String, IReceivedCMDListener>? = null
    fun addCMDListener(context: Context?, listener: IReceivedCMDListener?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag) || listener == null) return
        if (mCMDListenerConcurrentHashMap == null) {
            mCMDListenerConcurrentHashMap = ConcurrentHashMap()
        }
        if (mCMDListenerConcurrentHashMap != null && !mCMDListenerConcurrentHashMap!!.containsKey(
                tag
            )
        ) {
            mCMDListenerConcurrentHashMap!![tag] = listener
        }
    }

    fun removeCMDListener(context: Context?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag)) return
        if (mCMDListenerConcurrentHashMap != null) {
            mCMDListenerConcurrentHashMap!!.remove(tag)
        }
    }

    private fun receivedCMD(wkCmd: WKCMD) {
        // Every command except unreadClear triggers an unread recount, including commands not
        // handled above.
        if (wkCmd.cmdKey != "unreadClear") {
            getSDKUnreadCount()
        }
        if (wkCmd == null) return
        if (mCMDListenerConcurrentHashMap != null && mCMDListenerConcurrentHashMap!!.size > 0) {
            for ((_, value) in mCMDListenerConcurrentHashMap!!) {
                value.onReceivedCMD(wkCmd)
            }
        }
    }

    fun removeAllCMDListener() {
        if (mCMDListenerConcurrentHashMap != null && mCMDListenerConcurrentHashMap!!.size > 0) {
            if (mCMDListenerConcurrentHashMap != null) {
                mCMDListenerConcurrentHashMap!!.clear()
            }
            mCMDListenerConcurrentHashMap = null
        }
    }

    /*
     * 监听未读消息
     * **/
    private var mMsgUnReadCountConcurrentHashMap: ConcurrentHashMap<String, IReceivedUnreadCountListener>? =
        null

    fun addUnreadCountListener(context: Context?, listener: IReceivedUnreadCountListener?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag) || listener == null) return
        if (mMsgUnReadCountConcurrentHashMap == null) {
            mMsgUnReadCountConcurrentHashMap = ConcurrentHashMap()
        }
        if (mMsgUnReadCountConcurrentHashMap != null && !mMsgUnReadCountConcurrentHashMap!!.containsKey(
                tag
            )
        ) {
            mMsgUnReadCountConcurrentHashMap!![tag] = listener
        }
    }

    fun removeUnReadCountListener(context: Context?) {
        if (context == null) return
        val tag = context.javaClass.canonicalName
        if (TextUtils.isEmpty(tag)) return
        if (mMsgUnReadCountConcurrentHashMap != null) {
            mMsgUnReadCountConcurrentHashMap!!.remove(tag)
        }
    }

    private fun receivedUnreadCount(count: Int) {
        if (mMsgUnReadCountConcurrentHashMap != null && mMsgUnReadCountConcurrentHashMap!!.size > 0) {
            for ((_, value) in mMsgUnReadCountConcurrentHashMap!!) {
                value.onReceivedMsg(count)
            }
        }
    }

    fun removeAllUnreadCountListener() {
        if (mMsgUnReadCountConcurrentHashMap != null && mMsgUnReadCountConcurrentHashMap!!.size > 0) {
            if (mMsgUnReadCountConcurrentHashMap != null) {
                mMsgUnReadCountConcurrentHashMap!!.clear()
            }
            mMsgUnReadCountConcurrentHashMap = null
        }
    }

    fun removeAllMsgListener() {
        if (mMsgListenerConcurrentHashMap != null && mMsgListenerConcurrentHashMap!!.size > 0) {
            if (mMsgListenerConcurrentHashMap != null) {
                mMsgListenerConcurrentHashMap!!.clear()
            }
            mMsgListenerConcurrentHashMap = null
        }
    }

    fun removeAllOfflineMsgListener() {
        if (mOfflineMsgCountConcurrentHashMap != null && mOfflineMsgCountConcurrentHashMap!!.size > 0) {
            if (mOfflineMsgCountConcurrentHashMap != null) {
                mOfflineMsgCountConcurrentHashMap!!.clear()
            }
            mOfflineMsgCountConcurrentHashMap = null
        }
    }

    fun removeAllOfflineCMDMsgListener() {
        if (mOfflineCMDMsgCountConcurrentHashMap != null && mOfflineCMDMsgCountConcurrentHashMap!!.size > 0) {
            if (mOfflineCMDMsgCountConcurrentHashMap != null) {
                mOfflineCMDMsgCountConcurrentHashMap!!.clear()
            }
            mOfflineCMDMsgCountConcurrentHashMap = null
        }
    }

    private fun receivedMsg(wkMsg: WKMsg) {
        if (wkMsg == null) return
        if (mMsgListenerConcurrentHashMap != null && mMsgListenerConcurrentHashMap!!.size > 0) {
            for ((_, value) in mMsgListenerConcurrentHashMap!!) {
                value.onReceivedMsg(wkMsg)
            }
        }
    }

    private fun receivedOfflineMsg(end: Boolean, list: List<WKSyncMsg>?) {
        if (list == null) return
        if (mOfflineMsgCountConcurrentHashMap != null && mOfflineMsgCountConcurrentHashMap!!.size > 0) {
            for ((_, value) in mOfflineMsgCountConcurrentHashMap!!) {
                value.onBack(end, list)
            }
        }
    }

    private fun receivedOfflineCMDMsg(end: Boolean, list: List<WKBaseCMD>?) {
        if (list == null) return
        if (mOfflineCMDMsgCountConcurrentHashMap != null && mOfflineCMDMsgCountConcurrentHashMap!!.size > 0) {
            for ((_, value) in mOfflineCMDMsgCountConcurrentHashMap!!) {
                value.onSyncOfflineMsg(list)
            }
        }
    }

    /**
     * 撤回消息
     * @param jsonObject
     */
    fun revokeMsg(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        if (!jsonObject.has("message_id")) {
            return
        }
        // 消息ID
        val message_id = jsonObject.optString("message_id")
        // 频道id
        val channel_id = jsonObject.optString("channel_id")
        // 频道类型
        val channel_type = jsonObject.optInt("channel_type").toByte()

        val channel = WKIM.getInstance().channelManager.getChannel(channel_id,channel_type)
        val obj = channel?.remoteExtraMap?.get(WKChannelExtras.revokeRemind)
        val revokeRemind = if (channel?.remoteExtraMap != null && channel.remoteExtraMap.containsKey(
                WKChannelExtras.revokeRemind) && obj!=null
        ) {
            obj as Int
        } else 0
        // When the channel has revokeRemind set to 1, nothing is deleted locally. Only the extras
        // are re-synced. Any other value, or a missing entry, deletes the message and adjusts the
        // unread count.
        if (revokeRemind == 1) {
            MsgModel.getInstance().syncExtraMsg(channel_id, channel_type)
        } else {
            // 删除本地消息
            // 获取被撤回消息的row_id
            val wkMsg = WKIM.getInstance().msgManager.getWithMessageID(message_id)
            if (wkMsg != null) {
                val msgs = ArrayList<WKMsg?>()
                msgs.add(wkMsg)
                MsgModel.getInstance()
                    .deleteMsg(msgs, null)
            }
            // This must run before deleteWithMessageID, while the row still exists to be numbered.
            val rowNo = WKIM.getInstance().msgManager
                .getRowNoWithMessageID(channel_id, channel_type, message_id)
            WKIM.getInstance().msgManager.deleteWithMessageID(message_id)
            // 获取会话
            val conversationMsg = WKIM.getInstance()
                .conversationManager.getWithChannel(channel_id, channel_type)
            // 更新会话的未读消息
            if (conversationMsg != null) {
                // 被未读消息之下删除消息未读数-1
                if (rowNo < conversationMsg.unreadCount) {
                    conversationMsg.unreadCount --
                }
                WKIM.getInstance().conversationManager.updateWithMsg(conversationMsg)
            }
        }
    }

    private fun showNotification(
        msg: WKMsg,
        channelShowDetail: Int,
        entity: WKChannel,
        channelVoiceOn: Boolean,
        channelShockOn: Boolean
    ) {
        // Notices stop here when new_msg_notice is 0, even if the caller passed other settings.
        if (WKConfig.getInstance().getUserInfo().setting?.new_msg_notice == 0) {
            return
        }
        // 仅在无前台页面或当前为首页时播放提示音和震动
        val currentActivity = ActManagerUtils.getInstance().currentActivity
        // Sound and vibration play only when no activity is tracked or the current one is
        // MainActivity. The notice itself is shown in every case.
        if (currentActivity == null || currentActivity.componentName.className == MainActivity::class.java.name) {
            // 新消息提示音
            val isPlayVoice: Boolean = channelVoiceOn
            if (isPlayVoice) {
                defaultMediaPlayer()
            }
            // 是否开启新消息通知震动
            val isShock: Boolean = channelShockOn
            if (isShock) {
                vibrate()
            }
        }
        var title = entity.channelName
        // A non-empty remark wins over the channel name as the title.
        if (!TextUtils.isEmpty(entity.channelRemark)) {
            title = entity.channelRemark
        }
        var content = ""
        content =
            if (channelShowDetail == 1 && msg.baseContentMsgModel != null && !TextUtils.isEmpty(
                    msg.baseContentMsgModel.displayContent
                )
            ) {
                msg.baseContentMsgModel.displayContent
            } else {
                WKBaseApplication.getInstance().context.getString(R.string.default_new_msg)
            }
        showNotice(title, content, null, channelShockOn)
    }

    private fun showNotice(
        showTitle: String,
        showContent: String,
        logo: Bitmap?,
        isVibrate: Boolean
    ) {
        val manager = WKUIKitApplication.getInstance().context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "wk_new_msg_notification"
            val channel = NotificationChannel(
                channelId, "消息提醒", NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "重要消息，请不要关闭这个通知。"
            channel.setBypassDnd(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.canShowBadge()
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            if (isVibrate) {
                channel.enableVibration(true)
                channel.vibrationPattern =
                    longArrayOf(1000, 500, 2000)
            } else {
                channel.enableVibration(false)
                channel.vibrationPattern = longArrayOf(0)
            }
            // On Android O and later, creating a channel whose ID already exists updates only its
            // name and description. The vibration, lights and importance set above take effect
            // only when the channel is first created, so later isVibrate values do not change it.
            manager.createNotificationChannel(channel)
        } else {
            channelId = "default"
        }
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(WKUIKitApplication.getInstance().context, channelId)
        builder.setContentTitle(showTitle)
        builder.setContentText(showContent)
        builder.setSmallIcon(R.mipmap.ic_logo)
        if (logo != null) {
            builder.setLargeIcon(logo)
        }
        builder.setWhen(System.currentTimeMillis())
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setAutoCancel(true)
        val context = WKUIKitApplication.getInstance().context
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The intent is sent to MainActivity with CLEAR_TOP and SINGLE_TOP, so tapping a notice
        // returns to an existing instance instead of stacking a new one.
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // From Android S on, a PendingIntent must state its mutability. Request code 0 with the
        // same intent means each notice reuses one PendingIntent.
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                )
            }
        builder.setContentIntent(pendingIntent)
        val notification: Notification = builder.build()
        // Every notice uses the same ID 1, so a new one replaces the one still shown.
        manager.notify(1, notification) //这是NotificationID，每个ID的通知将会成为一条新的通知
    }

    private fun defaultMediaPlayer() {
        EndpointManager.getInstance().invoke("play_new_msg_Media", null)
    }

    // 震动
    private fun vibrate() {
        val vibrator = WKUIKitApplication.getInstance().context
            .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val pattern = longArrayOf(100, 200) // 停止 开启
        // A repeat index of -1 plays the pattern once.
        vibrator.vibrate(pattern, -1) //不重复
    }

    /**
     * 替换敏感词
     * @param msg
     */
    fun resetMsgProhibitWord(msg: WKMsg?) {
        if (msg == null || msg.type != WKContentType.WK_TEXT) return
        val dbProhibitWordsList: List<ProhibitWord> =
            ProhibitWordModel.getInstance().getAll()
        if (dbProhibitWordsList.size > 0) {
            var content: String = getContent(msg)
            for (prohibitWord in dbProhibitWordsList) {
                // Each stored prohibited word is replaced by as many stars as it has characters.
                // For example, "abc" in "xabcx" gives "x***x".
                if (content.contains(prohibitWord.content)) {
                    val starBuilder = StringBuilder()
                    for (j in prohibitWord.content.indices) {
                        starBuilder.append("*")
                    }
                    content = content.replace(prohibitWord.content, starBuilder.toString())
                }
            }
            // The masked text goes where getContent read it from: the edit model if it has display
            // text, otherwise the original content.
            if (msg.remoteExtra.contentEditMsgModel != null && !TextUtils.isEmpty(
                    msg.remoteExtra.contentEditMsgModel.displayContent
                )
            ) {
                msg.remoteExtra.contentEditMsgModel.content = content
                msg.remoteExtra.contentEditMsgModel.displayContent = content
            } else {
                msg.baseContentMsgModel.content = content
                msg.baseContentMsgModel.displayContent = content
            }
        }
    }

    private fun getContent(msg: WKMsg): String {
        var content = msg.baseContentMsgModel.displayContent
        // Edited content, when non-empty, takes priority over the original text.
        if (msg.remoteExtra.contentEditMsgModel != null && !TextUtils.isEmpty(
                msg.remoteExtra.contentEditMsgModel.displayContent
            )
        ) {
            content = msg.remoteExtra.contentEditMsgModel.displayContent
        }
        return content
    }

}
