/*
 * Holds editable profile fields for the sign-up and profile screens, all backed by one
 * UserBasicInfo object. Each LiveData field gets a lambda that writes its value into the matching
 * property. The getters read that object directly to produce picker values, using defaults where
 * data is missing. Subclasses decide whether registration is required and how submit sends the
 * data. The consumer built here can be subscribed to a result to mark the stored invitation as
 * registered.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.CallbackLiveData
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo
import tw.com.prinevia.ridelifegc.model.store.StoreRepository

@Suppress("UNUSED")
abstract class BasicInfoViewModel<T : UserBasicInfo>(
    private val mUserBasicInfo: T,
    private val areaRepository: AreaRepository,
    private val mStoreRepository: StoreRepository,
    application: Application
) : AndroidViewModel(application) {

    val nicknameField = CallbackLiveData<String, T>(mUserBasicInfo) { mUserBasicInfo.nickname = it }
    val areaIdField = CallbackLiveData<String, T>(mUserBasicInfo) { mUserBasicInfo.areaId = it }
    val heightField = CallbackLiveData<String, T>(mUserBasicInfo) { mUserBasicInfo.height = it }
    val weightField = CallbackLiveData<String, T>(mUserBasicInfo) { mUserBasicInfo.weight = it }
    val genderField = CallbackLiveData<String, T>(mUserBasicInfo) { mUserBasicInfo.gender = it }
    val birthdayField = CallbackLiveData<String, T>(mUserBasicInfo) { mUserBasicInfo.birthday = it }
    val imageBytes = MutableLiveData<ByteArray>()

    /**
     * Seeds the fields from the current info. The nickname field is left to subclasses, which may
     * put a prompt string in it.
     */
    init {
        areaIdField.value = mUserBasicInfo.areaId
        heightField.value = mUserBasicInfo.height
        weightField.value = mUserBasicInfo.weight
        birthdayField.value = mUserBasicInfo.birthday
        genderField.value = mUserBasicInfo.gender
    }

    /**
     * Returns an empty string when the nickname is null or still equals the add-nickname prompt
     * text, and the stored nickname otherwise.
     */
    val nickname: String
        get() = if (mUserBasicInfo.nickname == getApplication<Application>().getString(R.string.personalInfoAddNickname)) {
            ""
        } else {
            mUserBasicInfo.nickname
        } ?: ""

    // Rounds the area id down to its region; the "999999" placeholder is kept as is
    val regionCode get() = mUserBasicInfo.areaId?.let {
        // For example, 430123 becomes 43 after integer division, then 430000.
        if (it != "999999") (it.toInt() / 10000 * 10000).toString() else it
    } ?: "999999"

    val areaIdOrDefault get() = mUserBasicInfo.areaId ?: "999999"

    val heightValue get() = mUserBasicInfo.height?.toIntOrNull() ?: 150

    val weightValue get() = mUserBasicInfo.weight?.toIntOrNull() ?: 50

    val provinces get() = areaRepository.getProvinces()

    /**
     * Only "0" maps to 0; any other value, including null, maps to 1.
     */
    val genderCode get() = if (mUserBasicInfo.gender == "0") 0 else 1

    /**
     * True only when gender is set and the nickname differs from the prompt text; a null nickname
     * counts as differing.
     */
    val isProfileFilled get() : Boolean {
        val gender = mUserBasicInfo.gender
        return !gender.isNullOrEmpty()
                && mUserBasicInfo.nickname != getApplication<Application>().getString(R.string.personalInfoAddNickname)
    }

    /**
     * Fills only null or empty properties, and writes to the info object but not to the LiveData
     * fields. Height and weight defaults depend on the gender at call time.
     */
    fun fillDefaults() {
        if (mUserBasicInfo.height.isNullOrEmpty()) {
            mUserBasicInfo.height = if (mUserBasicInfo.gender == "0") "172" else "160"
        }
        if (mUserBasicInfo.weight.isNullOrEmpty()) {
            mUserBasicInfo.weight = if (mUserBasicInfo.gender == "0") "65" else "50"
        }
        if (mUserBasicInfo.areaId.isNullOrEmpty()) {
            mUserBasicInfo.areaId = "999999"
        }
        if (mUserBasicInfo.birthday.isNullOrEmpty()) {
            mUserBasicInfo.birthday = "1990-01-01"
        }
    }

    abstract fun requiresRegistration(): Boolean

    abstract fun submit(): Observable<Unit>

    /**
     * The emitted item is ignored. If a stored invitation exists, it is flagged as registered and
     * saved back; otherwise nothing happens.
     */
    fun <R> createRegisterConsumer(): Consumer<R> {
        return Consumer {
            mStoreRepository.loadInvitation()?.apply {
                isRegister = true
                mStoreRepository.saveInvitation(this)
            }
        }
    }

    fun getBirthdayDay() = mUserBasicInfo.birthday?.split("-")?.get(2)?.toInt() ?: 1

    /**
     * Birthday is read as year-month-day, and the month is shifted to zero-based. So "1990-03-15"
     * gives 2 here, 15 for the day and 1990 for the year; a null birthday gives 0, 1 and 1990.
     */
    fun getBirthdayMonth() = mUserBasicInfo.birthday?.split("-")?.get(1)?.toInt()?.minus(1) ?: 0

    fun getBirthdayYear() = mUserBasicInfo.birthday?.split("-")?.get(0)?.toInt() ?: 1990
}
