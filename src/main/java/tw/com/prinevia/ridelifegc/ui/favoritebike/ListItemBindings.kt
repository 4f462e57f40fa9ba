/*
 * Holds data-binding adapters for list rows. Two adapters turn string codes into localized text on
 * a ListItemTextView, and the third chooses where an ImageView's picture comes from. Each adapter
 * is a static method on the object, so generated binding code can call it directly.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.BindingAdapters
import tw.com.prinevia.ridelifegc.widget.ListItemTextView

object ListItemBindings {
    @BindingAdapter("bikeStatus")
    @JvmStatic
    fun bindBikeStatus(view: ListItemTextView, status: String?) {
        // A missing status leaves the item untouched
        if (status == null) return
        // Codes "1" and "2" clear the trailing arrow and fill the bikes_missing_by_status template
        // with a state word. Any other non-null code shows the arrow and the plain bikes_missing
        // title. For example, "2" gives the template formatted with bikes_retrieving and no arrow.
        when (status) {
            "1" -> {
                // The four arguments are left, top, right and bottom, so passing all nulls removes
                // every compound drawable from the description view.
                view.findViewById<AppCompatTextView>(R.id.item_description)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                view.title = view.context.getString(
                    R.string.bikes_missing_by_status,
                    view.context.getString(R.string.bikes_already_missing))
            }
            "2" -> {
                view.findViewById<AppCompatTextView>(R.id.item_description)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                view.title = view.context.getString(
                    R.string.bikes_missing_by_status,
                    view.context.getString(R.string.bikes_retrieving))
            }
            else -> {
                // The gray list arrow goes in the right-hand slot, the third argument.
                view.findViewById<AppCompatTextView>(R.id.item_description)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(view.context,
                        R.drawable.icon_listarrow_gray), null)
                view.title = view.context.getString(R.string.bikes_missing)
            }
        }
    }

    @BindingAdapter("gender")
    @JvmStatic
    fun bindGender(view: ListItemTextView, gender: String?) {
        // Null or unknown codes give an empty string, so the description is cleared rather than
        // left as it was. For example, "1" maps to R.string.female.
        view.description = view.context.run {
            when (gender) {
                "0" -> getString(R.string.male)
                "1" -> getString(R.string.female)
                "2" -> getString(R.string.confidentiality)
                else -> ""
            }
        }
    }

    /**
     * The precedence is: a non-empty imageUri wins, then a non-empty imageId, then defaultImage.
     * For example, Uri.EMPTY together with "" shows defaultImage.
     */
    @BindingAdapter("imageId", "imageUri", "defaultImage")
    @JvmStatic
    fun bindImage(imageView: ImageView, imageId: String, imageUri: Uri, defaultImage: Int) {
        if (imageUri == Uri.EMPTY) {
            if (imageId.isEmpty()) {
                imageView.setImageResource(defaultImage)
            } else {
                BindingAdapters.bindImageId(imageView, imageId, defaultImage)
            }
        } else {
            imageView.setImageURI(imageUri)
        }
    }
}
