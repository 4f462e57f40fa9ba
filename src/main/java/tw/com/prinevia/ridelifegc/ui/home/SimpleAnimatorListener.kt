/*
 * Gives empty bodies for repeat, cancel and start, so subclasses such as the club fragment's
 * listener override only onAnimationEnd.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.animation.Animator

abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationStart(animation: Animator?) {}
}
