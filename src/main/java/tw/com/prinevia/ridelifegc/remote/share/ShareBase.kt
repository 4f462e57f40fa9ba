/*
 * Common base for share boards of one media type. Subclasses open the board, and this class
 * supplies the fixed platform list and one listener. The listener calls resultCallback when a
 * result comes back and logs any error.
 */
package tw.com.prinevia.ridelifegc.remote.share

import android.app.Activity

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject

abstract class ShareBase<T : BaseMediaObject> {

    abstract fun showShareBoard(activity: Activity, shareBoardClickCallback: () -> T)
    /**
     * Defaults to a no-op; assign it before sharing to run code when onResult fires.
     */
    var resultCallback: () -> Unit = {}

    protected val shareListener: UMShareListener = object : UMShareListener {
        override fun onResult(media: SHARE_MEDIA?) {
            resultCallback()
        }

        // Cancelling or starting a share triggers nothing.
        override fun onCancel(media: SHARE_MEDIA?) {
        }

        override fun onStart(media: SHARE_MEDIA?) {
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            // Errors are only passed to Timber.e; a null throwable is ignored.
            throwable?.let {
                timber.log.Timber.e(it)
            }
        }
    }

    /**
     * Builds a new array on each call, which the subclasses spread with * into setDisplayList.
     */
    protected fun getShareMedias(): Array<SHARE_MEDIA> = arrayOf(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.WEIXIN_FAVORITE,
            SHARE_MEDIA.SINA,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE
    )
}
