package tw.com.prinevia.ridelifegc.ui.routebook

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import tw.com.prinevia.ridelifegc.ui.base.ResumeAwareActivity

abstract class BaseShare: ResumeAwareActivity() {

    /**
     * claimSharePoints also runs after a successful share result, so it can be called more than
     * once for one share.
     */
    override fun onReturnToForeground() {
        claimSharePoints(getShareText())
    }

    abstract fun getShareText(): String?

    abstract fun claimSharePoints(text: String?)

    val shareListener: UMShareListener = object : UMShareListener{
        override fun onResult(p0: SHARE_MEDIA?) {
            claimSharePoints(getShareText())
        }

        override fun onCancel(p0: SHARE_MEDIA?) {}

        // Errors are only logged, and a cancel does nothing.
        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            p1?.printStackTrace()
        }

        override fun onStart(p0: SHARE_MEDIA?) {}

    }
}
