/*
 * Holds the data for a share action and loads the link to share. loadShareUrl feeds the
 * repository's string stream into subscribeShareUrl, which applies the subclass's transformUrl on
 * an io thread, posts the result to shareUrlResult and clears loading. updateSharing fills sharing
 * from json or, if that fails, from the title last given to setTitle and a url. createShareBuilder
 * then turns sharing into a WebBuilder.
 */
package tw.com.prinevia.ridelifegc.ui.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.imageupload.ImageBuilder
import tw.com.prinevia.ridelifegc.imageupload.WebBuilder
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.model.web.Sharing
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

abstract class SharingViewModel(
    application: Application,
    sharedPreference: AppPreferences,
    protected val dlineRepository: DlineRepository
) : BaseViewModel(application, sharedPreference) {

    var sharing: Sharing = Sharing()
        private set

    protected val mutableRefreshEvent = MutableLiveData<Event<Unit>>()

    protected val mutableLoading = MutableLiveData<Boolean>()

    protected val mutableShareUrlResult = MutableLiveData<Event<String>>()

    private var title: String = ""

    val refreshEvent: LiveData<Event<Unit>>
        get() = mutableRefreshEvent

    val loading: LiveData<Boolean>
        get() = mutableLoading

    val shareUrlResult: LiveData<Event<String>>
        get() = mutableShareUrlResult

    fun createShareBuilder(): WebBuilder {
        val app = getApplication<Application>()
        // An empty image string falls back to the app launcher icon resource.
        val imageBuilder = if (sharing.image.isEmpty()) {
            ImageBuilder(app, R.mipmap.ic_launcher)
        } else {
            ImageBuilder(app, sharing.image)
        }

        return WebBuilder(sharing.url)
            .setTitle(sharing.title)
            .setDescription(sharing.description)
            .withImageBuilder(imageBuilder)
    }

    /**
     * Only reloads the share url; observers of refreshEvent are signalled separately through
     * notifyRefresh.
     */
    fun refresh() {
        loadShareUrl()
    }

    fun notifyRefresh() {
        mutableRefreshEvent.value = Event(Unit)
    }

    private class SharingTypeToken : TypeToken<Sharing>()

    /**
     *  自定義連結
     * has to be transform when override
     */
    @Throws(UnsupportedEncodingException::class)
    protected abstract fun transformUrl(url: String): String

    fun loadShareUrl() {
        subscribeShareUrl(
            dlineRepository.requestDlineToken(
            )
        )
    }

    /**
     * A null title is ignored so the previous one stays; call this before updateSharing, whose
     * fallback uses it.
     */
    fun setTitle(t: String?) {
        t?.let {
            title = it
        }
    }

    fun updateSharing(
        json: String?,
        url: String
    ) {

        // A null json leaves sharing as it was, and the url is then not used.
        json?.let {
            val temp = try {
                // Only fields marked with Expose are read from the json.
                GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .fromJson<Sharing?>(json, SharingTypeToken().rawType as Type)
            } catch (e: JsonSyntaxException) {
                // Malformed json falls back to the default sharing below
                null
            }

            // Unreadable json, a null parse result or a result that fails isValid all give a
            // fallback built from the stored title, a single space as description and the given
            // url.
            sharing = if (temp != null && temp.isValid()) {
                temp
            } else {
                Sharing(
                    title,
                    " ",
                    url
                )
            }
        }
    }

    /**
     * Transforms each loaded url and publishes the result.
     */
    protected fun subscribeShareUrl(observable: Observable<String>) {
        // The chain runs on an io thread, so results go out through postValue; success and error
        // both set loading to false, and errors are only logged. The subscription is kept in
        // disposables.
        disposables.add(
            observable
                .map { t ->
                    transformUrl(t)
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ url ->
                    mutableShareUrlResult.postValue(Event(url))
                    mutableLoading.postValue(false)
                }, { t ->
                    mutableLoading.postValue(false)

                    timber.log.Timber.e(t)
                })
        )
    }

    companion object {

        @JvmStatic
        protected fun doNothing1() {

        }

        @JvmStatic
        protected fun doNothing2() {

        }

        @JvmStatic
        protected fun doNothing3() {

        }
    }
}
