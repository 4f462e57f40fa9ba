/*
 * Keeps the tire list and the current selection. The list loads once, off the main thread, on
 * creation, and rows matching tireSize are checked. selectTire later publishes a new list in which
 * only the matching rows are checked.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.model.tire.TireList
import tw.com.prinevia.ridelifegc.model.tire.TireRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class TireSelectionViewModel(
        private val tireRepository: TireRepository,
        currentTireSize: String,
        application: Application,
        sharedPreference: AppPreferences)
    : BaseViewModel(application, sharedPreference)
{
    var tireSize: String = currentTireSize

    private val tireListLiveData = MutableLiveData<List<TireList>>()
    val tireListData: LiveData<List<TireList>>
        get() = tireListLiveData

    init {
        // An empty incoming size falls back to 700x23C, so a row can start out checked.
        if (tireSize.isEmpty()) tireSize = "700x23C"
        loadTires()
    }

    private fun loadTires() {
        disposables.add(Observable.fromCallable {
            tireRepository.getTireList().apply {
                // Flags are set on the repository's own objects, and every row whose size matches
                // is checked. Failures are only printed.
                forEach { if (it.tireSize == tireSize) it.isChecked = true }
            }}
                .subscribeOn(Schedulers.io())
                .subscribe({ tireListLiveData.postValue(it) }) { it.printStackTrace() })
    }

    fun selectTire(tire: TireList) {
        if (tire.isChecked) return
        tireSize = tire.tireSize
        // Rows whose flag changes are cloned rather than mutated, so the old list keeps its state
        // for diffing. For example, with A checked and B picked, the new list holds a clone of A
        // unchecked and a clone of B checked.
        val list: MutableList<TireList> = mutableListOf()
        // Before the load has posted, value is null, so an empty list is published.
        tireListLiveData.value?.forEach {
            when {
                it.tireSize == tireSize -> list.add((it.clone() as TireList).apply { isChecked = true })
                it.tireSize != tireSize && it.isChecked -> list.add((it.clone() as TireList).apply { isChecked = false })
                else -> list.add(it)
            }
        }
        tireListLiveData.value = list
    }
}
