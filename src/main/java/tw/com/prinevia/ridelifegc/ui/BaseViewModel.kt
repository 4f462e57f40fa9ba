/*
 * Base for view models that holds five kinds of event streams as mutable LiveData that subclasses
 * post to, and exposes each stream to views as read-only LiveData. An ErrorConsumer is built over
 * three of those streams together with the preferences. A CompositeDisposable collects
 * subscriptions so that they end when the view model is cleared.
 */
package tw.com.prinevia.ridelifegc.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.api.ErrorConsumer
import tw.com.prinevia.ridelifegc.model.ErrorToastMessage
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.preference.AppPreferences

abstract class BaseViewModel(
  application: Application,
  sharedPreference: AppPreferences
) : AndroidViewModel(application) {
  protected val successToastEvents = MutableLiveData<Event<SuccessToastMessage>>()
  protected val errorToastResIdEvents = MutableLiveData<Event<ErrorToastMessageWithResourceId>>()
  protected val unitEvents = MutableLiveData<Event<Unit>>()
  protected val errorToastEvents = MutableLiveData<Event<ErrorToastMessage>>()
  protected val booleanEvents = MutableLiveData<Event<Boolean>>()

  /**
   * The handler receives the same resource-id toast, unit and error toast LiveData that the public
   * getters expose, so whatever it posts reaches observing views.
   */
  protected val errorHandler = ErrorConsumer<Throwable>(sharedPreference, errorToastResIdEvents, unitEvents, errorToastEvents)

  protected val disposables = CompositeDisposable()

  val unitLiveData: LiveData<Event<Unit>>
    get() = unitEvents

  val errorToastLiveData: LiveData<Event<ErrorToastMessage>>
    get() = errorToastEvents

  val errorToastResIdLiveData: LiveData<Event<ErrorToastMessageWithResourceId>>
    get() = errorToastResIdEvents

  val booleanLiveData: LiveData<Event<Boolean>>
    get() = booleanEvents

  val successToastLiveData: LiveData<Event<SuccessToastMessage>>
    get() = successToastEvents

    companion object {

        @JvmStatic
        protected fun noOp() {

        }

        @JvmStatic
        protected fun doNothing() {

        }

        @JvmStatic
        protected fun idle() {

        }

        @JvmStatic
        protected fun skip() {

        }

        @JvmStatic
        protected fun ignore() {

        }
    }

  override fun onCleared() {
    super.onCleared()
    // Disposing ends every subscription added to disposables; after this, a CompositeDisposable
    // also disposes anything added to it later.
    disposables.dispose()
  }
}
