/*
 * Parcelable holder pairing one news detail with its list of honors, so both travel together
 * between Android components.
 */
package tw.com.prinevia.ridelifegc.model.news

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

import tw.com.prinevia.ridelifegc.model.honor.Honor

@Keep
@Parcelize
data class NewsHonors(
        val honors: List<Honor>,
        val newsDetail: NewsDetail
) : Parcelable
