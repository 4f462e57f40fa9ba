/*
 * Pages advertisement images from a LaunchViewModel into a ViewPager and sends taps on them to
 * other screens. The view model supplies the page count, and one data-bound page is inflated for
 * each position. On a tap, the advertisement type for that position decides the route: type 1
 * opens its URL in WebActivity, and type 2 fetches a routebook and then opens
 * RoutebookOnlineContentActivity. During the fetch a spinner dialog is shown, and it is dismissed
 * on success or error; errors show a toast.
 */
package tw.com.prinevia.ridelifegc.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.AdvertisingFragmentBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class AdvertisingPagerAdapter(
  val viewModel: LaunchViewModel
) : PagerAdapter() {
  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // Pages are the root views that instantiateItem returns, so any other object is ignored rather
    // than removed.
    val view = obj as? View ?: return
    container.removeView(view)
  }

  override fun getCount(): Int {
    return viewModel.getAdvertisementCount()
  }

  /**
   * Adds the page to the container itself and returns that same root view as the page key, which
   * is why isViewFromObject can compare by equality.
   */
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val binding: AdvertisingFragmentBinding = DataBindingUtil.inflate(
      LayoutInflater.from(container.context),
      R.layout.fragment_advertising,
      container,
      false
    )

    container.addView(binding.root)

    binding.state = viewModel
    binding.position = position
    binding.advertisingImage.setOnClickListener {
      if (viewModel.hasAdvertisements()) {
        // The view model is marked pending before dispatching on type; types other than 1 and 2
        // open nothing.
        viewModel.setPending(true)

        val type = viewModel.getAdvertisementType(position)
        if (type == 1) {
          openWebPage(binding.root.context, position)
        } else if (type == 2) {
          openRoutebookContent(binding.root.context, position)
        }
      }
    }
    return binding.root
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view == obj
  }

  private fun openWebPage(context: Context, position: Int) {
    // Both routes start an activity for a result, so a context that is not an Activity makes the
    // tap do nothing.
    val activity = context as? Activity ?: return

    val url = viewModel.getAdvertisementUrl(position)
    if (!url.isNullOrEmpty()) {
      val web = Web(url!!)
      val intent = WebActivity.createIntent(context, web)
      activity.startActivityForResult(intent, 100)
    }
  }

  private fun openRoutebookContent(context: Context, position: Int) {
    val activity = context as? Activity ?: return

    val dialog = DialogUtils.createSpinnerDialog(activity, null, "")
    dialog.show()

    viewModel.fetchRoutebook(position)
      .lift(BaseApiModel.forActivity(activity))
      .doFinally(DismissDialogAction(dialog))
      .subscribe(RoutebookRedirectConsumer(context, activity), ErrorToastConsumer(activity))
  }

  private class ErrorToastConsumer(private val activity: Activity) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      t.printStackTrace()

      ToastHelper.makeText(activity, activity.getString(R.string.fullAdRedirectRoutebookError))
        .show()
    }
  }

  private class RoutebookRedirectConsumer(
    private val context: Context,
    private val activity: Activity
  ) : Consumer<Unit> {
    override fun accept(unit: Unit) {
      (context as Activity).startActivityForResult(
        RoutebookOnlineContentActivity.createIntent(activity),
        100
      )
    }
  }

  private class DismissDialogAction(private val dialog: ProgressDialog) : Action {
    override fun run() {
      dialog.dismiss()
    }
  }
}
