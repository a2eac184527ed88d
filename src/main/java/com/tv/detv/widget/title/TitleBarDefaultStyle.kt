/*
 * Supplies the look of a title bar for the hjq TitleBar library by overriding CommonBarStyle
 * hooks: white titles sized from 16dp, no divider line, and a back icon and background taken from
 * the two resource ids given at construction, where 0 means the default. Left and right title
 * buttons share one background. It is the theme's borderless ripple when the theme resolves one,
 * and otherwise a selector with a faint tint on focus and press. Heights and paddings come from
 * dimension resources, with dp fallbacks used only when no context is passed.
 */
package com.tv.detv.widget.title

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.SelectorDrawable
import com.hjq.bar.TitleBarSupport
import com.hjq.bar.style.CommonBarStyle
import com.tv.detv.R

class TitleBarDefaultStyle @JvmOverloads constructor(
    private val defaultBackResId: Int = 0,
    private val backgroundDrawableResId: Int = 0
) : CommonBarStyle() {

    override fun getTitleBarBackground(context: Context): Drawable? {
        // A zero id gives a transparent background, and a non-zero id that resolves to null falls
        // back to white.
        return (if (backgroundDrawableResId != 0)
            ContextCompat.getDrawable(context, backgroundDrawableResId)
        else
            ColorDrawable(Color.TRANSPARENT)) ?: ColorDrawable(Color.WHITE)
    }

    override fun getBackButtonDrawable(context: Context): Drawable {
        return if (defaultBackResId == 0)
            ContextCompat.getDrawable(context, R.drawable.icon_back)!!
        else
            ContextCompat.getDrawable(context, defaultBackResId)!!
    }

    override fun isLineVisible(context: Context?): Boolean {
        return false
    }

    override fun getTitleColor(context: Context): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.white))
    }

    override fun getTitleSize(context: Context): Float {
        return SizeUtils.dp2px(16f.toFloat()).toFloat()
    }

    override fun getTitleStyle(context: Context): Int {
        return super.getTitleStyle(context)
    }

    override fun getLeftTitleColor(context: Context): ColorStateList? {
        return ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.white))
    }

    override fun getLeftTitleBackground(context: Context): Drawable? {
        return (createRippleDrawable(context))
            ?: SelectorDrawable.Builder().setDefault(ColorDrawable(Color.TRANSPARENT))
                .setFocused(ColorDrawable(0x0c000000))
                .setPressed(ColorDrawable(0x0c000000)).build()
    }

    override fun getLeftIconHeight(context: Context?): Int {
        // With a null context the fallback is 30dp converted to pixels; otherwise getDimension
        // already returns pixels, truncated by toInt.
        return (context?.resources?.getDimension(R.dimen.title_common_left_height)
            ?: SizeUtils.dp2px(30f.toFloat()).toFloat()).toInt()
    }

    override fun getRightTitleColor(context: Context): ColorStateList? {
        return ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.white))
    }

    override fun getRightTitleBackground(context: Context): Drawable? {
        return getLeftTitleBackground(context)
    }

    override fun getLineDrawable(context: Context): Drawable? {
        return ColorDrawable(0xFFECECEC.toInt())
    }

    override fun getLeftHorizontalPadding(context: Context?): Int {
        return (context?.resources?.getDimension(R.dimen.title_left_padding)
            ?: SizeUtils.dp2px(5f.toFloat())).toInt()
    }

    private fun createRippleDrawable(context: Context): Drawable? {
        val typedValue = TypedValue()
        // Resolving with resolveRefs true yields the drawable's resource id, while a theme without
        // this attribute returns false, so the caller uses the selector instead.
        return if (context.theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                typedValue,
                true
            )
        ) {
            TitleBarSupport.getDrawable(context, typedValue.resourceId)
        } else null
    }
}
