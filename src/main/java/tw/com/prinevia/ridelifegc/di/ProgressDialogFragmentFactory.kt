/*
 * Gives Koin a ProgressDialogFragment created by its no-argument constructor; the scope and the
 * definition parameters passed to invoke are not used.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment

/**
 * [ProgressDialogFragment] 的建構式
 */
internal object ProgressDialogFragmentFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> ProgressDialogFragment {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): ProgressDialogFragment =
            ProgressDialogFragment()
}
