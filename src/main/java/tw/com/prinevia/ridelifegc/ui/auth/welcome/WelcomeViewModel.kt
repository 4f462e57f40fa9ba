/*
 * Turns a third-party sign-in result, a map read for "uid", "name", "gender" and "iconurl", into
 * backend login or social-registration requests through UserModel. socialLogin checks the uid,
 * builds a Login that carries the push registration id, and passes the returned user to
 * onUserSelected, which is delegated to the injected UserSelectionListener. fetchSocialRegister
 * looks up a phone for the uid and completes a SocialRegister made by buildSocialRegister. Both
 * calls run their upstream work on the io scheduler and deliver results on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.auth.welcome

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.remote.user.RegistrationIdProvider
import tw.com.prinevia.ridelifegc.ui.auth.UserSelectionListener
import tw.com.prinevia.ridelifegc.util.DataCleaner

class WelcomeViewModel(
        private val mUserModel: UserModel,
        private val mUmeng: RegistrationIdProvider,
        application: Application,
        loginInitializationImpl: UserSelectionListener,
        private val appDataCleaner: DataCleaner
) : AndroidViewModel(application), UserSelectionListener by loginInitializationImpl {
    /**
     * login to backend service via provided identification and pass the logged in user on
     *
     * @param type user identification type
     * @param authorizationResult authentication result from third party
     * @return observable emitting once the logged in user has been handled
     */
    fun socialLogin(type: String, authorizationResult: Map<String, String>?): Observable<Unit> {
        // A null map or a null or empty uid fails straight away without a backend call, so the
        // subscriber only ever sees the error.
        return if (authorizationResult == null || authorizationResult["uid"].isNullOrEmpty()) {
            Observable.error(IllegalArgumentException("third party data error"))
        } else {
            // The login result goes through onUserSelected together with the type, and an error
            // from either step makes the DataCleaner clear with the StoreInvitation class.
            mUserModel.loginByType(buildLogin(type, authorizationResult))
                    .map { onUserSelected(it, type) }
                    .doOnError { appDataCleaner.clear(listOf(StoreInvitation::class.java)) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * The registration id is read each time a Login is built, not cached.
     */
    private fun buildLogin(type: String, authorizationResult: Map<String, String>) =
            Login().also {
                it.type = type
                it.uid = authorizationResult["uid"]
                it.notificationToken = mUmeng.getRegistrationId(getApplication())
            }

    /**
     * Only a null map is rejected here, so a missing uid is still passed on to getPhone as null.
     */
    fun fetchSocialRegister(socialType: String, authorizationResult: Map<String, String>?): Observable<SocialRegister> {
        return if (authorizationResult == null) {
            Observable.error(IllegalArgumentException("third party data error"))
        } else {
            mUserModel.getPhone(socialType, authorizationResult["uid"])
                    .flatMap { phone ->
                        val register = buildSocialRegister(socialType, authorizationResult)!!
                        // The map is already known to be non-null, so buildSocialRegister returns
                        // a value and the !! above holds; the phone and a fresh registration id
                        // are then added.
                        register.phone = phone
                        register.notificationToken = mUmeng.getRegistrationId(getApplication())
                        Observable.just(register)
                    }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Returns null only for a null map; keys that are absent leave their fields null.
     */
    fun buildSocialRegister(_type: String, authorizationResult: Map<String, String>?): SocialRegister? =
        authorizationResult?.let {
            SocialRegister().also {
                it.uid = authorizationResult["uid"]
                it.socialType = _type
                it.nickname = authorizationResult["name"]
                // "男" (male) maps to "0", anything else to "1"
                it.gender = if (authorizationResult["gender"] == "男") "0" else "1"
                it.image = authorizationResult["iconurl"]
            }
        }
}
