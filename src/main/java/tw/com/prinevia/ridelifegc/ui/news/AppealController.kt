package tw.com.prinevia.ridelifegc.ui.news

import j.a.b0
import j.a.e1.b
import j.a.s0.d.a

import tw.com.prinevia.ridelifegc.model.notice.NoticeModel

class AppealController {

    private var appealContent: String? = null

    private val mModel by lazy {
        NoticeModel()
    }

    /**
     * Sends the text last stored by onTextChanged, which may be null.
     */
    fun sendAppeal(id: String?): b0<Unit> {
        return mModel.sendAppeal(id, appealContent)
                .subscribeOn(b.b())
                .observeOn(a.a())
    }

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence clears the stored text rather than keeping the old value.
        appealContent = if (s != null) {
            s.toString()
        } else {
            null
        }
    }

    fun hasAppealContent(): Boolean {
        val content = appealContent

        // Both null and empty text count as no content.
        return !(content.isNullOrEmpty())
    }
}
