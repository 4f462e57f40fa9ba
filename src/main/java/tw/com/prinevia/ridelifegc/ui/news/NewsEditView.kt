package tw.com.prinevia.ridelifegc.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * commentText hands out mutable LiveData, while isLike exposes a read-only one.
 */
interface NewsEditView {
    fun shouldProceed(proceed: Boolean): Boolean
    val commentText: MutableLiveData<String>
    fun sendLike()
    val isLike: LiveData<Boolean>
}
