/*
 * Identifies the latest ride as Gson reads it; the JSON keys brand and device match the form part
 * names FitUploader sends.
 */
package tw.com.prinevia.ridelifegc.model.record

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LatestRecord(
    /**
     * Cycling id
     * */
    @Expose @SerializedName("cycling_id") val cyclingId: String,

    /**
     * Device brand
     * */
    @Expose @SerializedName("brand") val deviceBrand: String,

    /**
     * Data source
     * */
    @Expose @SerializedName("device") val dataSource: String,

    /**
     * Sport type
     * */
    @Expose @SerializedName("sport_type") val sportType: Byte
)
