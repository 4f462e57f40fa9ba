/*
 * Merge activity backed by LocalMergeViewModel, which ViewModelFactory builds from the intent's
 * merge entity.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ViewModelFactory
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class GeneralAccountMergeActivity : AccountMergeActivity() {

    override lateinit var mViewModel: LocalMergeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        accountMerge?.run {
            // Created before super.onCreate, which binds this view model and passes its class to
            // the fragment.
            mViewModel = ViewModelProviders.of(this@GeneralAccountMergeActivity, ViewModelFactory(application, accountMerge = this))[LocalMergeViewModel::class.java]
        } ?: run {
            // super.onCreate is still required here; the base returns early on the null entity
            // before the error toast and finish.
            super.onCreate(savedInstanceState)
            ToastHelper.makeText(applicationContext, getString(R.string.somethingError)).show()
            finish()
            return
        }
        super.onCreate(savedInstanceState)
    }
}
