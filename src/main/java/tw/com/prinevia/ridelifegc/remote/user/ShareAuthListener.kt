/*
 * Adapts Umeng's authorization callbacks to optional Kotlin lambdas. A successful authorization
 * hands its result map to the complete lambda. An error runs the cancel lambda and then prints the
 * throwable.
 */
package tw.com.prinevia.ridelifegc.remote.user

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareAuthListener : UMAuthListener {
    private var completeListener: ((Map<String, String>?) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    /**
     * With the no-argument constructor both lambdas stay null, so every callback does nothing.
     */
    constructor()

    constructor(completeListener: (Map<String, String>?) -> Unit, cancelListener: () -> Unit) {
        this.completeListener = completeListener
        this.cancelListener = cancelListener
    }

    override fun onStart(p0: SHARE_MEDIA?) {
    }

    override fun onComplete(p0: SHARE_MEDIA?, p1: Int, map: Map<String, String>?) {
        completeListener?.invoke(map)
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
        cancelListener?.invoke()
        p2?.printStackTrace()
    }

    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
    }
}
