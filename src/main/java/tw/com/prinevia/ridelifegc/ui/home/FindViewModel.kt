/*
 * Keeps one Unit event stream for each of the help, customer-service, comment-sheet and QR-scan
 * buttons. The trigger methods fire them, and FindFragment reads them through read-only LiveData
 * getters. Each stream is also a source of the inherited mediator, and transformUrl builds the
 * login address for a dline token.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class FindViewModel(sharedPreference: AppPreferences,
                    dlineRepository: DlineRepository, application: Application)
    : BaseClubViewModel(application, sharedPreference, dlineRepository) {

    private val qrScanEvent = MutableLiveData<Event<Unit>>()
    private val commentSheetEvent = MutableLiveData<Event<Unit>>()
    private val customerServiceEvent = MutableLiveData<Event<Unit>>()
    private val helpEvent = MutableLiveData<Event<Unit>>()

    init {
        // While the mediator is observed, a new value on any of the four streams is passed to the
        // shared updateObserver.
        mediator.addSource(qrScanEvent, updateObserver)
        mediator.addSource(commentSheetEvent, updateObserver)
        mediator.addSource(customerServiceEvent, updateObserver)
        mediator.addSource(helpEvent, updateObserver)
    }

    /**
     * The token fills the %s, so a token "abc" gives an address ending in sso_login/abc.
     */
    override fun transformUrl(dlineToken: String) = "https://sso.example/found/api.php/api/sso_login/%s".format(dlineToken)

    fun getHelpEvent(): LiveData<Event<Unit>> = helpEvent

    fun getCustomerServiceEvent(): LiveData<Event<Unit>> = customerServiceEvent

    fun getCommentSheetEvent(): LiveData<Event<Unit>> = commentSheetEvent

    fun getQrScanEvent(): LiveData<Event<Unit>> = qrScanEvent

    fun triggerHelp(){
        // Assigning value directly means every trigger must be called on the main thread.
        helpEvent.value = Event(Unit)
    }

    fun triggerCustomerService(){
        customerServiceEvent.value = Event(Unit)
    }

    fun triggerCommentSheet(){
        commentSheetEvent.value = Event(Unit)
    }

    fun triggerQrScan(){
        qrScanEvent.value = Event(Unit)
    }
}
