/*
 * Extension functions on Context that build common platform and AppCompat dialogs. Four of them
 * take outside-touch and back-button cancel flags, both false by default, so by default those
 * dialogs close only through their buttons or the caller. showAlertDialog only creates its dialog
 * and leaves showing it to the caller. The two ProgressDialog helpers return an already shown
 * dialog for the caller to update and dismiss.
 */
package com.solnolix.rxpermission

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import java.util.Calendar

/**
 * 创建 AlertDialog（不自动显示）
 */
@JvmOverloads
fun Context.showAlertDialog(
    title: String?,
    message: String,
    positiveListener: DialogInterface.OnClickListener?,
    negativeListener: DialogInterface.OnClickListener?,
    canceledOnTouchOutside: Boolean = false,
    cancelable: Boolean = false,
    theme: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
): AlertDialog =
    AlertDialog.Builder(this, theme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(getString(android.R.string.yes), positiveListener)
        .setNegativeButton(getString(android.R.string.cancel), negativeListener)
        .create().apply {
            // With both flags false, only the Yes or Cancel buttons, or the caller, can close the
            // alert.
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
        }

/**
 * 展示 旋转框 ProgressDialog
 */
@JvmOverloads
fun Context.showSpinnerDialog(
    title: String?, message: String,
    canceledOnTouchOutside: Boolean = false,
    cancelable: Boolean = false
): ProgressDialog =
    ProgressDialog(this)
        .apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setTitle(title)
            setMessage(message)
            isIndeterminate = false
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
            // The dialog is already visible when returned, so the caller must dismiss it.
            show()
        }

/**
 * The listener's which argument is the tapped index into items; for example, the second entry
 * passes 1.
 */
fun Context.showItemsDialog(
    title: String?,
    listener: DialogInterface.OnClickListener?,
    vararg items: String
) = AlertDialog.Builder(this)
    .setTitle(title)
    .setItems(items, listener)
    .create()
    .show()

/**
 * Only one positive button is added, so with the default flags it is the user's only way out.
 */
@JvmOverloads
fun Context.showConfirmDialog(
    title: String?,
    message: String,
    buttonText: String,
    listener: DialogInterface.OnClickListener?,
    canceledOnTouchOutside: Boolean = false,
    cancelable: Boolean = false
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, listener)
        .create().apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
            show()
        }
}

@JvmOverloads
fun Context.showDatePickerDialog(
    title: String? = null,
    listener: DatePickerDialog.OnDateSetListener?
) {
    // Today's date preselects the picker; Calendar.MONTH is zero-based, as DatePickerDialog
    // expects, so March is passed and reported as 2.
    val c: Calendar = Calendar.getInstance()
    DatePickerDialog(
        this, listener,
        c.get(Calendar.YEAR),
        c.get(Calendar.MONTH),
        c.get(Calendar.DAY_OF_MONTH)
    ).apply { setTitle(title) }
        .show()
}

@JvmOverloads
fun Context.showProgressDialog(
    title: String?,
    message: String,
    canceledOnTouchOutside: Boolean = false,
    cancelable: Boolean = false
): ProgressDialog =
    ProgressDialog(this)
        .apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle(title)
            setMessage(message)
            isIndeterminate = false
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
            // With max 100, callers set progress as a percentage; for example, 3 of 12 files done
            // is 25.
            max = 100
            progress = 0
            show()
        }
