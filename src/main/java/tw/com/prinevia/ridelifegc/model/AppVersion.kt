/*
 * Holds an app version record parsed by Gson from the keys version_name, version_code and
 * download_url.
 */
package tw.com.prinevia.ridelifegc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppVersion(
    @Expose @SerializedName("version_name") val versionName: String,
    @Expose @SerializedName("version_code") val versionCode: Int,
    @Expose @SerializedName("download_url") val url: String
)
