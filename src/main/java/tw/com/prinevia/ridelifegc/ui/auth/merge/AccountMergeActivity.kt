/*
 * Hosts the account-merge screen. A subclass first builds its view model from the merge entity
 * carried in the intent; this base onCreate then binds that view model to the layout, runs init
 * and then observeData, and places the merge fragment in the content container. The fragment looks
 * up the same view model from the activity's store. After a failed merge it asks the activity to
 * stack the fail fragment over it.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.AccountMergeBinding
import tw.com.prinevia.ridelifegc.model.auth.AccountMerge
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity

abstract class AccountMergeActivity : BaseActivity() {

    private lateinit var mBinding: AccountMergeBinding
    private lateinit var mAccountMergeFragment : AccountMergeFragment

    abstract val mViewModel : AccountMergeViewModel

    /**
     * Read from the intent on every access; the key must match the one createIntent writes.
     */
    val accountMerge : AccountMerge?
        get() = intent.getParcelableExtra("account_merge_entity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a merge entity a subclass has no view model; it toasts and finishes instead.
        if (accountMerge == null) return
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_merge)
        setSupportActionBar(mBinding.includedBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val accountMergeBinder = AccountMergeFragment.AccountMergeBinder(mViewModel::class.java)
        // After recreation the fragment manager has already restored the tagged fragment, so it is
        // reused instead of building a second one.
        mAccountMergeFragment = supportFragmentManager.findFragmentByTag("account_merge_fragment") as? AccountMergeFragment
            ?: AccountMergeFragment.newInstance(accountMergeBinder)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        mViewModel.init()
        mViewModel.observeData()
        showMergeFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home){
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun showMergeFragment(){
        // Adding a fragment that is already added would fail, so a restored fragment is left where
        // it is.
        if (mAccountMergeFragment.isAdded) return
        supportFragmentManager.beginTransaction().add(R.id.account_merge_content,mAccountMergeFragment,"account_merge_fragment").commit()
    }

    fun showFailFragment(){
        // The merge fragment is hidden rather than removed, and the transaction goes on the back
        // stack, so back pops the fail fragment and shows the merge fragment again.
        supportFragmentManager.beginTransaction()
            .add(R.id.account_merge_content, AccountMergeFailFragment.create())
            .hide(mAccountMergeFragment)
            .addToBackStack(null)
            .commit()
    }

    companion object Launcher {

        /**
         * destinationClass has to name a concrete subclass, because this class is abstract and
         * cannot be started itself.
         */
        fun createIntent(context: Context, destinationClass: Class<*>, accountMerge: AccountMerge) = Intent(context, destinationClass).apply {
            putExtra("account_merge_entity", accountMerge)
        }
    }
}
