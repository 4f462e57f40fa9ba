/*
 * Invitation record stored in Realm, parsed by Gson from snake_case keys and passed between
 * Android components as a Parcelable; inviterId is the primary key.
 */
package tw.com.prinevia.ridelifegc.model.store

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
open class StoreInvitation(

    @SerializedName("user_id")
    @io.realm.annotations.PrimaryKey
    var inviterId: Int? = null,

    @SerializedName("user_name")
    var inviterName: String? = null,

    @SerializedName("store_code")
    var storeCode: String? = null,

    @SerializedName("store_name")
    var storeName: String? = null,

    var appStartType: String = "install",

    var isRegister: Boolean = false

) : RealmObject(), Parcelable {

    /**
     * True when any server-provided field is missing; Parcelize skips it because it is computed.
     */
    @IgnoredOnParcel
    val isInvalid: Boolean
        get() = inviterId == null || inviterName == null || storeCode == null || storeName == null

    /**
     * isRegister is left out of this text.
     */
    override fun toString() = "StoreInvitation(inviterId=$inviterId, inviterName=$inviterName, storeCode=$storeCode, storeName=$storeName, appStartType='$appStartType')"

}
