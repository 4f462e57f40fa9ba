/*
 * Holds an editable copy of the signed-in user's profile for a data-bound screen. loadUserInfo
 * fetches the user and stores it, and every bindable getter reads from that object, falling back
 * to defaults while it is null. Setters write into the held user and raise property-change events,
 * and the overridden notifyPropertyChanged marks the form as changed. saveUserInfo and uploadImage
 * need a loaded user with a non-empty id, so loadUserInfo must emit first, and uploadImage also
 * needs setImageUri first. Social-account flags are toggled by load, bind and unbind calls, and
 * the companion's binding adapters turn the values into view text and avatar images.
 */
package tw.com.prinevia.ridelifegc.ui.profile

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.BR
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.area.Province
import tw.com.prinevia.ridelifegc.model.auth.AccountMerge
import tw.com.prinevia.ridelifegc.model.auth.StoreInfo
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.StoreEntity
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseObservableViewModel
import tw.com.prinevia.ridelifegc.ui.BindingAdapters
import tw.com.prinevia.ridelifegc.util.Validator
import tw.com.prinevia.ridelifegc.widget.CircleImageView

class UserProfileViewModel(application: Application,
                           private val areaRepository: AreaRepository,
                           sharedPreference: AppPreferences) :
        BaseObservableViewModel(application, sharedPreference), KoinComponent {

    /**
     * The social flags start false. refreshSocialBindings only ever sets them true on load, while
     * updateSocialBinding sets or clears them after a bind or unbind call.
     */
    val wechatBound = ObservableBoolean(false)

    val weiboBound = ObservableBoolean(false)

    val qqBound = ObservableBoolean(false)

    /**
     * Takes the part before the first '-' as the year, so "1985-03-07" gives 1985. A missing user
     * or birthday yields 1990, but a non-numeric year part throws and yields 1900.
     */
    val birthYear: Int
        get() {
            try {
                return user?.birthday?.split("-")?.get(0)?.toInt() ?: 1990
            } catch (e: Exception) {
            }
            return 1900
        }

    @get:Bindable
    val areaId: String
        get() = user?.areaId ?: ""
    @get:Bindable
    val birthday: String
        get() = user?.birthday ?: ""
    @get:Bindable
    val phone: String
        get() = user?.phone ?: ""
    @get:Bindable
    val gender: String?
        get() = user?.gender
    @get:Bindable
    val height: Int?
        get() = user?.height
    @get:Bindable
    val email: String
        get() = user?.email ?: ""
    @get:Bindable
    val nickname: String
        get() = user?.nickname ?: ""
    @get:Bindable
    val genderCode: String?
        get() = user?.gender
    @get:Bindable
    val storeName: String
        get() = user?.storeInfo?.name ?: ""

    /**
     * Takes the third '-' segment, so "1985-03-07" gives 7. A birthday with fewer than three
     * segments throws an index error, which is caught and returns 1.
     */
    val birthDay: Int
        get() = try {
            user?.birthday?.split("-")?.get(2)?.toInt() ?: 1
        } catch (e: Exception) {
            1
        }

    /**
     * Month is returned zero-based, so "1985-03-07" gives 2. setBirthday adds the 1 back when
     * writing.
     */
    val birthMonth: Int
        get() = try {
            user?.birthday?.split("-")?.get(1)?.toInt()?.minus(1) ?: 0
        } catch (e: Exception) {
            0
        }

    /**
     * "999999" stands for the no-area code here and in provinceCode.
     */
    val areaIdOrDefault: String
        get() = user?.areaId ?: "999999"

    val provinceCode: String
        get() {
            // A non-numeric area id makes toInt throw, which is caught and falls through to
            // "999999".
            try {
                val areaId = user?.areaId ?: return "999999"
                if (areaId == "999999") {
                    return areaId
                }

                // ex: 310106
                // get 310000
                return (areaId.toInt() / 10000 * 10000).toString()
            } catch (e: Exception) {
            }

            return "999999"
        }

    /**
     * True when the nickname is shorter than two characters, including when no user is loaded
     * (length taken as 0).
     */
    val callbackRegistry: Boolean
        get() = (user?.nickname?.length ?: 0) < 2

    /**
     * imageUri is the locally picked image, held apart from user.picture until uploadImage stores
     * the returned id.
     */
    @Bindable
    fun getImageUri(): Uri? = imageUri

    val weightOrDefault: Int
        get() = user?.weight ?: 50

    @get:Bindable
    val weight: Int?
        get() = user?.weight

    val storeInfo: StoreInfo?
        get() = user?.storeInfo

    /**
     * "0" maps to 0 and anything else, null included, maps to 1. setGender applies the reverse
     * mapping.
     */
    val genderIndex: Int
        get() = if (user?.gender == "0") 0 else 1

    val heightOrDefault: Int
        get() = user?.height ?: 150

    /**
     * Set true by every notifyPropertyChanged, even from setters called before a user is loaded,
     * when their writes are skipped. It is only cleared through setChanged.
     */
    private var changed = false
    val isChanged: Boolean
        get() = changed

    private var imageUri: Uri? = null
    private var user: User? = null

    fun setChanged(changed: Boolean) {
        this.changed = changed
    }

    /**
     * Also true when no user is loaded, because user?.phone is then null.
     */
    fun isPhoneEmpty(): Boolean {
        return user?.phone == null || user?.phone?.isEmpty() ?: false
    }

    /**
     * Resolved lazily through Koin on first use.
     */
    private val imageRepository: ImageRepository by inject()

    private val userModel = UserModel()

    /**
     * Returns false and leaves the user untouched for null, empty or Validator-rejected input.
     * True only means the input passed, since the write is skipped when no user is loaded.
     */
    fun updateNickname(s: String?): Boolean {
        if (s.isNullOrEmpty()) {
            return false
        }

        if (!Validator.isNickname(s!!)) {
            return false
        }

        user?.nickname = s
        notifyPropertyChanged(BR.nickname)
        return true
    }

    fun setGender(gender: Int) {
        user?.gender = if (gender == 0) "0" else "1"
        notifyPropertyChanged(BR.gender)

        // The avatar placeholder in bindAvatar depends on gender. The avatar binding is refreshed
        // unless both a stored picture and a new image exist.
        if (user?.picture.isNullOrEmpty() || imageUri == null) {
            notifyPropertyChanged(BR.pictureOrEmpty)
        }
    }

    fun setPhone(phone: String) {
        user?.phone = phone
        notifyPropertyChanged(BR.phone)
    }

    fun setBirthday(year: Int, month: Int, day: Int) {
        // month is zero-based and day is one-based, both zero-padded: (1985, 2, 7) becomes
        // "1985-03-07".
        user?.birthday = "$year-${String.format("%02d", month + 1)}-${String.format("%02d", day)}"
        notifyPropertyChanged(BR.birthday)
    }

    fun setEmail(mail: String) {
        user?.email = mail
        notifyPropertyChanged(BR.email)
    }

    fun setHeight(height: Int) {
        user?.height = height
        notifyPropertyChanged(BR.height)
    }

    fun setWeight(weight: Int) {
        user?.weight = weight
        notifyPropertyChanged(BR.weight)
    }

    /**
     * A null entity is ignored. If the user has no storeInfo, the writes are skipped but storeName
     * is still notified.
     */
    fun setStore(entity: StoreEntity?) {
        if (entity != null) {
            user?.storeInfo?.name = entity?.name
            user?.storeInfo?.shopNo = entity.shopNo
            notifyPropertyChanged(BR.storeName)
        }
    }

    fun setImageUri(uri: Uri?) {
        imageUri = uri

        notifyPropertyChanged(BR.imageUri)
    }

    fun setAreaId(areaId: String) {
        user?.areaId = areaId
        notifyPropertyChanged(BR.areaId)
    }

    fun getProvinces(context: Context): List<Province>? = areaRepository.getProvinces()

    private fun applyPicture(s: String) {
        user?.picture = s
    }

    /**
     * The refresh runs on the io scheduler. On success or on the local fallback, doOnNext replaces
     * the held user, sets the social flags and notifies every binding. It sits before observeOn,
     * so these steps run on the emitting thread rather than the main thread.
     */
    fun loadUserInfo(): Observable<User> {
        return userModel.refreshUser()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Function<Throwable, ObservableSource<out User>> { throwable ->
                    // E0001 is passed on; any other failure falls back to the locally stored user
                    if (throwable is ApiException && throwable.errorCode == "E0001") {
                        return@Function Observable.error<User>(throwable)
                    }

                    // Without a stored local user, the original failure is replaced by this error.
                    val localUser = userModel.getLocalUser() ?: return@Function Observable.error<User>(RuntimeException("local user is null"))
                    return@Function Observable.just<User>(localUser)
                }).doOnNext {
                    user = it
                    refreshSocialBindings()
                    notifyChange()

                }.observeOn(AndroidSchedulers.mainThread())
    }

    private fun refreshSocialBindings() {
        user?.oauth2?.forEach {
            when (it) {
                "wechat" -> wechatBound.set(true)
                "qq" -> qqBound.set(true)
                "weibo" -> weiboBound.set(true)
            }
        }
    }

    fun saveUserInfo(): Observable<Boolean> {
        // Sends the whole held user, including all edits made through the setters.
        return if (user == null || user?.id == null || user?.id.isNullOrEmpty()) {
            Observable.error(RuntimeException("user is null or userId is null or empty"))
        } else userModel.updateProfile(user?.id, user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun uploadImage(context: Context): Observable<String> {
        if (user == null || user?.id.isNullOrEmpty()) {
            return Observable.error(RuntimeException("user is null or userId is null or empty"))
        }

        if (imageUri == null) {
            return Observable.error(IllegalArgumentException("image is null"))
        }
        // On success the returned image id becomes user.picture and the user is saved locally.
        // imageUri is kept, and bindAvatar prefers it over the stored id.
        return imageRepository.uploadImage(imageUri!!, "userProfile", user?.id ?: "")
                .subscribeOn(Schedulers.io())
                .doOnNext { imageId ->
                    applyPicture(imageId)
                    userModel.saveUserLocal(user)
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    @get:Bindable
    val pictureOrEmpty: String
        get() = user?.picture ?: ""

    val picture: String?
        get() = user?.picture

    /**
     * The flag is set only after verifyAccountUid emits, so an error leaves the binding state
     * unchanged.
     */
    fun bindSocial(type: String, token: String?): Observable<Unit> {
        return userModel.verifyAccountUid(type, token).doOnNext {
            updateSocialBinding(type, true)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * As in bindSocial, the flag is cleared only after the unbind call emits.
     */
    fun unbindSocial(type: String): Observable<Unit> {
        return userModel.unbindSocial(type).doOnNext {
            updateSocialBinding(type, false)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun updateSocialBinding(socialType: String, bound: Boolean) {
        when (socialType) {
            "wechat" -> wechatBound.set(bound)
            "qq" -> qqBound.set(bound)
            "weibo" -> weiboBound.set(bound)
        }
    }

    /**
     * Only queries the merge state and changes nothing held here.
     */
    fun checkUidExists(socialType: String, token: String?): Observable<AccountMerge> {
        return userModel.checkMergeByUid(socialType, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Marks the form as edited on every single-property notification, after the base class has
     * dispatched it.
     */
    override fun notifyPropertyChanged(fieldId: Int) {
        super.notifyPropertyChanged(fieldId)
        changed = true
    }

    companion object ProfileBindings {
        private const val TAG = "UserProfileViewModel"

        @BindingAdapter("app:userCellPhoneNumber")
        @JvmStatic
        fun bindUserPhone(textView: AppCompatTextView, phone: String) {
            if (!TextUtils.isEmpty(phone)) {
                textView.text = phone
            } else {
                textView.text = textView.context.getString(R.string.nonSetting)
            }
        }

        @BindingAdapter("app:userHeight")
        @JvmStatic
        fun bindUserHeight(textView: AppCompatTextView, height: Int?) {
            val value = height ?: -1
            // A null height becomes -1, so null and anything outside 61..302 shows an empty text.
            if (value !in 61..302) {
                textView.text = ""
            } else {
                textView.text = textView.context.getString(R.string.userProfileHeightValue, value)
            }
        }

        @BindingAdapter("app:userWeight")
        @JvmStatic
        fun bindUserWeight(textView: AppCompatTextView, weight: Int?) {
            val value = weight ?: -1
            // Null weight or a value outside 13..227 shows an empty text.
            if (value !in 13..227) {
                textView.text = ""
            } else {
                textView.text = textView.context.getString(R.string.userProfileWeightValue, value)
            }
        }

        @BindingAdapter("app:userGender")
        @JvmStatic
        fun bindUserGender(textView: AppCompatTextView, genderCode: String?) {
            if (genderCode.isNullOrEmpty()) {
                textView.text = ""
                return
            }

            // "0" is shown as male, and every other non-empty code as female.
            if (genderCode == "0") {
                textView.text = textView.context.getString(R.string.userProfileGenderDialogMale)
            } else {
                textView.text = textView.context.getString(R.string.userProfileGenderDialogFemale)
            }
        }

        @BindingAdapter("app:userMail")
        @JvmStatic
        fun bindUserMail(textView: AppCompatTextView, mail: String) {
            if (!TextUtils.isEmpty(mail)) {
                textView.text = mail
            } else {
                textView.text = textView.context.getString(R.string.nonSetting)
            }
        }

        @BindingAdapter("app:storeName")
        @JvmStatic
        fun bindStoreName(textView: AppCompatTextView, storeName: String?) {
            // Empty or null names show userProfileNon, whereas phone and mail show nonSetting.
            if (storeName.isNullOrEmpty()) {
                textView.text = textView.context.getString(R.string.userProfileNon)
            } else {
                textView.text = storeName
            }
        }

        @BindingAdapter(
                "app:currentImage",
                "app:newImage",
                "app:userGender")
        @JvmStatic
        fun bindAvatar(imageView: CircleImageView,
                       currentImageId: String?,
                       newImageUri: Uri?,
                       genderCode: String?) {
            // Code "1" picks the female placeholder, and any other code, null included, picks the
            // male one.
            val placeholderId = if (genderCode == "1") {
                R.drawable.img_define_gender_female
            } else {
                R.drawable.img_define_gender_male
            }

            // Order of preference: a newly picked URI, then the stored image id, then the bare
            // placeholder. The placeholder is also passed to both loaders.
            if (newImageUri != null) {
                BindingAdapters.bindImageUri(imageView, newImageUri, placeholderId)
            } else if (!currentImageId.isNullOrEmpty()) {
                BindingAdapters.bindImageId(imageView, currentImageId!!, placeholderId)
            } else {
                imageView.setImageResource(placeholderId)
            }
        }
    }
}
