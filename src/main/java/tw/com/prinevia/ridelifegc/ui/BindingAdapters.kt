/*
 * Data-binding adapters that map layout attributes to view visibility and to image loading. The
 * image adapters load through Glide and use a drawable resource as the placeholder or fallback.
 * The avatar adapters choose that fallback from a gender code, then either delegate to the id or
 * binary loaders or set the fallback directly when there is nothing to load.
 */
package tw.com.prinevia.ridelifegc.ui

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.widget.CircleImageView

object BindingAdapters {
  @JvmStatic
  @BindingAdapter("goneUnless")
  fun setGoneUnless(view: View, visible: Boolean) {
    // goneUnless hides the view when the value is false; visibleUnless below is its inverse and
    // hides it when true.
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }

  @JvmStatic
  @BindingAdapter("visibleUnless")
  fun setVisibleUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.GONE else View.VISIBLE
  }

  @JvmStatic
  @BindingAdapter("imageId", "defaultImage")
  fun bindImageId(view: ImageView, id: String?, @DrawableRes defaultPhoto: Int) {
    // A null id loads the fallback drawable through Glide instead of fetching anything.
    if (id == null) {
      Glide.with(view.context).load(defaultPhoto).into(view)
    } else {
      // The id becomes the last path segment after the API base, so id abc gives the base followed
      // by v2/image/abc.
      val imageUrl = String.format(apiBaseUrl("https://app.example/apis/") + "v2/image/%s", id)
      Glide.with(view.context).load(GlideUrl(imageUrl)).placeholder(defaultPhoto).into(view)
    }
  }

  @JvmStatic
  @BindingAdapter("imageBinary", "defaultImage")
  fun bindImageBinary(view: ImageView, binaryData: ByteArray?, @DrawableRes defaultPhoto: Int) {
    Glide.with(view.context).load(binaryData).placeholder(defaultPhoto).into(view)
  }

  @JvmStatic
  @BindingAdapter("imageUri", "defaultImage")
  fun bindImageUri(view: ImageView, imageUri: Uri, @DrawableRes defaultPhoto: Int) {
    // Uri.EMPTY, not null, marks the no-image case, since imageUri is non-null.
    if (imageUri == Uri.EMPTY) {
      Glide.with(view.context).load(defaultPhoto).into(view)
    } else {
      Glide.with(view.context).load(imageUri).placeholder(defaultPhoto).into(view)
    }
  }

  @JvmStatic
  @BindingAdapter("imageId", "userGender")
  fun bindAvatarIdAndGender(imageView: CircleImageView, imageId: String?, gender: String?) {
    // Only the code "0" selects the male fallback; null or any other value selects the female one.
    val defaultPhoto = if (gender == "0") {
        R.drawable.img_define_gender_male
    } else {
        R.drawable.img_define_gender_female
    }

    when {
        // Null or empty ids set the fallback directly and skip Glide.
        imageId.isNullOrEmpty() -> imageView.setImageResource(defaultPhoto)
        else -> bindImageId(imageView, imageId, defaultPhoto)
    }
  }

  @JvmStatic
  @BindingAdapter("imageBinary", "userGender")
  fun bindAvatarBinaryAndGender(imageView: CircleImageView, binaryData: ByteArray?, gender: String?) {
    val defaultPhoto = if (gender == "0") {
        R.drawable.img_define_gender_male
    } else {
        R.drawable.img_define_gender_female
    }

    when {
        binaryData == null || binaryData.isEmpty() -> imageView.setImageResource(defaultPhoto)
        else -> bindImageBinary(imageView, binaryData , defaultPhoto)
    }
  }

  @JvmStatic
  @BindingAdapter(value = ["imageUrl", "defaultImage"], requireAll = true)
  fun bindImageUrl(view: ImageView, url: String?, @DrawableRes defaultPhoto: Int) {
    val context = view.context

    when (url) {
      // Both null and empty strings fall back, and requireAll means the adapter runs only when
      // both attributes are set.
      null, "" -> Glide.with(context).load(defaultPhoto).into(view)
      else -> Glide.with(context).load(GlideUrl(url)).placeholder(defaultPhoto).into(view)
    }
  }

  @JvmStatic
  @BindingAdapter("imageDrawable")
  fun bindImageDrawable(view: ImageView, @DrawableRes imageRes: Int) {
    // 0 is never a valid resource id, so the current image is left unchanged.
    if (imageRes == 0) {
      return
    }

    val context = view.context
    view.setImageDrawable(ContextCompat.getDrawable(context, imageRes))
  }
}
