/*
 * Builds the chat rows for text, image, video and location messages on one shared frame.
 * getChatViewItem makes a row with a status label and a bubble holding the kind's own content
 * view. setData then fills that row for a message by child index. Each subclass gives its item
 * view type, builds its content view, and fills it from the message's content model. Forwarding
 * hands the message's content string to ChooseChatActivity, which parses it back.
 */
package com.chat.uikit.chat.provider

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chat.base.entity.PopupMenuItem
import com.chat.base.glide.GlideUtils
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKContentType
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.base.utils.AndroidUtilities
import com.chat.base.utils.WKDialogUtils
import com.chat.base.views.BubbleLayout
import com.chat.uikit.R
import com.chat.uikit.chat.ChooseChatActivity
import com.chat.uikit.chat.manager.IMHelper
import com.chat.uikit.chat.msgmodel.WKMapContent
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent
import com.lorvevan.wukongim.msgmodel.WKVideoContent
import com.tv.detv.activity.MapLookActivity
import com.tv.detv.module_video.activity.VideoSinglePlayerActivity
import java.io.File

/**
 * A row of the chat's own message kinds: the content in a bubble and, for a message the user sent, its state beside
 * it (sending, or failed: tap to send it again). A long press offers forward and delete.
 */
abstract class WKMsgProvider : WKChatBaseProvider() {
    /**
     * Called once per row by getChatViewItem; the view it returns becomes the bubble's only child.
     */
    abstract fun contentView(): View

    /**
     * Receives the view made by contentView, found as the bubble's first child.
     */
    abstract fun showContent(content: View, msg: WKMsg)

    /**
     * The child order matters: setData reads child 0 as the status label and child 1 as the
     * bubble. A sent message's row sits at the end of the line and a received one at the start.
     */
    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View {
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { gravity = if (from == WKChatIteMsgFromType.SEND) Gravity.END else Gravity.START }
        val status = TextView(context)
        status.setPadding(AndroidUtilities.dp(8f), 0, AndroidUtilities.dp(8f), 0)
        row.addView(status)
        val bubble = BubbleLayout(context)
        val padding = AndroidUtilities.dp(10f)
        bubble.setPadding(padding, padding, padding, padding)
        bubble.addView(contentView())
        row.addView(bubble)
        return row
    }

    override fun setData(adapterPosition: Int, parentView: View, uiChatMsgItemEntity: WKUIChatMsgItemEntity, from: WKChatIteMsgFromType) {
        val row = parentView as LinearLayout
        val status = row.getChildAt(0) as TextView
        val bubble = row.getChildAt(1) as BubbleLayout
        val msg = uiChatMsgItemEntity.wkMsg
        // The bubble's style is chosen from the message and its previous and next neighbours,
        // together with direction and message type.
        bubble.setAll(getMsgBgType(uiChatMsgItemEntity.previousMsg, msg, uiChatMsgItemEntity.nextMsg), from, msg.type)
        showContent(bubble.getChildAt(0), msg)
        // Status 1 hides the label. Any other status on a sent message shows it, and a received
        // message never shows it.
        status.visibility = if (from == WKChatIteMsgFromType.SEND && msg.status != 1) View.VISIBLE else View.GONE
        // Status 2 shows the failure text and a tap resends. Any other shown status, such as 0,
        // shows the sending text with no tap action. Clearing the listener drops a resend tap set
        // by an earlier setData on this row.
        if (msg.status == 2) {
            status.setText(R.string.msg_send_fail_resend)
            status.setTextColor(ContextCompat.getColor(context, R.color.color_im_E7166B))
            status.setOnClickListener { WKIM.getInstance().msgManager.resendMsg(msg) }
        } else {
            status.setText(R.string.chat_msg_sending)
            status.setTextColor(ContextCompat.getColor(context, R.color.color_686872))
            status.setOnClickListener(null)
        }
        val menu = listOf(
            PopupMenuItem(context.getString(R.string.chat_forward), R.drawable.icon_edit_info_add) {
                // The raw content string goes as "payload", which ChooseChatActivity parses into
                // message content again.
                context.startActivity(Intent(context, ChooseChatActivity::class.java).putExtra("payload", msg.content))
            },
            PopupMenuItem(context.getString(R.string.base_delete), R.mipmap.msg_delete) {
                // The row is removed from the adapter, if there is one, before the stored message
                // is deleted by its client message number.
                getAdapter()?.let { adapter -> adapter.remove(uiChatMsgItemEntity) }
                WKIM.getInstance().msgManager.deleteWithClientMsgNO(msg.clientMsgNO)
            })
        // a content that takes taps (a video, a place) would keep the long press from the bubble
        WKDialogUtils.getInstance().setViewLongClickPopup(bubble, menu)
        WKDialogUtils.getInstance().setViewLongClickPopup(bubble.getChildAt(0), menu)
    }

    /**
     * A picture from the device when the file is still there, else from its address.
     */
    protected fun showImage(imageView: ImageView, localPath: String?, url: String?) {
        // The local file wins only when its path is non-empty and the file still exists. For
        // example, a set path whose file was deleted falls back to the URL.
        val path = if (!TextUtils.isEmpty(localPath) && File(localPath!!).exists()) localPath else url
        GlideUtils.getInstance().showImg(context, path, imageView)
    }

    protected fun imageView(): ImageView {
        // Every picture is a 150dp square, cropped to fill it.
        val size = AndroidUtilities.dp(150f)
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}

/**
 * Text, with the prohibited words starred out; also any kind this chat has no row for, as its display text.
 */
class WKTextProvider : WKMsgProvider() {
    override val itemViewType: Int get() = WKContentType.WK_TEXT

    /**
     * Long text wraps at 240dp instead of widening the bubble.
     */
    override fun contentView(): View = TextView(context).apply { maxWidth = AndroidUtilities.dp(240f) }

    override fun showContent(content: View, msg: WKMsg) {
        // Only real text messages go through the prohibited-word pass. Other kinds shown here use
        // their display text as it is, and a missing content model shows an empty string.
        if (msg.type == WKContentType.WK_TEXT) IMHelper.instance.resetMsgProhibitWord(msg)
        (content as TextView).text = msg.baseContentMsgModel?.displayContent ?: ""
    }
}

class WKImageProvider : WKMsgProvider() {
    override val itemViewType: Int get() = 2

    override fun contentView(): View = imageView()

    override fun showContent(content: View, msg: WKMsg) {
        // The content model must be a WKMediaMessageContent, or this cast fails.
        val image = msg.baseContentMsgModel as WKMediaMessageContent
        showImage(content as ImageView, image.localPath, image.url)
    }
}

/**
 * A video: its cover with a play mark and its length; a tap plays it full screen.
 */
class WKVideoProvider : WKMsgProvider() {
    override val itemViewType: Int get() = 5

    override fun contentView(): View = FrameLayout(context).apply {
        addView(imageView())
        // Child 0 is the cover, child 1 is a 40dp play mark centred over it, and child 2 is the
        // length label at the bottom end. showContent reads children 0 and 2 by these indices.
        addView(ImageView(context).apply { setImageResource(R.drawable.icon_n_video) }, FrameLayout.LayoutParams(AndroidUtilities.dp(40f), AndroidUtilities.dp(40f), Gravity.CENTER))
        addView(TextView(context).apply { setTextColor(ContextCompat.getColor(context, R.color.white)); setBackgroundResource(R.color.black) },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
    }

    override fun showContent(content: View, msg: WKMsg) {
        val video = msg.baseContentMsgModel as WKVideoContent
        val layout = content as FrameLayout
        showImage(layout.getChildAt(0) as ImageView, video.coverLocalPath, video.cover)
        (layout.getChildAt(2) as TextView).text = if (video.second > 0) DateUtils.formatElapsedTime(video.second) else ""
        // The same local-or-remote choice as showImage, applied to the video file itself. The
        // player is given the remote cover address.
        val path = if (!TextUtils.isEmpty(video.localPath) && File(video.localPath).exists()) video.localPath else video.url
        layout.setOnClickListener { VideoSinglePlayerActivity.jumpVideoSinglePlayerActivity(context, path, video.cover) }
    }
}

/**
 * A location: the place's name and the map's picture; a tap shows it on the map.
 */
class WKMapProvider : WKMsgProvider() {
    override val itemViewType: Int get() = 6

    /**
     * Child 0 is the address line and child 1 is the map picture, which showContent reads in that
     * order.
     */
    override fun contentView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context))
        addView(imageView())
    }

    override fun showContent(content: View, msg: WKMsg) {
        val map = msg.baseContentMsgModel as WKMapContent
        val layout = content as LinearLayout
        (layout.getChildAt(0) as TextView).text = if (TextUtils.isEmpty(map.address)) context.getString(R.string.chat_location) else map.address
        showImage(layout.getChildAt(1) as ImageView, map.localPath, map.url)
        layout.setOnClickListener {
            // The map screen gets the latitude, longitude, address and description as separate
            // extras.
            context.startActivity(Intent(context, MapLookActivity::class.java)
                .putExtra("LATITUDE", map.lat).putExtra("LONGITUDE", map.lon)
                .putExtra("PLACENAME", map.address).putExtra("DESC", map.desc))
        }
    }
}
