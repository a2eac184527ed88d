/*
 * Binds a voice-message row in the chat list: it aligns the bubble, downloads the audio when no
 * local copy exists, shows the length in seconds and drives playback through the shared
 * WKPlayVoiceUtils player. setData builds three pieces that share state: a download callback, a
 * click handler and an IPlayListener. All three key on the message's clientMsgNO and on the
 * provider-wide lastClientMsgNo of the last tapped row. Playback events update the row's time
 * label and play animation, and on completion playNext clicks the play control of the first
 * unheard received voice message in the adapter. Playing a burn-after-reading message goes through
 * updateViewed, which records the view time and starts the row's SecretDeleteTimer.
 */
package com.chat.uikit.chat.provider

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.chat.base.config.WKApiConfig
import com.chat.base.config.WKConfig
import com.chat.base.config.WKConstants
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.base.net.ud.WKDownloader
import com.chat.base.net.ud.WKProgressManager
import com.chat.base.ui.components.SecretDeleteTimer
import com.chat.base.utils.AndroidUtilities
import com.chat.base.utils.WKCommonUtils
import com.chat.base.utils.WKFileUtils
import com.chat.base.utils.WKTimeUtils
import com.chat.base.utils.WKToastUtils
import com.chat.base.utils.singleclick.SingleClickUtil
import com.chat.base.views.BubbleLayout
import com.chat.uikit.R
import com.chat.uikit.view.CircleProgress
import com.chat.uikit.view.WKPlayVoiceUtils
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.msgmodel.WKVoiceContent
import java.io.File
import kotlin.math.max

/**
 * One provider instance binds every row of view type 4, so its field is shared by all those rows
 * rather than held per row.
 */
class WKMyVoiceProvider : WKChatBaseProvider() {

    /**
     * Holds the clientMsgNO of the most recently tapped row bound by this provider. A download
     * that finishes for that same message starts playing at once; a download for any other message
     * only stores its file.
     */
    private var lastClientMsgNo: String? = null

    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View {
        return LayoutInflater.from(context).inflate(
            R.layout.chat_my_item_voice,
            parentView,
            false
        )
    }

    /**
     * Formats a second count as the number, a space and two apostrophes, for example 75 gives "75
     * ''" and 8 gives "8 ''", with no minute split and no zero padding.
     */
    private fun getCurrentPlayTime(timeTrad: Int): String {
        if (timeTrad >= 60) {
            val timeS = timeTrad % 60
            val str = timeS.toString()
            if (timeS < 10) {
                "0$timeS "
            }
            str
        } else {
            if (timeTrad < 10) "0$timeTrad" else timeTrad.toString()
        }
        // The label always shows the total number of seconds
        return String.format("%s ''", timeTrad.toString())

    }

    /**
     * Runs on every bind. The closures created here capture this row's entity, views and
     * voiceContent, so they act on the message that was bound when they were made.
     */
    @SuppressLint("SetTextI18n")
    override fun setData(
        adapterPosition: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        val ll = parentView.findViewById<LinearLayout>(R.id.contentLayout)
        val voiceTimeTv = parentView.findViewById<TextView>(R.id.voiceTimeTv)

        val ivPlay = parentView.findViewById<ImageView>(R.id.ivPlay)
        // Declared lateinit so the download callback and the click handler, written above its
        // assignment, can capture it. Reading it before the assignment further down would throw
        // UninitializedPropertyAccessException.
        lateinit var playListener: WKPlayVoiceUtils.IPlayListener

        // The sender-name view sits in the row's parent rather than in parentView, so the lookup
        // goes one level up. The cast throws if that parent is not a View.
        val receivedNameTv = (parentView.parent as View).findViewById<TextView>(R.id.receivedNameTv)
        val nameLayoutParams = receivedNameTv.layoutParams as LinearLayout.LayoutParams
        nameLayoutParams.marginStart = SizeUtils.dp2px(15f)
        receivedNameTv.layoutParams = nameLayoutParams
        resetCellBackground(parentView, uiChatMsgItemEntity, from)
        // Sent bubbles align to the end edge and received ones to the start edge; the time label
        // gets the same color either way.
        if (from == WKChatIteMsgFromType.SEND) {
            ll.gravity = Gravity.END
            voiceTimeTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_color
                )
            )

        } else {
            ll.gravity = Gravity.START
            voiceTimeTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_color
                )
            )
        }
        // The cast assumes the row's content is WKVoiceContent and throws ClassCastException for
        // any other content.
        val voiceContent = uiChatMsgItemEntity.wkMsg.baseContentMsgModel as WKVoiceContent
        val voiceWaveformByte: ByteArray? =
            if (!TextUtils.isEmpty(voiceContent.waveform)) WKCommonUtils.getInstance()
                .base64Decode(voiceContent.waveform) else null
        // The target path is built, and its directory created, on every bind, even when no
        // download follows.
        val voiceFile = getVoiceLocalFile(uiChatMsgItemEntity)
        // A download starts only when there is a URL and no usable local file, meaning the path is
        // empty or the file is missing. Once localPath points at an existing file, later binds
        // skip this step.
        if ((TextUtils.isEmpty(voiceContent.localPath) || !FileUtils.isFileExists(voiceContent.localPath))
            && !TextUtils.isEmpty(voiceContent.url)
        ) {
            WKDownloader.getInstance().download(WKApiConfig.getShowUrl(voiceContent.url),
                voiceFile.path,
                object : WKProgressManager.IProgress {
                    override fun onProgress(tag: Any?, progress: Int) {

                    }

                    // Stores the downloaded path on the content. It then starts playback only if
                    // the user tapped this row while the download was running.
                    override fun onSuccess(tag: Any?, path: String?) {
                        if (!TextUtils.isEmpty(voiceFile.path)) {
                            voiceContent.localPath = voiceFile.path
                            val playsNow = !TextUtils.isEmpty(lastClientMsgNo) && lastClientMsgNo == uiChatMsgItemEntity.wkMsg.clientMsgNO
                            // Marking voiceStatus 1 here and in storage means playNext, which
                            // looks for voiceStatus 0, never queues this message; it is marked
                            // only when the message starts playing now.
                            if (playsNow) uiChatMsgItemEntity.wkMsg.voiceStatus = 1
                            uiChatMsgItemEntity.wkMsg.baseContentMsgModel = voiceContent
                            // Writes the content with its new localPath back through the message
                            // manager, so later binds find the file instead of downloading again.
                            WKIM.getInstance().msgManager.updateContentAndRefresh(
                                uiChatMsgItemEntity.wkMsg.clientMsgNO,
                                voiceContent,
                                false
                            )
                            if (playsNow) WKIM.getInstance().msgManager.updateVoiceReadStatus(
                                uiChatMsgItemEntity.wkMsg.clientMsgNO,
                                1,
                                false
                            )
                            // Plays of burn-after-reading messages are recorded here as well, but
                            // only the first call per message has any effect.
                            updateViewed(uiChatMsgItemEntity, parentView, from)
                            if (playsNow) {
                                WKPlayVoiceUtils.getInstance().setPlayListener(playListener)
                                WKPlayVoiceUtils.getInstance().playVoice(
                                    voiceFile.path,
                                    uiChatMsgItemEntity.wkMsg.clientMsgNO
                                )
                            }
                        }
                    }

                    // localPath is left unchanged on failure, so the next bind of this row meets
                    // the download condition again and retries.
                    override fun onFail(tag: Any?, msg: String?) {
                        WKToastUtils.getInstance()
                            .showToastNormal(context.getString(R.string.voice_download_fail))
                    }
                })
        }

        voiceTimeTv.text = getCurrentPlayTime(voiceContent.timeTrad)

        val voiceLayout = parentView.findViewById<LinearLayout>(R.id.voiceLayout)
        // Received bubbles get a 10dp start margin. The top, end and bottom margins are read back
        // from the current params so they stay unchanged.
        if (from == WKChatIteMsgFromType.RECEIVED) {
            val lp = ll.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(
                SizeUtils.dp2px(10f),
                (ll.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (ll.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (ll.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0
            )
            ll.layoutParams = lp
        }
        // The 300 ms single-click guard keeps a quick double tap from starting and then stopping
        // the same clip.
        SingleClickUtil.onSingleClick(voiceLayout, 300) {
            // Recorded before any branch runs, so a download still in flight for this message will
            // auto-play in onSuccess even if this tap plays nothing.
            lastClientMsgNo = uiChatMsgItemEntity.wkMsg.clientMsgNO
            // With no recorded path, any current playback is stopped first, and this tap plays
            // only if the file check passes. Otherwise playback waits for the download callback
            // above.
            if (TextUtils.isEmpty(voiceContent.localPath)) {
                stopPlay()
                if (FileUtils.isFileExists(voiceContent.localPath)) {
                    WKPlayVoiceUtils.getInstance().setPlayListener(playListener)
                    WKPlayVoiceUtils.getInstance().playVoice(
                        voiceContent.localPath,
                        uiChatMsgItemEntity.wkMsg.clientMsgNO
                    )
                    updateViewed(uiChatMsgItemEntity, parentView, from)
                }
            } else {
                // 判断是否正在播放中
                if (WKPlayVoiceUtils.getInstance().isPlaying) {
                    // 判断当前播放是否和点击同一条音频
                    if (WKPlayVoiceUtils.getInstance().oldPlayKey == uiChatMsgItemEntity.wkMsg.clientMsgNO) {
                        // Tapping the row that is already playing acts as a toggle and just stops
                        // it.
                        stopPlay()
                    } else {
                        // A different message is playing: stopPlay halts it and resets that row's
                        // icon, then this message is marked viewed and started.
                        stopPlay()
                        updateViewed(uiChatMsgItemEntity, parentView, from)
                        WKPlayVoiceUtils.getInstance().setPlayListener(playListener)
                        WKPlayVoiceUtils.getInstance().playVoice(
                            voiceContent.localPath,
                            uiChatMsgItemEntity.wkMsg.clientMsgNO
                        )
                    }
                } else {
                    // Nothing is playing, so the file is checked on disk before playing. A path
                    // whose file has been deleted falls through to stopPlay instead.
                    val file = File(voiceContent.localPath)
                    if (file.exists()) {
                        updateViewed(uiChatMsgItemEntity, parentView, from)
                        WKPlayVoiceUtils.getInstance().setPlayListener(playListener)
                        WKPlayVoiceUtils.getInstance().playVoice(
                            voiceContent.localPath,
                            uiChatMsgItemEntity.wkMsg.clientMsgNO
                        )
                    } else {
                        stopPlay()
                    }
                }
            }
        }
        // The player calls back with its key, the clientMsgNO it was started with. Each callback
        // ignores keys that belong to other messages, because one listener can stay registered
        // while other rows are bound.
        playListener = object : WKPlayVoiceUtils.IPlayListener {
            override fun onCompletion(key: String) {
                if (key == uiChatMsgItemEntity.wkMsg.clientMsgNO) {
                    uiChatMsgItemEntity.isPlaying = false
                    voiceTimeTv.text = getCurrentPlayTime(voiceContent.timeTrad)
                    // Auto-advance is requested before this row's icon is reset, so the next
                    // message may already be starting while this row returns to the static icon.
                    playNext(key)
                    var anim = ivPlay.drawable
                    if (anim is AnimationDrawable) {
                        anim.stop()
                    }
                    ivPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_voice_level3
                        )
                    )
                }
            }

            override fun onProgress(key: String, pg: Float) {
                if (key == uiChatMsgItemEntity.wkMsg.clientMsgNO) {
                    // Counts down the remaining seconds, rounded half up. For a 12 s clip at pg
                    // 0.3: 12 × 0.7 = 8.4, plus 0.5 is 8.9, which truncates to 8, shown as "8 ''".
                    val value: Float = voiceContent.timeTrad * (1 - pg) + 0.5f
                    voiceTimeTv.text = getCurrentPlayTime(value.toInt())
                    uiChatMsgItemEntity.isPlaying = true
                    var anim = ivPlay.drawable
                    // On the first progress tick the static icon is not an AnimationDrawable, so
                    // it is swapped for voice_play_animation and started. Later ticks only restart
                    // it if it has stopped.
                    if (anim != null && anim is AnimationDrawable) {
                        if (!anim.isRunning) anim.start()
                    } else {
                        ivPlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.voice_play_animation
                            )
                        )
                        anim = ivPlay.drawable
                        (anim as AnimationDrawable).start()
                    }
                }
            }

            // Restores the full duration and the static icon, the same reset done on completion
            // but without advancing to the next message.
            override fun onStop(key: String) {
                if (key == uiChatMsgItemEntity.wkMsg.clientMsgNO) {
                    uiChatMsgItemEntity.isPlaying = false
                    voiceTimeTv.text = getCurrentPlayTime(voiceContent.timeTrad)
                    val anim = ivPlay.drawable
                    if (anim != null && anim is AnimationDrawable) {
                        anim.stop()
                    }
                    ivPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_voice_level3
                        )
                    )
                }
            }
        }
        // If this message is the player's current or last key, the listener is re-registered on
        // rebind. That way progress keeps reaching the freshly bound views instead of a recycled
        // row's.
        if (WKPlayVoiceUtils.getInstance().oldPlayKey == uiChatMsgItemEntity.wkMsg.clientMsgNO)
            WKPlayVoiceUtils.getInstance().setPlayListener(playListener)
    }

    /**
     * Stops the shared player, then resets the row whose clientMsgNO equals oldPlayKey. The loop
     * breaks at the first match.
     */
    private fun stopPlay() {
        WKPlayVoiceUtils.getInstance().stopPlay()
        for (i in 0 until getAdapter()!!.data.size) {
            if (getAdapter()!!.data[i].wkMsg != null)
                if (getAdapter()!!.data[i].wkMsg.clientMsgNO == WKPlayVoiceUtils.getInstance().oldPlayKey) {
                    getAdapter()!!.data[i].isPlaying = false
                    // getViewByPosition can return null for a row that is not on screen. In that
                    // case only the entity's isPlaying flag is cleared.
                    val ivPlay =
                        getAdapter()!!.getViewByPosition(i, R.id.ivPlay) as ImageView?
                    val anim = ivPlay?.drawable
                    if (anim != null && anim is AnimationDrawable) {
                        anim.stop()
                    }
                    ivPlay?.setImageResource(R.mipmap.ic_voice_level3)
                    break
                }
        }
    }


    /**
     * Looks for the next clip to auto-play by scanning from the top of the adapter list, not from
     * the finished message's position.
     */
    private fun playNext(clientMsgNo: String?) {
        val list = getAdapter()!!.data
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                val wkMsg = list[i].wkMsg
                // Qualifies only voice messages (type 4) other than the one just finished, still
                // marked unplayed (voiceStatus 0), with a non-empty sender who is not the current
                // user.
                if (wkMsg != null && wkMsg.type == 4
                    && wkMsg.clientMsgNO != clientMsgNo && wkMsg.voiceStatus == 0 && !TextUtils.isEmpty(
                        wkMsg.fromUID
                    ) && wkMsg.fromUID != WKConfig.getInstance().uid
                ) {
                    // Playback is started by clicking that row's playBtn view. When the row is off
                    // screen the lookup gives null and nothing plays, though the loop still stops
                    // at this match.
                    val progress = getAdapter()!!.getViewByPosition(
                        i,
                        R.id.playBtn
                    ) as CircleProgress?
                    progress?.performClick()
                    break
                }
            }
        }
    }

    private fun getVoiceWidth(time: Int, flame: Int): Int {
        var w: Int = AndroidUtilities.dp(150f)
        if (time > 10) {
            if (time <= 20) {
                w = (w * 1.1).toInt()
            } else if (time <= 30) {
                w = (w * 1.2).toInt()
            } else if (time <= 40) {
                w = (w * 1.3).toInt()
            } else if (time <= 50) {
                w = (w * 1.4).toInt()
            } else if (time <= 60) {
                w = (w * 1.5).toInt()
            } else {
                w = 0
            }
        }
        return if (flame == 1) w - AndroidUtilities.dp(45f) else w
    }

    // 更新阅后即焚
    fun updateViewed(
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        parentView: View,
        from: WKChatIteMsgFromType
    ) {
        // Acts only on burn-after-reading messages not yet viewed, so repeat plays leave viewedAt
        // unchanged. The new timestamp is stored both on the entity and through updateViewedAt.
        if (uiChatMsgItemEntity.wkMsg.flame == 1 && uiChatMsgItemEntity.wkMsg.viewed == 0) {
            uiChatMsgItemEntity.wkMsg.viewed = 1
            uiChatMsgItemEntity.wkMsg.viewedAt = WKTimeUtils.getInstance().currentMills
            WKIM.getInstance().msgManager.updateViewedAt(
                1,
                uiChatMsgItemEntity.wkMsg.viewedAt,
                uiChatMsgItemEntity.wkMsg.clientMsgNO
            )
            // The cast requires parentView to be a LinearLayout and throws otherwise.
            val contentLayout = parentView as LinearLayout
            if (uiChatMsgItemEntity.wkMsg.flameSecond > 0 && contentLayout.childCount > 1) {
                var view: SecretDeleteTimer? = null
                // The countdown view is child 1 in received rows and child 0 in sent rows. The
                // childCount check above only guarantees that a second child exists.
                if (from == WKChatIteMsgFromType.RECEIVED) {
                    view = contentLayout.getChildAt(1) as SecretDeleteTimer
                } else if (from === WKChatIteMsgFromType.SEND) {
                    view = contentLayout.getChildAt(0) as SecretDeleteTimer
                }
                view?.let {
                    it.visibility = View.VISIBLE;
                    val time: Int
                    // For voice messages the countdown lasts at least the clip length, so a 30 s
                    // clip with flameSecond 10 gets 30.
                    if (uiChatMsgItemEntity.wkMsg.type == 4) {
                        val voiceContent = uiChatMsgItemEntity.wkMsg.baseContentMsgModel as WKVoiceContent
                        time = max(
                            voiceContent.timeTrad,
                            uiChatMsgItemEntity.wkMsg.flameSecond
                        )

                    } else {
                        time = uiChatMsgItemEntity.wkMsg.flameSecond
                    }
                    it.setDestroyTime(
                        uiChatMsgItemEntity.wkMsg.clientMsgNO,
                        time,
                        uiChatMsgItemEntity.wkMsg.viewedAt, false
                    );
                }
            }
        }
    }

    /**
     * Builds voiceDir + channelType + "/" + channelID + "/" + clientMsgNO + ".amr", creating the
     * directory first. The path depends only on the message, so every bind computes the same file.
     */
    private fun getVoiceLocalFile(uiChatMsgItemEntity: WKUIChatMsgItemEntity): File {
        val path: String =
            (WKConstants.voiceDir + uiChatMsgItemEntity.wkMsg.channelType + "/"
                    + uiChatMsgItemEntity.wkMsg.channelID + "/")
        WKFileUtils.getInstance().createFileDir(path)
        return File("$path${uiChatMsgItemEntity.wkMsg.clientMsgNO}.amr")
    }

    /**
     * Picks the bubble shape from the previous and next messages, so the shape changes when the
     * rows next to this one change.
     */
    override fun resetCellBackground(
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        super.resetCellBackground(parentView, uiChatMsgItemEntity, from)
        val preMsg = uiChatMsgItemEntity.previousMsg
        val nextMsg = uiChatMsgItemEntity.nextMsg
        val msg = uiChatMsgItemEntity.wkMsg
        val type = getMsgBgType(preMsg, msg, nextMsg)
        val voiceLayout = parentView.findViewById<BubbleLayout>(R.id.voiceLayout)
        voiceLayout.setAll(type, from, 4)
    }

    /**
     * Attaches the long-press action to the voice bubble rather than to the whole row.
     */
    override fun resetCellListener(
        position: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        super.resetCellListener(position, parentView, uiChatMsgItemEntity, from)
        val voiceLayout = parentView.findViewById<BubbleLayout>(R.id.voiceLayout)
        addLongClick(voiceLayout, uiChatMsgItemEntity.wkMsg)
    }

    private fun startDownloadVoice(
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
    }


    /**
     * View type 4 matches the type == 4 checks that playNext and updateViewed use to recognise
     * voice messages.
     */
    override val itemViewType: Int get() {
        return 4
    }


}
