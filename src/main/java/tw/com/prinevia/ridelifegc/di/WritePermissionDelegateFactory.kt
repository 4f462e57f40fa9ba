package tw.com.prinevia.ridelifegc.di

import androidx.fragment.app.Fragment
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate

/**
 * [WritePermissionDelegate] 的建構式
 */
internal object WritePermissionDelegateFactory : (o.e.b.n.a, o.e.b.k.a) -> WritePermissionDelegate {
    /**
     * Its only argument is drawn from params, not scope; scope goes unused here.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): WritePermissionDelegate =
            WritePermissionDelegate(params.a<Fragment>())
}
