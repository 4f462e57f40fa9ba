/*
 * Parcelable web page description holding a url, a title resource id defaulting to
 * WebDefaults.NO_TITLE_RESOURCE_ID, and two false-by-default flags.
 */
package tw.com.prinevia.ridelifegc.model.web

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Web(
    val url: String,
    val titleResourceId: Int = WebDefaults.NO_TITLE_RESOURCE_ID,
    val allowedSharing: Boolean = false,
    val needDlineToken: Boolean = false
) : Parcelable
