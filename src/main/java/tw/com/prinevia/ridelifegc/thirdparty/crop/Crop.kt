/*
 * Contract for starting an image crop screen from an activity or fragment and reading the cropped
 * image's Uri back from the result.
 */
package tw.com.prinevia.ridelifegc.thirdparty.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment

interface Crop : Parcelable {

    fun startCrop(activity: Activity, source: Uri)

    fun startCrop(fragment: Fragment, source: Uri)

    fun getOutput(intent: Intent?): Uri?
}
