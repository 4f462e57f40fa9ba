/*
 * View model for revising an existing general registration, built on BasicInfoViewModel over the
 * GeneralRegister it is given. The nickname is prefilled from that entity and cannot be edited.
 * submit() sends the entity and any cropped image bytes through UserModel.registerGeneral, running
 * the call on the io scheduler and delivering results on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository

class ReviseRegisterViewModel(
        private val mGeneralRegister: GeneralRegister,
        private val mUserModel: UserModel,
        areaRepository: AreaRepository,
        storeRepository: StoreRepository,
        application: Application
) : BasicInfoViewModel<GeneralRegister>(mGeneralRegister, areaRepository, storeRepository, application) {
    /**
     * Returning false keeps the activity's nickname dialog from ever opening on this screen.
     */
    override fun requiresRegistration() = false

    init {
        // A null nickname is shown as an empty string.
        nicknameField.value = mGeneralRegister.nickname.orEmpty()
    }

    override fun submit(): Observable<Unit> {
        // imageBytes.value is passed as it is, so it can be null when no photo was cropped. The
        // result then passes through the operator from BaseApiModel.forContext.
        return mUserModel.registerGeneral(mGeneralRegister, imageBytes.value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forContext(getApplication()))
    }
}
