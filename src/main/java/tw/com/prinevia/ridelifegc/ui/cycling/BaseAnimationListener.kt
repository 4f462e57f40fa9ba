/*
 * Gives animation listeners empty repeat and start callbacks, so subclasses implement only the end
 * callback.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.view.animation.Animation

abstract class BaseAnimationListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
