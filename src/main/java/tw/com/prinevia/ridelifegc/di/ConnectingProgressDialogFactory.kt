/*
 * Creates a ConnectingProgressDialog via newInstance, using a String the caller passes in.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.ui.dialog.ConnectingProgressDialog

/**
 * [ConnectingProgressDialog] 的建構式
 */
internal object ConnectingProgressDialogFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> ConnectingProgressDialog {
    /**
     * The String must be the first definition parameter supplied with the request.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): ConnectingProgressDialog =
            ConnectingProgressDialog.newInstance(params.component1<String>())
}
