/*
 * Keeps the latest appeal text reported by a text-change listener and sends it with the given id
 * through NoticeModel, running the request on the IO scheduler and delivering results on the main
 * thread. sendAppeal sends whatever text onTextChanged last stored.
 */
package tw.com.prinevia.ridelifegc.ui.news

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import tw.com.prinevia.ridelifegc.model.notice.NoticeModel

class AppealController {

    private var appealContent: String? = null

    private val mModel by lazy {
        NoticeModel()
    }

    fun sendAppeal(id: String?): Observable<Unit> {
        return mModel.sendAppeal(id, appealContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        appealContent = if (s != null) {
            s.toString()
        } else {
            null
        }
    }

    fun hasAppealContent(): Boolean {
        val content = appealContent

        // Null and empty text both count as no content.
        return !(content.isNullOrEmpty())
    }
}
