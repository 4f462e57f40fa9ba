/*
 * Runs one pending permission request from PermissionRequester. It looks the request up by the
 * code and binder in its extras and shows the request's explanation first when a rationale is due.
 * It then asks for the permissions and forwards the results before finishing.
 */
package com.solnolix.rxpermission

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar

/**
 * Invisible activity started by PermissionRequester: it shows the rationale, asks for the pending
 * request's permissions and hands the result back to the requester.
 */
class HideActivity : Activity() {

    private var requestCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras, or no request for this code, there is nothing to ask, so it finishes at
        // once.
        val args = intent.extras ?: return finish()
        requestCode = args.getInt("index")
        val binder = args.getBinder("binder") as? PermissionRequester.RequestBinder
        val request = binder?.getRequest(requestCode) ?: return finish()
        val theme = args.getInt("theme")
        val view = request.view

        // Below Android 6 there is no runtime request, so every permission is reported granted
        // through the same result path.
        val ask = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(request.permissions, requestCode)
            else onRequestPermissionsResult(requestCode, request.permissions,
                IntArray(request.permissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        // The explanation appears only if the system says a rationale is due for at least one
        // permission. Otherwise the permissions are requested straight away.
        val showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                request.permissions.any { shouldShowRequestPermissionRationale(it) }
        when {
            !showRationale -> ask()
            // A snackbar needs the request's view. Otherwise the explanation goes in a dialog in
            // the passed theme, whose other button reports every permission denied.
            request.isUseSnackbar && view != null -> {
                Snackbar.make(view, request.explain, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok) { ask() }
                    .show()
            }
            else -> showAlertDialog(
                null, request.explain,
                DialogInterface.OnClickListener { _, _ -> ask() },
                DialogInterface.OnClickListener { _, _ ->
                    onRequestPermissionsResult(requestCode, request.permissions,
                        IntArray(request.permissions.size) { PackageManager.PERMISSION_DENIED })
                },
                theme = theme
            ).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Finishes after forwarding, both for the system callback and for the results built above.
        PermissionRequester.obtain(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
        finish()
    }
}
