/*
 * Shows a two-tab pager for reviewing a purchase, which is identified by the QR code id and frame
 * number in the launching intent. The Koin-provided BikeReviewViewModel receives those two extras
 * as parameters. The activity observes its live data for toasts, auto logout, the progress dialog
 * and the loaded review. When the review arrives, each tab gets either an input fragment or an
 * already-reviewed fragment, and the later saved events swap one tab to its reviewed form. Page 0
 * is always the product review and page 1 the store review.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.PurchaseReviewBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.ProductReview
import tw.com.prinevia.ridelifegc.model.favoritebike.StoreReview
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class PurchaseReviewActivity : BaseActivity()
{
    companion object
    {
        // These are the extra keys shared by newIntent and onCreate, so both sides must use the
        // same strings.
        private const val QRCODE_ID_KEY = "QRCODE_ID"
        private const val FRAME_NUMBER_KEY = "FRAME_NUMBER"

        private val TAG = PurchaseReviewActivity::class.java.simpleName

        fun newIntent(context: Context, qrcodeId: Int, frameNumber: String): Intent =
            Intent(context, PurchaseReviewActivity::class.java)
                .putExtra(QRCODE_ID_KEY, qrcodeId)
                .putExtra(FRAME_NUMBER_KEY, frameNumber)
    }

    private lateinit var binding: PurchaseReviewBinding
    private lateinit var viewModel: BikeReviewViewModel
    private lateinit var adapter: ReviewPagerAdapter
    /**
     * One dialog instance is reused for every show. A dismiss goes to the dialog shown under its
     * tag, which may be one restored after a rotation.
     */
    private val progress by lazy { ProgressDialogFragment() }

    /**
     * Holds the current page fragments. updateFragments replaces the whole list, and the saved
     * observers edit it in place, each followed by notifyDataSetChanged.
     */
    inner class ReviewPagerAdapter(var fragments: MutableList<Fragment> = mutableListOf()) : FragmentStatePagerAdapter(supportFragmentManager)
    {
        /**
         * Titles are indexed by page position, so they line up with fragments only while the list
         * holds at most two entries, in product-then-store order.
         */
        private val titleIds = listOf(R.string.purchase_review_satisfaction, R.string.purchase_review_service)

        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

        // makes the pager rebuild its pages whenever the fragment list changes
        override fun getItemPosition(obj: Any) = POSITION_NONE

        override fun getPageTitle(position: Int) = getString(titleIds[position])
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_review)
        setSupportActionBar(binding.toolbar.toolbar)

        viewModel = getViewModel {
            // A missing QR code id reaches the view model as -1.
            parametersOf(
                intent.getIntExtra(QRCODE_ID_KEY, -1),
                intent.getStringExtra(FRAME_NUMBER_KEY)
            )
        }
        adapter = ReviewPagerAdapter()

        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        viewModel.booleanLiveData.observe(this, EventObserver{
            if (it)
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            else
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
        })

        // Null values are ignored, so the pager stays empty until a review has loaded.
        viewModel.getPurchaseReview().observe(this, Observer {
            if (it != null)
                updateFragments(it)
        })

        // This assumes updateFragments has already built the two-page list, since indexing into an
        // empty list here would throw.
        viewModel.getProductSaved().observe(this, EventObserver{
            // update the 0 item in `fragments`
            adapter.fragments[0] = ProductReviewedFragment.newInstance()
            adapter.notifyDataSetChanged()
        })

        viewModel.getStoreSaved().observe(this, EventObserver{
            // update the 1 item in `fragments`
            adapter.fragments[1] = PurchaseReviewedFragment.newInstance()
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * The toolbar home/up item finishes this activity; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean
    {
        if (item != null && item.itemId == android.R.id.home)
        {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateFragments(purchaseReview: BikeReviewViewModel.PurchaseReview)
    {
        // Each side is compared with == against its empty marker. A product review equal to
        // ProductReview.EMPTY means nothing has been reviewed yet, which gives the input form, and
        // any other value gives the reviewed page. The store side does the same with a fresh
        // StoreReview.empty(), so its result depends on StoreReview's equals.
        val left = if (purchaseReview.productReview == ProductReview.EMPTY) ProductReviewFragment.newInstance() else ProductReviewedFragment.newInstance()
        val right = if (purchaseReview.storeReview == StoreReview.empty()) PurchaseReviewFragment.create() else PurchaseReviewedFragment.newInstance()

        adapter.fragments = mutableListOf(left, right)
        adapter.notifyDataSetChanged()
    }
}
