/*
 * Pairs a string resource id for a toast with whether it should show for a long duration.
 */
package tw.com.prinevia.ridelifegc.model

import androidx.annotation.StringRes

data class SuccessToastMessage(@StringRes val messageId: Int, val longDuration: Boolean = false)
