/*
 * Centered confirm dialog with up to two buttons, built on XPopup. show() sets the dismissal
 * options and destroy-on-dismiss, then builds the popup, whose onCreate fills in the title,
 * content, button labels and colors. Each button dismisses the popup before calling its listener,
 * and both click handlers are registered through SingleClickUtil. Empty texts hide the matching
 * views, and line2's visibility is decided last by separationGone.
 */
package com.chat.uikit.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.chat.base.utils.singleclick.SingleClickUtil
import com.chat.uikit.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils

/**
 * 中间弹窗
 */
class CenterConfirmCommonPopup(
    context: Context,
    val title: String,
    val content: String,
    private val leftText: String? = null,
    val leftListener: OnCancelListener? = null,
    private val rightText: String? = null,
    val rightListener: OnConfirmListener? = null,
    private val leftTextColor: Int = ContextCompat.getColor(context, R.color.color_686872),
    private val rightTextColor: Int = ContextCompat.getColor(context, R.color.color_im_CA32F1),
    private val separationGone: Boolean = false
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_center_confirm_common
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // An empty title or content leaves the layout's own text in place here; that view is
        // hidden further down.
        if (title.isNotEmpty()) {
            findViewById<TextView>(R.id.popCenterTitle).text = title
        }
        if (content.isNotEmpty()) {
            findViewById<TextView>(R.id.popCenterContent).text = content
        }
        val leftTv = findViewById<TextView>(R.id.popCenterLeft)
        // The color is applied even when the label stays at the layout default because leftText is
        // null or empty.
        leftTv.setTextColor(leftTextColor)
        if (!leftText.isNullOrEmpty()) {
            leftTv.text = leftText
        }
        SingleClickUtil.onSingleClick(leftTv, View.OnClickListener {
            // Dismisses first, then calls the listener; a null listener leaves a plain close.
            dismiss()
            leftListener?.onCancel()
        })

        val rightTv = findViewById<TextView>(R.id.popCenterRight)
        rightTv.setTextColor(rightTextColor)
        if (!rightText.isNullOrEmpty()) {
            rightTv.text = rightText
        }
        SingleClickUtil.onSingleClick(rightTv, View.OnClickListener {
            // Same order as the left button: close, then the optional confirm callback.
            dismiss()
            rightListener?.onConfirm()
        })

        //左边不显示
        if (TextUtils.isEmpty(leftText)) {
            findViewById<Group>(R.id.group).visibility = GONE
        }
        //右边不显示
        if (TextUtils.isEmpty(rightText)) {
            // With no right label, both the line divider and the right button are removed.
            findViewById<View>(R.id.line).visibility = GONE
            rightTv.visibility = GONE
        }
        //都不显示
        if (TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText)) {
            rightTv.visibility = GONE
            findViewById<Group>(R.id.group).visibility = GONE
            findViewById<View>(R.id.line2).visibility = INVISIBLE
        }
        //标题为空
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.popCenterTitle).visibility = GONE
        }
        //内容为空
        if (TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.popCenterContent).visibility = GONE
        }
        // This runs after every other visibility rule, so separationGone alone decides line2's
        // final visibility, whatever the button texts are.
        findViewById<View>(R.id.line2).visibility = if (separationGone) GONE else VISIBLE
    }

    override fun getPopupWidth(): Int {
        // 72% of screen width, truncated; for example, 1080 px gives 777.6, so the popup is 777 px
        // wide.
        return (XPopupUtils.getScreenWidth(context) * 0.72f).toInt()
    }

    companion object {
        /**
         * Unlike the constructor, whose labels default to null, this defaults to the cancel and
         * submit strings; passing null or "" hides that button. It returns the shown popup so
         * callers can dismiss it.
         */
        fun show(
            context: Context,
            title: String = context.getString(R.string.normal_in_group_nickname_prompt),
            content: String,
            leftText: String? = context.getString(R.string.cancel),
            leftListener: OnCancelListener? = null,
            rightText: String? = context.getString(R.string.submit),
            rightListener: OnConfirmListener? = null,
            leftTextColor: Int = ContextCompat.getColor(context, R.color.color_686872),
            rightTextColor: Int = ContextCompat.getColor(context, R.color.color_im_CA32F1),
            separationGone: Boolean = false,
            dismissOutSide: Boolean = true,
            dismissByBack: Boolean = true
        ): BasePopupView {
            // isDestroyOnDismiss(true) makes each call build a fresh popup that is torn down once
            // closed; outside-touch and back dismissal follow the two flags, both on by default.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(dismissOutSide)
                .dismissOnBackPressed(dismissByBack)
                .asCustom(
                    CenterConfirmCommonPopup(
                        context,
                        title,
                        content,
                        leftText,
                        leftListener,
                        rightText,
                        rightListener,
                        leftTextColor,
                        rightTextColor,
                        separationGone
                    )
                )
                .show()
        }
    }
}
