/*
 * Publishes the honor the user tapped, main or sub, through openDetail so an observer can open its
 * detail. Each handler wraps a non-null item in an Event and sets it with setValue, so it must run
 * on the main thread; a null item is ignored.
 */
package tw.com.prinevia.ridelifegc.ui.honor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation
import tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation

/**
 * 榮譽碎片頁的狀態：點選主要榮譽或子榮譽時，發出要開啟明細的項目
 */
class HonorViewModel : ViewModel() {

    private val openDetailEvent = MutableLiveData<Event<HonorFragmentation>>()

    val openDetail: LiveData<Event<HonorFragmentation>>
        get() = openDetailEvent

    /**
     * 點選主要榮譽
     */
    fun setFragmentation(fragmentation: MainHonorFragmentation?) {
        if (fragmentation != null) {
            openDetailEvent.value = Event(fragmentation)
        }
    }

    /**
     * 點選子榮譽
     */
    fun onHonorClick(honor: HonorFragmentation?) {
        if (honor != null) {
            openDetailEvent.value = Event(honor)
        }
    }
}
