/*
 * Holds the point history and the state of the history screen. refresh replaces the list with the
 * first page and sets hasData and a toast message. loadMore appends the page that follows the last
 * entry's id and reports where the rows went. fetchYearIntegral copies the year total from the
 * refreshed user. Network calls run on the io scheduler and their results are applied on the main
 * thread, so the list is changed only there. The getters that take a position read from the
 * current list for the row bindings.
 */
package tw.com.prinevia.ridelifegc.ui.integral

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.RideLifeGCApp
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.integral.Integral
import tw.com.prinevia.ridelifegc.util2.formatDate

class IntegralHistoryViewModel {

    companion object {
        private val TAG = IntegralHistoryViewModel::class.java.simpleName
    }

    private val userModel = UserModel()

    val toastMessage = ObservableField<String>("")
    val hasData = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val yearIntegral = ObservableInt(0)
    /**
     * Stays null until the first refresh succeeds. Until then count is 0 and hasMore is false, so
     * loadMore does nothing before a first page exists.
     */
    private var integralList: MutableList<Integral>? = null
    /**
     * Set while a page request is in flight and cleared in doFinally, so a second loadMore returns
     * empty instead of requesting the same page again.
     */
    private var loadingMore = false

    val count: Int
        get() = integralList?.size ?: 0

    /**
     * Paging needs at least one row, to take the last id from, and no page already loading.
     */
    private fun hasMore(): Boolean = (integralList?.size ?: 0) > 0 && !loadingMore

    /**
     * Emits no items. It completes once the refreshed user's total has been stored, or it fails.
     */
    fun fetchYearIntegral(): Completable =
            userModel.refreshUser()
                    .doOnNext { user ->
                        yearIntegral.set(user.yearIntegral)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .ignoreElements()

    fun loadMore(): Observable<Pair<Int, Int>> {
        if (hasMore()) {
            loadingMore = true
            // The next page is keyed by the id of the last row held, so pages follow in list
            // order.
            var last = integralList?.last()?.id
            if (last == null) {
                return Observable.error<Pair<Int, Int>>(
                        IllegalArgumentException("Integral last id is null"))
                        .doFinally { loadingMore = false }
            } else {
                Timber.tag(TAG).d("載入更多積分")
                return userModel.getIntegralPage(last)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { list ->
                            val first = integralList?.size ?: 0
                            val count = list.size
                            val result = Pair(first, count)

                            Timber.tag(TAG).d("more = ${list.size}")
                            integralList?.addAll(list)
                            result
                        }
                        .doFinally { loadingMore = false }
            }
        } else {
            // Completes without emitting, so the subscriber's success handler never runs.
            return Observable.empty()
        }
    }

    fun refresh(): Observable<Unit> {
        loading.set(true)
        return userModel.getIntegralList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { list ->
                    integralList?.clear()
                    integralList = list

                    Timber.tag(TAG).d("first = ${list.size}")
                    if (list.size > 0) {
                        hasData.set(true)
                    } else {
                        // An empty result hides the data state and sets the empty-history message.
                        hasData.set(false)
                        toastMessage.set(RideLifeGCApp.instance().getString(R.string.integralHistoryEmpty))
                    }
                    Unit
                }
                .doFinally { loading.set(false) }
                .doOnError {
                    // On failure the rows already shown are cleared, on the main thread, just
                    // before the subscriber's error handler tells the adapter.
                    integralList?.clear()
                    toastMessage.set(RideLifeGCApp.instance().getString(R.string.integralHistoryLoadFail))
                }
    }

    /**
     * A null list gives an empty string, while a position outside the list throws from get.
     */
    fun getDescription(pos: Int): String = integralList?.get(pos)?.description ?: ""

    private fun sign(pos: Int): String {
        // A missing row or a null addSub counts as addition, and any value other than 2 shows "+".
        val addSub = integralList?.get(pos)?.addSub ?: 1 // 1: 加; 2: 減
        return when (addSub) {
            1 -> "+"
            2 -> "-"
            else -> "+"
        }
    }

    fun getDisplayPoint(pos: Int): String {
        val point = integralList?.get(pos)?.point ?: 0
        // For example, an addSub of 2 with a point value of 50 gives "-50".
        return "${sign(pos)}$point"
    }

    fun handleIntent(intent: Intent) {
        yearIntegral.set(
                if (intent.hasExtra(IntegralHistoryActivity.EXTRA_INTEGRAL)) {
                    intent.getIntExtra(IntegralHistoryActivity.EXTRA_INTEGRAL, 0)
                } else {
                    0
                })
    }

    fun getDateText(pos: Int): String {
        val created = integralList?.get(pos)?.createTime ?: 0L
        // createTime is taken as seconds and multiplied by 1000 to give milliseconds, and a
        // missing row uses 0.
        return formatDate(created * 1000, "yyyy-MM-dd HH:mm")
    }
}
