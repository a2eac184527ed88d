/*
 * Renders sensitive-word notices as a single styled text line. getChatViewItem returns null and
 * setData is empty, so those hooks add nothing here. Instead, the provider supplies its own
 * layoutId and does all binding in convert. That method parses the message content as JSON, reads
 * its content field and draws it with a SystemMsgBackgroundColorSpan.
 */
package com.chat.uikit.chat.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKUIChatMsgItemEntity
import com.chat.base.ui.components.SystemMsgBackgroundColorSpan
import com.chat.base.utils.AndroidUtilities
import com.chat.uikit.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 敏感词
 */
class WKSensitiveWordsProvider : WKChatBaseProvider() {
    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View? {
        return null
    }

    override fun setData(
        adapterPosition: Int,
        parentView: View,
        uiChatMsgItemEntity: WKUIChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {

    }

    override val itemViewType: Int get() {
        return -10
    }

    override val layoutId: Int get() {
        return R.layout.chat_item_sensitive_words_layout
    }

    override fun convert(helper: BaseViewHolder, item: WKUIChatMsgItemEntity) {
        super.convert(helper, item)
        // When content is null or empty, binding is skipped entirely, and contentTv keeps any text
        // it already had.
        item.wkMsg.let { msg ->
            if (!TextUtils.isEmpty(msg.content)) {
                try {
                    val jsonObject = JSONObject(msg.content)
                    // A missing content key yields an empty message rather than an exception.
                    val message = jsonObject.optString("content")
                    val textView = helper.getView<TextView>(R.id.contentTv)
                    // The shadow color 0 is fully transparent, so the 10dp radius draws no visible
                    // shadow.
                    textView.setShadowLayer(AndroidUtilities.dp(10f).toFloat(), 0f, 0f, 0)
                    val s: Spannable = SpannableString(message)
                    // The span covers the whole message from 0 to its length. It gets the system
                    // background color plus two dp sizes, 5dp and 10dp.
                    s.setSpan(
                        SystemMsgBackgroundColorSpan(
                            ContextCompat.getColor(context, R.color.colorSystemBg),
                            AndroidUtilities.dp(5f),
                            AndroidUtilities.dp(10f)
                        ),
                        0,
                        message.length,
                        0
                    )
                    textView.text = s
                } catch (e: JSONException) {
                    // Malformed JSON is only printed, and the text view is left unchanged.
                    e.printStackTrace()
                }
            }
        }
    }
}
