package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.ui.dialog.ConnectingProgressDialog

/**
 * [ConnectingProgressDialog] 的建構式
 */
internal object ConnectingProgressDialogFactory : (o.e.b.n.a, o.e.b.k.a) -> ConnectingProgressDialog {
    /**
     * Built through newInstance, with the String drawn from params; scope is not used.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): ConnectingProgressDialog =
            ConnectingProgressDialog.newInstance(params.a<String>())
}
