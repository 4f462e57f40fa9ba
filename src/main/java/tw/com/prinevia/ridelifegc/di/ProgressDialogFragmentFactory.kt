package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment

/**
 * [ProgressDialogFragment] 的建構式
 */
internal object ProgressDialogFragmentFactory : (o.e.b.n.a, o.e.b.k.a) -> ProgressDialogFragment {
    /**
     * Each call creates a separate ProgressDialogFragment; no arguments are passed.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): ProgressDialogFragment =
            ProgressDialogFragment()
}
