/*
 * Drives social sign-up on top of the shared basic-info model, with a SocialRegister as the info
 * object. The nickname field starts from the social nickname, or from the prompt text when that is
 * null or empty. submit registers the user with any downloaded image bytes, sends a code to the
 * phone, then passes the user on to the injected listener. loadImage fills those bytes, and its
 * download is disposed when the model is cleared.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.auth.UserSelectionListener

class SocialRegisterViewModel(
    private val mSocialRegister: SocialRegister,
    private val mUserModel: UserModel,
    areaRepository: AreaRepository,
    storeRepository: StoreRepository,
    application: Application,
    private val loginInitialization: UserSelectionListener,
    private val imageRepository: ImageRepository
) : BasicInfoViewModel<SocialRegister>(
    mSocialRegister,
    areaRepository,
    storeRepository,
    application
), UserSelectionListener {

    private val disposables = CompositeDisposable()

    init {
        nicknameField.value = mSocialRegister.nickname
            .takeIf { !it.isNullOrEmpty() }
            ?: getApplication<Application>().getString(R.string.personalInfoAddNickname)
    }

    override fun requiresRegistration() = true

    override fun submit(): Observable<Unit> {
        // Each step waits for the previous one. The map calls onUserSelected with socialType in
        // the mobileCode slot and emits its Unit result. The work is subscribed on the io
        // scheduler and results are observed on the main thread.
        return mUserModel.registerSocial(mSocialRegister, imageBytes.value)
            .flatMap { user ->
                mUserModel.sendForgetCode(mSocialRegister.phone)
                    .map { onUserSelected(user, mSocialRegister.socialType) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .lift(BaseApiModel.forContext(getApplication()))
    }

    fun loadImage() {
        disposables.add(
            imageRepository.downloadImage(mSocialRegister.image!!)
                .doOnNext(imageBytes::postValue)
                .subscribeOn(Schedulers.io())
                .subscribe({}, Throwable::printStackTrace)
        )
    }

    override fun onUserSelected(user: User, mobileCode: String?) {
        // Forwards to the injected listener.
        loginInitialization.onUserSelected(user, mobileCode)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels an image download that is still running.
        disposables.dispose()
    }
}
