/*
 * Holds one points entry; every field has @Expose so a Gson set to need that annotation still maps
 * it.
 */
package tw.com.prinevia.ridelifegc.model.integral

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Integral(
        @Expose val id: String,
        @Expose val point: Int,
        @Expose val addSub: Int,
        @Expose val description: String,
        @Expose val createTime: Long
)
