/*
 * Shakes a view sideways by running three 50 ms translationX animations in a row: to -50, to +50,
 * then back to 0.
 */
package dev.ixtetec.unli.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.shakeView() {
    val anim0 = ObjectAnimator.ofFloat(this, "translationX", -50.0f)
    anim0.repeatCount = 0
    anim0.duration = 50

    val anim1 = ObjectAnimator.ofFloat(this, "translationX", 50.0f)
    anim1.repeatCount = 0
    anim1.duration = 50

    val anim2 = ObjectAnimator.ofFloat(this, "translationX", 0.0f)
    anim2.repeatCount = 0
    anim2.duration = 50

    // Chaining with before runs anim0, then anim1, then anim2, for about 150 ms in all.
    AnimatorSet().apply {
        play(anim0).before(anim1)
        play(anim1).before(anim2)
    }.start()
}
