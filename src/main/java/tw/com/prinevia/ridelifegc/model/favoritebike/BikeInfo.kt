/*
 * Holds one bike's specification as optional text fields, filled from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class BikeInfo(
    @Expose @SerializedName("screen") val monitor: String? = "",
    @Expose @SerializedName("advancedTech") val advancedTechnology: String? = "",
    @Expose @SerializedName("bikeWeight") val weight: String? = "",
    @Expose @SerializedName("mileage") val rechargeMileage: String? = "",
    @Expose @SerializedName("bikeSize") val bodySize: String? = "",
    @Expose @SerializedName("frameSize") val frameSize: String? = "",
    @Expose @SerializedName("tyre") val tire: String? = "",
    @Expose @SerializedName("ridePurpose") val use: String? = "",
    @Expose @SerializedName("powerOut") val powerOutput: String? = "",
    @Expose @SerializedName("rideDistance") val bikingDistance: String? = "",
    @Expose @SerializedName("driveSys") val driver: String? = "",
    @Expose @SerializedName("frontfork") val fork: String? = "",
    @Expose @SerializedName("elecMachine") val motor: String? = "",
    @Expose @SerializedName("frame") val frameByEBike: String? = "",
    @Expose @SerializedName("productStyle") val productPersonality: String? = "",
    @Expose @SerializedName("mainPartsWarranty") val componentWarranty: String? = "",
    @Expose val battery: String? = "",
    @Expose @SerializedName("powerType") val powerMode: String? = "",
    @Expose @SerializedName("variableSys") val transmissionSystem: String? = "",
    @Expose @SerializedName("maxspeed") val maxSpeed: String? = "",
    @Expose val brake: String? = "",
    @Expose @SerializedName("fitRoad") val roadConditions: String? = "",
    @Expose val chargingTime: String? = "",
    @Expose @SerializedName("bikeframe") val frameByGiantBike: String? = "",
    @Expose val handlebar: String? = "",
    @Expose @SerializedName("vpov") val headVertical: String? = "",
    @Expose @SerializedName("seatbar") val cushionRod: String? = "",
    @Expose @SerializedName("shifter") val shiftHandle: String? = "",
    @Expose @SerializedName("crankset") val bigGear: String? = "",
    @Expose val rim: String? = ""
) : Parcelable
