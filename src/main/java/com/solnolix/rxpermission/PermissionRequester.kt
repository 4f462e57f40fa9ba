/*
 * Runs Android runtime permission requests as RxJava streams through one shared requester. A
 * RequestBuilder collects permissions and rationale settings. On subscribe, build's Observable
 * either emits all-true at once or stores its emitter under a fresh request code and starts
 * HideActivity with a binder to find it. The platform result then goes to
 * onRequestPermissionsResult, which pairs names with grants, drops the pending entry and completes
 * the emitter.
 */
package com.solnolix.rxpermission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class PermissionRequester private constructor(context: Context) {
    /**
     * Held weakly. Once cleared, startHideActivity throws and isGranted counts no permission as
     * denied.
     */
    private val contextRef = WeakReference(context)
    private var requestCounter = AtomicInteger(1)
    /**
     * Maps a request code to its request from the ask until onRequestPermissionsResult removes it.
     */
    private val pendingRequests = ArrayMap<Int, Permission>()
    private val binder = RequestBinder()

    companion object {
        private var instance: PermissionRequester? = null
        @JvmField
        val NO_PERMISSION = "rxpermission.no_permission"

        // The first call builds the requester from the application context; later calls return
        // that instance and ignore the argument.
        @JvmStatic
        fun obtain(context: Context): PermissionRequester {
            if (peekInstance() == null) {
                storeInstance(PermissionRequester(context.applicationContext))
            }
            return peekInstance()!!
        }

        private fun peekInstance() = instance

        private fun storeInstance(requester: PermissionRequester) {
            instance = requester
        }
    }

    fun newBuilder() = RequestBuilder()

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A code that is unknown or already answered throws instead of emitting.
        val request = pendingRequests[requestCode] ?: throw PermissionException("permission is null")
        var index = 0
        // Pairs each name with the grant at the same position, e.g. [CAMERA, SMS] with [GRANTED,
        // DENIED] gives [(CAMERA, true), (SMS, false)].
        val results = permissions.map {
            Pair(it, grantResults[index++] == PackageManager.PERMISSION_GRANTED)
        }
        // Removed before emitting, so the binder no longer finds the request and a repeated result
        // for this code throws.
        pendingRequests.remove(requestCode)
        with(request.subscriber) {
            onNext(results)
            onComplete()
        }
    }

    fun isGranted(vararg permissions: String): Boolean {
        // Before Marshmallow, permissions are granted at install, so nothing is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        if (permissions.isEmpty()) {
            throw IllegalArgumentException("At least one permission")
        }

        // Keeps a true for each denied permission. With A granted and B denied this is [true], so
        // the method returns false; it returns true only when the list is empty.
        val notGrantedPermission = permissions
            .map {
                contextRef.get()?.checkSelfPermission(it) == PackageManager.PERMISSION_DENIED
            }
            .filter { it }
        return notGrantedPermission.isEmpty() || !notGrantedPermission[0]
    }

    inner class RequestBuilder {
        private var permissions: Array<out String> = emptyArray()
        private var useSnackbar: Boolean = true
        private var rationaleSet = false
        private var requestSet = false
        private var explain = "We need this permission."
        private var snackbarView: View? = null
        private var theme: Int = R.style.Theme_AppCompat_Light_Dialog_Alert

        fun permissions(vararg permissions: String): RequestBuilder {
            if (permissions.isEmpty()) {
                throw PermissionException("Request permissions length is 0")
            }
            this.permissions = permissions
            requestSet = true
            return this
        }

        @JvmOverloads
        fun rationale(
            explain: String,
            useSnackbar: Boolean,
            view: View? = null,
            theme: Int = R.style.RxPermissionTheme_Snackbar
        ): RequestBuilder {
            // A snackbar rationale without a parent view is rejected at once.
            if (useSnackbar && view == null) {
                throw PermissionException("Use snackbar parent view cannot be null!")
            }
            this.explain = explain
            this.useSnackbar = useSnackbar
            this.snackbarView = view
            this.theme = theme
            // The default parameter is a snackbar theme, so a dialog rationale that kept it
            // switches to the dialog alert theme.
            if (!useSnackbar && theme == R.style.RxPermissionTheme_Snackbar) {
                this.theme = R.style.Theme_AppCompat_Light_Dialog_Alert
            }
            rationaleSet = true
            return this
        }

        fun requestAll() = ObservableTransformer<Any, Boolean> {
            // Merging with an empty stream passes upstream items through unchanged, so each item
            // starts a new request.
            Observable.merge(it, Observable.empty<Any>()).flatMap {
                allGranted()
            }
        }

        fun requestEach() = ObservableTransformer<Any, List<Pair<String, Boolean>>> {
            Observable.merge(it, Observable.empty<Any>()).flatMap {
                build()
            }
        }

        fun allGranted() = build().flatMap(AllGrantedMapper)

        fun build(): Observable<List<Pair<String, Boolean>>> {
            // Both checks run when build is called, not on subscription, so a misconfigured
            // builder throws straight to the caller.
            if (!requestSet) {
                throw PermissionException("Not set request")
            }
            if (!rationaleSet) {
                throw PermissionException("Not set shouldShowRequestPermissionRationale")
            }
            // Nothing is checked until subscription, and each subscriber checks again and may get
            // its own request code.
            return Observable.create {
                if (isGranted(*permissions)) {
                    val results = permissions.map {
                        Pair(it, true)
                    }
                    it.onNext(results)
                    it.onComplete()
                } else {
                    // getAndAdd returns the old value, so codes run 1, 2, 3 and concurrent builds
                    // never share one.
                    val i = requestCounter.getAndAdd(1)
                    pendingRequests[i] =
                            Permission(i, permissions, explain, useSnackbar, snackbarView, it)
                    startHideActivity(i)
                }
            }
        }

        // HideActivity looks the pending request up through the binder and asks for the permissions
        private fun startHideActivity(i: Int) {
            val context = contextRef.get() ?: throw PermissionException("Context cannot be null")
            val intent = Intent(context, HideActivity::class.java)
            val args = Bundle()
            args.putInt("index", i)
            args.putBinder("binder", binder)
            args.putInt("theme", theme)
            intent.putExtras(args)
            // Required because the context is the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Holds what HideActivity needs for one request, plus the emitter that
     * onRequestPermissionsResult completes.
     */
    data class Permission(
        val requestCode: Int,
        val permissions: Array<out String>,
        val explain: String,
        val isUseSnackbar: Boolean,
        val view: View?,
        val subscriber: ObservableEmitter<in List<Pair<String, Boolean>>>
    )

    /**
     * Sent in the intent extras so HideActivity can read this instance's pendingRequests; it gives
     * null for codes that are not pending.
     */
    inner class RequestBinder : Binder() {
        fun getRequest(index: Int): Permission? {
            return pendingRequests[index]
        }
    }
}
