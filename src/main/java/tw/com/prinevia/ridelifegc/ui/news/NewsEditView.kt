package tw.com.prinevia.ridelifegc.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * getErrorText hands out mutable LiveData, while getLoadingState exposes a read-only one.
 */
interface NewsEditView {
    fun shouldProceed(proceed: Boolean): Boolean
    fun getErrorText(): MutableLiveData<String>
    fun clearState()
    fun getLoadingState(): LiveData<Boolean>
}
