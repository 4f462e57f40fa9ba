/*
 * Immutable parcelable holder of an account's id, nickname, gender and picture, each field marked
 * for Gson exposure.
 */
package tw.com.prinevia.ridelifegc.model.auth

import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.realm.internal.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AccountMerge (@Expose val id: Int, @Expose val nickname: String, @Expose val gender: String, @Expose val picture: String): Parcelable
