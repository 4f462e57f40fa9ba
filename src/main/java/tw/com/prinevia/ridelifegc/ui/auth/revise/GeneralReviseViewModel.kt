/*
 * Profile-revision view model for general accounts. It prefills the nickname and submits the
 * shared GeneralRegister entity through UserModel.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.app.Application
import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository

class GeneralReviseViewModel(
        private val mGeneralRegister: GeneralRegister,
        private val mUserModel: UserModel,
        areaRepository: AreaRepository,
        storeRepository: StoreRepository,
        application: Application) :
        BasicInfoViewModel<GeneralRegister>(mGeneralRegister, areaRepository, storeRepository, application) {

    /**
     * Runs after the BasicInfoViewModel constructor, so nicknameField already exists. This
     * overwrites it with a localized default.
     */
    init {
        nicknameField.value = getApplication<Application>().getString(R.string.personalInfoAddNickname)
    }

    override fun requiresRegistration(): Boolean {
        return true
    }

    /**
     * Sends the entity with the current imageBytes value. The request runs on the IO scheduler and
     * delivers on the main thread, then passes through the operator that BaseApiModel.forContext
     * builds from the application.
     */
    override fun submit(): Observable<Unit> {
        return mUserModel.registerGeneral(mGeneralRegister, imageBytes.value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forContext(getApplication()))
    }
}
