/*
 * Renders red-packet chat messages. setData casts the message content to WKRedPacketContent and
 * sizes the bubble. It then shows the greeting and picks a state label, icon opacity and bubble
 * color from redPacketStates. A single-click handler opens a detail activity for state 2 and shows
 * GroupRedPacketStatePopup for every other state. resetCellListener attaches the long-click
 * handler to the same bubble. resetCellBackground applies a bubble type computed from the
 * neighbouring messages.
 */
package com.chat.uikit.chat.provider

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.base.utils.singleclick.SingleClickUtil
import com.chat.base.views.BubbleLayout
import com.chat.uikit.R
import com.chat.uikit.chat.msgmodel.WKRedPacketContent
import com.chat.uikit.ui.popup.GroupRedPacketStatePopup

class WKRedPacketProvider : WKChatBaseProvider() {

    /**
     * The same literal 16 is also passed to BubbleLayout.setAll in resetCellBackground, so the two
     * values appear together.
     */
    override val itemViewType: Int get() {
        return 16
    }

    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View {
        return LayoutInflater.from(context).inflate(R.layout.chat_item_redpacket, parentView, false)
    }

    override fun setData(
        adapterPosition: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        // The cast is unchecked: this binding relies on every message routed here carrying
        // WKRedPacketContent, otherwise it throws ClassCastException.
        val content =
            uiChatMsgItemEntity.wkMsg.baseContentMsgModel as WKRedPacketContent
        val cl = parentView.findViewById<BubbleLayout>(R.id.contentLayout)
        val lp = cl.layoutParams
        // The width is set from the screen width on every bind. For example, a 1080 px screen
        // gives 1080 × 0.62 = 669.6, truncated by toInt to 669 px.
        lp.width = (ScreenUtils.getScreenWidth() * 0.62f).toInt()
        cl.layoutParams = lp
        val tvState = parentView.findViewById<TextView>(R.id.tvState)
        val ic =parentView.findViewById<ImageView>(R.id.file_type_iv)
        // The branch reads redPacketStates when the tap happens, from the content object captured
        // during this bind.
        SingleClickUtil.onSingleClick(cl) {
            if (content.redPacketStates == 2) {
                // 已领取：打开红包领取详情页面
                val intent = Intent()
                // The activity is started by explicit package and class name, and redPacketId is
                // the only extra passed.
                intent.setClassName("com.tv.detv", "com.tv.detv.module_im.activity.GroupRedPgDetailActivity")
                intent.putExtra("redPacketId", content.redPacketId)
                context.startActivity(intent)
            }else{
                // Expired, fully drawn, state 4 and unknown states all end up here, together with
                // the message's clientMsgNO.
                GroupRedPacketStatePopup.show(
                    context,
                    uiChatMsgItemEntity.wkMsg.clientMsgNO,
                    content
                )
            }
        }
        val tv = parentView.findViewById<TextView>(R.id.file_name_tv)
        tv.text =  content.redPacketGreetings
        // States 0, 1 and 2 show a label, dim the icon to 60% alpha and use the invalid bubble
        // color. State 4 hides the label and restores full alpha and the normal color. Any other
        // value only hides the label, so alpha and colors keep whatever an earlier bind of this
        // view set.
        when (content.redPacketStates) {
            0 -> {
                tvState.text =  StringUtils.getString(R.string.str_redpg_state_expired)
                tvState.visibility = View.VISIBLE
                ic.alpha = 0.6F
                cl.setBubbleNormalColor(R.color.chat_send_bg_redpacket_invalid)
                cl.setBubbleSelectedColor(R.color.chat_send_bg_redpacket_invalid)
            }
            1 -> {
                tvState.text =  StringUtils.getString(R.string.str_redpg_state_draw_overed)
                tvState.visibility = View.VISIBLE
                ic.alpha = 0.6F
                cl.setBubbleNormalColor(R.color.chat_send_bg_redpacket_invalid)
                cl.setBubbleSelectedColor(R.color.chat_send_bg_redpacket_invalid)
            }
            2 -> {
                tvState.text =  StringUtils.getString(R.string.str_redpg_state_received)
                tvState.visibility = View.VISIBLE
                ic.alpha = 0.6F
                cl.setBubbleNormalColor(R.color.chat_send_bg_redpacket_invalid)
                cl.setBubbleSelectedColor(R.color.chat_send_bg_redpacket_invalid)
            }
            4->{
                tvState.visibility = View.GONE
                ic.alpha = 1F
                cl.setBubbleNormalColor(R.color.chat_send_bg_redpacket)
                cl.setBubbleSelectedColor(R.color.chat_send_bg_redpacket)
            }
            else -> {
                tvState.visibility = View.GONE
            }
        }
        // The icon resource is the same for every state; only its alpha changes above.
        ic.setImageResource(R.drawable.ic_group_redpg_chat)
    }

    override fun resetCellListener(
        position: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        // super runs first, and then the long-click handler is added to the bubble instead of the
        // whole row.
        super.resetCellListener(position, parentView, uiChatMsgItemEntity, from)
        addLongClick(
            parentView.findViewById<BubbleLayout>(R.id.contentLayout),
            uiChatMsgItemEntity.wkMsg
        )
    }

    override fun resetCellBackground(
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        super.resetCellBackground(parentView, uiChatMsgItemEntity, from)
        // The background type is derived from the previous, current and next messages together.
        val msgBgType = getMsgBgType(uiChatMsgItemEntity.previousMsg, uiChatMsgItemEntity.wkMsg, uiChatMsgItemEntity.nextMsg)
        // setAll runs only when contentLayout exists and is a BubbleLayout; otherwise only the
        // super background applies.
        if (parentView.findViewById<View?>(R.id.contentLayout) is BubbleLayout) {
            val bubbleLayout = parentView.findViewById<BubbleLayout>(R.id.contentLayout)
            bubbleLayout.setAll(
                msgBgType,
                from, 16
            )
        }
    }
}
