/*
 * A text view that pulses. startAnimation loops its text colour between two ARGB values while
 * scaling it to 1.2× and back, and each animator reverses forever. mIsAnimating stops a second
 * animation set from stacking on the first. stopAnimation cancels the set, and detaching from the
 * window calls it so the endless animators do not outlive the view.
 */
package com.uni.unilib.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

class GradualTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mAnimator: AnimatorSet? = null
    private var mIsAnimating = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun startAnimation(startColor: Int, endColor: Int, duration: Long) {
        if (mIsAnimating) {
            return
        }
        mAnimator = AnimatorSet()
        // ObjectAnimator drives setTextColor through the "textColor" property. ColorEvaluator
        // blends each channel separately, because interpolating the packed int directly would
        // carry bits from one channel into the next.
        val animator = ObjectAnimator.ofObject(this, "textColor", ColorEvaluator(), startColor, endColor)
        animator.duration = duration
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()

        // The keyframes are 1, 1.2 and 1 within each duration, so every cycle already returns to
        // normal size before REVERSE replays it.
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.2f, 1f)
        scaleY.duration = duration
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.2f, 1f)
        scaleX.duration = duration
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE
        mAnimator!!.playTogether(animator, scaleX, scaleY)
        mAnimator!!.start()
        mAnimator!!.play(animator)
        mAnimator!!.start()
        mIsAnimating = true
    }

    fun stopAnimation() {
        // Only a running animation is cancelled. The flag is cleared first so that startAnimation
        // can begin a new one later.
        if (mIsAnimating) {
            mIsAnimating = false
            mAnimator?.cancel()
            clearAnimation()
        }
    }

    /**
     * Typed Any because ofObject passes boxed values. They are cast back to Number, and the
     * blended Int is returned boxed.
     */
    private class ColorEvaluator : TypeEvaluator<Any> {
        override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {
            return evaluate(fraction, (startValue as Number).toInt(), (endValue as Number).toInt())
        }

        fun evaluate(fraction: Float, startInt: Int, endInt: Int): Int {
            val startA = startInt shr 24 and 0xff
            val startR = startInt shr 16 and 0xff
            val startG = startInt shr 8 and 0xff
            val startB = startInt and 0xff
            val endA = endInt shr 24 and 0xff
            val endR = endInt shr 16 and 0xff
            val endG = endInt shr 8 and 0xff
            val endB = endInt and 0xff
            // Each channel is start + fraction × (end − start), truncated. At fraction 0.5, an
            // alpha going from 0xFF to 0x00 gives 255 + (−127) = 128. Kotlin infix calls bind more
            // loosely than +, so each sum is formed before shl and or pack it back into place.
            return startA + (fraction * (endA - startA)).toInt() shl 24 or
                    (startR + (fraction * (endR - startR)).toInt() shl 16) or
                    (startG + (fraction * (endG - startG)).toInt() shl 8) or
                    startB + (fraction * (endB - startB)).toInt()
        }
    }
}
