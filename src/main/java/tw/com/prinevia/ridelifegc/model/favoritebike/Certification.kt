/*
 * Describes one bike's certification record as it arrives in JSON, renaming each short server key
 * to a readable property through @SerializedName; nothing here validates or parses the values.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to empty, so values that sound numeric, such as
 * speed, power, voltage or production date, arrive as text and any parsing is left to the caller;
 * a JSON null still produces null rather than the default.
 */
@Keep
data class Certification(

    @Expose
    @SerializedName("prodName")
    val productName: String? = "",

    @Expose
    @SerializedName("vinno")
    val bikeNumber: String? = "",

    @Expose
    @SerializedName("factName")
    val manufacturer: String? = "",

    @Expose
    @SerializedName("factAddr")
    val productionPlantAddress: String? = "",

    @Expose
    @SerializedName("brand_c")
    val chineseTrademark: String? = "",

    @Expose
    @SerializedName("brand_e")
    val englishTrademark: String? = "",

    @Expose
    @SerializedName("ltype")
    val productModel: String? = "",

    @Expose
    @SerializedName("drvtype")
    val driveMode: String? = "",

    @Expose
    @SerializedName("grswght")
    val quality: String? = "",

    @Expose
    @SerializedName("maxspeed")
    val highestSpeed: String? = "",

    @Expose
    @SerializedName("plat_location")
    val nameplateFixedPosition: String? = "",

    @Expose
    @SerializedName("frmno_location")
    val bikeNumberPosition: String? = "",

    @Expose
    @SerializedName("motorCode")
    val motorNumber: String? = "",

    @Expose
    @SerializedName("prodDate")
    val productionDate: String? = "",

    @Expose
    @SerializedName("moto_power")
    val power: String? = "",

    @Expose
    @SerializedName("moto_V")
    val voltage: String? = "",

    @Expose
    @SerializedName("battery_model")
    val batteryType: String? = ""

)
