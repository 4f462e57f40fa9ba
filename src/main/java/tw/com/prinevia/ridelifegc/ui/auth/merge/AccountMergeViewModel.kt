/*
 * Base view model for the merge screen. It captures the locally stored user at construction and
 * exposes read-only text streams that subclasses fill through the protected mutable copies. It
 * sends the merge request using the login and merge type codes each subclass supplies.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataAccess
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel

abstract class AccountMergeViewModel(mRemoteUserModel: UserModel, localUserModel: RealmUserDataAccess) : ViewModel() {

    private val remoteModel = mRemoteUserModel
    /**
     * Construction throws IllegalArgumentException when no user is stored locally.
     */
    protected val user: User = localUserModel.getUser() ?: throw IllegalArgumentException("user is null")

    abstract fun getMergeType() : Int
    abstract fun getLoginType() : Int

    protected val mutableTitleText = MutableLiveData<String>()
    protected val mutableProgressText = MutableLiveData<String>()
    protected val mutableSuccessText = MutableLiveData<String>()
    protected val mutableFailText = MutableLiveData<String>()
    protected val mutableHintText = MutableLiveData<String>()
    protected val mutableButtonText = MutableLiveData<String>()

    val titleText : LiveData<String>
        get() = mutableTitleText
    val progressText : LiveData<String>
        get() = mutableProgressText
    val successText : LiveData<String>
        get() = mutableSuccessText
    val failText : LiveData<String>
        get() = mutableFailText
    val hintText : LiveData<String>
        get() = mutableHintText
    val buttonText : LiveData<String>
        get() = mutableButtonText

    /**
     * The activity calls init and then observeData on every onCreate, including after recreation,
     * while the retained view model keeps its state.
     */
    abstract fun init()

    abstract fun observeData()

    fun mergeAccount() : Observable<Unit> {
        // The request runs on the io scheduler and results arrive on the main thread, so
        // subscribers can touch the UI directly.
        return remoteModel.updatePermissions(getLoginType(),getMergeType())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
