/*
 * Phone-binding screen that, unlike the revise one, can't be cancelled.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

class VerifyBindPhoneActivity : BaseBindPhoneActivity() {
    override fun isCancelable(): Boolean = false
}
