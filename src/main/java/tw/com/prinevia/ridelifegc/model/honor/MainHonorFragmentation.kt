/*
 * Extends an honor entry with a list of sub honors read by Gson and counts how many of those are
 * lit.
 */
package tw.com.prinevia.ridelifegc.model.honor

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Collections

@Keep
class MainHonorFragmentation : HonorFragmentation(), Parcelable {
    /**
     * Starts as an empty list, so it stays empty when the JSON has no sub key.
     */
    @Expose
    @SerializedName("sub")
    val subHonor: List<HonorFragmentation> = Collections.emptyList()

    /**
     * Counts lit sub honors: two lit out of five gives 2, and an empty list gives 0.
     */
    fun progress() = subHonor.filter { it.light }.size

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HonorFragmentation> = object : Parcelable.Creator<HonorFragmentation> {
            override fun createFromParcel(source: Parcel): HonorFragmentation = HonorFragmentation(source)
            override fun newArray(size: Int): Array<HonorFragmentation?> = arrayOfNulls(size)
        }
    }
}
